/*
 * Holds exam-paper results parsed by Gson from JSON: the outer object carries the current semester
 * and a list of per-paper rows. Each DataBean row maps snake_case JSON keys onto camelCase fields
 * through @SerializedName. There is no logic beyond getters and setters, so every value is kept
 * exactly as the JSON supplied it, and any key absent from the JSON leaves its field null.
 */
package com.dratalio.zsyte.student.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.dratalio.zsyte.student.net.entity.ListEntity;

public class PaperEntity extends ListEntity.ListBean {

    @SerializedName("current_semester")
    private String currentSemester;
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
     * One paper row. All twelve fields are Strings, including scores such as lost_score and
     * total_score, so callers must parse numeric values themselves. Gson's string adapter also
     * accepts bare JSON numbers into these fields.
     */
    public static class DataBean {

        @SerializedName("create_time")
        private String createTime;
        @SerializedName("exam_id")
        private String examId;
        private String type;
        @SerializedName("subject_id")
        private String subjectId;
        private String name;
        @SerializedName("semester_id")
        private String semesterId;
        @SerializedName("paper_id")
        private String paperId;
        @SerializedName("lost_score")
        private String lostScore;
        /**
         * Unannotated, like type and name, so it is read from the JSON key "scoring" as spelled.
         */
        private String scoring;
        @SerializedName("subject_sum")
        private String subjectSum;
        @SerializedName("cylet_id")
        private String cyletId;
        @SerializedName("total_score")
        private String totalScore;



        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }


        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }


        public String getSemesterId() {
            return semesterId;
        }

        public void setSemesterId(String semesterId) {
            this.semesterId = semesterId;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getLostScore() {
            return lostScore;
        }

        public void setLostScore(String lostScore) {
            this.lostScore = lostScore;
        }

        public String getScoring() {
            return scoring;
        }

        public void setScoring(String scoring) {
            this.scoring = scoring;
        }

        public String getSubjectSum() {
            return subjectSum;
        }

        public void setSubjectSum(String subjectSum) {
            this.subjectSum = subjectSum;
        }

        public String getCyletId() {
            return cyletId;
        }

        public void setCyletId(String cyletId) {
            this.cyletId = cyletId;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }
    }
}
