/*
 * Module entry, filled by Gson from textbook_id, module_id and module_name plus an unannotated
 * round field, with a local isSelected flag. It implements Parcelable so it can be flattened into
 * an Android Parcel and rebuilt through CREATOR. writeToParcel and the protected Parcel
 * constructor must keep the same order: textbookId, moduleId, moduleName, round, then isSelected
 * as one byte.
 */
package com.dratalio.zsyte.student.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KnowHowModuleEntity implements Parcelable {

    /**
     * textbook_id : dcf7a4544eae5b2e
     * module_id : 97105bf856d3119b5d26
     * module_name : 高二下学期
     * round : 春秋/春
     */
    private boolean isSelected;
    @SerializedName("textbook_id")
    private String textbookId;
    @SerializedName("module_id")
    private String moduleId;
    @SerializedName("module_name")
    private String moduleName;
    private String round;

    public KnowHowModuleEntity() {
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getRound() {
        return round;
    }

    public String getTextbookId() {
        return textbookId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents, such as file descriptors, are flattened.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.textbookId);
        dest.writeString(this.moduleId);
        dest.writeString(this.moduleName);
        dest.writeString(this.round);
        // Stored as 1 or 0; reading treats any non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the write order; reordering either side would put values into the wrong
     * fields.
     */
    protected KnowHowModuleEntity(Parcel in) {
        this.textbookId = in.readString();
        this.moduleId = in.readString();
        this.moduleName = in.readString();
        this.round = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR to rebuild instances; newArray returns an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<KnowHowModuleEntity> CREATOR = new Parcelable.Creator<KnowHowModuleEntity>() {

        @Override
        public KnowHowModuleEntity createFromParcel(Parcel source) {
            return new KnowHowModuleEntity(source);
        }

        @Override
        public KnowHowModuleEntity[] newArray(int size) {
            return new KnowHowModuleEntity[size];
        }
    };
}
