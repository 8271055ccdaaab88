/*
 * Pairs an exam's id and name with its semester, the is_buy integer and a date, read by Gson from
 * JSON.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

data class ExamNameBean(
    @SerializedName("exam_id") var examId: String,
    @SerializedName("exam_name") var examName: String,
    @SerializedName("is_buy") var isBuy: Int,
    @SerializedName("semester_id") var semesterId: String,
    @SerializedName("semester_name") var semesterName: String,
    var date: String
)
