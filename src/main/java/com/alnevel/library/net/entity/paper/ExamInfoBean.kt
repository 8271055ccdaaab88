/*
 * Carries one exam's ids, type, name and timing fields, mapped by Gson from snake_case JSON keys.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

/**
 * All fields default to empty strings, so Kotlin also generates a no-argument constructor.
 */
data class ExamInfoBean(
        @SerializedName("exam_id") var examId: String = "",
        @SerializedName("exam_group_id") var examGroupId: String = "",
        var type: String = "",
        @SerializedName("subject_id") var subjectId: String = "",
        var name: String = "",
        @SerializedName("create_time") var createTime: String = "",
        @SerializedName("semester_id") var semesterId: String = "",
        @SerializedName("tpl_index") var tplIndex: String = ""
)
