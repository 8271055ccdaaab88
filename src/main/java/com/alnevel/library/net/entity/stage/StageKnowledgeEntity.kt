package com.alnevel.library.net.entity.stage

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

// 分阶试卷知识点
data class StageKnowledgeEntity(
    @SerializedName("subject_list")
    var subjectList: ArrayList<SubjectBean> = ArrayList(),
    @SerializedName("semester_name")
    var semesterList: ArrayList<SemesterBean> = ArrayList(),
    @SerializedName("current_semester")
    var currentSemester: String,
    @SerializedName("method_list")
    var methodList: ArrayList<MethodBean> = ArrayList(),
    @SerializedName("basket_count")
    var basketCount: Int = 0,
    var data: ArrayList<StageTopicContentEntity> = ArrayList(),
)
