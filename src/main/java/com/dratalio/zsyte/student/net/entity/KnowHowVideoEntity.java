/*
 * Holds one page of video entries with its paging numbers, read by Gson. The top level carries
 * page numbers and the total as ints, plus a data_list array of DataListBean records. Each record
 * gives a video's ids, name and address as Strings.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KnowHowVideoEntity {

    /**
     * All paging fields here are ints, unlike ListBean's String current_page. A missing key reads
     * as 0, so a reply without next_page looks the same as one with next_page 0.
     */
    @SerializedName("current_page")
    private int currentPage;
    /**
     * Null when data_list is absent; items keep the JSON array order.
     */
    @SerializedName("data_list")
    private List<DataListBean> dataList;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("list_total")
    private int listTotal;
    @SerializedName("next_page")
    private int nextPage;
    @SerializedName("pre_page")
    private int prePage;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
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

    public int getPrePage() {
        return prePage;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public static class DataListBean {
        private String address;
        /**
         * kp_id, section_id and unit_id are kept as text, so matching them against other ids must
         * compare strings, not numbers.
         */
        @SerializedName("kp_id")
        private String kpId;
        @SerializedName("section_id")
        private String sectionId;
        @SerializedName("unit_id")
        private String unitId;
        @SerializedName("video_id")
        private String videoId;
        @SerializedName("video_name")
        private String videoName;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getKpId() {
            return kpId;
        }

        public void setKpId(String kpId) {
            this.kpId = kpId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }
    }
}
