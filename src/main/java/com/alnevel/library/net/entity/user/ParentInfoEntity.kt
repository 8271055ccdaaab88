/*
 * Holds a mutable list of mobile strings, which starts empty when not given.
 */
package com.alnevel.library.net.entity.user

data class ParentInfoEntity(
    var parentMobile: ArrayList<String> = ArrayList() //手机号
)
