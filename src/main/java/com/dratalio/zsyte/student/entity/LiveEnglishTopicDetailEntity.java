/*
 * Holds one English topic's detail as Gson decodes it from a JSON response. Each annotated field
 * takes the value of the snake_case key named in its @SerializedName. The unannotated no, type,
 * scoring and answer fields take keys spelled like the field names under Gson's default naming.
 * The option list reuses the option type nested in LiveEnglishPracticeTopicEntity rather than
 * declaring its own. Unlike the math entities, this class does not implement Parcelable, so it has
 * no Parcel form of its own.
 */
package com.dratalio.zsyte.student.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * live new english practice
 */

public class LiveEnglishTopicDetailEntity {

    @SerializedName("topic_id")
    private String topicId;

    private String no;
    @SerializedName("subject_id")
    private String subjectId;
    @SerializedName("topic_title")
    private String topicTitle;
    /**
     * Primitive int, so a response that omits type leaves it at 0 rather than null, and callers
     * cannot tell a missing type from an explicit 0.
     */
    private int type;
    @SerializedName("parse_content")
    private String parseContent;
    @SerializedName("topic_avg")
    private String topicAvg;
    private String scoring;
    @SerializedName("class_rate")
    private String classRate;

    /**
     * The four lists are stored exactly as Gson or the setters hand them over, with no copy made.
     * Any of them is null when its key is absent from the JSON, so check for null before
     * iterating.
     */
    private List<String> answer;
    @SerializedName("answer_url")
    private List<String> answerUrl;
    @SerializedName("collect_answer")
    private List<String> collectAnswer;
    @SerializedName("topic_option")
    private List<LiveEnglishPracticeTopicEntity.OptionsBean> topicOption;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParseContent() {
        return parseContent;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public String getTopicAvg() {
        return topicAvg;
    }

    public void setTopicAvg(String topicAvg) {
        this.topicAvg = topicAvg;
    }

    public String getScoring() {
        return scoring;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    public String getClassRate() {
        return classRate;
    }

    public void setClassRate(String classRate) {
        this.classRate = classRate;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public List<String> getAnswerUrl() {
        return answerUrl;
    }

    public void setAnswerUrl(List<String> answerUrl) {
        this.answerUrl = answerUrl;
    }

    public List<String> getCollectAnswer() {
        return collectAnswer;
    }

    public void setCollectAnswer(List<String> collectAnswer) {
        this.collectAnswer = collectAnswer;
    }

    public List<LiveEnglishPracticeTopicEntity.OptionsBean> getTopicOption() {
        return topicOption;
    }

    public void setTopicOption(List<LiveEnglishPracticeTopicEntity.OptionsBean> topicOption) {
        this.topicOption = topicOption;
    }

}
