/*
 * Groups a list of IntellectWorkItemEntity entries with a separate list of Android Drawable
 * objects. Each item holds two int icon values, a title, an int work type, a description and a new
 * flag. All of these are fixed at construction and can be changed by setters. The class does not
 * link the two lists, so any pairing by index rests with the code that fills them.
 */
package com.dratalio.zsyte.student.net.entity;

import android.graphics.drawable.Drawable;

import java.util.List;

public class IntellectWorkEntity {


    public static class IntellectWorkItemEntity {
        private int leftIcon;
        private int rightIcon;
        private String title;
        private int workType;
        private String description;
        private boolean isShowNew;

        /**
         * Arguments run left icon, right icon, title, work type, description, new flag. Swapping
         * two of the three ints, or the two Strings, still compiles but mislabels the item.
         */
        public IntellectWorkItemEntity(int left, int right, String title, int workType, String description, boolean isShowNew) {
            this.leftIcon = left;
            this.rightIcon = right;
            this.workType = workType;
            this.title = title;
            this.description = description;
            this.isShowNew = isShowNew;

        }

        public String getDescription() {
            return description;
        }

        public int getLeftIcon() {
            return leftIcon;
        }

        public int getRightIcon() {
            return rightIcon;
        }

        public String getTitle() {
            return title;
        }

        public int getWorkType() {
            return workType;
        }

        public boolean isShowNew() {
            return isShowNew;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLeftIcon(int leftIcon) {
            this.leftIcon = leftIcon;
        }

        public void setRightIcon(int rightIcon) {
            this.rightIcon = rightIcon;
        }

        public void setShowNew(boolean showNew) {
            isShowNew = showNew;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWorkType(int workType) {
            this.workType = workType;
        }
    }

    /**
     * Both lists stay null until their setters run, and the getters return them directly.
     */
    private List<IntellectWorkItemEntity> itemEntity;
    private List<Drawable> drawable;

    public List<Drawable> getDrawable() {
        return drawable;
    }

    public List<IntellectWorkItemEntity> getItemEntity() {
        return itemEntity;
    }

    public void setDrawable(List<Drawable> drawable) {
        this.drawable = drawable;
    }

    public void setItemEntity(List<IntellectWorkItemEntity> itemEntity) {
        this.itemEntity = itemEntity;
    }
}
