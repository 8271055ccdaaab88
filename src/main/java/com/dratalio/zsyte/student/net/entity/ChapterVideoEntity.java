/*
 * Gson fills the file's URL and display name from file_url and file_name, and the class has
 * getters only.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One video file of a textbook chapter.
 */
public class ChapterVideoEntity {

    @SerializedName("file_url")
    private String fileUrl;
    @SerializedName("file_name")
    private String fileName;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }
}
