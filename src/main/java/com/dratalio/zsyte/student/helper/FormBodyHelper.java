/*
 * Builds okhttp FormBody request bodies for live-course and practice-correction calls. Each method
 * takes a fresh FormBody.Builder from getInstance and adds fields under fixed names. Numbers
 * become decimal text through String.valueOf, and the builder is discarded after build(). No state
 * is shared between calls, so bodies can be built in any order or concurrently without mixing
 * fields.
 */
package com.dratalio.zsyte.student.helper;

import okhttp3.FormBody;

public class FormBodyHelper {

    // 每次请求使用新的构建器，避免参数在多次请求间累积
    private static FormBody.Builder getInstance() {
        return new FormBody.Builder();
    }

    // region ************************************************直播***********************************************
    public static FormBody liveListBody(int type, int page) {
        // Ints are encoded as plain decimal text; for example type 1 and page 2 become type=1 and
        // page=2.
        return getInstance()
                .add("type", String.valueOf(type))
                .add("page", String.valueOf(page))
                .build();
    }

    public static FormBody liveCourseDetailBody(String courseId, int type) {
        return getInstance()
                .add("courseId", courseId)
                .add("type", String.valueOf(type))
                .build();
    }

    public static FormBody liveCourseIntroduceBody(String courseId) {
        return getInstance()
                .add("courseId", courseId)
                .build();
    }

    public static FormBody liveAddAssessBody(String courseId, String comment, float level, String studentId) {
        return getInstance()
                .add("courseId", courseId)
                .add("comment", comment)
                .add("level", String.valueOf(level))
                .add("studentId", studentId)
                .build();
    }

    public static FormBody studentAssessListBody(String courseId, int page) {
        return getInstance()
                .add("courseId", courseId)
                .add("page", String.valueOf(page))
                .build();
    }
    // endregion

    // region *********************************************练习纠错************************************************
    public static FormBody coursePracticeListBody(int type, int status, int page) {
        // Sends three numeric fields; all are converted the same way, so negative values pass
        // through as "-1" and similar.
        return getInstance()
                .add("type", String.valueOf(type))
                .add("status", String.valueOf(status))
                .add("page", String.valueOf(page))
                .build();
    }

    /**
     * Produces the same two fields as coursePracticeTopicBody and courseViewSheelBody, so the
     * three bodies are identical for the same arguments.
     */
    public static FormBody coursePracticeTopicDetailBody(String practiceId, String subjectId) {
        return getInstance()
                .add("practiceId", practiceId)
                .add("subjectId", subjectId)
                .build();
    }

    public static FormBody coursePracticeTopicBody(String practiceId, String subjectId) {
        return getInstance()
                .add("practiceId", practiceId)
                .add("subjectId", subjectId)
                .build();
    }

    /**
     * FormBody keeps insertion order, so the encoded body lists the fields exactly as added here,
     * from practiceId through subjectId.
     */
    public static FormBody coursePracticeSaveBody(String practiceId,
                                                  String topicId,
                                                  String answer,
                                                  String originAnswer,
                                                  String subjectId) {
        return getInstance()
                .add("practiceId", practiceId)
                .add("topicId", topicId)
                .add("answer", answer)
                .add("originAnswer", originAnswer)
                .add("subjectId", subjectId)
                .build();
    }

    public static FormBody coursePracticeSubmitBody(String practiceId) {
        return getInstance()
                .add("practiceId", practiceId)
                .build();
    }

    public static FormBody courseViewSheelBody(String practiceId, String subjectId) {
        return getInstance()
                .add("practiceId", practiceId)
                .add("subjectId", subjectId)
                .build();
    }
    // endregion

}
