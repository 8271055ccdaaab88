/*
 * Gson model of a holiday-work list: the data_list array becomes a list of DataBean entries. Each
 * entry describes one paper with its subject, chapter ids, publish time, topic ids, topic count
 * and type. answerStatus is the only DataBean field without @SerializedName, so Gson can match it
 * only by its own field name; otherwise it stays 0 until setAnswerStatus is called.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidayWorkEntity extends ListEntity.ListBean  {


    /**
     * chapter_id : 596e410ef652c3bc5ed1abcf,5a353401f652c3bc5eb8f482
     * publish_time : 2018-02-28 00:00:29
     * subject_name : 语文
     * paper_id : 3fda1ca76b454172
     * topic_ids : ["5a2f23b147bdc3fb107f6a1f","5a2f277c47bdc3fb107fac4e","5a3f8888f652c3bc5edca0ee","5a2f28d747bdc3fb107fb935","5a2f29f147bdc3fb107fc659","5a2f36a047bdc3fb107febf2","5a2f37a347bdc3fb107ff03b"]
     * paper_name : 七上圆的入门期末测试卷
     * topic_count : 1
     */

    @SerializedName("data_list")
    private List<DataBean> dataList;

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this entity; it
     * is null when the JSON had no data_list.
     */
    public List<DataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataBean {
        /**
         * As the sample above shows, one string may hold several chapter ids joined by commas.
         */
        @SerializedName("chapter_id")
        private String chapterId;
        /**
         * Kept as the server's text timestamp; nothing here parses it.
         */
        @SerializedName("publish_time")
        private String publishTime;
        @SerializedName("subject_name")
        private String subjectName;
        @SerializedName("paper_id")
        private String paperId;
        @SerializedName("paper_name")
        private String paperName;
        /**
         * A count held as a String, as in the sample value 1; it is not checked against the size
         * of topicIds.
         */
        @SerializedName("topic_count")
        private String topicCount;
        @SerializedName("topic_ids")
        private List<String> topicIds;
        /**
         * A missing type key leaves it 0.
         */
        @SerializedName("type")
        private int type;

        private int answerStatus;

        public int getAnswerStatus() {
            return answerStatus;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getPaperId() {
            return paperId;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public String getTopicCount() {
            return topicCount;
        }

        public void setTopicCount(String topicCount) {
            this.topicCount = topicCount;
        }

        public List<String> getTopicIds() {
            return topicIds;
        }

        public void setTopicIds(List<String> topicIds) {
            this.topicIds = topicIds;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
