package com.alnevel.library.net.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LayeredKnowEntity(
    //课本号码
    @SerializedName("textbook_id") var textbookId: String,
    //课本名称
    @SerializedName("textbook_name") var textbookName: String,
    //父级课本号码
    @SerializedName("parent_id") var parentId: String,
    @SerializedName("last_point") var lastPoint: Int,
    //课本科目内容
    @SerializedName("subject_context") var subjectContext: ArrayList<Any>,
    //级别
    var level: Int,
    var sort: Int,
    //基础知识点
    var knowledge: ArrayList<SubjectKnowEntity>,
    //默认为空
    var child: ArrayList<LayeredKnowEntity>? = null,
    var parent: LayeredKnowEntity?,
    //默认为false
    var download: Boolean = false
)
