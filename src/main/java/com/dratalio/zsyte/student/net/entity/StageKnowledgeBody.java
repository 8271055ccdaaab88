/*
 * Request body for a knowledge query, shaped for Gson serialisation. The constructor chosen sets
 * the mode. The eight-argument constructor takes a page and sets isMethod to false. The
 * seven-argument one leaves page at 0 and sets isMethod to true. Both fix limit at 10, and isApp
 * is always true through its field initializer.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StageKnowledgeBody {
    private int subjectId;
    private String semesterId;
    private String minRage;
    private String maxRage;
    private String count;
    private String methodCount;
    /**
     * Serialised under the key "methodids"; every other field is written under its own Java name.
     */
    @SerializedName("methodids")
    private List<String> methodIds;
    private boolean isMethod;
    private int page;
    private int limit;
    /**
     * The field initializer runs before either constructor body, so every instance sends isApp as
     * true unless it is changed by reflection.
     */
    private boolean isApp = true;

    /**
     * Builds a single-line dump of all fields for logging; it has no effect on the serialised
     * body.
     */
    @Override
    public String toString() {
        return "StageKnowledgeBody{" +
                "subjectId=" + subjectId +
                ", semesterId='" + semesterId + '\'' +
                ", minRage='" + minRage + '\'' +
                ", maxRage='" + maxRage + '\'' +
                ", count='" + count + '\'' +
                ", methodCount='" + methodCount + '\'' +
                ", methodIds=" + methodIds +
                ", page=" + page +
                ", limit=" + limit +
                ", isApp=" + isApp +
                ", isMethod=" + isMethod +
                '}';
    }

    /**
     * Paged mode. For example, page 2 with limit 10 asks for the second block of ten results, and
     * isMethod false marks this as the non-method query.
     */
    public StageKnowledgeBody(int subjectId, String semesterId, String minRage, String maxRage, String count, String methodCount, List<String> methodIds, int page) {
        this.subjectId = subjectId;
        this.semesterId = semesterId;
        this.minRage = minRage;
        this.maxRage = maxRage;
        this.count = count;
        this.methodCount = methodCount;
        this.methodIds = methodIds;
        this.page = page;
        this.isMethod = false;
        this.limit = 10;
    }

    /**
     * Method mode. page is never assigned, so it keeps its default of 0 and is serialised as 0
     * next to limit 10.
     */
    public StageKnowledgeBody(int subjectId, String semesterId, String minRage, String maxRage, String count, String methodCount, List<String> methodIds) {
        this.subjectId = subjectId;
        this.semesterId = semesterId;
        this.minRage = minRage;
        this.maxRage = maxRage;
        this.count = count;
        this.methodCount = methodCount;
        this.methodIds = methodIds;
        this.isMethod = true;
        this.limit = 10;
    }
}
