package com.alnevel.library.net.entity.user

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor (Gson and the Java
 * callers use it).
 */
data class UserInfoEntity(
    var username: String = "",
    @SerializedName("student_id")
    var studentId: String = "",
    @SerializedName("real_name")
    var realName: String = "",
    var picture: String = "",
    @SerializedName("create_type")
    var createType: Int = 0,
    var time: Long = 0,
    @SerializedName("school_id")
    var schoolId: String = "",
    @SerializedName("user_no")
    var userNo: String = "",
    @SerializedName("student_phone")
    var studentPhone: String = "",
    @SerializedName("family_tel")
    var familyTel: String = "",
    @SerializedName("region_name")
    var regionName: String = "",
    @SerializedName("school_name")
    var schoolName: String = "",
    @SerializedName("class_name")
    var className: String = "",
    @SerializedName("province_id")
    var provinceId: String = "",
    var grade: String = "",
    @SerializedName("agreement_status")
    var agreementStatus: Int = 0
)
