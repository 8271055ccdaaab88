/*
 * Maps numeric source codes and display names to download sources. Both lookups fall back to
 * LAYERED, so callers never get null.
 */
package com.dratalio.zsyte.student.net.entity.download

import app.extensions.toArrayList

/**
 * 文件来源
 */
enum class FileSourceEnum(var sourceType: Int, var sourName: String) {

    LAYERED(1, "e学慧通"),
    HOLIDAY_HOMEWORK(2, "假期作业"),
    STAGE_ERROR_PROBLEM(3, "阶段错题"),
    WORK_ON_LINE(4, "在线作业");

    companion object {

        /**
         * Returns the first entry whose sourceType equals type. An unmatched code such as 9 gives
         * LAYERED.
         */
        fun byType(type: Int): FileSourceEnum {
            return values().filter {
                type == it.sourceType
            }.run {
                if (this.isNotEmpty()) {
                    this[0]
                } else {
                    LAYERED
                }
            }
        }

        /**
         * Matches sourName exactly, including case and spacing, with the same LAYERED fallback.
         */
        fun byValue(content: String): FileSourceEnum {
            return values().filter {
                content == it.sourName
            }.run {
                if (this.isNotEmpty()) {
                    this[0]
                } else {
                    LAYERED
                }
            }
        }

        val all: ArrayList<FileSourceEnum>
            get() = values().asList().toArrayList()
    }

}
