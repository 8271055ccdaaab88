/*
 * Holds one named score beside its total score, both nullable floats read from JSON.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

data class Dimensions(
    @SerializedName("dimension_total_score")
    val dimensionTotalScore: Float?,
    @SerializedName("score")
    val score: Float?,
    @SerializedName("name")
    val name: String = ""
)
