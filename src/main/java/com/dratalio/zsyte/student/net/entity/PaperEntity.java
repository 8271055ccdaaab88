/*
 * Describes a paper list response: it extends ListEntity.ListBean and adds the current semester
 * and a data array, and each DataBean is one paper record with ids, subject and score fields. Gson
 * fills the whole tree by field reflection, including fields inherited from the parent, and
 * nothing here is Parcelable.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Because Gson also reads superclass fields, keys declared in ListEntity.ListBean are taken from
 * the same JSON object as the keys here.
 */
public class PaperEntity extends ListEntity.ListBean {

    @SerializedName("current_semester")
    private String currentSemester;
    /**
     * No annotation, so under default naming this is read from the data key; it stays null when
     * the key is absent.
     */
    private List<DataBean> data;

    public String getCurrentSemester() {
        return currentSemester;
    }

    public void setCurrentSemester(String currentSemester) {
        this.currentSemester = currentSemester;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every value is a String, numeric ones included, so a total_score of 100 arrives as the text
     * 100 and must be parsed before arithmetic.
     */
    public static class DataBean {

        @SerializedName("cylet_id")
        private String cyletId;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("exam_id")
        private String examId;
        /**
         * lost_score is kept as text alongside total_score; nothing here derives one from the
         * other.
         */
        @SerializedName("lost_score")
        private String lostScore;
        /**
         * name, scoring and type carry no annotation and are read from keys spelled like the
         * fields.
         */
        private String name;
        @SerializedName("paper_id")
        private String paperId;
        private String scoring;
        @SerializedName("semester_id")
        private String semesterId;
        @SerializedName("subject_id")
        private String subjectId;
        @SerializedName("subject_name")
        private String subjectName;
        @SerializedName("subject_sum")
        private String subjectSum;
        @SerializedName("total_score")
        private String totalScore;
        private String type;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCyletId() {
            return cyletId;
        }

        public void setCyletId(String cyletId) {
            this.cyletId = cyletId;
        }

        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public String getLostScore() {
            return lostScore;
        }

        public void setLostScore(String lostScore) {
            this.lostScore = lostScore;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getScoring() {
            return scoring;
        }

        public void setScoring(String scoring) {
            this.scoring = scoring;
        }

        public String getSemesterId() {
            return semesterId;
        }

        public void setSemesterId(String semesterId) {
            this.semesterId = semesterId;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getSubjectSum() {
            return subjectSum;
        }

        public void setSubjectSum(String subjectSum) {
            this.subjectSum = subjectSum;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
