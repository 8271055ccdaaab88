/*
 * A Gson-mapped practice paper record that adds a paper id, a paper name and its topic list to the
 * fields inherited from ListEntity.ListBean. All three are filled from snake_case JSON keys
 * through @SerializedName.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PracticeHolidayEntity extends ListEntity.ListBean {
    @SerializedName("paper_id")
    private String paperId;
    @SerializedName("paper_name")
    private String paperName;
    /**
     * The JSON key is "data", not "topic_list". Renaming the Java field leaves parsing unchanged,
     * but editing the annotation string changes which key is read.
     */
    @SerializedName("data")
    private List<TopicContentEntity> topicList;


    public String getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public List<TopicContentEntity> getTopicList() {
        return topicList;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setTopicList(List<TopicContentEntity> topicList) {
        this.topicList = topicList;
    }

}
