package com.alnevel.library.net.entity.paper

/**
 * 描述: 题目详情Bundle
 */
data class TopicDetailsBundleEntity(var entity: ReportAndAnalysisEntity, var position: Int, var type: Int)
