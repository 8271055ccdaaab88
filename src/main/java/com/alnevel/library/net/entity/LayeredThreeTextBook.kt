package com.alnevel.library.net.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * description: 分层-课本导航-三级课本实体
 */
data class LayeredThreeTextBook(
    //课本号码
    @SerializedName("pc_id")
    var pcId: String = "",
    //课本名称
    @SerializedName("pc_name")
    var pcName: String = "",
    //父级课本号码
    @SerializedName("parent_id")
    var parentId: Int = 0,
    //级别
    var level: Int = 0,
    //默认为false
    var download: Boolean = false,
    var fileName: String = "",
    var fileUrl: String = "",
    var urls: ArrayList<LayeredThreeTextBookFile> = arrayListOf(),
    //默认为空
    var child: ArrayList<LayeredThreeTextBook> = arrayListOf()
)
