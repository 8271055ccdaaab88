/*
 * Data record holding a subject id, topic number and integer isBasket value.
 */
package com.dratalio.zsyte.student.net.entity

/**
 * As a data class, equality and hashing compare all three constructor fields.
 */
data class WrongTopicCallbackEntity(var subjectId:String,var topicNo:Int,var isBasket:Int)
