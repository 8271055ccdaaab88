/*
 * Holds the selected state, background drawable and text of one option in memory. The constructor
 * sets all three together, and each can be replaced later through its setter.
 */
package com.dratalio.zsyte.student.net.entity;

import android.graphics.drawable.Drawable;

public class OptionEntity {
    private boolean isSelected;
    /**
     * Stored by reference; no copy or mutate() is made here.
     */
    private Drawable bgDrawable;
    private String content;

    public OptionEntity(boolean isSelected, Drawable bgDrawable, String content) {
        this.isSelected = isSelected;
        this.bgDrawable = bgDrawable;
        this.content = content;
    }

    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBgDrawable(Drawable bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
