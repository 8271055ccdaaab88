// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry here serves: the options a
// XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean autoDismiss = true;
    public boolean autoOpenSoftInput;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean enableDrag = true;
    public boolean isClickThrough;
    public boolean isDestroyOnDismiss;
    public boolean isViewMode;
    public boolean isDarkTheme;
    public int offsetX;
}
