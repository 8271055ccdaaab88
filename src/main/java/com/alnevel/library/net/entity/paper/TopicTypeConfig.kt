/*
 * Carries display settings for one topic type, read from JSON by Gson and passed between Android
 * components as a Parcelable. The parcel holds five ints in declaration order, so writeToParcel
 * and createFromParcel must change together.
 */
package com.alnevel.library.net.entity.paper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 不同题型配置信息
 */
data class TopicTypeConfig(
    @SerializedName("show_content") var showContent: Boolean,
    @SerializedName("show_option") var showOption: Boolean,
    @SerializedName("show_parse") var showParse: Boolean,
    @SerializedName("slave_alone_no") var slaveAloneNo: Int,
    @SerializedName("word_count") var wordCount: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TopicTypeConfig> {
        override fun createFromParcel(parcel: Parcel): TopicTypeConfig {
            return TopicTypeConfig(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TopicTypeConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is written as 1 for true and 0 for false, so the three flags come back
        // unchanged when read with the nonzero test in createFromParcel.
        parcel.writeInt(if (showContent) 1 else 0)
        parcel.writeInt(if (showOption) 1 else 0)
        parcel.writeInt(if (showParse) 1 else 0)
        parcel.writeInt(slaveAloneNo)
        parcel.writeInt(wordCount)
    }
}
