/*
 * Carries nine values between Android components as a Parcelable: a flag, a type, several ids,
 * isMester and the pager's current item. writeToParcel writes them in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. A field added
 * to only one side shifts every read after it.
 */
package com.dratalio.zsyte.student.net.entity.bundle;

import android.os.Parcel;
import android.os.Parcelable;

public class ScreenBundleEntity implements Parcelable {

    private boolean isWrongTopicBook;
    private int screenType;
    private String screenContentId;
    private String semesterId;
    private String examId;
    private String subjectId;
    private String wrongAnalys;
    private int isMester;
    /**
     * The eight-argument constructor does not set this, so it stays 0 unless
     * setViewPagerCurrentItem runs, yet it is still written to and read from the parcel.
     */
    private int viewPagerCurrentItem;

    public ScreenBundleEntity() {}

    public String getExamId() {
        return examId;
    }

    public int getIsMester() {
        return isMester;
    }

    public String getScreenContentId() {
        return screenContentId;
    }

    public int getScreenType() {
        return screenType;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public int getViewPagerCurrentItem() {
        return viewPagerCurrentItem;
    }

    public String getWrongAnalys() {
        return wrongAnalys;
    }

    public boolean isWrongTopicBook() {
        return isWrongTopicBook;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setIsMester(int mester) {
        isMester = mester;
    }

    public void setScreenContentId(String screenContentId) {
        this.screenContentId = screenContentId;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setViewPagerCurrentItem(int viewPagerCurrentItem) {
        this.viewPagerCurrentItem = viewPagerCurrentItem;
    }

    public void setWrongAnalys(String wrongAnalys) {
        this.wrongAnalys = wrongAnalys;
    }

    public void setWrongTopicBook(boolean wrongTopicBook) {
        isWrongTopicBook = wrongTopicBook;
    }

    public ScreenBundleEntity(boolean isWrongTopicBook, int screenType, String screenContentId, String semesterId, String examId, String subjectId, String wrongAnalys, int isMester) {


        this.isWrongTopicBook = isWrongTopicBook;
        this.screenType = screenType;
        this.screenContentId = screenContentId;
        this.semesterId = semesterId;
        this.examId = examId;
        this.subjectId = subjectId;
        this.wrongAnalys = wrongAnalys;
        this.isMester = isMester;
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
        // The boolean goes out as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true, so a true flag writes 1 and reads back true.
        dest.writeByte(this.isWrongTopicBook ? (byte) 1 : (byte) 0);
        dest.writeInt(this.screenType);
        dest.writeString(this.screenContentId);
        dest.writeString(this.semesterId);
        dest.writeString(this.examId);
        dest.writeString(this.subjectId);
        dest.writeString(this.wrongAnalys);
        dest.writeInt(this.isMester);
        dest.writeInt(this.viewPagerCurrentItem);
    }

    /**
     * Reads in exactly the write order: the flag byte, screenType, the five strings, isMester,
     * then viewPagerCurrentItem. readString gives back null where null was written.
     */
    protected ScreenBundleEntity(Parcel in) {
        this.isWrongTopicBook = in.readByte() != 0;
        this.screenType = in.readInt();
        this.screenContentId = in.readString();
        this.semesterId = in.readString();
        this.examId = in.readString();
        this.subjectId = in.readString();
        this.wrongAnalys = in.readString();
        this.isMester = in.readInt();
        this.viewPagerCurrentItem = in.readInt();
    }

    /**
     * Android rebuilds this class from a parcel through a public static field named CREATOR, so
     * that name and its modifiers must stay.
     */
    public static final Parcelable.Creator<ScreenBundleEntity> CREATOR = new Parcelable.Creator<ScreenBundleEntity>() {
        @Override
        public ScreenBundleEntity createFromParcel(Parcel source) {
            return new ScreenBundleEntity(source);
        }

        @Override
        public ScreenBundleEntity[] newArray(int size) {
            return new ScreenBundleEntity[size];
        }
    };
}
