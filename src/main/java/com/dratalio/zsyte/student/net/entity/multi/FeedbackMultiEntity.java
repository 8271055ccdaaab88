/*
 * Holds one icon object and its list position for a multi-type list adapter, and reports the same
 * item type, -11, for every instance.
 */
package com.dratalio.zsyte.student.net.entity.multi;

import adapter.MultiItem;

/**
 * 意见反馈 item
 */
public class FeedbackMultiEntity implements MultiItem {

    // 图片
    public Object icon;
    private int position;

    public FeedbackMultiEntity(Object icon, int position) {
        this.icon = icon;
        this.position = position;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public int getItemType() {
        return -11;
    }
}
