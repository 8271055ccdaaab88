/*
 * Describes video to play as a Parcelable, as either a single url, title and id or a list of
 * ItemDataBean entries holding the same three values. writeToParcel sends the three strings and
 * then the list. The Parcel constructor reads them back in that order and builds each list element
 * through ItemDataBean.CREATOR, which reads its own three strings in write order.
 */
package com.dratalio.zsyte.student.net.entity.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoPlayEntity implements Parcelable {

    private String url;
    private String title;
    private String videoId;
    private List<ItemDataBean> itemDataBeanList;


    /**
     * Leaves itemDataBeanList null.
     */
    public VideoPlayEntity(String url, String title, String videoId) {


        this.url = url;
        this.title = title;
        this.videoId = videoId;
    }

    public List<ItemDataBean> getItemDataBeanList() {
        return itemDataBeanList;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setItemDataBeanList(List<ItemDataBean> itemDataBeanList) {
        this.itemDataBeanList = itemDataBeanList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Leaves url, title and videoId null.
     */
    public VideoPlayEntity(List<ItemDataBean> itemDataBeanList) {
        this.itemDataBeanList = itemDataBeanList;
    }

    public VideoPlayEntity() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.videoId);
        // writeTypedList writes -1 for a null list; otherwise it writes the size and then calls
        // each element's writeToParcel. A null list therefore reads back as null, and an empty one
        // as an empty list.
        dest.writeTypedList(this.itemDataBeanList);
    }

    protected VideoPlayEntity(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.videoId = in.readString();
        // createTypedArrayList needs ItemDataBean.CREATOR to rebuild each element and returns a
        // new ArrayList, not the sender's list object.
        this.itemDataBeanList = in.createTypedArrayList(ItemDataBean.CREATOR);
    }

    public static final Parcelable.Creator<VideoPlayEntity> CREATOR = new Parcelable.Creator<VideoPlayEntity>() {
        @Override
        public VideoPlayEntity createFromParcel(Parcel source) {
            return new VideoPlayEntity(source);
        }

        @Override
        public VideoPlayEntity[] newArray(int size) {
            return new VideoPlayEntity[size];
        }
    };


    /**
     * One video entry of the list, parcelled on its own with the same url, title and id order as
     * the outer class.
     */
    public static class ItemDataBean implements Parcelable {
        private String url;
        private String title;
        private String videoId;

        /**
         * Leaves all three strings null, to be filled by the setters.
         */
        public ItemDataBean() {

        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.title);
            dest.writeString(this.videoId);
        }

        /**
         * Must read url, title and videoId in the order writeToParcel writes them, or the values
         * land in the wrong fields.
         */
        protected ItemDataBean(Parcel in) {
            this.url = in.readString();
            this.title = in.readString();
            this.videoId = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer class's Parcel constructor to rebuild each
         * list element.
         */
        public static final Parcelable.Creator<ItemDataBean> CREATOR = new Parcelable.Creator<ItemDataBean>() {
            @Override
            public ItemDataBean createFromParcel(Parcel source) {
                return new ItemDataBean(source);
            }

            @Override
            public ItemDataBean[] newArray(int size) {
                return new ItemDataBean[size];
            }
        };
    }
}
