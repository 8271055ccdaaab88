/*
 * Callback pair for clicks on a toolbar's left tab view and its right view.
 */
package com.dratalio.zsyte.student.listener;

/**
 * 工具条点击
 */

public interface OnToolbarTabListener {

    void onLeftTabViewClick();

    void onRightViewClick();
}
