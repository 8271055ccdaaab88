/*
 * Carries a screen's filter state between Android components through a Parcel. It holds a
 * wrong-topic-book flag, a filter type with its matching id, semester, exam and subject ids, a
 * wrong-analysis id and an int mastery flag. writeToParcel flattens the fields, and the protected
 * Parcel constructor reads them back in the same order. CREATOR is the hook Android uses to
 * rebuild instances from that Parcel.
 */
package com.dratalio.zsyte.student.entity.bundle;

import android.os.Parcel;
import android.os.Parcelable;

public class ScreenBundleEntity implements Parcelable {

    private boolean isWrongTopicBook; // 是否是错题本
    private int screenType; // 有现在是按什么筛选的，0通过 1科目
    private String screenContentId; //根据screenType ，所对应的id。screenType=0就是课程id，screentType=1就是科目ID
    private String semesterId;
    private String examId;
    private String subjectId;
    private String wrongAnalys; //错误分析Id
    /**
     * Kept as an int rather than a boolean, so it travels through the Parcel with writeInt and
     * readInt and is never converted.
     */
    private int isMester; //点击具体知识点的时候,需要用的的字段0不精通，1精通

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

    public boolean isWrongTopicBook() {
        return isWrongTopicBook;
    }

    public void setWrongTopicBook(boolean wrongTopicBook) {
        isWrongTopicBook = wrongTopicBook;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getWrongAnalys() {
        return wrongAnalys;
    }

    public void setWrongAnalys(String wrongAnalys) {
        this.wrongAnalys = wrongAnalys;
    }

    public int getIsMester() {
        return isMester;
    }

    public void setIsMester(int isMester) {
        this.isMester = isMester;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public String getScreenContentId() {
        return screenContentId;
    }

    public void setScreenContentId(String screenContentId) {
        this.screenContentId = screenContentId;
    }

    @Override
    public int describeContents() {
        // Returns zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isWrongTopicBook ? (byte) 1 : (byte) 0);
        dest.writeInt(this.screenType);
        // writeString accepts null, and the matching readString returns null, so unset ids survive
        // the round trip as null.
        dest.writeString(this.screenContentId);
        dest.writeString(this.semesterId);
        dest.writeString(this.examId);
        dest.writeString(this.subjectId);
        dest.writeString(this.wrongAnalys);
        // This write order is the wire format. Any field added here must be read at the same
        // position in the Parcel constructor.
        dest.writeInt(this.isMester);
    }

    /**
     * Reads fields strictly in writeToParcel order. Reading screenType before the flag byte, for
     * example, would shift every later value and produce wrong ids.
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
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel the class.
     * createFromParcel delegates to the protected constructor, and newArray just sizes an empty
     * array.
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
