package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

/*
   解析试卷题目
 */
data class TopicBean(
        @SerializedName("topic_num")
        var topicNum: String,
        @SerializedName("score_sum")
        var scoreSum: String,
        @SerializedName("topic_type")
        var topicType: String,
        @SerializedName("type_name")
        var typeName: String,
        @SerializedName("no_arr")
        var noArr: ArrayList<NoArrBean>
)
