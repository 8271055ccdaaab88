/*
 * Holds a topic's detail response read by Gson. It is not Parcelable, so it is only filled from
 * JSON and read back through getters. Alongside strings for id, number, title, scoring, average,
 * explanation, subject id and class rate, it holds a type int and three string lists. Its
 * topic_option list reuses LiveEnglishPracticeTopicEntity.OptionsBean, so both entities share one
 * option shape.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveEnglishTopicDetailEntity {

    @SerializedName("topic_id")
    private String topicId;
    private String no;
    @SerializedName("topic_title")
    private String topicTitle;
    private String scoring;
    /**
     * Kept as a String like scoring and classRate, so no numeric parsing or rounding happens in
     * this class.
     */
    @SerializedName("topic_avg")
    private String topicAvg;
    @SerializedName("parse_content")
    private String parseContent;
    @SerializedName("subject_id")
    private String subjectId;
    @SerializedName("class_rate")
    private String classRate;
    private int type;
    /**
     * Each list here is null when its key is absent from the JSON, so callers see null rather than
     * an empty list.
     */
    private List<String> answer;
    @SerializedName("collect_answer")
    private List<String> collectAnswer;
    @SerializedName("answer_url")
    private List<String> answerUrl;
    /**
     * Elements are the Parcelable OptionsBean type, so each one can be parcelled on its own even
     * though this entity cannot.
     */
    @SerializedName("topic_option")
    private List<LiveEnglishPracticeTopicEntity.OptionsBean> topicOption;

    public List<String> getAnswer() {
        return answer;
    }

    public List<String> getAnswerUrl() {
        return answerUrl;
    }

    public String getClassRate() {
        return classRate;
    }

    public List<String> getCollectAnswer() {
        return collectAnswer;
    }

    public String getNo() {
        return no;
    }

    public String getParseContent() {
        return parseContent;
    }

    public String getScoring() {
        return scoring;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTopicAvg() {
        return topicAvg;
    }

    public String getTopicId() {
        return topicId;
    }

    public List<LiveEnglishPracticeTopicEntity.OptionsBean> getTopicOption() {
        return topicOption;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public int getType() {
        return type;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public void setAnswerUrl(List<String> answerUrl) {
        this.answerUrl = answerUrl;
    }

    public void setClassRate(String classRate) {
        this.classRate = classRate;
    }

    public void setCollectAnswer(List<String> collectAnswer) {
        this.collectAnswer = collectAnswer;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicAvg(String topicAvg) {
        this.topicAvg = topicAvg;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicOption(List<LiveEnglishPracticeTopicEntity.OptionsBean> topicOption) {
        this.topicOption = topicOption;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setType(int type) {
        this.type = type;
    }
}
