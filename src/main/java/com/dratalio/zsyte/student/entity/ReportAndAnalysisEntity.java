/*
 * Carries an exam report parsed by Gson and passed between Android components as a Parcelable. It
 * holds exam metadata in ExamInfoBean, a list of TopicContentEntity items, a loosely typed topic
 * index, and per-category statistics in TopicIndexBean. Each Parcelable class writes its fields in
 * writeToParcel and reads them back in its protected Parcel constructor in exactly the same order
 * and types, and its CREATOR passes the Parcel to that constructor. Reordering a write without the
 * matching read silently shifts every later field.
 */
package com.dratalio.zsyte.student.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import com.dratalio.zsyte.student.net.entity.ListEntity;

public class ReportAndAnalysisEntity extends ListEntity.ListBean implements Parcelable {

    @SerializedName("exam_info")
    private ExamInfoBean examInfo;
    @SerializedName("topic_content")
    private List<TopicContentEntity> topicContent;
    /**
     * Declared as Object because Gson fills an Object field with a String, Double, Boolean, List
     * or Map depending on the JSON. The parcel code relies on that value being Serializable.
     */
    @SerializedName("topic_index")
    private Object topicIndex;
    private String mathTopicIndex;
    private List<TopicIndexBean> otherTopicIndex;


    public Object getTopicIndex() {
        return topicIndex;
    }

    public void setTopicIndex(Object topicIndex) {
        this.topicIndex = topicIndex;
    }

    public String getMathTopicIndex() {
        return mathTopicIndex;
    }

    public void setMathTopicIndex(String mathTopicIndex) {
        this.mathTopicIndex = mathTopicIndex;
    }

    public List<TopicIndexBean> getOtherTopicIndex() {
        return otherTopicIndex;
    }

    public void setOtherTopicIndex(List<TopicIndexBean> otherTopicIndex) {
        this.otherTopicIndex = otherTopicIndex;
    }

    /**
     * Exam metadata: all seven fields are Strings, and each is parceled with one writeString in
     * declaration order.
     */
    public static class ExamInfoBean implements Parcelable {

        @SerializedName("exam_id")
        private String examId;
        private String type;
        @SerializedName("subject_id")
        private String subjectId;
        private String name;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("semester_id")
        private String semesterId;
        @SerializedName("tpl_index")
        private String tplIndex;

        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSemesterId() {
            return semesterId;
        }

        public void setSemesterId(String semesterId) {
            this.semesterId = semesterId;
        }

        public String getTplIndex() {
            return tplIndex;
        }

        public void setTplIndex(String tplIndex) {
            this.tplIndex = tplIndex;
        }

