/*
 * Holds one message record from JSON. Gson reads keys from SerializedName where it is given, and
 * otherwise from the property name, as with type, status, title and content.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

data class MessageEntity(
    @SerializedName("sm_id")
    var smId: String,
    @SerializedName("student_id")
    var studentId: String,
    var type: Int,
    var status: Int,
    @SerializedName("del_status")
    var delStatus: Int,
    @SerializedName("create_time")
    var createTime: String,
    @SerializedName("read_time")
    var readTime: String,
    @SerializedName("del_time")
    var delTime: String,
    var title: String,
    var content: String
)
