/*
 * Carries a basket position and a nullable item; trainingPos defaults to -1.
 */
package com.alnevel.library.net.entity.stage

data class UpdateBasketBody(
    var position: Int,
    var item: StageTopicContentEntity?,
    var isTraining: Boolean = false,//是否是加入试题训练
    var trainingPos: Int = -1
)
