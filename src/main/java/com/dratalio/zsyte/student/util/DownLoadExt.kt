/*
 * Downloads a batch of files, one FileDownloader task per URL and path pair, and reports start,
 * progress and the end of the batch through callbacks and the shared progressData. Each task's
 * listener adds itself to taskMap under downloadType in pending, and removes itself on error or
 * warn. Every task that reaches completed, error or warn is counted, and when the count reaches
 * the URL count the batch ends. For layered and holiday-homework types, the surviving tasks are
 * then turned into DownloadEntity records and saved through DownloadCacheManager. isDownloading is
 * shared by all batches: startDownload sets it, and the end of a batch or onDestroy clears it; it
 * gates the start, progress and completion callbacks.
 */
package com.dratalio.zsyte.student.util

import app.extensions.getTopActivity
import app.extensions.containsActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.dratalio.zsyte.student.ktx.activity.LayeredInfoActivity
import com.dratalio.zsyte.student.ktx.widget.DownLoadProgressPopupView
import com.dratalio.zsyte.student.net.entity.DownLoadProgressEntity
import com.dratalio.zsyte.student.net.entity.download.DownloadEntity
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import com.dratalio.zsyte.student.net.entity.download.FileTypeEnum
import com.alnevel.library.jetpack.base.JetpackApplication
import livedata.EventLiveData

/**
 * A single shared instance, so isDownloading and taskMap belong to every batch at once. Two
 * running batches with the same downloadType share one list in taskMap.
 */
object DownLoadExt : DefaultLifecycleObserver {
    /** 记录下载状态 */
    private var isDownloading = false

    /** 下载任务集合 */
    val taskMap = hashMapOf<Int, ArrayList<BaseDownloadTask?>>()

    /** 下载进度LiveData */
    val progressData = EventLiveData<DownLoadProgressEntity>()


