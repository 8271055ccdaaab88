/*
 * Models one topic-type group: JSON type_name fills topicName, and topicCount is read separately,
 * so nothing ties it to topicList's size.
 */
package com.alnevel.library.net.entity.stage

import com.google.gson.annotations.SerializedName

data class StageBasketEntity(
    @SerializedName("topic_type")
    var topicType: Int,
    @SerializedName("type_name")
    var topicName: String,
    @SerializedName("topic_count")
    var topicCount: Int,
    @SerializedName("topic_list")
    var topicList: ArrayList<StageBasketTopicEntity>
)
