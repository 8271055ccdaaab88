/*
 * Gson-mapped data holder for one English topic's detail. @SerializedName maps the snake_case JSON
 * keys to camelCase properties, while no, type, scoring and answer bind by their own names.
 * topicOption holds LiveOptionsBean items.
 */
package com.alnevel.library.net.entity.live

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property is var, so a parsed instance can be edited in place, and data-class equality
 * compares all thirteen properties.
 */
data class LiveEnglishTopicDetailEntity(
    @SerializedName(value = "topic_id")
    var topicId: String,
    var no: String,
    @SerializedName(value = "subject_id")
    var subjectId: String,
    @SerializedName(value = "topic_title")
    var topicTitle: String,
    var type: Int,
    @SerializedName(value = "parse_content")
    var parseContent: String,
    @SerializedName(value = "topic_avg")
    var topicAvg: String,
    var scoring: String,
    @SerializedName(value = "class_rate")
    var classRate: String,
    var answer: ArrayList<String>,
    @SerializedName(value = "answer_url")
    var answerUrl: ArrayList<String>,
    @SerializedName(value = "collect_answer")
    var collectAnswer: ArrayList<String>,
    @SerializedName(value = "topic_option")
    var topicOption: ArrayList<LiveOptionsBean>
)
