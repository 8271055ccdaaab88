/*
 * Gson maps the version-check reply into this class and its nested DataBean. Upgrade reads status,
 * message and data, and from DataBean it reads the name, description, force flag and download URL.
 */
package com.alnevel.library.upgrade;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the version check: status "1" with the newest version in data, "3" when the installed
 * one is the newest.
 */
public class VersionUploadEntity {
    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("version_num")
        private String versionNum;
        @SerializedName("version_name")
        private String versionName;
        /**
         * A value of 1 forces the upgrade in Upgrade.offer. When the key is missing the int stays
         * at 0, which is not forced.
         */
        @SerializedName("is_force")
        private int isForce;
        @SerializedName("download_url")
        private String downloadUrl;
        private String description;

        public String getVersionNum() {
            return versionNum;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getIsForce() {
            return isForce;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getDescription() {
            return description;
        }
    }
}
