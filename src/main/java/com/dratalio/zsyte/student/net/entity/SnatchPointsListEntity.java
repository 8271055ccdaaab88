/*
 * Gson model of one node: its level, parent id, numeric pcId, name and an is_imperfect flag, plus
 * a list of ListBean entries that each carry their own level, parent and status. Only is_imperfect
 * has an explicit key; the rest use their field names under default Gson naming.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SnatchPointsListEntity {
    /**
     * Int flag from the snake_case key "is_imperfect"; 0 when absent.
     */
    @SerializedName("is_imperfect")
    private int isImperfect;
    private int level;
    /**
     * Null when the JSON has no "list" key, so callers iterating it must handle null.
     */
    private List<ListBean> list;
    private int parentId;
    private int pcId;
    private String pcName;

    public int getIsImperfect() {
        return isImperfect;
    }

    public int getLevel() {
        return level;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getParentId() {
        return parentId;
    }

    public int getPcId() {
        return pcId;
    }

    public String getPcName() {
        return pcName;
    }

    public void setIsImperfect(int isImperfect) {
        this.isImperfect = isImperfect;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPcId(int pcId) {
        this.pcId = pcId;
    }

    public void setPcName(String pcName) {
        this.pcName = pcName;
    }

    /**
     * One child entry. endTime and postTime are raw Strings, so any date parsing or ordering by
     * time is done by the caller.
     */
    public static class ListBean {
        private String endTime;
        private int isTeacherSend;
        private int level;
        private int parentId;
        private String pcId;
        private String pcName;
        private String postTime;
        private int status;

        public String getEndTime() {
            return endTime;
        }

        public int getIsTeacherSend() {
            return isTeacherSend;
        }

        public int getLevel() {
            return level;
        }

        public int getParentId() {
            return parentId;
        }

        public String getPcId() {
            return pcId;
        }

        public String getPcName() {
            return pcName;
        }

        public String getPostTime() {
            return postTime;
        }

        public int getStatus() {
            return status;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsTeacherSend(int isTeacherSend) {
            this.isTeacherSend = isTeacherSend;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setPcId(String pcId) {
            this.pcId = pcId;
        }

        public void setPcName(String pcName) {
            this.pcName = pcName;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
