/*
 * Reads a JSON object keyed by 1, 2, 5 and 7 into four nullable TopicBean fields.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

data class DataBean(
    @SerializedName("1")
    var selectTopicBean: TopicBean?,
    @SerializedName("2")
    var multipleTopicBean: TopicBean?,
    @SerializedName("5")
    var fillTopicBean: TopicBean?,
    @SerializedName("7")
    var answerTopicBean: TopicBean?
)
