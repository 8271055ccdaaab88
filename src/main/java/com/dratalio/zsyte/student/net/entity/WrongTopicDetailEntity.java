/*
 * Gson entity for one wrong-answer topic's detail. It adds the previous and next topic ids, the
 * topic content, a total count and a list of wrong-answer analyses to whatever ListEntity.ListBean
 * holds. Java serialization of it succeeds only if the inherited fields, the TopicContentEntity
 * and the list's elements are serializable too.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WrongTopicDetailEntity extends ListEntity.ListBean implements Serializable {


    @SerializedName("next_topic_id")
    private String nextTopicId;//下一题ID
    @SerializedName("pre_topic_id")
    private String preTopicId;//上一题ID
    @SerializedName("topic_content")
    private TopicContentEntity topicContentBean;//题目内容
    /**
     * The total arrives as a String, so callers parse it before doing arithmetic.
     */
    @SerializedName("topic_total")
    private String topicTotal;//总题目数
    @SerializedName("wrong_analysis")
    private List<String> wrongAnalysisList;//错题分析


    public String getNextTopicId() {
        return nextTopicId;
    }

    public String getPreTopicId() {
        return preTopicId;
    }

    public TopicContentEntity getTopicContentBean() {
        return topicContentBean;
    }

    public String getTopicTotal() {
        return topicTotal;
    }

    public List<String> getWrongAnalysisList() {
        return wrongAnalysisList;
    }

    public void setNextTopicId(String nextTopicId) {
        this.nextTopicId = nextTopicId;
    }

    public void setPreTopicId(String preTopicId) {
        this.preTopicId = preTopicId;
    }

    public void setTopicContentBean(TopicContentEntity topicContentBean) {
        this.topicContentBean = topicContentBean;
    }

    public void setTopicTotal(String topicTotal) {
        this.topicTotal = topicTotal;
    }

    public void setWrongAnalysisList(List<String> wrongAnalysisList) {
        this.wrongAnalysisList = wrongAnalysisList;
    }
}
