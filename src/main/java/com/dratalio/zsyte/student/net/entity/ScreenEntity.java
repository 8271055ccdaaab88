/*
 * Carries one page of screening choices: the inherited ListBean supplies paging, list keeps the
 * raw entries, and the nested ListBean gives their exam and semester fields.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of screening choices (exams or semesters). The raw list is read into ListBean by the callers.
 */
public class ScreenEntity extends ListEntity.ListBean {

    /**
     * Typed as Object, so Gson turns each JSON object here into a generic map rather than a
     * ListBean; getting typed entries needs a second Gson conversion.
     */
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }

    public static class ListBean {

        @SerializedName("exam_id")
        private String examId;
        private String date;
        @SerializedName("exam_name")
        private String examName;
        @SerializedName("is_buy")
        private int isBuy;
        @SerializedName("semester_id")
        private String semesterId;
        @SerializedName("semester_name")
        private String semesterName;

        public String getExamId() {
            return examId;
        }

        public String getDate() {
            return date;
        }

        public String getExamName() {
            return examName;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public String getSemesterId() {
            return semesterId;
        }

        public String getSemesterName() {
            return semesterName;
        }
    }
}
