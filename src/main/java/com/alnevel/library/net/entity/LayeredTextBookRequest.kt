/*
 * Passes a textbook id and name between Android components as a Parcelable.
 */
package com.alnevel.library.net.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * description: 分层练习资源选择知识点选课本请求实体
 */
data class LayeredTextBookRequest(
    var textbook_id: String,
    var textbook_name: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads the fields back in this same order, so both methods must change
        // together.
        parcel.writeString(textbook_id)
        parcel.writeString(textbook_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LayeredTextBookRequest> {
        override fun createFromParcel(parcel: Parcel): LayeredTextBookRequest {
            // The id is non-null when written, so the !! holds; the name may come back null.
            return LayeredTextBookRequest(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<LayeredTextBookRequest?> {
            return arrayOfNulls(size)
        }
    }
}
