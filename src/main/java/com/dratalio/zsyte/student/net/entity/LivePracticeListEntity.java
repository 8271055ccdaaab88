/*
 * Carries one page of practices from a list request: the inherited ListBean holds the paging
 * fields and data holds the entries, each deserialized by Gson into a DataBean read through
 * getters.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of live-course practices. Gson fills the inherited ListBean paging fields alongside the list.
 */
public class LivePracticeListEntity extends ListEntity.ListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One practice row; every field is filled only by Gson.
     */
    public static class DataBean {

        @SerializedName("practice_id")
        private String practiceId;
        @SerializedName("practice_name")
        private String practiceName;
        @SerializedName("subject_id")
        private String subjectId;
        @SerializedName("subject_name")
        private String subjectName;
        @SerializedName("end_time")
        private String endTime;
        /**
         * Mapped from the JSON key status by its field name; a missing key yields 0.
         */
        private int status;
        @SerializedName("teacher_name")
        private String teacherName;
        /**
         * Declared as a String, so a caller needing the number must parse it first.
         */
        @SerializedName("total_count")
        private String totalCount;

        public String getPracticeId() {
            return practiceId;
        }

        public String getPracticeName() {
            return practiceName;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTotalCount() {
            return totalCount;
        }
    }
}
