// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry here serves: content beside the
// anchor view (XPopup.Builder.atView), offsetX to its right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class HorizontalAttachPopupView extends BasePopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        int[] anchor = anchorBounds();
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = anchor[2] + popupInfo.offsetX;
        params.topMargin = anchor[1];
    }
}