        /**
         * Declared explicitly because the Parcel constructor would otherwise remove Java's
         * implicit default; Gson uses a no-arg constructor when one exists.
         */
        public ExamInfoBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.examId);
            dest.writeString(this.type);
            dest.writeString(this.subjectId);
            dest.writeString(this.name);
            dest.writeString(this.createTime);
            dest.writeString(this.semesterId);
            dest.writeString(this.tplIndex);
        }

        @Override
        public int describeContents() {
            // Returning 0 means the flattened contents include no file descriptors; every
            // describeContents in this file does the same.
            return 0;
        }

        protected ExamInfoBean(Parcel in) {
            this.examId = in.readString();
            this.type = in.readString();
            this.subjectId = in.readString();
            this.name = in.readString();
            this.createTime = in.readString();
            this.semesterId = in.readString();
            this.tplIndex = in.readString();
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild instances;
         * newArray only allocates an empty array of the requested size.
         */
        public static final Creator<ExamInfoBean> CREATOR = new Creator<ExamInfoBean>() {
            @Override
            public ExamInfoBean createFromParcel(Parcel source) {
                return new ExamInfoBean(source);
            }

            @Override
            public ExamInfoBean[] newArray(int size) {
                return new ExamInfoBean[size];
            }
        };
    }


    /**
     * Per-category statistics. topic_number is again an untyped Object, and the JSON key topic_sum
     * lands in the field named topicNum.
     */
    public static class TopicIndexBean implements Parcelable {

        @SerializedName("topic_number")
        private Object topicNumber;
        private double scoring;
        @SerializedName("wrong_sum")
        private int wrongSum;
        @SerializedName("topic_sum")
        private int topicNum;
        @SerializedName("score_sum")
        private double scoreSum;
        @SerializedName("logic_type_name")
        private String logicTypeName;


        public Object getTopicNumber() {
            return topicNumber;
        }

        public void setTopicNumber(Object topicNumber) {
            this.topicNumber = topicNumber;
        }

        public double getScoreSum() {
            return scoreSum;
        }

        public void setScoreSum(double scoreSum) {
            this.scoreSum = scoreSum;
        }

        public double getScoring() {
            return scoring;
        }

        public void setScoring(double scoring) {
            this.scoring = scoring;
        }

        public int getWrongSum() {
            return wrongSum;
        }

        public void setWrongSum(int wrongSum) {
            this.wrongSum = wrongSum;
        }

        public int getTopicNum() {
            return topicNum;
        }

        public void setTopicNum(int topicNum) {
            this.topicNum = topicNum;
        }

        public String getLogicTypeName() {
            return logicTypeName;
        }

        public void setLogicTypeName(String logicTypeName) {
            this.logicTypeName = logicTypeName;
        }


        public TopicIndexBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The cast requires topicNumber to be null or Serializable, otherwise the write throws
            // ClassCastException; a null value round-trips as null through readSerializable.
            dest.writeSerializable((Serializable) this.topicNumber);
            // scoreSum is written before scoring even though the fields are declared the other way
            // round; what matters is that the Parcel constructor reads them in this same order.
            dest.writeDouble(this.scoreSum);
            dest.writeDouble(this.scoring);
            dest.writeInt(this.wrongSum);
            dest.writeInt(this.topicNum);
            dest.writeString(this.logicTypeName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected TopicIndexBean(Parcel in) {
            this.topicNumber = in.readSerializable();
            this.scoreSum = in.readDouble();
            this.scoring = in.readDouble();
            this.wrongSum = in.readInt();
            this.topicNum = in.readInt();
            this.logicTypeName = in.readString();
        }

        public static final Creator<TopicIndexBean> CREATOR = new Creator<TopicIndexBean>() {
            @Override
            public TopicIndexBean createFromParcel(Parcel source) {
                return new TopicIndexBean(source);
            }

            @Override
            public TopicIndexBean[] newArray(int size) {
                return new TopicIndexBean[size];
            }
        };

        /**
         * Parcelable entry for a single topic: index, topic_id and is_right are written and read
         * in that order.
         */
        public static class TopicNumberBean implements Parcelable {

            private int index;
            @SerializedName("topic_id")
            private String topicId;
            /**
             * Kept as a String rather than a boolean, so comparisons must use the JSON's textual
             * value.
             */
            @SerializedName("is_right")
            private String isRight;

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public String getIsRight() {
                return isRight;
            }

            public void setIsRight(String isRight) {
                this.isRight = isRight;
            }


            public TopicNumberBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.index);
                dest.writeString(this.topicId);
                dest.writeString(this.isRight);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            protected TopicNumberBean(Parcel in) {
                this.index = in.readInt();
                this.topicId = in.readString();
                this.isRight = in.readString();
            }

            public static final Creator<TopicNumberBean> CREATOR = new Creator<TopicNumberBean>() {
                @Override
                public TopicNumberBean createFromParcel(Parcel source) {
                    return new TopicNumberBean(source);
                }

                @Override
                public TopicNumberBean[] newArray(int size) {
                    return new TopicNumberBean[size];
                }
            };
        }
    }

    public List<TopicContentEntity> getTopicContent() {
        return topicContent;
    }

    public void setTopicContent(List<TopicContentEntity> topicContent) {
        this.topicContent = topicContent;
    }

    public ReportAndAnalysisEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null examInfo is written as a null marker and read back as null. readParcelable needs
        // a ClassLoader that can resolve ExamInfoBean, which is why the constructor passes
        // ExamInfoBean.class.getClassLoader().
        dest.writeParcelable(this.examInfo, flags);
        // writeTypedList records a null list as length -1, and createTypedArrayList then returns
        // null, so null and empty lists stay distinct after the round trip. TopicContentEntity
        // must supply a CREATOR for the read side.
        dest.writeTypedList(this.topicContent);
        // Same Serializable requirement as TopicIndexBean's topicNumber: a non-Serializable value
        // throws ClassCastException here.
        dest.writeSerializable((Serializable) this.topicIndex);
        dest.writeString(this.mathTopicIndex);
        dest.writeTypedList(this.otherTopicIndex);
    }

    protected ReportAndAnalysisEntity(Parcel in) {
        this.examInfo = in.readParcelable(ExamInfoBean.class.getClassLoader());
        this.topicContent = in.createTypedArrayList(TopicContentEntity.CREATOR);
        this.topicIndex = in.readSerializable();
        this.mathTopicIndex = in.readString();
        this.otherTopicIndex = in.createTypedArrayList(TopicIndexBean.CREATOR);
    }

    public static final Creator<ReportAndAnalysisEntity> CREATOR = new Creator<ReportAndAnalysisEntity>() {
        @Override
        public ReportAndAnalysisEntity createFromParcel(Parcel source) {
            return new ReportAndAnalysisEntity(source);
        }

        @Override
        public ReportAndAnalysisEntity[] newArray(int size) {
            return new ReportAndAnalysisEntity[size];
        }
    };

    public ExamInfoBean getExamInfo() {
        return examInfo;
    }

    public void setExamInfo(ExamInfoBean examInfo) {
        this.examInfo = examInfo;
    }
}
