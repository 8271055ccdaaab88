/*
 * Carries a video's URL, title and id, plus a list of ItemDataBean entries, across a Parcel.
 * writeToParcel and the private constructor must mirror each other: the three strings come first,
 * then the list, whose items are rebuilt through ItemDataBean.CREATOR.
 */
package com.alnevel.library.net.entity.bundle

import android.os.Parcel
import android.os.Parcelable

data class VideoPlayEntity(
    var url: String = "",
    var title: String = "",
    var videoId: String = "",
    var itemDataBeanList: ArrayList<ItemDataBean> = arrayListOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoPlayEntity> =
            object : Parcelable.Creator<VideoPlayEntity> {
                override fun createFromParcel(source: Parcel): VideoPlayEntity =
                    VideoPlayEntity(source)

                override fun newArray(size: Int): Array<VideoPlayEntity?> = arrayOfNulls(size)
            }
    }

    // The list is stored as its size followed by each item's own parcel data
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt().let { size ->
            ArrayList<ItemDataBean>(size).apply {
                // Each createFromParcel call consumes one item's three strings, so a size of 2
                // reads six strings after the count.
                repeat(size) { add(ItemDataBean.CREATOR.createFromParcel(source)) }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(title)
        writeString(videoId)
        writeInt(itemDataBeanList.size)
        // Writing each item through its own writeToParcel keeps the item layout identical to what
        // ItemDataBean.CREATOR expects.
        itemDataBeanList.forEach { it.writeToParcel(this, flags) }

    }
}
