/*
 * Gson model of one topic's detail: the nested topic content, the total topic count as an int, the
 * previous and next topic ids, and a list of origin topic ids. Each field has a plain getter and
 * setter.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImprovePlanDetailEntity extends ListEntity.ListBean  {

    /**
     * An absent key leaves this int at 0.
     */
    @SerializedName("topic_total")
    private int topicTotal;
    @SerializedName("pre_topic_id")
    private String preTopicId;
    @SerializedName("next_topic_id")
    private String nextTopicId;
    private String semesterId;
    /**
     * The JSON array is read into a list of id strings.
     */
    @SerializedName("origin_topic_id")
    private List<String> originTopicId;
    @SerializedName("topic_content")
    private TopicContentEntity topicContent;

    public String getNextTopicId() {
        return nextTopicId;
    }

    public List<String> getOriginTopicId() {
        return originTopicId;
    }

    public String getPreTopicId() {
        return preTopicId;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public TopicContentEntity getTopicContent() {
        return topicContent;
    }

    public int getTopicTotal() {
        return topicTotal;
    }

    public void setNextTopicId(String nextTopicId) {
        this.nextTopicId = nextTopicId;
    }

    public void setOriginTopicId(List<String> originTopicId) {
        this.originTopicId = originTopicId;
    }

    public void setPreTopicId(String preTopicId) {
        this.preTopicId = preTopicId;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public void setTopicContent(TopicContentEntity topicContent) {
        this.topicContent = topicContent;
    }

    public void setTopicTotal(int topicTotal) {
        this.topicTotal = topicTotal;
    }

}
