/*
 * An adapter item that holds an untyped icon object and its position. It reports the fixed item
 * type -11 for every instance.
 */
package com.dratalio.zsyte.student.entity.multi;

import adapter.MultiItem;

public class FeedbackMultiEntity implements MultiItem {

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
