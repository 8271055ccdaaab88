/*
 * Pairs a token string with an Int agreement status; both must be supplied.
 */
package com.alnevel.library.net.entity.user

data class TokenEntity(var token: String, var agreementStatus: Int)
