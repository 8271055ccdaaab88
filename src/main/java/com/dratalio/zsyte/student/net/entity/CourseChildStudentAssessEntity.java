/*
 * Gson maps a page of comments into this class. lv_id names the course, and comment holds the
 * rows, each with a student name, creation time, text and video level, all kept as strings.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of comments on a video course. Gson fills the inherited ListBean paging, count and average fields.
 */
public class CourseChildStudentAssessEntity extends ListEntity.ListBean {

    /**
     * The course these comments belong to, under the same lv_id key that CourseDetailEntity uses.
     */
    @SerializedName("lv_id")
    private String lvId;
    /**
     * Null when the reply has no comment key.
     */
    private List<CommentBean> comment;

    public String getLvId() {
        return lvId;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public static class CommentBean {

        @SerializedName("student_name")
        private String studentName;
        @SerializedName("create_time")
        private String createTime;
        private String content;
        @SerializedName("video_level")
        private String videoLevel;

        public String getStudentName() {
            return studentName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getVideoLevel() {
            return videoLevel;
        }
    }
}
