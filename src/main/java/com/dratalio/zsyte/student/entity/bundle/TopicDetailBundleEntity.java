/*
 * Bundles the arguments for a topic detail screen, so they can be passed through Android Parcels.
 * These are an only-wrong marker, an optional subject id, a topic type code, an exam id and a
 * nested TopicContentEntity. writeToParcel and the protected Parcel constructor must keep the same
 * field order: four strings first, then the nested parcelable.
 */
package com.dratalio.zsyte.student.entity.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratalio.zsyte.student.entity.TopicContentEntity;

public class TopicDetailBundleEntity implements Parcelable {

    /**
     * Held as a String rather than a boolean, so whatever text the caller passes is parcelled
     * unchanged.
     */
    private String onlyWrong;   //只显示错题
    private String subjectId;   //科目ID（选填）
    /**
     * Per the comment the value is 1, 2 or 3, but it is stored as text and nothing here checks the
     * range.
     */
    private String topicNo;     //题目类型(1:选择题,2:填空题,3:简答题)
    private String examId;      //考试Id(差核考情ID)
    private TopicContentEntity topicBean;

    public TopicDetailBundleEntity(String onlyWrong, String subjectId, String topicNo, String examId, TopicContentEntity topicBean) {
        this.onlyWrong = onlyWrong;
        this.subjectId = subjectId;
        this.topicNo = topicNo;
        this.examId = examId;
        this.topicBean = topicBean;
    }

    public String getOnlyWrong() {
        return onlyWrong;
    }

    public void setOnlyWrong(String onlyWrong) {
        this.onlyWrong = onlyWrong;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTopicNo() {
        return topicNo;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public TopicContentEntity getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(TopicContentEntity topicBean) {
        this.topicBean = topicBean;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.onlyWrong);
        dest.writeString(this.subjectId);
        dest.writeString(this.topicNo);
        dest.writeString(this.examId);
        // writeParcelable records the nested object's class name and then its own data, so
        // TopicContentEntity travels whole. A null topicBean is written as a null marker and reads
        // back as null.
        dest.writeParcelable(this.topicBean, flags);
    }

    protected TopicDetailBundleEntity(Parcel in) {
        this.onlyWrong = in.readString();
        this.subjectId = in.readString();
        this.topicNo = in.readString();
        this.examId = in.readString();
        // The TopicContentEntity class loader is passed so the class name written by
        // writeParcelable can be resolved when reading.
        this.topicBean = in.readParcelable(TopicContentEntity.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel simply calls the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<TopicDetailBundleEntity> CREATOR = new Parcelable.Creator<TopicDetailBundleEntity>() {
        @Override
        public TopicDetailBundleEntity createFromParcel(Parcel source) {
            return new TopicDetailBundleEntity(source);
        }

        @Override
        public TopicDetailBundleEntity[] newArray(int size) {
            return new TopicDetailBundleEntity[size];
        }
    };
}
