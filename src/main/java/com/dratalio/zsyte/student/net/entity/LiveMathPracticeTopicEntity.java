/*
 * Models one live math practice topic as Gson fills it from snake_case keys, and carries it across
 * a Parcel. Difficulty comes as a double and completion as an int, while options, methods and
 * answer urls stay string lists. writeToParcel and the Parcel constructor both follow declaration
 * order field by field, so they must keep the same sequence whenever a field changes.
 */
package com.dratalio.zsyte.student.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveMathPracticeTopicEntity implements Parcelable {

    /**
     * No annotation, so with Gson's default naming these read the keys id and no.
     */
    private String id;
    private String no;

    /**
     * A double, so a missing topic_difficulty stays 0.0; it is parceled with writeDouble to keep
     * fractional values.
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
    /**
     * Options are plain strings here, unlike the option objects in the detail entity; Gson reads
     * the options key by field name.
     */
    private List<String> options;

    /**
     * Kept as an int from is_complate; when the key is absent the value is 0.
     */
    @SerializedName("is_complate")
    private int isComplate;
    private String answer;
    @SerializedName("topic_answer")
    private String topicAnswer;
    @SerializedName("answer_url")
    private List<String> answerUrl;

    /**
     * Explicit no-arg constructor for Gson, needed because the Parcel constructor removes the
     * implicit one.
     */
    public LiveMathPracticeTopicEntity() {
    }

    public String getAnswer() {
        return answer;
    }

    public List<String> getAnswerUrl() {
        return answerUrl;
    }

    public String getId() {
        return id;
    }

    public int getIsComplate() {
        return isComplate;
    }

    public String getNo() {
        return no;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getTopicAnswer() {
        return topicAnswer;
    }

    public String getTopicDiffStatus() {
        return topicDiffStatus;
    }

    public double getTopicDifficulty() {
        return topicDifficulty;
    }

    public List<String> getTopicMethods() {
        return topicMethods;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerUrl(List<String> answerUrl) {
        this.answerUrl = answerUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsComplate(int isComplate) {
        this.isComplate = isComplate;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setTopicAnswer(String topicAnswer) {
        this.topicAnswer = topicAnswer;
    }

    public void setTopicDiffStatus(String topicDiffStatus) {
        this.topicDiffStatus = topicDiffStatus;
    }

    public void setTopicDifficulty(double topicDifficulty) {
        this.topicDifficulty = topicDifficulty;
    }

    public void setTopicMethods(List<String> topicMethods) {
        this.topicMethods = topicMethods;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in declaration order: two strings, a double, two strings, an int, two lists, an int,
     * two strings and a list; the constructor below reads the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.no);
        dest.writeDouble(this.topicDifficulty);
        dest.writeString(this.topicDiffStatus);
        dest.writeString(this.topicTitle);
        dest.writeInt(this.topicType);
        dest.writeStringList(this.topicMethods);
        dest.writeStringList(this.options);
        dest.writeInt(this.isComplate);
        dest.writeString(this.answer);
        dest.writeString(this.topicAnswer);
        dest.writeStringList(this.answerUrl);
    }

    /**
     * Each read takes the next value from the Parcel, so a type mismatch, such as readInt where a
     * double was written, misaligns every later field.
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
     * Parcel looks up this static CREATOR to rebuild topics and arrays of them.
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
}
