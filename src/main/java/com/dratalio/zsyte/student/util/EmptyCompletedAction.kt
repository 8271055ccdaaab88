/*
 * No-op default for startDownload's onCompletedAction; the finished task list is ignored.
 */
package com.dratalio.zsyte.student.util

import com.liulishuo.filedownloader.BaseDownloadTask

internal object EmptyCompletedAction : (ArrayList<BaseDownloadTask?>) -> Unit {

    override fun invoke(download: ArrayList<BaseDownloadTask?>) = Unit
}
