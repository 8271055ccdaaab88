/*
 * Carries one page of live course entries from a list request. The paging fields come from the
 * ListBean superclass and the entries from the data array, each mapped by Gson into a DataBean.
 * Every field is set only by deserialization and read through getters, so a missing key leaves
 * null.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of live courses. Gson fills the inherited ListBean paging fields alongside the list.
 */
public class LiveCourseListEntity extends ListEntity.ListBean {

    /**
     * Gson matches this to the JSON key data by its own field name; an absent key leaves it null,
     * not an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One course paired with one chapter: course-level fields (id, name, start and end time) and
     * chapter-level ones (chapter id, name, start time) sit side by side in the same entry.
     */
    public static class DataBean {

        @SerializedName("course_id")
        private String courseId;
        @SerializedName("course_name")
        private String courseName;
        @SerializedName("course_chapter_id")
        private String courseChapterId;
        @SerializedName("course_chapter_name")
        private String courseChapterName;
        @SerializedName("subject_name")
        private String subjectName;
        @SerializedName("chapter_start_time")
        private String chapterStartTime;
        @SerializedName("course_start_time")
        private String courseStartTime;
        @SerializedName("course_end_time")
        private String courseEndTime;
        @SerializedName("class_no")
        private String classNo;
        @SerializedName("teacher_name")
        private String teacherName;
        @SerializedName("teacher_head")
        private String teacherHead;

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseChapterId() {
            return courseChapterId;
        }

        public String getCourseChapterName() {
            return courseChapterName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getChapterStartTime() {
            return chapterStartTime;
        }

        public String getCourseStartTime() {
            return courseStartTime;
        }

        public String getCourseEndTime() {
            return courseEndTime;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherHead() {
            return teacherHead;
        }
    }
}
