/*
 * Gson-mapped model of one exam topic. It carries the nested topic content, a topic total, and the
 * paper and topic ids of the topics before and after it, so a caller can step backward or forward.
 * Every field has a plain getter and setter, and the no-argument constructor lets Gson create
 * instances.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

public class ExamTopicDetailEntity extends ListEntity.ListBean {
    /**
     * These are the ids of the neighbouring paper and topic. A key absent from the JSON leaves its
     * field null.
     */
    @SerializedName("pre_paper_id")
    private String prePaperId;
    @SerializedName("pre_topic_id")
    private String preTopicId;
    @SerializedName("next_paper_id")
    private String nextPaperId;
    @SerializedName("next_topic_id")
    private String nextTopicId;
    /**
     * Held as text exactly as received, so any counting needs parsing first.
     */
    @SerializedName("topic_total")
    private String topicTotal;
    @SerializedName("topic_content")
    private TopicContentEntity topicContentBean;

    public ExamTopicDetailEntity() {
    }

    public String getNextPaperId() {
        return nextPaperId;
    }

    public String getNextTopicId() {
        return nextTopicId;
    }

    public String getPrePaperId() {
        return prePaperId;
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

    public void setNextPaperId(String nextPaperId) {
        this.nextPaperId = nextPaperId;
    }

    public void setNextTopicId(String nextTopicId) {
        this.nextTopicId = nextTopicId;
    }

    public void setPrePaperId(String exam_id) {
        this.prePaperId = exam_id;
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
}
