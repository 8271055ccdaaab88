/*
 * Wraps a reply in a generic envelope of data, message and status. The data field is any ListBean
 * subclass, so every payload also carries the shared paging and count fields. Gson must be given
 * the full parameterized type, for example through a TypeToken, to know which subclass to build
 * for data. Both the subclass's own fields and the inherited ListBean fields are then read from
 * the same JSON object.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

public class ListEntity<T extends ListEntity.ListBean> {
    /**
     * Null when the reply has no data key, so callers check it before reading paging or payload
     * fields.
     */
    private T data;
    private String message;
    /**
     * status is a String, so checking it means comparing text. A JSON number such as 1 arrives as
     * "1".
     */
    private String status;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Base for payloads such as HomeWorkTabChildEntity and ImprovePlanListEntity, and Gson reads
     * these fields for every subclass. A subclass field with the same JSON name as one here makes
     * Gson throw when it creates the adapter.
     */
    public static class ListBean {

        /**
         * Paging types are mixed: current_page is a String while last_page, next_page and pre_page
         * are ints. Comparing the current page with the last one needs Integer.parseInt first, for
         * example "3" against 5.
         */
        @SerializedName("current_page")
        private String currentPage;
        @SerializedName("current_show_topic_no")
        private String currentShowTopicNo;
        @SerializedName("current_topic_no")
        private String currentTopicNo;
        /**
         * is_commented and list_total are ints that read as 0 when absent. A value like "abc" in
         * any int field makes Gson throw JsonSyntaxException, and the whole envelope fails to
         * parse.
         */
        @SerializedName("is_commented")
        private int isCommented;
        @SerializedName("last_page")
        private int lastPage;
        /**
         * level_avg, people_count, total_eval and total_stu stay Strings even when the JSON sends
         * numbers, so any arithmetic on them needs parsing by the caller.
         */
        @SerializedName("level_avg")
        private String levelAvg;
        @SerializedName("list_total")
        private int listTotal;
        @SerializedName("next_page")
        private int nextPage;
        @SerializedName("people_count")
        private String peopleCount;
        @SerializedName("pre_page")
        private int prePage;
        @SerializedName("total_eval")
        private String totalEval;
        @SerializedName("total_stu")
        private String totalStu;

        public String getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public String getCurrentShowTopicNo() {
            return currentShowTopicNo;
        }

        public void setCurrentShowTopicNo(String currentShowTopicNo) {
            this.currentShowTopicNo = currentShowTopicNo;
        }

        public String getCurrentTopicNo() {
            return currentTopicNo;
        }

        public void setCurrentTopicNo(String currentTopicNo) {
            this.currentTopicNo = currentTopicNo;
        }

        public int getIsCommented() {
            return isCommented;
        }

        public void setIsCommented(int isCommented) {
            this.isCommented = isCommented;
        }

        public int getLastPage() {
            return lastPage;
        }

        public void setLastPage(int lastPage) {
            this.lastPage = lastPage;
        }

        public String getLevelAvg() {
            return levelAvg;
        }

        public void setLevelAvg(String levelAvg) {
            this.levelAvg = levelAvg;
        }

        public int getListTotal() {
            return listTotal;
        }

        public void setListTotal(int listTotal) {
            this.listTotal = listTotal;
        }

        public int getNextPage() {
            return nextPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public String getPeopleCount() {
            return peopleCount;
        }

        public void setPeopleCount(String peopleCount) {
            this.peopleCount = peopleCount;
        }

        public int getPrePage() {
            return prePage;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public String getTotalEval() {
            return totalEval;
        }

        public void setTotalEval(String totalEval) {
            this.totalEval = totalEval;
        }

        public String getTotalStu() {
            return totalStu;
        }

        public void setTotalStu(String totalStu) {
            this.totalStu = totalStu;
        }
    }
}
