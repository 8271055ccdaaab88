/*
 * Maps one chapter's playback data from JSON through Gson: the chapter's id, name and time, and a
 * list of video entries, each carrying a play URL and a session id. Values are set only by
 * deserialization and read through getters.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One chapter of a live course with its playback videos.
 */
public class PlayBackTokenEntity {

    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("chapter_name")
    private String chapterName;
    @SerializedName("chapter_time")
    private String chapterTime;
    @SerializedName("video_list")
    private List<VideoListBean> videoList;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getChapterTime() {
        return chapterTime;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    /**
     * One playable video of the chapter; a chapter may have several, kept in the JSON's order.
     */
    public static class VideoListBean {

        @SerializedName("play_url")
        private String playUrl;
        @SerializedName("session_id")
        private String sessionId;

        public String getPlayUrl() {
            return playUrl;
        }

        public String getSessionId() {
            return sessionId;
        }
    }
}