    /**
     * 开始下载
     * @param downloadUrl 文件下载链接
     * @param downloadPath 文件储存路径
     * @param downloadTag 文件标识
     * @param downloadType 文件来源
     * @param extraId 额外id
     * @param onStartAction 下载开始回调
     * @param onCompletedAction 下载完成回调
     * @param onProgressAction 下载进度回调
     * @param onErrorAction 下载失败回调
     */
    fun startDownload(
        downloadUrl: ArrayList<String>,
        downloadPath: ArrayList<String>,
        downloadTag: ArrayList<String> = arrayListOf(),
        downloadType: Int = 0,
        extraId: Int = 0,
        onStartAction: () -> Unit = EmptyStartAction,
        onCompletedAction: (ArrayList<BaseDownloadTask?>) -> Unit = EmptyCompletedAction,
        onProgressAction: (Int) -> Unit = EmptyProgressAction,
        onErrorAction: (Int) -> Unit = EmptyErrorAction
    ) {
        // Set before any task starts so that the first task's pending fires onStartAction. Because
        // the flag is shared, this also sets it again for any batch already running.
        isDownloading = true
        // Shared by every listener closure in this batch, and counts completed, error and warn
        // alike. A paused task is not counted, so it keeps the batch open.
        var downLoadSuccess = 0
        // Keyed by URL, so duplicate URLs collapse into one entry and lower the divisor used in
        // progress.
        val downloadProgressMap = hashMapOf<String, Float>()
        if (downloadTag.isEmpty()) {
            // When no tags are given, each URL gets the string of Int.MAX_VALUE - index, e.g.
            // "2147483647" and "2147483646" for two URLs. The caller's own list is filled in
            // place.
            downloadUrl.forEachIndexed { index, _ -> downloadTag.add((Int.MAX_VALUE - index).toString()) }
        }
        downloadUrl.forEach { downloadProgressMap[it] = 0f }
        // downloadPath must have at least as many entries as downloadUrl, or downloadPath[index]
        // throws. Each task is forced to re-download and is retried up to five times.
        downloadUrl.forEachIndexed { index, _ ->
            val baseTask = FileDownloader.getImpl().create(downloadUrl[index]).setForceReDownload(true).setAutoRetryTimes(5)
                .setPath(downloadPath[index])
            // When tags are fewer than URLs, the extra tasks get an Int tag rather than a String.
            // The tag filters in completed and handleLayeredCompleted compare against String tags,
            // so they never match these tasks.
            baseTask.setTag(if (index >= downloadTag.size) Int.MAX_VALUE - index else downloadTag[index])
                .setListener(object : FileDownloadListener() {
                    override fun pending(task: BaseDownloadTask?, soFar: Int, total: Int) {
                        // Only tasks that reach pending are listed, and the first one for a type
                        // creates the list.
                        if (taskMap[downloadType].isNullOrEmpty()) taskMap[downloadType] = arrayListOf(task)
                        else taskMap[downloadType]?.add(task)
                        // Only the first URL's task fires the start callback and the 0 progress
                        // event, and only while isDownloading is true.
                        if (index == 0) {
                            if (isDownloading) {
                                onStartAction.invoke()
                                progressData.sendValue(DownLoadProgressEntity(downloadType, 0))
                            }
                        }
                    }

                    override fun progress(task: BaseDownloadTask?, soFar: Int, total: Int) {
                        // Example: with two distinct URLs, the first at soFar 60 of total 100
                        // stores 30 and the second at 40 of 100 stores 20, so the sum is 50. An
                        // unknown total (0 or less) counts as 0 percent.
                        val progressF = if (total > 0) soFar.toFloat() / total * 100 else 0f
                        downloadProgressMap[task!!.url] = progressF / downloadProgressMap.size
                        val fPart = downloadProgressMap.entries.map { it.value }.sum()
                        // Capped at 99 so progress never reads 100 before the batch ends; 100 is
                        // sent when the batch completes.
                        val progress =
                            if (fPart > 99) 99 else fPart.toInt()
                        // progressData always gets the value, but the callback only gets it while
                        // isDownloading is true.
                        progressData.sendValue(DownLoadProgressEntity(downloadType, progress))
                        if (isDownloading)
                            onProgressAction.invoke(progress)
                    }

                    override fun paused(task: BaseDownloadTask?, soFar: Int, total: Int) = Unit

                    override fun completed(task: BaseDownloadTask?) {
                        // Counts this task, then checks whether every task in the batch has
                        // finished, counting failures as finished.
                        downLoadSuccess++
                        if (downLoadSuccess >= downloadUrl.size) {
                            //分层作业下载提示弹窗
                            if (downloadType == FileSourceEnum.LAYERED.sourceType) {
                                // Saves the layered records and shows the popup if needed;
                                // handleLayeredCompleted also sends the 100 progress event.
                                handleLayeredCompleted(
                                    downloadTag,
                                    downloadType,
                                    downloadUrl,
                                    extraId
                                )
                            } else if (downloadType == FileSourceEnum.HOLIDAY_HOMEWORK.sourceType) {
                                //保存假期作业下载信息
                                val downloadEntityList = ArrayList<DownloadEntity>()
                                // Walks the tags in order and, for each, the listed tasks carrying
                                // that tag. The record id joins the current millis with pagerIndex
                                // and fileIndex, e.g. "<millis>01" for tag 0, file 1.
                                downloadTag.forEachIndexed { pagerIndex, teachingFileId ->
                                    taskMap[downloadType]?.filter { it?.tag == teachingFileId }
                                        ?.forEachIndexed { fileIndex, baseDownloadTask ->
                                            baseDownloadTask ?: return@forEachIndexed
                                            // The suffix starts at the first dot, so "a.b.pdf"
                                            // gives ".b.pdf", and a name without a dot gives "".
                                            val fileNameSuffix =
                                                baseDownloadTask.filename.indexOf(".").let {
                                                    if (it == -1) "" else (baseDownloadTask.filename
                                                        .substring(it))
                                                }
                                            val fileTypeEnum = when {
                                                // Any suffix containing "doc", including ".docx", is
                                                // WORD. Because "doc" is checked first, a suffix
                                                // containing both "doc" and "pdf" is WORD.
                                                fileNameSuffix.contains("doc") -> FileTypeEnum.WORD
                                                fileNameSuffix.contains("pdf") -> FileTypeEnum.PDF
                                                else -> FileTypeEnum.OTHER
                                            }
                                            downloadEntityList.add(
                                                DownloadEntity(
                                                    "${System.currentTimeMillis()}$pagerIndex$fileIndex",
                                                    baseDownloadTask.filename,
                                                    baseDownloadTask.path,
                                                    fileTypeEnum.fileType,
                                                    FileSourceEnum.HOLIDAY_HOMEWORK.sourceType,
                                                    0,
                                                    teachingFileId
                                                )
                                            )
                                        }
                                }

                                // Saved before the 100 event is sent and the popup is shown. Other
                                // types send no 100 event from this path.
                                DownloadCacheManager.addAllDownloads(downloadEntityList)
                                progressData.sendValue(DownLoadProgressEntity(downloadType, 100))

                                getTopActivity()?.let {
                                    //下载提示弹窗
                                    DownLoadProgressPopupView(
                                        it,
                                        downloadType,
                                        100
                                    ).show()
                                }
                            }
                            // Skipped once isDownloading is cleared by the end of a batch or
                            // onDestroy.
                            if (isDownloading) {
                                // Clearing the shared flag here also suppresses the start,
                                // progress and completion callbacks of any other batch still
                                // running.
                                onCompletedAction.invoke(taskMap[downloadType] ?: arrayListOf())
                                isDownloading = false
                            }
                            // Removed after the callbacks have read the list, so the next batch of
                            // this type starts with an empty list.
                            taskMap.remove(downloadType)
                        }
                    }


                    override fun error(task: BaseDownloadTask?, e: Throwable?) {
                        downLoadSuccess++
                        taskMap[downloadType]?.removeIf { it!!.url == task!!.url }
                        if (downLoadSuccess >= downloadUrl.size) {
                            //分层作业下载提示弹窗
                            if (downloadType == FileSourceEnum.LAYERED.sourceType) {
                                handleLayeredCompleted(
                                    downloadTag,
                                    downloadType,
                                    downloadUrl,
                                    extraId
                                )
                            }
                            //下载失败回调
                            if ((taskMap[downloadType] ?: arrayListOf()).isNullOrEmpty()) {
                                // No task survived; the count passed here equals the batch size.
                                // If some survived, the else branch reports them as completed.
                                // Unlike completed, this path does not check isDownloading.
                                onErrorAction(downLoadSuccess)
                            } else {
                                onCompletedAction.invoke(taskMap[downloadType] ?: arrayListOf())
                            }
                            taskMap.remove(downloadType)
                        }
                        //成功回调
                        if (!isDownloading) {
                            // Reached only when isDownloading was already cleared, e.g. by
                            // onDestroy.
                            onCompletedAction.invoke(taskMap[downloadType] ?: arrayListOf())
                        }
                        // Cleared last, after the callbacks above have run.
                        if (downLoadSuccess >= downloadUrl.size) isDownloading = false
                    }

                    // Handled like error, except that there is no extra completion callback when
                    // isDownloading is already false.
                    override fun warn(task: BaseDownloadTask?) {
                        downLoadSuccess++
                        taskMap[downloadType]?.removeIf { it!!.url == task!!.url }
                        if (downLoadSuccess >= downloadUrl.size) {
                            //分层作业下载提示弹窗
                            if (downloadType == FileSourceEnum.LAYERED.sourceType) {
                                handleLayeredCompleted(
                                    downloadTag,
                                    downloadType,
                                    downloadUrl,
                                    extraId
                                )
                            }
                            //下载失败回调
                            if ((taskMap[downloadType] ?: arrayListOf()).isNullOrEmpty()) {
                                onErrorAction(downLoadSuccess)
                            } else {
                                onCompletedAction.invoke(taskMap[downloadType] ?: arrayListOf())
                            }
                            taskMap.remove(downloadType)
                        }
                        if (downLoadSuccess >= downloadUrl.size) isDownloading = false
                    }
                }).start()
        }
    }

