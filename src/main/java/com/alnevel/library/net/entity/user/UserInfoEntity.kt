package com.alnevel.library.net.entity.user

/**
 * Equality, hashCode and copy() depend only on username; the body is empty.
 */
data class UserInfoEntity(var username: String) {
}
