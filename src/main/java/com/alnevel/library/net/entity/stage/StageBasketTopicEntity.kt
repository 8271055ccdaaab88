package com.alnevel.library.net.entity.stage

import com.google.gson.annotations.SerializedName
import com.alnevel.library.net.entity.paper.KpsBean
import com.alnevel.library.net.entity.paper.TopicOptionBean

import java.util.ArrayList

// 题目
data class StageBasketTopicEntity(
    @SerializedName("topic_id")
    var topicId: String,
    var topicNo: String?,
    @SerializedName("topic_title")
    var topicTitle: String, // 题干
    @SerializedName("source_title")
    var sourceTitle: String, // 题目出处
    @SerializedName("parse_video")
    var parseVideo: String, // 解析视频url
    @SerializedName("parse_content")
    var parseContent: String, // 解析内容
    @SerializedName("topic_type")
    var topicType: Int,
    @SerializedName("subject_id")
    var subjectId: String, // 学科id
    @SerializedName("is_large_topic")
    var isLargeTopic: Int,
    @SerializedName("is_qxk")
    var isQxk: Boolean,
    @SerializedName("basic_type")
    var basicType: Int, // 题型
    @SerializedName("type_name")
    var typeName: String, // 题目类型
    @SerializedName("topic_option")
    var topicOption: ArrayList<TopicOptionBean>,
    @SerializedName("correct_answer")
    var correctAnswer: String,
    @SerializedName("method_difficulty")
    var methodDifficulty: String,
    @SerializedName("method_name")
    var methodName: String,
    @SerializedName("method_name_arr")
    var methodNameArr: ArrayList<String>,
    // 涉及的知识点
    var kps: ArrayList<KpsBean>,
    // 小主题
    var slave: ArrayList<StageBasketTopicEntity>,
    var position: Int = 0,
)
