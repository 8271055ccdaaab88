/*
 * Model for one topic's detail, with the ids of the previous and next topics, the total count and
 * the current number. topicContent may be null, and semesterId has no serialized-name mapping.
 */
package com.alnevel.library.net.entity

import com.google.gson.annotations.SerializedName
import com.alnevel.library.net.entity.paper.TopicContentEntity

data class ImprovePlanDetailEntity(
    @SerializedName("pre_topic_id") var preTopicId: String, // 上一题id
    @SerializedName("next_topic_id") var nextTopicId: String, // 下一题id
    @SerializedName("list_total") val listTotal: Int, // 题目总数
    var semesterId: String, // 学期
    @SerializedName("origin_topic_id") var originTopicId: ArrayList<String>, // 同源题id
    @SerializedName("current_topic_no") var currentTopicNo: String, // 当前题号
    @SerializedName("topic_content") var topicContent: TopicContentEntity?,
)
