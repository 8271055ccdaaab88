/*
 * Holds one topic of an improvement plan as Gson parses it from JSON through the @SerializedName
 * keys. It carries the ids of the previous and next topic, a total count, the topic content and a
 * list of origin topic ids. Extending ListEntity.ListBean lets it be passed where that base type
 * is accepted. All members are plain accessors.
 */
package com.dratalio.zsyte.student.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.dratalio.zsyte.student.net.entity.ListEntity;

public class ImprovePlanDetailEntity extends ListEntity.ListBean {

    @SerializedName("next_topic_id")
    private String nextTopicId;
    @SerializedName("pre_topic_id")
    private String preTopicId;
    /**
     * Declared as int, so when topic_total is absent Gson leaves 0, which a caller cannot tell
     * apart from a real total of 0.
     */
    @SerializedName("topic_total")
    private int topicTotal;

    @SerializedName("topic_content")
    private TopicContentEntity topicContent;

    /**
     * A JSON array of ids that may hold several entries, unlike the single neighbour ids above;
     * null when the key is absent.
     */
    @SerializedName("origin_topic_id")
    private List<String> originTopicId;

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

    public int getTopicTotal() {
        return topicTotal;
    }

    public void setTopicTotal(int topicTotal) {
        this.topicTotal = topicTotal;
    }

    public TopicContentEntity getTopicContent() {
        return topicContent;
    }

    public void setTopicContent(TopicContentEntity topicContent) {
        this.topicContent = topicContent;
    }

    public List<String> getOriginTopicId() {
        return originTopicId;
    }

    public void setOriginTopicId(List<String> originTopicId) {
        this.originTopicId = originTopicId;
    }
}
