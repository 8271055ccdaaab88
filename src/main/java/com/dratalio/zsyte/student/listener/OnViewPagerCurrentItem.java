/*
 * Callback reporting a view pager's current item position.
 */
package com.dratalio.zsyte.student.listener;

public interface OnViewPagerCurrentItem {
    void onCurrentItem(int position);
}
