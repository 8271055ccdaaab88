package com.dratalio.zsyte.student.net.entity;

/**
 * One tag or option shown in a selectable grid: whether it is selected, its text, its id, and
 * whether it may be chosen (buy).
 */
public class TagEntity {
    private boolean selected;
    private String content;
    private String id;
    private boolean buy;

    public TagEntity(boolean selected, String content, String id, boolean buy) {
        this.selected = selected;
        this.content = content;
        this.id = id;
        this.buy = buy;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }
}
