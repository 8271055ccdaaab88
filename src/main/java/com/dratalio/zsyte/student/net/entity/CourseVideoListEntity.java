/*
 * Gson maps one page of the course video list into this class. The inherited ListBean fields carry
 * the paging, and data carries the rows. Each CourseVideoListBean holds one video's course,
 * teacher, timing, viewer count and price as strings, read through getters only.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of course videos. Gson fills the inherited ListBean paging fields alongside the list.
 */
public class CourseVideoListEntity extends ListEntity.ListBean {

    /**
     * The rows of this page, or null when the reply has no data key.
     */
    private List<CourseVideoListBean> data;

    public List<CourseVideoListBean> getData() {
        return data;
    }

    public static class CourseVideoListBean {
        /**
         * Uses the same lv_id key that CourseDetailEntity and CourseChildStudentAssessEntity use.
         */
        @SerializedName("lv_id")
        private String lvId;
        @SerializedName("course_id")
        private String courseId;
        @SerializedName("course_name")
        private String courseName;
        private String title;
        @SerializedName("teacher_face")
        private String teacherFace;
        @SerializedName("teacher_name")
        private String teacherName;
        /**
         * video_duration and video_time are separate keys kept apart, and both stay raw strings
         * with no parsing here.
         */
        @SerializedName("video_duration")
        private String videoDuration;
        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("video_time")
        private String videoTime;
        @SerializedName("people_count")
        private String peopleCount;
        private String price;

        public String getLvId() {
            return lvId;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getTitle() {
            return title;
        }

        public String getTeacherFace() {
            return teacherFace;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getVideoDuration() {
            return videoDuration;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getPeopleCount() {
            return peopleCount;
        }

        public String getPrice() {
            return price;
        }
    }
}
