/*
 * Gson maps the snake_case JSON keys onto these fields, and the rate stays a String, so any
 * arithmetic must parse it first.
 */
package com.alnevel.library.net.entity.stage

import com.google.gson.annotations.SerializedName

data class MethodBean(
    @SerializedName("method_id")
    var methodId: String,
    @SerializedName("method_name")
    var methodName: String,
    @SerializedName("method_rate")
    var methodRate: String,
    @SerializedName("is_check")
    var isCheck: Boolean,
)
