// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry here serves: content in the middle
// of the screen, on XPopup's light (or dark) background; a content root that fills its width is
// getMaxWidth() wide (XPopup's default: 80% of the window).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        ViewGroup.LayoutParams implParams = getPopupImplView().getLayoutParams();
        if (implParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            implParams.width = getMaxWidth();
        }
        getPopupContentView().setBackgroundColor(popupInfo.isDarkTheme ? 0xFF303030 : 0xFFFFFFFF);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }
}
