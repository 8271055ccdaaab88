/*
 * Holds a token, a session id and a room id as a Parcelable, so the three strings can travel
 * between Android components inside a Bundle or Intent.
 */
package com.baijiayun.videoplayer.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoPlayBean implements Parcelable{
    private String token;
    private String sessionId;
    private String roomId;

    public VideoPlayBean(String token, String sessionId, String roomId) {
        this.token = token;
        this.sessionId = sessionId;
        this.roomId = roomId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcelled contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written in a fixed order, and the Parcel constructor reads them
        // back in that same order. Reordering only one side would swap the field values.
        dest.writeString(this.token);
        dest.writeString(this.sessionId);
        dest.writeString(this.roomId);
    }

    protected VideoPlayBean(Parcel in) {
        this.token = in.readString();
        this.sessionId = in.readString();
        this.roomId = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<VideoPlayBean> CREATOR = new Parcelable.Creator<VideoPlayBean>() {
        @Override
        public VideoPlayBean createFromParcel(Parcel source) {
            return new VideoPlayBean(source);
        }

        @Override
        public VideoPlayBean[] newArray(int size) {
            return new VideoPlayBean[size];
        }
    };
}
