package com.alnevel.library.net.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson reads tpl_index into tplIndex. type and name keep their own key names.
 */
data class ExamInfoBean
/**
 * @param examId        考试ID
 * @param semesterId    学期ID
 * @param subjectId     科目ID
 * @param name              考试名称
 * @param createTime    考试生成时间
 * @param type              考试类型
 */(
    @SerializedName("exam_id") var examId: String,
    var type: String,
    @SerializedName("subject_id") var subjectId: String,
    var name: String,
    @SerializedName("create_time") var createTime: String,
    @SerializedName("semester_id") var semesterId: String,
    @SerializedName("tpl_index") var tplIndex: String
)
