/*
 * Holds one live course's introduction as Gson maps it from JSON: subject, course name, time,
 * teacher, description and suitable students, plus outline chapters in the nested bean. Nothing in
 * the class sets a field, so every value comes from deserialization, and a key absent from the
 * JSON leaves its field null, or 0 for the int.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The introduction of a live course and its outline.
 */
public class LiveCourseIntroduceEntity {

    @SerializedName("subject_name")
    private String subjectName;
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("course_time")
    private String courseTime;
    @SerializedName("teacher_name")
    private String teacherName;
    @SerializedName("teacher_head")
    private String teacherHead;
    @SerializedName("course_describe")
    private String courseDescribe;
    /**
     * A missing key leaves the list null rather than empty, so check it before iterating.
     */
    @SerializedName("fit_students")
    private List<String> fitStudents;
    @SerializedName("course_outline")
    private List<CourseOutlineBean> courseOutline;

    public String getSubjectName() {
        return subjectName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherHead() {
        return teacherHead;
    }

    public String getCourseDescribe() {
        return courseDescribe;
    }

    public List<String> getFitStudents() {
        return fitStudents;
    }

    public List<CourseOutlineBean> getCourseOutline() {
        return courseOutline;
    }

    /**
     * One outline chapter; Gson builds one per element of course_outline, in the JSON array's
     * order.
     */
    public static class CourseOutlineBean {

        @SerializedName("course_chapter_name")
        private String courseChapterName;
        @SerializedName("chapter_start_time")
        private String chapterStartTime;
        @SerializedName("chapter_introduce")
        private String chapterIntroduce;
        private int status;

        public String getCourseChapterName() {
            return courseChapterName;
        }

        public String getChapterStartTime() {
            return chapterStartTime;
        }

        public String getChapterIntroduce() {
            return chapterIntroduce;
        }

        public int getStatus() {
            return status;
        }
    }
}
