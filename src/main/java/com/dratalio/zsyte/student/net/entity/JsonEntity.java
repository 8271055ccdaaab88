/*
 * Holds one page of LivePracticeListEntity.DataBean rows with its paging values, read by Gson from
 * snake_case keys. Unlike the ListBean types, it keeps the paging fields at this level beside its
 * own data array.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JsonEntity {

    /**
     * current_page and list_total are Strings while the other page fields are ints. Gson turns a
     * JSON number 3 into "3" for the String fields and a numeric string "3" into 3 for the int
     * fields.
     */
    @SerializedName("current_page")
    private String currentPage;
    private List<LivePracticeListEntity.DataBean> data;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("list_total")
    private String listTotal;
    @SerializedName("next_page")
    private int nextPage;
    @SerializedName("pre_page")
    private int prePage;

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public List<LivePracticeListEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<LivePracticeListEntity.DataBean> data) {
        this.data = data;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public String getListTotal() {
        return listTotal;
    }

    public void setListTotal(String listTotal) {
        this.listTotal = listTotal;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public int getPrePage() {
        return prePage;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }
}
