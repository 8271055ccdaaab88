/*
 * Holds one knowledge point with its chapter and section ids and names. Gson fills it from JSON,
 * and Parcelable lets Android pass it between components.
 */
package com.alnevel.library.net.entity.paper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KpsBean(
    @SerializedName("chapter_id")
    var chapterId: Int,
    @SerializedName("chapter_name")
    var chapterName: String,
    @SerializedName("kp_id")
    var kpId: Int,
    @SerializedName("kp_name")
    var kpName: String,
    @SerializedName("section_id")
    var sectionId: Int,
    @SerializedName("section_name")
    var sectionName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the six fields in a fixed order, and createFromParcel must read them back in that
     * same order and type.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(chapterId)
        out.writeString(chapterName)
        out.writeInt(kpId)
        out.writeString(kpName)
        out.writeInt(sectionId)
        out.writeString(sectionName)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KpsBean> = Creator()
    }

    class Creator : Parcelable.Creator<KpsBean> {
        override fun createFromParcel(parcel: Parcel): KpsBean {
            // The non-null assertions throw if a string comes back null.
            return KpsBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KpsBean?> {
            return arrayOfNulls(size)
        }

    }
}
