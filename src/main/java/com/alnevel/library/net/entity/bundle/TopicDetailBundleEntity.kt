/*
 * Groups subject, topic, exam and semester id strings and an onlyWrong string with a
 * TopicContentEntity, the one field that has no default.
 */
package com.alnevel.library.net.entity.bundle

import com.alnevel.library.net.entity.paper.TopicContentEntity

data class TopicDetailBundleEntity(
    var onlyWrong: String = "",
    var subjectId: String = "",
    var topicNo: String = "",
    var examId: String = "",
    var semesterId: String = "",
    var topicBean: TopicContentEntity
)
