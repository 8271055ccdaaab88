/*
 * Holds a URL, title and video id as a Parcelable. writeToParcel and the private parcel
 * constructor must handle the three strings in the same order.
 */
package com.alnevel.library.net.entity.bundle

import android.os.Parcel
import android.os.Parcelable

data class ItemDataBean(
    var url: String = "",
    var title: String = "",
    var videoId: String = ""
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemDataBean> = object : Parcelable.Creator<ItemDataBean> {
            override fun createFromParcel(source: Parcel): ItemDataBean = ItemDataBean(source)
            override fun newArray(size: Int): Array<ItemDataBean?> = arrayOfNulls(size)
        }
    }

    /**
     * The reading order must match writeToParcel, since a parcel carries no field names. A null
     * string read back throws at the !! check.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(title)
        writeString(videoId)

    }
}
