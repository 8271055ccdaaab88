/*
 * Gson model of one semester: its id, its display name and an integer status, with the two string
 * fields mapped from snake_case keys.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

public class SemesterEntity {
    @SerializedName("semester_id")
    private String semesterId;
    @SerializedName("semester_name")
    private String semesterName;
    /**
     * No annotation, so it is read from the key "status"; a missing key leaves 0.
     */
    private int status;

    public String getSemesterId() {
        return semesterId;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public int getStatus() {
        return status;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
