/*
 * Holds a knowledge point's id and name, and lets Android pass it between components by writing
 * both fields into a Parcel and rebuilding the object from one.
 */
package com.alnevel.library.net.entity

import android.os.Parcel
import android.os.Parcelable

data class SubjectKnowEntity(var knowledgeId: Int, var knowledgeName: String? = "") : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(knowledgeId)
        out.writeString(knowledgeName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectKnowEntity> = Creator()
    }

    class Creator : Parcelable.Creator<SubjectKnowEntity> {
        override fun createFromParcel(parcel: Parcel): SubjectKnowEntity {
            // Reads the id and then the name, in the same order writeToParcel wrote them; a null
            // name comes back as null, not as the empty default.
            return SubjectKnowEntity(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SubjectKnowEntity?> {
            return arrayOfNulls(size)
        }
    }
}
