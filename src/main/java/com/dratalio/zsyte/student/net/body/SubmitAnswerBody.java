/*
 * Holds an answer submission. It has overloaded constructors for the plan-based forms and one exam
 * form, and each constructor fills only its own subset of fields, leaving the rest null (or 0 for
 * type).
 */
package com.dratalio.zsyte.student.net.body;

import java.util.List;

public class SubmitAnswerBody {
    private String planId;
    private String topicId;
    private String choice;
    private int type;
    private String semesterId;
    private String imgUrl;
    private String stemId;
    private List<String> imageArr;
    private String image;
    private String examId;
    private String paperId;
    private String topicType;
    private String isNew;

    /**
     * The base plan form, which takes a plan, topic, choice, type and semester, with no image.
     */
    public SubmitAnswerBody(String planId, String topicId, String choice, int type, String semesterId) {
        this.planId = planId;
        this.topicId = topicId;
        this.choice = choice;
        this.type = type;
        this.semesterId = semesterId;
    }

    /**
     * The base plan form plus a single image URL.
     */
    public SubmitAnswerBody(String planId, String topicId, String choice, int type, String semesterId, String imgUrl) {
        this.planId = planId;
        this.topicId = topicId;
        this.choice = choice;
        this.type = type;
        this.semesterId = semesterId;
        this.imgUrl = imgUrl;
    }

    /**
     * The base plan form plus an image URL and a stemId.
     */
    public SubmitAnswerBody(String planId, String topicId, String choice, int type, String semesterId, String imgUrl, String stemId) {
        this.planId = planId;
        this.topicId = topicId;
        this.choice = choice;
        this.type = type;
        this.semesterId = semesterId;
        // imgUrl is assigned only when it is not null; otherwise the field keeps its default null.
        if(imgUrl != null){
            this.imgUrl = imgUrl;
        }
        this.stemId = stemId;
    }

    /**
     * The plan form with a list of image URLs instead of a single URL.
     */
    public SubmitAnswerBody(String planId, String topicId, String choice, int type, String semesterId, List<String> imageArr) {
        this.planId = planId;
        this.topicId = topicId;
        this.choice = choice;
        this.type = type;
        this.semesterId = semesterId;
        this.imageArr = imageArr;
    }

    /**
     * The exam form, which uses examId, paperId, topicType and images, and leaves planId, choice
     * and semesterId null and type 0.
     */
    public SubmitAnswerBody(String examId, String paperId, String topicId, String topicType, String image, List<String> imageArr) {
        this.paperId = paperId;
        this.topicId = topicId;
        this.topicType = topicType;
        this.image = image;
        this.examId = examId;
        this.imageArr = imageArr;
        // isNew is set to "1" only by this exam constructor.
        this.isNew = "1";
    }
}
