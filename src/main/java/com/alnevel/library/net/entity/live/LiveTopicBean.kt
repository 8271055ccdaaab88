/*
 * Holds one live topic record as Gson reads it from JSON, combining topic text, answer and class
 * statistics with nested TopicOptionBean and KpsBean lists.
 */
package com.alnevel.library.net.entity.live

import com.google.gson.annotations.SerializedName
import com.alnevel.library.net.entity.paper.KpsBean
import com.alnevel.library.net.entity.paper.TopicOptionBean

/**
 * Properties marked with SerializedName take their snake_case JSON key, while unmarked ones such
 * as no, score, type, mode, scoring, answer and kps use their own names as keys; the key options
 * fills topicOption. Only topicType and isLargeTopic are Int, and every other scalar is held as
 * String. As a data class, its equals, hashCode and copy cover every property, including the three
 * lists.
 */
data class LiveTopicBean(
    var no: String,
    @SerializedName("topic_id") var topicId: String,
    var score: String,
    @SerializedName("method_difficulty") var methodDifficulty: String,
    var type: String,
    var mode: String,
    @SerializedName("stem_id") var stemId: String,
    @SerializedName("topic_title") var topicTitle: String,
    @SerializedName("source_title") var sourceTitle: String,
    @SerializedName("parse_video") var parseVideo: String,
    @SerializedName("parse_content") var parseContent: String,
    @SerializedName("topic_type") var topicType: Int,
    @SerializedName("subject_id") var subjectId: String,
    @SerializedName("is_large_topic") var isLargeTopic: Int,
    @SerializedName("type_name") var typeName: String,
    @SerializedName("correct_answer") var correctAnswer: String,
    @SerializedName("method_name") var methodName: String,
    var scoring: String,
    @SerializedName("is_right") var isRight: String,
    var answer: String,
    @SerializedName("answer_url") var answerUrl: ArrayList<String>,
    @SerializedName("class_rate") var classRate: String,
    @SerializedName("student_rate") var studentRate: String,
    @SerializedName("correct_person") var correctPerson: String,
    @SerializedName("wrong_person") var wrongPerson: String,
    @SerializedName("wrong_analys") var wrongAnalys: String,
    @SerializedName("is_mester") var isMester: String,
    @SerializedName("topic_avg") var topicAvg: String,
    @SerializedName("options") var topicOption: ArrayList<TopicOptionBean>,
    @SerializedName("method_name_arr") var methodNameArr: ArrayList<String>,
    var kps: ArrayList<KpsBean>
)
