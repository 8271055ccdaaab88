/*
 * Pairs an index with a File and makes it Parcelable.
 */
package com.alnevel.library.net.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class FileEntity(
    var index: Int,
    var file: File
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FileEntity> {
        override fun createFromParcel(parcel: Parcel): FileEntity {
            // Reads in the same order that writeToParcel writes: the int, then the serializable
            // File. Changing one order without the other breaks reading.
            return FileEntity(parcel.readInt(), parcel.readSerializable() as File)
        }

        override fun newArray(size: Int): Array<FileEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeSerializable(file)
    }
}
