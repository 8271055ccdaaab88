/*
 * Holds a list of grade entries so the whole tree can be passed through an Android Parcel, for
 * example inside an Intent or Bundle. Each GradeBean carries a label, an id, a selection flag and
 * its own list of KnowHowModuleEntity items. Writing and reading must mirror each other at both
 * levels. The outer object writes only the typed GradeBean list and rebuilds it with
 * GradeBean.CREATOR. Each GradeBean writes its four fields in a fixed order that its Parcel
 * constructor reads back in the same order.
 */
package com.dratalio.zsyte.student.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PopupKnowHowEntity implements Parcelable {
    /**
     * The only state this class sends through the Parcel; a null list is written as a null marker
     * and comes back as null.
     */
    private List<GradeBean> gradeBeanList;

    public PopupKnowHowEntity(List<GradeBean> gradeBeanList) {
        this.gradeBeanList = gradeBeanList;
    }

    public List<GradeBean> getGradeBeanList() {
        return gradeBeanList;
    }

    public void setGradeBeanList(List<GradeBean> gradeBeanList) {
        this.gradeBeanList = gradeBeanList;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(gradeBeanList);
    }

    /**
     * Static nested so Parcel can build it through CREATOR without an enclosing
     * PopupKnowHowEntity. isSelected lets a popup keep which grade is chosen when the object is
     * passed on.
     */
    public static class GradeBean implements Parcelable {

        private String content;
        private int id;
        private boolean isSelected;
        private List<KnowHowModuleEntity> knowHowModuleEntityList;

        public GradeBean(String content, int id, boolean isSelected, List<KnowHowModuleEntity> knowHowModuleEntityList) {
            this.content = content;
            this.id = id;
            this.isSelected = isSelected;
            this.knowHowModuleEntityList = knowHowModuleEntityList;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<KnowHowModuleEntity> getKnowHowModuleEntityList() {
            return knowHowModuleEntityList;
        }

        public void setKnowHowModuleEntityList(List<KnowHowModuleEntity> knowHowModuleEntityList) {
            this.knowHowModuleEntityList = knowHowModuleEntityList;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeInt(this.id);
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.knowHowModuleEntityList);
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: content, id, selection
         * byte, module list. Swapping any two on either side shifts every later read, for example
         * reading the id bytes as part of the string.
         */
        protected GradeBean(Parcel in) {
            this.content = in.readString();
            this.id = in.readInt();
            this.isSelected = in.readByte() != 0;
            this.knowHowModuleEntityList = in.createTypedArrayList(KnowHowModuleEntity.CREATOR);
        }

        /**
         * Parcel looks up this static CREATOR field by name when it recreates a GradeBean, so it
         * must stay public static final and named CREATOR.
         */
        public static final Creator<GradeBean> CREATOR = new Creator<GradeBean>() {
            @Override
            public GradeBean createFromParcel(Parcel source) {
                return new GradeBean(source);
            }

            @Override
            public GradeBean[] newArray(int size) {
                return new GradeBean[size];
            }
        };
    }


    /**
     * Used by Parcel and by any Intent or Bundle reader to recreate the outer object. newArray
     * backs typed array reads.
     */
    public static final Creator<PopupKnowHowEntity> CREATOR = new Creator<PopupKnowHowEntity>() {
        @Override
        public PopupKnowHowEntity createFromParcel(Parcel source) {
            return new PopupKnowHowEntity(source);
        }

        @Override
        public PopupKnowHowEntity[] newArray(int size) {
            return new PopupKnowHowEntity[size];
        }
    };

    protected PopupKnowHowEntity(Parcel in) {
        this.gradeBeanList = in.createTypedArrayList(GradeBean.CREATOR);
    }
}
