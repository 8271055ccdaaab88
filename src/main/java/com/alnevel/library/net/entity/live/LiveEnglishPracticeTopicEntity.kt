/*
 * Holds one English practice question, filled by Gson from snake_case JSON keys, and passes it
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * with the options list prefixed by its length, and CREATOR rebuilds an instance by reading them
 * back in exactly that order. Adding, removing or reordering a field must be done identically in
 * both places.
 */
package com.alnevel.library.net.entity.live

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 功能描述:英语巩固练习
 */
data class LiveEnglishPracticeTopicEntity(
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
    var type: Int,
    @SerializedName("topic_type_str")
    var topicTypeStr: String,
    @SerializedName("topic_answer")
    var topicAnswer: String,
    @SerializedName("is_complate")
    var isComplate: Int,
    var options: ArrayList<LiveOptionsBean>,
    @SerializedName("answer_url")
    var answerUrl: ArrayList<String>,
    var scoring: String,
    @SerializedName("class_rate")
    var classRate: String,
    @SerializedName("parse_content")
    var parseContent: String,
    @SerializedName("correct_answer")
    var correctAnswer: String
) : Parcelable {
    /**
     * Zero flags that the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel has no field names, so this write order is the only contract with createFromParcel
     * below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(no)
        writeDouble(topicDifficulty)
        writeString(topicDiffStatus)
        writeString(topicTitle)
        writeInt(topicType)
        writeInt(type)
        writeString(topicTypeStr)
        writeString(topicAnswer)
        writeInt(isComplate)
        // The count goes first so the reader knows how many options to rebuild.
        writeInt(options.size)
        // Each option writes its own fields inline, so LiveOptionsBean.CREATOR must consume
        // exactly what its writeToParcel produces.
        options.forEach { it.writeToParcel(this, flags) }
        writeStringList(answerUrl)
        writeString(scoring)
        writeString(classRate)
        writeString(parseContent)
        writeString(correctAnswer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveEnglishPracticeTopicEntity> =
            object : Parcelable.Creator<LiveEnglishPracticeTopicEntity> {
                // Arguments are read in constructor order, which matches the write order field for
                // field.
                override fun createFromParcel(parcel: Parcel): LiveEnglishPracticeTopicEntity {
                    return with(parcel) {
                        LiveEnglishPracticeTopicEntity(
                            readString()!!,
                            readString()!!,
                            readDouble(),
                            readString()!!,
                            readString()!!,
                            readInt(),
                            readInt(),
                            readString()!!,
                            readString()!!,
                            readInt(),
                            ArrayList<LiveOptionsBean>().apply {
                                // The range bound is read once, e.g. a written count of 3 reads
                                // three options and then moves on to the URL list.
                                for (i in 0 until readInt())
                                    add(LiveOptionsBean.CREATOR.createFromParcel(parcel))
                            },
                            ArrayList<String>().apply {
                                // readStringList fills the fresh empty list with the strings
                                // writeStringList wrote.
                                readStringList(this)
                            },
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            readString()!!
                        )
                    }
                }

                override fun newArray(size: Int): Array<LiveEnglishPracticeTopicEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
