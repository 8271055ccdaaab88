/*
 * Maps numeric file-type codes and labels to PDF, WORD or OTHER. Any unmatched code or label
 * resolves to OTHER rather than null.
 */
package com.dratalio.zsyte.student.net.entity.download

/**
 * 文件类型
 */
enum class FileTypeEnum(var fileType: Int, var fileName: String) {
    PDF(1, "pdf文稿"),
    WORD(2, "word文稿"),
    OTHER(3, "其他")
    ;


    companion object {

        /**
         * Code 1 gives PDF and 2 gives WORD, while 0 or 7 fall through to OTHER.
         */
        fun byType(type: Int): FileTypeEnum {
            return values().filter {
                type == it.fileType
            }.run {
                if (this.isNotEmpty()) {
                    this[0]
                } else {
                    OTHER
                }
            }
        }

        /**
         * Compares labels exactly.
         */
        fun byValue(content: String): FileTypeEnum {
            return values().filter {
                content == it.fileName
            }.run {
                if (this.isNotEmpty()) {
                    this[0]
                } else {
                    OTHER
                }
            }
        }
    }
}
