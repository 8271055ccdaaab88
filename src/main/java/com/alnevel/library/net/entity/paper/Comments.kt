/*
 * Maps a snake_case JSON object onto fields via Gson SerializedName; the total score stays a
 * string.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

/**
 * Only dimensions is nullable without a default; the other fields default to empty strings.
 */
data class Comments(
    @SerializedName("general_comments")
    val generalComments: String = "",
    val highlights: String = "",
    @SerializedName("total_score")
    val totalScore: String = "",
    val dimensions: List<Dimensions>?,
    @SerializedName("compositon_ocr")
    val compositonOcr:String="",
    @SerializedName("post_compositon_ocr")
    val postCompositonOcr:String="",
    @SerializedName("requirement_ocr")
    val requirementOcr:String="",
    val guide: String = ""
)
