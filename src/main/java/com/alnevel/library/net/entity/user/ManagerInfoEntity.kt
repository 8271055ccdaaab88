/*
 * Holds one mobile number string; its default allows a no-argument constructor.
 */
package com.alnevel.library.net.entity.user

data class ManagerInfoEntity(var studentManMobile: String = "") //班主任手机
