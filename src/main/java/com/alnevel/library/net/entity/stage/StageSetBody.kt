package com.alnevel.library.net.entity.stage

/**
 * Difficulty range, question count and method count, all held as strings.
 */
data class StageSetBody(
    var minRage: String,//难度最小值
    var maxRage: String,//难度最大值
    var count: String,//题量
    var methodCount: String,//考法数
)
