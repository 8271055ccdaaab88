package com.dratalio.zsyte.student.net.entity

//下载进度数据
data class DownLoadProgressEntity(var type: Int, var progress:Int, var endStatus:Int = -1)
