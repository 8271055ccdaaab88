/*
 * Generic response wrapper: data is nullable, and agreementStatus is read from the
 * agreement_status key.
 */
package com.alnevel.library.net.entity

import com.google.gson.annotations.SerializedName

open class BaseEntity<T>(
    var status: String,
    var message: String,
    val token: String?,
    @SerializedName("agreement_status")
    var agreementStatus: Int,
    var data: T?
)
