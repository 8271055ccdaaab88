/*
 * Holds one exam topic as Gson parses it from JSON, with each field bound to a snake_case key by
 * @SerializedName. Besides the topic content it carries two id pairs, the previous paper and topic
 * and the next paper and topic, plus a total count. Extending ListEntity.ListBean lets an instance
 * be passed wherever that base type is accepted. Every member is a plain getter or setter, so
 * nothing here checks or derives a value.
 */
package com.dratalio.zsyte.student.entity;

import com.google.gson.annotations.SerializedName;
import com.dratalio.zsyte.student.net.entity.ListEntity;

public class ExamTopicDetailEntity extends ListEntity.ListBean {
    /**
     * The next_ and pre_ fields form two pairs, each naming a paper together with a topic; each id
     * stays null when its key is missing from the JSON.
     */
    @SerializedName("next_paper_id")
    private String nextPaperId;
    @SerializedName("next_topic_id")
    private String nextTopicId;
    @SerializedName("pre_paper_id")
    private String prePaperId;
    @SerializedName("pre_topic_id")
    private String preTopicId;
    /**
     * Kept as text even though it is a count, so a caller that compares a position with it has to
     * parse it first; null when the key is absent.
     */
    @SerializedName("topic_total")
    private String topicTotal;

    /**
     * Nested JSON object parsed into a TopicContentEntity; null when topic_content is absent.
     */
    @SerializedName("topic_content")
    private TopicContentEntity topicContentBean;

    public String getNextPaperId() {
        return nextPaperId;
    }

    public void setNextPaperId(String nextPaperId) {
        this.nextPaperId = nextPaperId;
    }

    public String getNextTopicId() {
        return nextTopicId;
    }

    public void setNextTopicId(String nextTopicId) {
        this.nextTopicId = nextTopicId;
    }

    public String getPrePaperId() {
        return prePaperId;
    }

    public void setPrePaperId(String prePaperId) {
        this.prePaperId = prePaperId;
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

}
