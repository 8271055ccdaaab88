/*
 * Carries a page of wrong topics: paging fields inherited, the choose object reused from
 * ImprovePlanListEntity, and the topics taken from the data key.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Page of wrong-topic-book data. Gson fills the inherited ListBean paging fields alongside these.
 */
public class WrongTopicBookListEntity extends ListEntity.ListBean {

    @SerializedName("choose")
    private ImprovePlanListEntity.ChooseBean chooseBean;
    @SerializedName("data")
    private List<TopicContentEntity> topicList;

    public ImprovePlanListEntity.ChooseBean getChooseBean() {
        return chooseBean;
    }

    public List<TopicContentEntity> getTopicList() {
        return topicList;
    }

    /**
     * The class's only setter, letting a caller replace the topic list after deserialization.
     */
    public void setTopicList(List<TopicContentEntity> topicList) {
        this.topicList = topicList;
    }
}
