/*
 * Static factories that each build a new OkHttp FormBody for one API call. Each factory maps its
 * arguments onto fixed field names, in the order they are added. Numbers go through
 * String.valueOf, so an int 3 is sent as "3" and a float 4.5f as "4.5". No state is kept between
 * calls.
 */
package app.cache;

import okhttp3.FormBody;

/**
 * 接口请求使用的表单
 */
public class FormBodies {
    public static FormBody typeBody(String type) {
        return new FormBody.Builder()
                .add("type", type)
                .build();
    }

    /**
     * All three ints are sent as decimal text. For example, type 1, status 0 and page 2 encode as
     * type=1&status=0&page=2.
     */
    public static FormBody typeStatusPageBody(int type, int status, int page) {
        return new FormBody.Builder()
                .add("type", String.valueOf(type))
                .add("status", String.valueOf(status))
                .add("page", String.valueOf(page))
                .build();
    }

    /**
     * The originalAnswer parameter is sent under the key "originAnswer".
     */
    public static FormBody answerBody(String practiceId, String topicId, String answer, String originalAnswer, String subjectId) {
        return new FormBody.Builder()
                .add("practiceId", practiceId)
                .add("topicId", topicId)
                .add("answer", answer)
                .add("originAnswer", originalAnswer)
                .add("subjectId", subjectId)
                .build();
    }

    public static FormBody practiceIdBody(String id) {
        return new FormBody.Builder()
                .add("practiceId", id)
                .build();
    }

    public static FormBody practiceSubjectBody(String id, String subjectId) {
        return new FormBody.Builder()
                .add("practiceId", id)
                .add("subjectId", subjectId)
                .build();
    }

    /**
     * Sends the same two fields, practiceId and subjectId, as practiceSubjectBody.
     */
    public static FormBody practiceSubjectKeyBody(String id, String subjectId) {
        return new FormBody.Builder()
                .add("practiceId", id)
                .add("subjectId", subjectId)
                .build();
    }

    /**
     * Also sends only practiceId and subjectId, identical in content to practiceSubjectBody.
     */
    public static FormBody practiceSubjectCodeBody(String id, String subjectId) {
        return new FormBody.Builder()
                .add("practiceId", id)
                .add("subjectId", subjectId)
                .build();
    }

    /**
     * The parameters map to keys as follows: itemId goes to topicId, count to topicType, paperCode
     * to examId and answer to student_answer. isNew is always "1".
     */
    public static FormBody topicAnswerBody(String paperId, String itemId, String count,
                                           String answer, String paperCode) {
        return new FormBody.Builder()
                .add("paperId", paperId)
                .add("topicId", itemId)
                .add("topicType", count)
                .add("examId", paperCode)
                .add("student_answer", answer)
                .add("isNew", String.valueOf(1))
                .build();
    }

    /**
     * The rating goes through String.valueOf(float), so 4f is sent as "4.0". The questionContent
     * argument is sent under the key "studentId".
     */
    public static FormBody commentBody(String courserId, String content, float rating, String questionContent) {
        return new FormBody.Builder()
                .add("courseId", courserId)
                .add("comment", content)
                .add("level", String.valueOf(rating))
                .add("studentId", questionContent).build();
    }

    public static FormBody courseTypeBody(String courserId, int type) {
        return new FormBody.Builder()
                .add("courseId", courserId)
                .add("type", String.valueOf(type))
                .build();
    }

    public static FormBody courseIdBody(String courserId) {
        return new FormBody.Builder()
                .add("courseId", courserId)
                .build();
    }

    /**
     * The simGUID value is sent under the key "user_number".
     */
    public static FormBody chapterBody(String courserId, String chapterId, int type, String simGUID) {
        return new FormBody.Builder().add("courseId", courserId)
                .add("chapterId", chapterId)
                .add("type", String.valueOf(type))
                .add("user_number", simGUID)
                .build();
    }

    /**
     * A live lesson's detail: id is the course id for type 2 (courses), else the chapter id.
     */
    public static FormBody chapterDetailBody(String id, int type) {
        return new FormBody.Builder()
                .add("id", id)
                .add("type", String.valueOf(type))
                .build();
    }

    public static FormBody typePageBody(int typeIndex, int curPage) {
        return new FormBody.Builder()
                .add("type", String.valueOf(typeIndex))
                .add("page", String.valueOf(curPage))
                .build();
    }

    /**
     * The student's answer goes under "stuAnswer", and itemId goes under "topicId".
     */
    public static FormBody paperAnswerBody(String paperId, String itemId, String stuAnswer) {
        return new FormBody.Builder().add("paperId", paperId)
                .add("topicId", itemId)
                .add("stuAnswer", stuAnswer)
                .build();
    }

    public static FormBody chapterTopicBody(String chapterId, String type, String itemId, String stuAnswer) {
        return new FormBody.Builder()
                .add("chapterId", chapterId)
                .add("type", type)
                .add("topicId", itemId)
                .add("stuAnswer", stuAnswer)
                .build();
    }

    public static FormBody productTypeBody(String productId, String type) {
        return new FormBody.Builder()
                .add("productId", productId)
                .add("type", type)
                .build();
    }

    /**
     * Unlike paperAnswerBody, the student's answer is sent under "answer", not "stuAnswer".
     */
    public static FormBody productAnswerBody(String productId, String topicId, String stuAnswer) {
        return new FormBody.Builder()
                .add("productId", productId)
                .add("topicId", topicId)
                .add("answer", stuAnswer)
                .build();
    }

    /**
     * The from argument is sent as "courseId", and the page number as decimal text.
     */
    public static FormBody coursePageBody(String from, int curPage) {
        return new FormBody.Builder()
                .add("courseId", from)
                .add("page", String.valueOf(curPage))
                .build();
    }

    /**
     * isConfirm is always "1". overTime is passed through as isExpireSubmit with whatever value
     * the caller gives.
     */
    public static FormBody paperSubmitBody(String paperId, int overTime, String paperCode) {
        return new FormBody.Builder()
                .add("paperId", paperId)
                .add("examId", paperCode)
                .add("isConfirm", String.valueOf(1))
                .add("isExpireSubmit", String.valueOf(overTime))
                .build();
    }

    public static FormBody imageUrlBody(String path) {
        return new FormBody.Builder()
                .add("imgUrl", path)
                .build();
    }

    /**
     * The mapping is id to lvId, curPosition to video_time, totalPosition to play_time and isHD to
     * video_type. Longs are written in full decimal.
     */
    public static FormBody videoProgressBody(String id, long curPosition, long totalPosition, int isHD) {
        return new FormBody.Builder()
                .add("lvId", id)
                .add("video_time", String.valueOf(curPosition))
                .add("play_time", String.valueOf(totalPosition))
                .add("video_type", String.valueOf(isHD))
                .build();
    }
}
