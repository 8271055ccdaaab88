package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

/**
 * @param listTotal 试题数
 */
data class HomeWorkTopicListEntity(
        @SerializedName("paper_id") var paperId: String,
        @SerializedName("exam_id") var examId: String,
        @SerializedName("data_list") var topicList: ArrayList<TopicContentEntity>,
        @SerializedName("list_total") var listTotal: Int
)
