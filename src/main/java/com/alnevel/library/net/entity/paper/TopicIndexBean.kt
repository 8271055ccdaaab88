package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

/*
   试卷序号对象
 */
data class TopicIndexBean(
        @SerializedName("topic_number")
        var topicNumber: Any,
        @SerializedName("score_sum")
        var scoreSum: Double,
        var scoring: Double,
        @SerializedName("wrong_sum")
        var wrongSum: Int,
        @SerializedName("topic_sum")
        var topicNum: Int,
        @SerializedName("logic_type_name")
        var logicTypeName: String
)
