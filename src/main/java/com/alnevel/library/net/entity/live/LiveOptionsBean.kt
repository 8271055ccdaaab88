package com.alnevel.library.net.entity.live

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One option group of a question: title, small_id, the student's answer, the expected answer and
 * the choice strings.
 */
data class LiveOptionsBean(
    var title: String?,
    @SerializedName("small_id")
    var smallId: String?,
    @SerializedName("stu_answer")
    var stuAnswer: String?,
    var answer: String?,
    var option: ArrayList<String>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LiveOptionsBean> {
        override fun createFromParcel(parcel: Parcel): LiveOptionsBean {
            // Read in the order writeToParcel writes.
            return LiveOptionsBean(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<LiveOptionsBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(smallId)
        parcel.writeString(stuAnswer)
        parcel.writeString(answer)
        parcel.writeStringList(option)
    }
}
