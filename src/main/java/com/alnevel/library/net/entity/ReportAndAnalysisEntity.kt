package com.alnevel.library.net.entity

import com.google.gson.annotations.SerializedName
import com.alnevel.library.net.entity.paper.TopicContentEntity

/**
 *intro 报告和分析
 */
data class ReportAndAnalysisEntity(
        @SerializedName("exam_info") var examInfo: ExamInfoBean
        , @SerializedName(value = "topic_content") var topicContent: ArrayList<TopicContentEntity>
        , @SerializedName(value = "topic_index") var topicIndex: String
        , var mathTopicIndex: String
        , var otherTopicIndex: ArrayList<TopicIndexBean>
)
