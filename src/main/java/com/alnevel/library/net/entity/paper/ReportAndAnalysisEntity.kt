/*
 * Holds a report-and-analysis response; every property has a default, so Kotlin also generates a
 * no-argument constructor and an empty instance exists before data arrives.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

data class ReportAndAnalysisEntity(

        @SerializedName("exam_info") var examInfo: ExamInfoBean = ExamInfoBean(),

        @SerializedName("topic_content") var topicContent: ArrayList<TopicContentEntity> = ArrayList(),

        @SerializedName("topic_index") var topicIndex: Any = Any(),

        var mathTopicIndex: String = "",

        var otherTopicIndex: ArrayList<TopicIndexBean> = ArrayList()

)
