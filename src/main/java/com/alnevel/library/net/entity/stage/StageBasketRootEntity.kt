/*
 * Top-level wrapper: Gson reads topic_type_list into a list of topic-type groups.
 */
package com.alnevel.library.net.entity.stage

import com.google.gson.annotations.SerializedName

data class StageBasketRootEntity(
    @SerializedName("topic_type_list")
    var topicList: ArrayList<StageBasketEntity>
)
