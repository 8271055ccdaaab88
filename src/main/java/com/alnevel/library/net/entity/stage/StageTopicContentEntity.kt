/*
 * Holds one question as Gson reads it from JSON. Each @SerializedName maps a snake_case key onto a
 * camelCase property, while kps and trainingOpen carry no annotation and so match keys with their
 * own names. A question can hold further questions of this same type in planList, so the data
 * forms a tree.
 */
package com.alnevel.library.net.entity.stage

import com.google.gson.annotations.SerializedName
import com.alnevel.library.net.entity.paper.KpsBean
import com.alnevel.library.net.entity.paper.TopicOptionBean

/**
 * Only planList and trainingOpen have defaults, so Kotlin callers may leave them out: each new
 * instance gets its own empty planList, and trainingOpen starts as false. Every other property
 * must be passed.
 */
data class StageTopicContentEntity(
    @SerializedName("topic_id")
    var topicId: String,//题目Id
    @SerializedName("topic_title")
    var topicTitle: String,//题目的内容
    @SerializedName("source_title")
    var sourceTitle: String,//来源title
    @SerializedName("parse_video")
    var parseVideo: String,//解析视频
    @SerializedName("parse_content")
    var parseContent: String,//解析内容
    @SerializedName("topic_type")
    var topicType: Int,//题目类型
    @SerializedName("subject_id")
    var subjectId: String,//科目Id
    @SerializedName("is_large_topic")
    var isLargeTopic: Int,
    @SerializedName("is_qxk")
    var isQxk: Boolean,
    @SerializedName("basic_type")
    var basicType: Int,
    @SerializedName("type_name")
    var typeName: String,
    @SerializedName("topic_option")
    var topicOption: ArrayList<TopicOptionBean>,//题目选项
    @SerializedName("correct_answer")
    var correctAnswer: String,//正确答案
    @SerializedName("method_difficulty")
    var methodDifficulty: String,//考法难度
    @SerializedName("method_name")
    var methodName: String,//考法名字
    @SerializedName("method_name_arr")
    var methodNameArr: ArrayList<String>,//考法名字数组
    var kps: ArrayList<KpsBean>,
    @SerializedName("exam_id")
    var examIds: ArrayList<String>,
    @SerializedName("is_basket")
    var isBasket: Int,
    @SerializedName("new_method_name")
    var newMethodName: String,
    @SerializedName("new_method_name_arr")
    var newMethodNameArr: ArrayList<String>,
    @SerializedName("plan_list")
    var planList: ArrayList<StageTopicContentEntity> = ArrayList(),
    var trainingOpen: Boolean = false,
)
