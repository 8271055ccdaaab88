package com.dratalio.zsyte.student.net.entity.bundle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data handed to a topic web page (getQuestionDetail) as JSON: the list type, its name, the
 * totals, the subject and the topics. Each constructor sets only the fields its callers pass; the
 * rest stay null or 0.
 */
public class JsBundleEntity<T> {

    private int type;
    private String name;
    @SerializedName("list_total")
    private int listTotal;
    @SerializedName("subject_id")
    private int subjectId;
    @SerializedName("exam_id")
    private String examId;
    private String semester;
    @SerializedName("paper_id")
    private String paperId;
    @SerializedName("home_work_status")
    private int homeWorkStatus;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("topic_list")
    private T topicList;

    public JsBundleEntity(int type, String name, int listTotal, int subjectId, T topicList) {
        this.type = type;
        this.name = name;
        this.listTotal = listTotal;
        this.subjectId = subjectId;
        this.topicList = topicList;
    }

    public JsBundleEntity(int type, String name, int listTotal, int subjectId, String examId, String semester, T topicList) {
        this(type, name, listTotal, subjectId, topicList);
        this.examId = examId;
        this.semester = semester;
    }

    public JsBundleEntity(int type, String name, int listTotal, int subjectId, String paperId, String examId, int homeWorkStatus, T topicList) {
        this(type, name, listTotal, subjectId, topicList);
        this.paperId = paperId;
        this.examId = examId;
        this.homeWorkStatus = homeWorkStatus;
    }

    /**
     * Homework list: the topics are a list of T, followed by the homework's end time.
     */
    @SuppressWarnings("unchecked")
    public JsBundleEntity(int type, String name, int listTotal, int subjectId, String paperId, List<T> topicList, String endTime) {
        this(type, name, listTotal, subjectId, (T) topicList);
        this.paperId = paperId;
        this.endTime = endTime;
    }
}
