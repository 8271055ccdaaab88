/*
 * Gson model of one listed type: a display name, an int work type as in the sample value 1, and a
 * flag for showing a new marker.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

public class HomeTypeListEntity {
    /**
     * type_name : 作业追踪
     * work_type : 1
     */

    @SerializedName("type_name")
    private String typeName;
    @SerializedName("work_type")
    private int workType;
    /**
     * The accessors drop the is prefix: isShowNew() reads the flag and setShowNew() writes it.
     */
    @SerializedName("is_show_new")
    private boolean isShowNew;

    public boolean isShowNew() {
        return isShowNew;
    }

    public void setShowNew(boolean showNew) {
        isShowNew = showNew;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }
}
