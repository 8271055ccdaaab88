/*
 * Gson maps one topic's id, number and integer completion flag from JSON.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

data class NoArrBean(
    @SerializedName("topic_id")
    var topicId: String,
    var no: String,
    @SerializedName("is_complete")
    var isComplete: Int
)
