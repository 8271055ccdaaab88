/*
 * Holds a list of WorkTopicContentEntity items next to exam_id, paper_id and a list_total count,
 * all read by Gson from snake_case keys. Unlike the ListBean subclasses, it carries no paging
 * fields.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeWorkTopicListEntity {
    @SerializedName("data_list")
    private List<WorkTopicContentEntity> dataList;
    @SerializedName("exam_id")
    private String examId;

    /**
     * Read into an int, so an absent list_total gives 0.
     */
    @SerializedName("list_total")
    private int listTotal;

    @SerializedName("paper_id")
    private String paperId;

    public List<WorkTopicContentEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<WorkTopicContentEntity> dataList) {
        this.dataList = dataList;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }
}
