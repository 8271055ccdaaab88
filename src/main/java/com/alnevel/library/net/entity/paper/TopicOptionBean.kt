/*
 * Holds one option of a choice topic, filled from JSON by Gson through the serialized names, and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must keep the four fields in the same order (content, correct flag, id, score), or values land
 * in the wrong fields.
 */
package com.alnevel.library.net.entity.paper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 选择题的选项
 */
data class TopicOptionBean(
    @SerializedName("option_content") var optionContent: String,
    @SerializedName("option_correct") var optionCorrect: Int,
    @SerializedName("option_id") var optionId: Int,
    @SerializedName("option_score") var optionScore: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TopicOptionBean> {
        override fun createFromParcel(parcel: Parcel): TopicOptionBean {
            // Reads in write order; the content string is asserted non-null, so a null there
            // throws, while optionScore may stay null.
            return TopicOptionBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TopicOptionBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionContent)
        parcel.writeInt(optionCorrect)
        parcel.writeInt(optionId)
        parcel.writeString(optionScore)
    }
}
