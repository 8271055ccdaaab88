/*
 * Holds one math practice topic, filled by Gson from the JSON keys named in its annotations, with
 * id, no, options and answer read under their field names. It is Parcelable so it can be passed
 * between components. writeToParcel and the protected Parcel constructor handle the same twelve
 * fields in the same order, and CREATOR links the two for the platform. Unlike TopicBean in the
 * list entity, options here is a plain list of strings rather than option objects.
 */
package com.dratalio.zsyte.student.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * live math practice topic
 */

public class LiveMathPracticeTopicEntity implements Parcelable {

    private String id;
    private String no;
    /**
     * Stored as a double and parceled with writeDouble and readDouble, so a value such as 0.35
     * survives the round trip unchanged. A missing key leaves it at 0.0.
     */
    @SerializedName("topic_difficulty")
    private double topicDifficulty;
    @SerializedName("topic_diff_status")
    private String topicDiffStatus;
    @SerializedName("topic_title")
    private String topicTitle;
    @SerializedName("topic_type")
    private int topicType;
    @SerializedName("topic_methods")
    private List<String> topicMethods;
    private List<String> options;
    /**
     * Primitive int, so it reads as 0 when the key is absent.
     */
    @SerializedName("is_complate")
    private int isComplate;
    /**
     * A plain String, separate from topicAnswer below. Both are parceled as Strings.
     */
    private String answer;

    @SerializedName("topic_answer")
    private String topicAnswer;
    @SerializedName("answer_url")
    private List<String> answerUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public double getTopicDifficulty() {
        return topicDifficulty;
    }

    public void setTopicDifficulty(double topicDifficulty) {
        this.topicDifficulty = topicDifficulty;
    }

    public String getTopicDiffStatus() {
        return topicDiffStatus;
    }

    public void setTopicDiffStatus(String topicDiffStatus) {
        this.topicDiffStatus = topicDiffStatus;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public List<String> getTopicMethods() {
        return topicMethods;
    }

    public void setTopicMethods(List<String> topicMethods) {
        this.topicMethods = topicMethods;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public int getIsComplate() {
        return isComplate;
    }

    public void setIsComplate(int isComplate) {
        this.isComplate = isComplate;
    }

    public String getTopicAnswer() {
        return topicAnswer;
    }

    public void setTopicAnswer(String topicAnswer) {
        this.topicAnswer = topicAnswer;
    }

    public List<String> getAnswerUrl() {
        return answerUrl;
    }

    public void setAnswerUrl(List<String> answerUrl) {
        this.answerUrl = answerUrl;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * The constructor below must read values in this exact sequence and with the same types,
     * because the Parcel holds no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.no);
        dest.writeDouble(this.topicDifficulty);
        dest.writeString(this.topicDiffStatus);
        dest.writeString(this.topicTitle);
        dest.writeInt(this.topicType);
        // Each writeStringList records a length, with -1 for null, so createStringArrayList
        // restores a null list as null.
        dest.writeStringList(this.topicMethods);
        dest.writeStringList(this.options);
        dest.writeInt(this.isComplate);
        // answer is written before topicAnswer even though the accessors list them the other way
        // round; only this order and the read order have to agree.
        dest.writeString(this.answer);
        dest.writeString(this.topicAnswer);
        dest.writeStringList(this.answerUrl);
    }

    /**
     * Declaring the Parcel constructor removes the implicit default constructor, so this one is
     * what Gson and other code use to create an empty topic.
     */
    public LiveMathPracticeTopicEntity() {
    }

    /**
     * Reads the twelve values back in write order: two strings, a double, two strings, an int, two
     * string lists, an int, two strings and a string list.
     */
    protected LiveMathPracticeTopicEntity(Parcel in) {
        this.id = in.readString();
        this.no = in.readString();
        this.topicDifficulty = in.readDouble();
        this.topicDiffStatus = in.readString();
        this.topicTitle = in.readString();
        this.topicType = in.readInt();
        this.topicMethods = in.createStringArrayList();
        this.options = in.createStringArrayList();
        this.isComplate = in.readInt();
        this.answer = in.readString();
        this.topicAnswer = in.readString();
        this.answerUrl = in.createStringArrayList();
    }

    /**
     * Must be a public static final field named CREATOR for the platform to unparcel this type.
     * Each call to createFromParcel builds a new entity from the Parcel.
     */
    public static final Creator<LiveMathPracticeTopicEntity> CREATOR = new Creator<LiveMathPracticeTopicEntity>() {
        @Override
        public LiveMathPracticeTopicEntity createFromParcel(Parcel source) {
            return new LiveMathPracticeTopicEntity(source);
        }

        @Override
        public LiveMathPracticeTopicEntity[] newArray(int size) {
            return new LiveMathPracticeTopicEntity[size];
        }
    };


    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
