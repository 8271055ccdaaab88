/*
 * Carries a page of students' assessments: paging fields from the inherited ListBean, entries from
 * the JSON data array as DataBean objects.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of student assessments of a live course. Gson fills the inherited ListBean paging and total fields.
 */
public class LiveStudentAssessListEntity extends ListEntity.ListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("stu_name")
        private String stuName;
        @SerializedName("assess_date")
        private String assessDate;
        /**
         * Mapped by field name from the JSON key content, unlike its neighbours, which use
         * snake_case keys.
         */
        private String content;
        /**
         * Declared as a String, so a level arrives as text and any numeric use must parse it.
         */
        @SerializedName("assess_level")
        private String assessLevel;

        public String getStuName() {
            return stuName;
        }

        public String getAssessDate() {
            return assessDate;
        }

        public String getContent() {
            return content;
        }

        public String getAssessLevel() {
            return assessLevel;
        }
    }
}
