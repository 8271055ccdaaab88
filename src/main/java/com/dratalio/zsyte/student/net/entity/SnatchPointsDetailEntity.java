/*
 * Gson model for the detail of one item identified by pcId and pcName. It carries like state and
 * like count, a teacher-sent flag, posted and unposted counts with a rate, text lines and the
 * related topics. No field is annotated, so under default Gson naming every JSON key must match
 * the camelCase field name exactly.
 */
package com.dratalio.zsyte.student.net.entity;

import java.util.List;

public class SnatchPointsDetailEntity {
    /**
     * Flags are plain ints rather than booleans; an absent key leaves 0.
     */
    private int isLike;
    private int isTeacherSend;
    private int likes;
    private String pcId;
    private String pcName;
    private int postCount;
    /**
     * Kept as the String the server sends; this class does not compute it from postCount and
     * unPostCount.
     */
    private String postRate;
    private List<String> text;
    /**
     * Gson reads this from the key "topicInfos", the field name, not from the getTopicList and
     * setTopicList accessor names. Renaming the field therefore changes which key is parsed.
     */
    private List<TopicContentEntity> topicInfos;
    private int unPostCount;

    public int getIsLike() {
        return isLike;
    }

    public int getIsTeacherSend() {
        return isTeacherSend;
    }

    public int getLikes() {
        return likes;
    }

    public String getPcId() {
        return pcId;
    }

    public String getPcName() {
        return pcName;
    }

    public int getPostCount() {
        return postCount;
    }

    public String getPostRate() {
        return postRate;
    }

    public List<String> getText() {
        return text;
    }

    public List<TopicContentEntity> getTopicList() {
        return topicInfos;
    }

    public int getUnPostCount() {
        return unPostCount;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsTeacherSend(int isTeacherSend) {
        this.isTeacherSend = isTeacherSend;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setPcId(String pcId) {
        this.pcId = pcId;
    }

    public void setPcName(String pcName) {
        this.pcName = pcName;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setPostRate(String postRate) {
        this.postRate = postRate;
    }

    public void setText(List<String> text) {
        this.text = text;
    }

    public void setTopicList(List<TopicContentEntity> topicInfos) {
        this.topicInfos = topicInfos;
    }

    public void setUnPostCount(int unPostCount) {
        this.unPostCount = unPostCount;
    }
}
