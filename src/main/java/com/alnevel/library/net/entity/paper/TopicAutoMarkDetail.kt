package com.alnevel.library.net.entity.paper

/*
    自动批改对象
 */
data class TopicAutoMarkDetail(
        var examId: String = "",
        var examGroupId: String = "",
        var clazzId: String = "",
        var studentId: String = "",
        var comment: String = ""
)
