package com.alnevel.library.net.entity

import com.google.gson.annotations.SerializedName

/**
 * description: 教材文件
 */
data class LayeredThreeTextBookFile(
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("file_url")
    val fileUrl: String
)
