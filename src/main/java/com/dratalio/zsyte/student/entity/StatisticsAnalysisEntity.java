/*
 * Holds per-question statistics parsed by Gson and passed between Android components as a
 * Parcelable. It carries the student, class and grade rates as floats, the correct and given
 * answers, score strings, and a list of TopicSumBean rows. writeToParcel and the protected Parcel
 * constructor must keep the same field order and types, nine values for the outer class and three
 * for each row, or reading falls out of step.
 */
package com.dratalio.zsyte.student.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatisticsAnalysisEntity implements Parcelable {

    @SerializedName("student_rate")
    private float studentRate;
    @SerializedName("class_rate")
    private float classRate;
    @SerializedName("grade_rate")
    private float gradeRate;
    @SerializedName("correct_answer")
    private String correctAnswer;
    private String score;
    private String scoring;
    private String answer;
    private String type;
    /**
     * Null when the JSON omits topic_sum; the parcel round trip keeps that null rather than
     * turning it into an empty list.
     */
    @SerializedName("topic_sum")
    private List<TopicSumBean> topicSum;

    public float getStudentRate() {
        return studentRate;
    }

    public void setStudentRate(float studentRate) {
        this.studentRate = studentRate;
    }

    public float getClassRate() {
        return classRate;
    }

    public void setClassRate(float classRate) {
        this.classRate = classRate;
    }

    public float getGradeRate() {
        return gradeRate;
    }

    public void setGradeRate(float gradeRate) {
        this.gradeRate = gradeRate;
    }

    public List<TopicSumBean> getTopicSum() {
        return topicSum;
    }

    public void setTopicSum(List<TopicSumBean> topicSum) {
        this.topicSum = topicSum;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoring() {
        return scoring;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One row of the topic_sum array. rate here is an int while the outer rates are floats, so
     * Gson rejects a fractional JSON value for it with a JsonSyntaxException.
     */
    public static class TopicSumBean implements Parcelable {

        /**
         * Unannotated, so Gson reads it from the JSON key "peple" as spelled.
         */
        private int peple;
        private int rate;
        private String result;

        public int getPeple() {
            return peple;
        }

        public void setPeple(int peple) {
            this.peple = peple;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.peple);
            dest.writeInt(this.rate);
            dest.writeString(this.result);
        }

        public TopicSumBean() {
        }

        protected TopicSumBean(Parcel in) {
            this.peple = in.readInt();
            this.rate = in.readInt();
            this.result = in.readString();
        }

        public static final Parcelable.Creator<TopicSumBean> CREATOR = new Parcelable.Creator<TopicSumBean>() {
            @Override
            public TopicSumBean createFromParcel(Parcel source) {
                return new TopicSumBean(source);
            }

            @Override
            public TopicSumBean[] newArray(int size) {
                return new TopicSumBean[size];
            }
        };
    }

    /**
     * Explicit no-arg constructor, needed because the Parcel constructor below removes Java's
     * implicit default.
     */
    public StatisticsAnalysisEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.studentRate);
        dest.writeFloat(this.classRate);
        dest.writeFloat(this.gradeRate);
        // The list is written fourth, between the floats and the strings, and the constructor
        // reads it at the same position with TopicSumBean.CREATOR.
        dest.writeTypedList(this.topicSum);
        dest.writeString(this.correctAnswer);
        dest.writeString(this.score);
        dest.writeString(this.scoring);
        dest.writeString(this.answer);
        dest.writeString(this.type);
    }

    protected StatisticsAnalysisEntity(Parcel in) {
        this.studentRate = in.readFloat();
        this.classRate = in.readFloat();
        this.gradeRate = in.readFloat();
        this.topicSum = in.createTypedArrayList(TopicSumBean.CREATOR);
        this.correctAnswer = in.readString();
        this.score = in.readString();
        this.scoring = in.readString();
        this.answer = in.readString();
        this.type = in.readString();
    }

    /**
     * Android finds this field by name when unparceling; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<StatisticsAnalysisEntity> CREATOR = new Parcelable.Creator<StatisticsAnalysisEntity>() {
        @Override
        public StatisticsAnalysisEntity createFromParcel(Parcel source) {
            return new StatisticsAnalysisEntity(source);
        }

        @Override
        public StatisticsAnalysisEntity[] newArray(int size) {
            return new StatisticsAnalysisEntity[size];
        }
    };
}
