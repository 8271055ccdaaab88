package com.alnevel.library.net.entity

/**
 * description: 分层练习资源选择知识点选课本返回实体
 */
data class LayeredTextBookResponse(
    val answer: String,
    val textbook_id: String,
    val textbook_name: String,
    val topic: String
)
