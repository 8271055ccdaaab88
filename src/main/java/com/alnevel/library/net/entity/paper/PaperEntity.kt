/*
 * Holds one exam paper record decoded from JSON by Gson, mapping snake_case keys to camelCase
 * properties; every value, including scores and counts, is kept as a String.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

data class PaperEntity(

    @SerializedName("exam_id") var examId: String,

    var type: String,

    @SerializedName("subject_id") var subjectId: String,

    @SerializedName("subject_name") var subjectName: String,

    var name: String,

    @SerializedName("create_time") var createTime: String,

    @SerializedName("semester_id") var semesterId: String,

    @SerializedName("paper_id") var paperId: String,

    @SerializedName("lost_score") var lostScore: String,

    var scoring: String,

    @SerializedName("subject_sum") var subjectSum: String,

    @SerializedName("cylet_id") var cyletId: String,

    @SerializedName("total_score") var totalScore: String

)
