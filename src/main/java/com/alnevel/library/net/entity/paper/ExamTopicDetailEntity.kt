/*
 * Wraps one topic's content with the paper and topic ids before and after it, plus the topic total
 * and current number.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

/**
 * Counts and position are kept as strings, so any arithmetic on topicTotal or currentTopicNo needs
 * parsing first.
 */
data class ExamTopicDetailEntity(
    @SerializedName("next_paper_id") var nextPaperId: String,
    @SerializedName("next_topic_id") var nextTopicId: String,
    @SerializedName("pre_paper_id") var prePaperId: String,
    @SerializedName("pre_topic_id") var preTopicId: String,
    @SerializedName("topic_total") var topicTotal: String,
    @SerializedName("current_topic_no") var currentTopicNo: String,
    @SerializedName("topic_content") var topicContentBean: TopicContentEntity
)
