/*
 * Holds one math practice topic, filled by Gson from snake_case keys, and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel writes the twelve
 * constructor properties in declaration order, and CREATOR reads them back in that same order, so
 * the two lists must change together.
 */
package com.alnevel.library.net.entity.live

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * 实时作答 数学巩固练习题目实体
 */
data class LiveMathPracticeTopicEntity(
    var id: String,
    var no: String,
    @SerializedName("topic_difficulty")
    var topicDifficulty: Double,
    @SerializedName("topic_diff_status")
    var topicDiffStatus: String,
    @SerializedName("topic_title")
    var topicTitle: String,
    @SerializedName("topic_type")
    var topicType: Int,
    @SerializedName("topic_methods")
    var topicMethods: ArrayList<String>,
    var options: ArrayList<String>,
    @SerializedName("is_complate")
    var isComplate: Int,
    var answer:String,
    @SerializedName("topic_answer")
    var topicAnswer:String,
    @SerializedName("answer_url")
    var answerUrl:ArrayList<String>,
) : Parcelable {

    /**
     * Each read in createFromParcel must match this write's type and position. Swapping two string
     * writes silently swaps fields, and a type mismatch shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(no)
        parcel.writeDouble(topicDifficulty)
        parcel.writeString(topicDiffStatus)
        parcel.writeString(topicTitle)
        parcel.writeInt(topicType)
        parcel.writeStringList(topicMethods)
        parcel.writeStringList(options)
        parcel.writeInt(isComplate)
        parcel.writeString(answer)
        parcel.writeString(topicAnswer)
        parcel.writeStringList(answerUrl)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static field it looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<LiveMathPracticeTopicEntity> {
        /**
         * Each !! throws NullPointerException if a null string or list was written.
         */
        override fun createFromParcel(parcel: Parcel): LiveMathPracticeTopicEntity {
            return LiveMathPracticeTopicEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<LiveMathPracticeTopicEntity?> {
            return arrayOfNulls(size)
        }
    }
}
