/*
 * A Gson-mapped record that wraps a TopicContentEntity, read from the topic_content key, with next
 * and previous topic ids, a topic total and a list of strings read from wrong_analysis. Because it
 * extends ListEntity.ListBean, Gson also fills any fields declared in that parent.
 */
package com.dratalio.zsyte.student.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.dratalio.zsyte.student.net.entity.ListEntity;

public class WrongTopicDetailEntity extends ListEntity.ListBean {

    @SerializedName("next_topic_id")
    private String nextTopicId;
    @SerializedName("pre_topic_id")
    private String preTopicId;
    /**
     * Kept as a String, so callers must parse it before comparing it with a count.
     */
    @SerializedName("topic_total")
    private String topicTotal;
    /**
     * Built by Gson with TopicContentEntity's own field mapping; stays null when topic_content is
     * absent.
     */
    @SerializedName("topic_content")
    private TopicContentEntity topicContentBean;
    @SerializedName("wrong_analysis")
    private List<String> wrongAnalysisList;

    public String getNextTopicId() {
        return nextTopicId;
    }

    public void setNextTopicId(String nextTopicId) {
        this.nextTopicId = nextTopicId;
    }

    public String getPreTopicId() {
        return preTopicId;
    }

    public void setPreTopicId(String preTopicId) {
        this.preTopicId = preTopicId;
    }

    public String getTopicTotal() {
        return topicTotal;
    }

    public void setTopicTotal(String topicTotal) {
        this.topicTotal = topicTotal;
    }

    public TopicContentEntity getTopicContentBean() {
        return topicContentBean;
    }

    public void setTopicContentBean(TopicContentEntity topicContentBean) {
        this.topicContentBean = topicContentBean;
    }

    public List<String> getWrongAnalysisList() {
        return wrongAnalysisList;
    }

    public void setWrongAnalysisList(List<String> wrongAnalysisList) {
        this.wrongAnalysisList = wrongAnalysisList;
    }
}
