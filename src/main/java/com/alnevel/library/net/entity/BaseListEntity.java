/*
 * Maps a paged list response through Gson into one generic list plus paging numbers (current,
 * previous, next and last page, and total count) and summary values that arrive as strings. After
 * parsing, absent int keys stay 0 and absent strings stay null. Because the element type is
 * generic, the response must be parsed with a full parameterized type so Gson can build each T.
 */
package com.alnevel.library.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BaseListEntity<T> {


    /**
     * 列表可能以 data、data_list 或 list 字段返回
     */
    @SerializedName(value = "data", alternate = {"data_list", "list"})
    private ArrayList<T> data;


    /**
     * Has no SerializedName, so Gson reads it from a key spelled exactly screenType, unlike the
     * snake_case keys around it.
     */
    private int screenType;

    /**
     * Page numbers are plain ints, so a missing next or previous page reads as 0 rather than null.
     */
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("current_semester")
    private String currentSemester;

    @SerializedName("current_topic_no")
    private String currentTopicNo;

    @SerializedName("is_commented")
    private int isCommented;

    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("level_avg")
    private String levelAvg;

    @SerializedName("list_total")
    private int listTotal;
    @SerializedName("next_page")
    private int nextPage;

    /**
     * Counts and averages here are kept as the strings sent, so callers must parse them before any
     * arithmetic.
     */
    @SerializedName("people_count")
    private String peopleCount;

    @SerializedName("pre_page")
    private int prePage;
    @SerializedName("total_eval")
    private String totalEval;

    @SerializedName("total_stu")
    private String totalStu;

    public int getCurrentPage() {
        return currentPage;
    }

    public String getCurrentSemester() {
        return currentSemester;
    }

    public String getCurrentTopicNo() {
        return currentTopicNo;
    }

    /**
     * Returns the stored list itself. It is null, not empty, when none of data, data_list or list
     * appeared in the response.
     */
    public ArrayList<T> getData() {
        return data;
    }

    public int getIsCommented() {
        return isCommented;
    }

    public int getLastPage() {
        return lastPage;
    }

    public String getLevelAvg() {
        return levelAvg;
    }

    public int getListTotal() {
        return listTotal;
    }

    public int getNextPage() {
        return nextPage;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public int getPrePage() {
        return prePage;
    }

    public int getScreenType() {
        return screenType;
    }

    public String getTotalEval() {
        return totalEval;
    }

    public String getTotalStu() {
        return totalStu;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentSemester(String currentSemester) {
        this.currentSemester = currentSemester;
    }

    public void setCurrentTopicNo(String currentTopicNo) {
        this.currentTopicNo = currentTopicNo;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    public void setIsCommented(int isCommented) {
        this.isCommented = isCommented;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setLevelAvg(String levelAvg) {
        this.levelAvg = levelAvg;
    }

    public void setListTotal(int listTotal) {
        this.listTotal = listTotal;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setTotalEval(String totalEval) {
        this.totalEval = totalEval;
    }

    public void setTotalStu(String totalStu) {
        this.totalStu = totalStu;
    }
}
