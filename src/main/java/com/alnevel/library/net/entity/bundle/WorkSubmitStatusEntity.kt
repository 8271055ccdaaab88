/*
 * Holds two type codes, a button-touch flag and a student answer as either one string or a list.
 */
package com.alnevel.library.net.entity.bundle

class WorkSubmitStatusEntity(
    var type: Int,
    var topicType: Int,
    var isTouchHomeSubmitAnswerBtn: Boolean,
    var studentAnswer: String = "",//答案
    var studentAnswerArr: ArrayList<String> = ArrayList()
)
