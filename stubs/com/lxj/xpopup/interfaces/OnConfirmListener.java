// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry here serves: the confirm callback.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
