package com.dratalio.zsyte.student.net.entity.download

/**
 * FileSource 文件来源,可不传入，默认为0，其余来源的话，需要传入其对应的值
 *
 */
data class DownloadEntity(
    // id
    var fileId: String,
    // 文件显示名称
    var fileName: String,
    // 下载地址
    var filePath: String,
    // 文件类型
    var fileType: Int,
    // 文件来源
    var fileSource: Int = 0,
    // 存到哪里
    var layeredType: Int = 0,
    // textBookId
    var textBookId: String = ""
)
