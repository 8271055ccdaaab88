/*
 * Wraps a single mobile string; its default allows construction with no arguments.
 */
package com.alnevel.library.net.entity.user

data class MobileEntity(var mobile: String = "") //家长手机号码
