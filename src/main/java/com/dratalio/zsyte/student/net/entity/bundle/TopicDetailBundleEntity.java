/*
 * Holds the arguments for showing one topic's detail, including its TopicContentEntity, as a
 * Serializable object. Serializing it succeeds only if that TopicContentEntity is serializable as
 * well. The two constructors differ only in semesterId.
 */
package com.dratalio.zsyte.student.net.entity.bundle;

import com.dratalio.zsyte.student.net.entity.TopicContentEntity;

import java.io.Serializable;

public class TopicDetailBundleEntity implements Serializable {

    /**
     * Kept as a String, not a boolean, and nothing here checks its value.
     */
    private String onlyWrong;
    private String subjectId;
    private String topicNo;
    private String examId;
    private String semesterId;
    private TopicContentEntity topicBean;

    /**
     * Leaves semesterId null; the six-argument constructor or setSemesterId supplies it.
     */
    public TopicDetailBundleEntity(String onlyWrong, String subjectId, String topicNo, String examId, TopicContentEntity topicBean) {


        this.onlyWrong = onlyWrong;
        this.subjectId = subjectId;
        this.topicNo = topicNo;
        this.examId = examId;
        this.topicBean = topicBean;
    }

    public String getExamId() {
        return examId;
    }

    public String getOnlyWrong() {
        return onlyWrong;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public TopicContentEntity getTopicBean() {
        return topicBean;
    }

    public String getTopicNo() {
        return topicNo;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setOnlyWrong(String onlyWrong) {
        this.onlyWrong = onlyWrong;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicBean(TopicContentEntity topicBean) {
        this.topicBean = topicBean;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public TopicDetailBundleEntity(String onlyWrong, String subjectId, String topicNo, String examId, String semesterId, TopicContentEntity topicBean) {


        this.onlyWrong = onlyWrong;
        this.subjectId = subjectId;
        this.topicNo = topicNo;
        this.examId = examId;
        this.semesterId = semesterId;
        this.topicBean = topicBean;
    }
}
