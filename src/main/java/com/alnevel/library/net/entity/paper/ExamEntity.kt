/*
 * Pairs a ReportAndAnalysisEntity with a type and topic id and number.
 */
package com.alnevel.library.net.entity.paper

data class ExamEntity(
    var entity: ReportAndAnalysisEntity,
    var type: Int,
    var topicId: String,
    var topicNo: String
)
