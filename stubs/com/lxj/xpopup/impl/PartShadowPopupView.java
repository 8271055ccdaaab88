// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry here serves: content under the
// anchor view (XPopup.Builder.atView), full width, with the shadow only below the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        int top = anchorBounds()[3];
        params.gravity = Gravity.TOP;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setPadding(0, top, 0, 0);
        setClipToPadding(true);
    }
}
