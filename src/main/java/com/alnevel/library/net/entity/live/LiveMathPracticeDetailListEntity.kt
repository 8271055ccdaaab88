package com.alnevel.library.net.entity.live

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * 实时作答 数学巩固练习详情列表实体类
 */
data class LiveMathPracticeDetailListEntity(
    @SerializedName("topic_list")
    var topicList: ArrayList<LiveTopicBean>,
)
