/*
 * Records a finished file download in the download cache and tells the user about it. A type is
 * chosen from the extension, and the entry is filed under the STAGE_ERROR_PROBLEM source. The
 * activity passed in hosts the confirmation dialog.
 */
package com.dratalio.zsyte.student.ktx.activity

import com.liulishuo.filedownloader.BaseDownloadTask
import com.dratalio.zsyte.student.net.entity.download.DownloadEntity
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import com.dratalio.zsyte.student.net.entity.download.FileTypeEnum
import com.dratalio.zsyte.student.util.DialogUtils
import com.dratalio.zsyte.student.util.DownloadCacheManager
import com.alnevel.library.upgrade.DownloadProgressDialog

class DownloadCallback(
    private val extension: String,
    private val baseName: String,
    private val activity: StagePreviewPaperActivity
) : DownloadProgressDialog.SimpleCall() {
    override fun completed(task: BaseDownloadTask?) {
        super.completed(task)
        // If the task or its path is null, nothing is cached and no dialog appears.
        task?.path?.let {
            // "doc" is checked before "pdf", so ".docx" also maps to WORD. An empty extension
            // falls through to OTHER.
            val fileType = when {
                extension.contains("doc") -> FileTypeEnum.WORD
                extension.contains("pdf") -> FileTypeEnum.PDF
                else -> FileTypeEnum.OTHER
            }
            val fileSource = FileSourceEnum.STAGE_ERROR_PROBLEM
            // The first field is the current time in milliseconds as text. The name joins baseName
            // and extension again, so "paper" and ".pdf" give "paper.pdf".
            val entity = DownloadEntity(
                "${System.currentTimeMillis()}",
                "${baseName}${extension}",
                it,
                fileType.fileType,
                fileSource.sourceType
            )
            DownloadCacheManager.addDownload(entity)
            //弹窗提示
            DialogUtils.showDownloadDialog(activity, fileSource.sourceType)
        }
    }
}
