/*
 * Gson fills the course fields from the reply's snake_case keys, and the Parcelable part lets the
 * object travel in a Bundle. writeToParcel writes the nine strings in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR is the factory Android looks up
 * to rebuild the object.
 */
package com.dratalio.zsyte.student.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One video course (video/video-info): the video, its level, the teacher and the answer image.
 * Parcelable because the course tabs receive it in their arguments.
 */
public class CourseDetailEntity implements Parcelable {

    @SerializedName("lv_id")
    private String lvId;
    @SerializedName("video_img")
    private String videoImg;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("video_level")
    private String videoLevel;
    private String remark;
    @SerializedName("teacher_face")
    private String teacherFace;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("teacher_remark")
    private String teacherRemark;
    @SerializedName("answer_img")
    private String answerImg;

    /**
     * Empty constructor for Gson, which then sets the fields directly.
     */
    public CourseDetailEntity() {
    }

    public String getLvId() {
        return lvId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoLevel() {
        return videoLevel;
    }

    public String getRemark() {
        return remark;
    }

    public String getTeacherFace() {
        return teacherFace;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherRemark() {
        return teacherRemark;
    }

    public String getAnswerImg() {
        return answerImg;
    }

    /**
     * No file descriptors are inside, so no flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads the fields in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lvId);
        dest.writeString(this.videoImg);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoLevel);
        dest.writeString(this.remark);
        dest.writeString(this.teacherFace);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherRemark);
        dest.writeString(this.answerImg);
    }

    /**
     * Must read in exactly the order writeToParcel writes. Adding or moving a field means changing
     * both methods, or each later field gets its neighbour's value. Null strings survive the trip
     * because writeString and readString carry null.
     */
    protected CourseDetailEntity(Parcel in) {
        this.lvId = in.readString();
        this.videoImg = in.readString();
        this.videoUrl = in.readString();
        this.videoLevel = in.readString();
        this.remark = in.readString();
        this.teacherFace = in.readString();
        this.teacherName = in.readString();
        this.teacherRemark = in.readString();
        this.answerImg = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling. newArray serves typed
     * arrays, such as a parcelled array of courses.
     */
    public static final Creator<CourseDetailEntity> CREATOR = new Creator<CourseDetailEntity>() {
        @Override
        public CourseDetailEntity createFromParcel(Parcel source) {
            return new CourseDetailEntity(source);
        }

        @Override
        public CourseDetailEntity[] newArray(int size) {
            return new CourseDetailEntity[size];
        }
    };
}
