/*
 * Deserializes the school's subjects through Gson into SubjectListBean entries of id and name,
 * exposed as an ArrayList.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The subjects a school offers, from school-subject/get-subject.
 */
public class SchoolSubjectEntity {

    @SerializedName("subject_list")
    private ArrayList<SubjectListBean> subjectList;

    public ArrayList<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    public static class SubjectListBean {
        @SerializedName("subject_id")
        private String subjectId;
        @SerializedName("subject_name")
        private String subjectName;

        /**
         * Lets code build an entry by hand; because the class has no no-argument constructor, Gson
         * does not call this when deserializing and sets the fields directly from JSON.
         */
        public SubjectListBean(String subjectId, String subjectName) {
            this.subjectId = subjectId;
            this.subjectName = subjectName;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
