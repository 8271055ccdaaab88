package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

/**
 * 试题编号
 */
data class TopicNumberBean(var index: Int,
                           @SerializedName("topic_id")
                           var topicId: String,
                           @SerializedName("is_right")
                           var isRight: String)