    /** 处理分层作业回调 */
    fun handleLayeredCompleted(
        downloadTag: ArrayList<String>,
        downloadType: Int,
        downloadUrl: ArrayList<String>,
        extraId: Int
    ) {
        //保存分层作业下载信息
        val downloadEntityList = ArrayList<DownloadEntity>()
        // Builds one record per listed task with a matching tag. A task whose file name has
        // already been recorded is skipped (see the check below).
        downloadTag.forEachIndexed { pagerIndex, teachingFileId ->
            taskMap[downloadType]?.filter { it?.tag == teachingFileId }
                ?.forEachIndexed { fileIndex, baseDownloadTask ->
                    baseDownloadTask ?: return@forEachIndexed
                    val fileNameSuffix = baseDownloadTask.filename.indexOf(".").let {
                        if (it == -1) "" else (baseDownloadTask.filename.substring(it))
                    }
                    val fileTypeEnum = when {
                        fileNameSuffix.contains("doc") -> FileTypeEnum.WORD
                        fileNameSuffix.contains("pdf") -> FileTypeEnum.PDF
                        else -> FileTypeEnum.OTHER
                    }
                    val downLoadEntity = DownloadEntity(
                        "${System.currentTimeMillis()}$pagerIndex$fileIndex",
                        baseDownloadTask.filename,
                        baseDownloadTask.path,
                        fileTypeEnum.fileType,
                        FileSourceEnum.LAYERED.sourceType,
                        extraId,
                        teachingFileId
                    )
                    if (downloadEntityList.none { it.fileName == downLoadEntity.fileName }) {
                        downloadEntityList.add(downLoadEntity)
                    }
                }
        }
        // Reports how many distinct records were built.
        EventTracker.trackEvent(
            JetpackApplication.application,
            EventTracker.LayeredEvents.layeredDownFileSize,
            downloadEntityList.size.toString()
        )
        progressData.sendValue(
            DownLoadProgressEntity(
                downloadType,
                100,
                when {
                    // 0 means every URL produced a record, 1 means some did, 2 means none did.
                    // Example: 3 URLs and 2 records give 1. Duplicate file names lower the record
                    // count too, so a batch where every task succeeded can still give 1.
                    downloadUrl.size != downloadEntityList.size -> if (downloadEntityList.isNotEmpty()) 1 else 2
                    else -> 0
                }
            )
        )

        // Saved after the progress event has been sent, and even when the list is empty.
        DownloadCacheManager.addAllDownloads(downloadEntityList)

        // Called from completed while isDownloading is still true, so that path never shows this
        // popup; an open LayeredInfoActivity shows its own, so this one is for when it is gone.
        if (isDownloading || containsActivity(LayeredInfoActivity::class.java)) return
        // Nothing is shown when no activity is on top.
        getTopActivity()?.let {
            //下载提示弹窗
            DownLoadProgressPopupView(
                it,
                downloadType,
                100
            ).show()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Only clears the flag: the start, progress and completion callbacks are skipped from then
        // on, but tasks already started are not paused here.
        isDownloading = false
    }
}
