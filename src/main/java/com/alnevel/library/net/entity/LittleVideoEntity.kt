package com.alnevel.library.net.entity

/**
 *intro 微课视频
 */
data class LittleVideoEntity(var student_little_video:Int, var data: ArrayList<TextBookEntity>, var status: Int)
