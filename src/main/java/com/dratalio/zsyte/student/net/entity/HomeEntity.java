/*
 * Gson turns the home reply into this object and its nested banner, exam-report and video beans.
 * The setters let the app replace banners, videos and flags after the request. When their key is
 * absent, int flags and counts default to 0, the boolean to false, and lists and beans to null, so
 * a reader must handle null.
 */
package com.dratalio.zsyte.student.net.entity;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home page (index/new-exam): banners, the latest exam report, the videos and the notice
 * flags. workNotify, hasReport and noticeBannerList are filled in by the app, not by the server.
 */
public class HomeEntity {

    @SerializedName("banner_bean")
    private List<BannerBean> bannerBean;
    /**
     * detailBean and examInfoBean share the DetailBean type but come from different keys.
     * examInfoBean has only a getter.
     */
    @SerializedName("detail_bean")
    private DetailBean detailBean;
    @SerializedName("exam_info_bean")
    private DetailBean examInfoBean;
    private List<VideoBean> videos;
    /**
     * The int flags and the message count come straight from the reply and read 0 when their key
     * is missing. videoNotice and isKnowledgeBill can be overwritten, while workNotice and
     * messageIconNum have getters only.
     */
    @SerializedName("video_notice")
    private int videoNotice;
    @SerializedName("work_notice")
    private int workNotice;
    @SerializedName("is_knowledge_bill")
    private int isKnowledgeBill;
    @SerializedName("message_icon_num")
    private int messageIconNum;
    /**
     * Reuses the DataBean type of HomeWorkTabChildEntity, so a change to that class changes this
     * field's shape too.
     */
    @SerializedName("work_notify")
    private HomeWorkTabChildEntity.DataBean workNotify;
    @SerializedName("has_report")
    private boolean hasReport;
    /**
     * transient keeps Gson from reading or writing the drawables, which are not JSON data. The
     * field is null until setNoticeBannerList is called.
     */
    private transient List<Drawable> noticeBannerList;

    public List<BannerBean> getBannerBean() {
        return bannerBean;
    }

    public void setBannerBean(List<BannerBean> bannerBean) {
        this.bannerBean = bannerBean;
    }

    public DetailBean getDetailBean() {
        return detailBean;
    }

    public void setDetailBean(DetailBean detailBean) {
        this.detailBean = detailBean;
    }

    public DetailBean getExamInfoBean() {
        return examInfoBean;
    }

    public List<VideoBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoBean> videos) {
        this.videos = videos;
    }

    public int getVideoNotice() {
        return videoNotice;
    }

    public void setVideoNotice(int videoNotice) {
        this.videoNotice = videoNotice;
    }

    public int getWorkNotice() {
        return workNotice;
    }

    public int getIsKnowledgeBill() {
        return isKnowledgeBill;
    }

    public void setIsKnowledgeBill(int isKnowledgeBill) {
        this.isKnowledgeBill = isKnowledgeBill;
    }

    public int getMessageIconNum() {
        return messageIconNum;
    }

    public HomeWorkTabChildEntity.DataBean getWorkNotify() {
        return workNotify;
    }

    public void setWorkNotify(HomeWorkTabChildEntity.DataBean workNotify) {
        this.workNotify = workNotify;
    }

    /**
     * The getter is named isHasReport after the boolean field hasReport. It returns false unless a
     * has_report key or setHasReport has set it.
     */
    public boolean isHasReport() {
        return hasReport;
    }

    public void setHasReport(boolean hasReport) {
        this.hasReport = hasReport;
    }

    public List<Drawable> getNoticeBannerList() {
        return noticeBannerList;
    }

    public void setNoticeBannerList(List<Drawable> noticeBannerList) {
        this.noticeBannerList = noticeBannerList;
    }

    /**
     * A banner: haveUrl "1" opens url as a web page, otherwise id picks a screen.
     */
    public static class BannerBean {
        private int id;
        @SerializedName("have_url")
        private String haveUrl;
        @SerializedName("img_url")
        private String imgUrl;
        private String name;
        private String url;

        /**
         * Lets the app build a banner locally with the same five values Gson would fill.
         */
        public BannerBean(int id, String haveUrl, String imgUrl, String name, String url) {
            this.id = id;
            this.haveUrl = haveUrl;
            this.imgUrl = imgUrl;
            this.name = name;
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public String getHaveUrl() {
            return haveUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * The latest exam report shown on the home page.
     */
    public static class DetailBean {
        @SerializedName("exam_id")
        private String examId;
        @SerializedName("subject_id")
        private String subjectId;
        @SerializedName("subject_name")
        private String subjectName;
        @SerializedName("create_time")
        private String createTime;
        /**
         * scoring and score_sum are kept as the strings the reply sends, with no parsing here.
         */
        private String scoring;
        @SerializedName("score_sum")
        private String scoreSum;
        private String name;
        /**
         * An int read straight from the reply, 0 when the key is missing.
         */
        @SerializedName("is_black")
        private int isBlack;

        public String getExamId() {
            return examId;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getScoring() {
            return scoring;
        }

        public String getScoreSum() {
            return scoreSum;
        }

        public String getName() {
            return name;
        }

        public int getIsBlack() {
            return isBlack;
        }
    }

    /**
     * One home-page video card with its lv_id, title, cover image and viewer count, all as
     * strings.
     */
    public static class VideoBean {
        @SerializedName("lv_id")
        private String lvId;
        private String title;
        @SerializedName("video_img")
        private String videoImg;
        @SerializedName("people_count")
        private String peopleCount;

        public String getLvId() {
            return lvId;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public String getPeopleCount() {
            return peopleCount;
        }
    }
}
