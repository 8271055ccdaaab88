package com.alnevel.library.net.entity.paper

/**
 * 试卷题目总结
 */
data class TopicSumBean(
    var peple: Int,
    var rate: Int,
    var result: String
)
