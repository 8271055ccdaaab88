/*
 * Shows a paged, pull-to-refresh list of homework items for one status and type taken from the
 * fragment arguments, loaded through OperationViewModel and bound by a BaseQuickAdapter whose rows
 * show submit, download and answer buttons depending on that status. A download click builds a
 * local path and starts a FileDownloader task. The task's listener forwards each event through the
 * DownloadCallback field back into this fragment, where the events drive a DownloadDialog: it is
 * shown on pending, updated on progress and dismissed on completion, pause, error or warning. A
 * finished download is recorded in DownloadCacheManager, and closing the dialog or destroying the
 * view pauses the task. Data observers are registered in onRequestSuccess, and onStatusRetry
 * reloads the list from the first page.
 */
package app.exam.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.cache.UserDataCache
import app.listener.DismissListener
import callback.DownloadCallback
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentListSmartRefreshBinding
import com.dratalio.zsyte.student.net.entity.HomeWorkTabChildEntity
import com.alnevel.library.net.entity.user.UserInfoEntity
import com.dratalio.zsyte.student.net.entity.download.DownloadEntity
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import com.dratalio.zsyte.student.net.entity.download.FileTypeEnum
import com.dratalio.zsyte.student.ktx.activity.HomeWorkTopicDetailActivity
import com.dratalio.zsyte.student.ui.activity.HomeWorkTopicListActivity
import com.dratalio.zsyte.student.ui.dialog.DownloadDialog
import com.dratalio.zsyte.student.util.DialogUtils
import com.dratalio.zsyte.student.util.DownloadCacheManager
import com.dratalio.zsyte.student.util.LegacyDialogUtils
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.jetpack.base.JetpackApplication
import decoration.DividerStyle
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException
import app.extensions.argument
import app.extensions.withItemDecoration
import app.extensions.dp2px
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.onRefresh
import app.extensions.onLoadMore
import app.extensions.RefreshUtils
import app.extensions.noItemAnimations
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityWithExtras
import app.extensions.toast
import subject.SubjectType
import utils.FileUtils2
import app.student.loading.LoadStatusEntity
import app.home.viewmodel.OperationViewModel
import java.io.File

class HomeWorkListFragment : BaseVbFragment<OperationViewModel, FragmentListSmartRefreshBinding>(),
    DownloadCallback, DismissListener {
    /**
     * Set to this fragment in initView; the task listener calls it with safe calls, so any
     * download event arriving before initView is dropped.
     */
    private var listener: DownloadCallback? = null

    // 下载任务
    private var downloadTask: BaseDownloadTask? = null
    /**
     * Created lazily on the first download and reused afterwards; its listener is this fragment,
     * so dismissing it calls onDismiss.
     */
    private var downloadDialog: DownloadDialog? = null

    private lateinit var mAdapter: BaseQuickAdapter<HomeWorkTabChildEntity.DataBean, BaseViewHolder>

    //作业状态
    private val workStatus by argument("homeWorkStatus", 0)

    //作业类型
    private val homeWorkType by argument("homeWorkType", 0)

    /**
     * Read once when the fragment is constructed; its realName and username fill the submit and
     * answer dialogs.
     */
    private val userInfo: UserInfoEntity = UserDataCache.getUserInfo()


    override fun initView(savedInstanceState: Bundle?) {
        listener = this

        mBind.listSmartRefreshLayout.onRefresh {
            mViewModel.getHomeWorkList(homeWorkType, workStatus, true)
        }.onLoadMore {
            mViewModel.getHomeWorkList(homeWorkType, workStatus, false)
        }

        mAdapter = object : BaseQuickAdapter<HomeWorkTabChildEntity.DataBean, BaseViewHolder>(
            R.layout.item_home_work_tab_child, arrayListOf()
        ) {
            // Runs on every bind of a recycled row, so each button's visibility, text and click
            // listener is reset for the current item and nothing carries over from the row's
            // previous item.
            override fun convert(holder: BaseViewHolder, item: HomeWorkTabChildEntity.DataBean) {
                holder.setText(R.id.tv_work_name, item.name)
                    .setText(
                        R.id.tv_work_subject,
                        String.format(getString2(R.string.home_work_subject), item.subjectName)
                    )
                    .setText(
                        R.id.tv_work_start_time,
                        String.format(getString2(R.string.home_work_list_time1), item.startTime)
                    )
                    .setText(
                        R.id.tv_work_end_time,
                        String.format(getString2(R.string.home_work_list_time2), item.endTime)
                    )

                // 提交按钮
                val btnToSubmit = holder.getView<AppCompatButton>(R.id.home_work_to_submit)
                // The submit button appears only when the list status is 4; confirming the dialog
                // submits the item's paperId and examId, and the submit observer then reloads the
                // list.
                btnToSubmit.visibility = if (workStatus == 4) View.VISIBLE else View.GONE
                btnToSubmit.setOnClickListener {
                    LegacyDialogUtils.showMessageDialog(
                        mActivity,
                        String.format(getString2(R.string.home_work_dialog_commit), userInfo.realName)
                    ) { _, _ ->
                        mViewModel.submitHomeWork(item.paperId, item.examId, 1)
                    }
                }

                // 下载按钮
                val btnDownload = holder.getView<AppCompatButton>(R.id.home_work_download)
                // Visible only when the status is neither 0 nor 4 and the item is not math; for
                // example, status 2 with isMathSubject 0 shows it, and status 2 with isMathSubject
                // 1 hides it.
                btnDownload.visibility =
                    if (workStatus != 0 && workStatus != 4 && item.isMathSubject != 1) View.VISIBLE else View.GONE
                btnDownload.text = getString2(if (item.isDownload) R.string.home_work_replace else R.string.home_work_download)

                // The item's paperDoc is the download source, and its paperId is both the folder
                // name in the path and the task tag.
                btnDownload.setOnClickListener {
                    // 已经有一个下载任务
                    if (downloadTask?.isRunning == true) {
                        return@setOnClickListener
                    }
                    val filePath = buildFilePath(workStatus, item.paperId, item.paperDoc)
                    startDownload(filePath, item.paperDoc, item.paperId)
                }

                // 答题按钮
                val btnAnswer = holder.getView<AppCompatButton>(R.id.home_work_to_answer)
                // Shown for the same statuses as the download button, but regardless of subject;
                // status 1 uses the answer label and every other visible status uses the
                // view-answer label.
                btnAnswer.visibility = if (workStatus != 0 && workStatus != 4) View.VISIBLE else View.GONE
                val answerTip = if (workStatus == 1) {
                    R.string.home_work_to_answer
                } else {
                    R.string.home_work_to_view_answer
                }
                btnAnswer.text = getString2(answerTip)

                btnAnswer.setOnClickListener {
                    // Status 1 first asks for confirmation in a dialog showing the user's names,
                    // the item name and its end time, and opens the detail only on confirm; other
                    // statuses open it directly.
                    if (workStatus == 1) {
                        LegacyDialogUtils.showInfoDialog(
                            mActivity,
                            String.format(getString2(R.string.home_work_detail_dialog_title), userInfo.realName, userInfo.username),
                            String.format(getString2(R.string.home_work_detail_dialog_content1), item.name),
                            String.format(getString2(R.string.home_work_detail_dialog_content2), item.endTime)
                        ) { _, _ ->
                            openWorkDetail(item)
                        }
                    } else {
                        // 进入作业试卷页面
                        openWorkDetail(item)
                    }
                }
            }
        }
        // Turns off item animations, attaches the adapter with a linear layout and adds a 5dp
        // divider that is also drawn after the last row.
        mBind.listRecyclerView.recyclerView.noItemAnimations
            .setupLinearBaseAdapter(mAdapter)
            .withItemDecoration {
                setColor(getColor(R.color.color_f6f6f6))
                setSize(dp2px(5))
                setStyle(DividerStyle.VERTICAL)
                setLastItemVisible(true)
            }
    }

    /**
     * The first load goes through onStatusRetry, so the initial load and a retry send the same
     * request.
     */
    override fun lazyLoadData() {
        onStatusRetry()
    }

    companion object {
        /**
         * The bundle keys written here are the same ones the argument delegates read; a missing
         * argument falls back to 0.
         */
        fun newInstance(homeWorkStatus: Int, homeWorkType: Int): HomeWorkListFragment {
            val fragment = HomeWorkListFragment()
            val bundle = Bundle()
            bundle.putInt("homeWorkStatus", homeWorkStatus)
            bundle.putInt("homeWorkType", homeWorkType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Passes examId, paperId, endTime, type and status to the next screen. Math items
     * (isMathSubject == 1) also get the homework name and open HomeWorkTopicListActivity; all
     * other items get subjectId and open HomeWorkTopicDetailActivity.
     */
    private fun openWorkDetail(bean: HomeWorkTabChildEntity.DataBean) {
        val bundle = Bundle()
        bundle.putString("examId", bean.examId)
        bundle.putString("paperId", bean.paperId)
        bundle.putString("endTime", bean.endTime)
        bundle.putInt("homeWorkType", homeWorkType)
        bundle.putInt("homeWorkStatus", workStatus)

        // 是否为数学学科
        if (bean.isMathSubject == 1) {
            bundle.putString("homeWorkName", bean.name)
            startActivityWithExtras(HomeWorkTopicListActivity::class.java, bundle)
        } else {
            bundle.putInt("subjectId", bean.subjectId)
            if (bean.subjectId == SubjectType.ENGLISH.code || bean.subjectId == 42) {
                // 进英语作业详情
                startActivityWithExtras(HomeWorkTopicDetailActivity::class.java, bundle)
            } else {
                // 其他学科进其他作业详情
                startActivityWithExtras(HomeWorkTopicDetailActivity::class.java, bundle)
            }
        }
    }

    /**
     * 开始下载文件
     */
    private fun startDownload(filePath: String, fileDir: String, tag: Any) {
        // An empty paperDoc only shows a toast; no task is created and downloadTask keeps its
        // previous value.
        if (TextUtils.isEmpty(fileDir)) {
            toast(getString2(R.string.home_work_no_download_file))
            return
        }

        // 创建进度提示框
        if (downloadDialog == null) {
            downloadDialog = DownloadDialog()
            downloadDialog!!.setListener(this)
        }

        // Reached only when no earlier task is running, so replacing the reference does not drop a
        // running download.
        downloadTask = buildDownloadTask(filePath, fileDir, tag)
        downloadTask?.start()
    }



    /**
     * 构建下载任务
     */
    private fun buildDownloadTask(filePath: String, fileDir: String, tag: Any?): BaseDownloadTask? {
        // fileDir is passed to create, so it is the source address (the item's paperDoc). setPath
        // with false treats filePath as the full file path rather than as a directory. Force
        // re-download fetches the file even if it already exists. With FileDownloader,
        // setAutoRetryTimes allows up to 5 automatic retries, setCallbackProgressTimes caps the
        // number of progress callbacks, and setCallbackProgressMinInterval sets the minimum
        // milliseconds between them.
        return FileDownloader.getImpl()
            .create(fileDir)
            .setPath(filePath, false)//后台下载完成，文件定向到目录
            .setForceReDownload(true)//出现同名文件覆盖
            .setAutoRetryTimes(5)//同步执行任务的数量
            .setCallbackProgressTimes(300)//毫秒的下载进度间隔
            .setCallbackProgressMinInterval(400)//毫秒间隔更新数据存储
            .setTag(tag)//任务的标签等Id
            .setListener(object : FileDownloadSampleListener() {
                // Each override keeps the base behaviour and then forwards the event to the
                // fragment's DownloadCallback methods; a completed event goes to completed and the
                // others go to the matching onDownload method.
                override fun completed(task: BaseDownloadTask) {
                    super.completed(task)
                    listener?.completed(task)
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    super.error(task, e)
                    listener?.onDownloadError(task, e)
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    super.paused(task, soFarBytes, totalBytes)
                    listener?.onDownloadPaused(task, soFarBytes, totalBytes)
                }

                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    super.pending(task, soFarBytes, totalBytes)
                    listener?.onDownloadPending(task, soFarBytes, totalBytes)
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    super.progress(task, soFarBytes, totalBytes)
                    listener?.onDownloadProgress(task, soFarBytes, totalBytes)
                }

                override fun warn(task: BaseDownloadTask) {
                    super.warn(task)
                    listener?.onDownloadWarn(task)
                }
            })
    }

    /**
     * 构建下载路径
     * @param homeWorkStatus 作业状态
     * @param paperId 试卷Id
     * @param paperDoc 文件地址
     * @return String
     */
    private fun buildFilePath(homeWorkStatus: Int, paperId: String, paperDoc: String): String {
        // Keeps everything after the first slash in paperDoc, or an empty string if there is none.
        // For example, status 2, paperId "p1" and paperDoc "docs/a.pdf" give the student_submit
        // directory + "/p1/a.pdf".
        val fileSuffixArr = if (!TextUtils.isEmpty(paperDoc) && paperDoc.indexOf("/") != -1) {
            paperDoc.substring(paperDoc.indexOf("/") + 1)
        } else {
            ""
        }
        val downLoadRootDir = FileUtils2.getDirectory(JetpackApplication.getApplication(), folderNameFor(homeWorkStatus))
        return downLoadRootDir.toString() + File.separator + paperId + File.separator + fileSuffixArr
    }

    /**
     * Statuses 1 to 3 each get their own folder; every other value, including 0 and 4, uses
     * "download".
     */
    private fun folderNameFor(status: Int): String = when (status) {
        1 -> "student_processing"
        2 -> "student_submit"
        3 -> "student_correct"
        else -> "download"
    }


    /**
     * Runs only if this fragment has started a task. It pauses that task and also pauses every
     * task in the FileDownloader instance, not only this fragment's.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (downloadTask != null) {
            downloadTask!!.pause()
            FileDownloader.getImpl().pauseAll()
        }
    }

    /**
     * Closing the progress dialog pauses the task; the paused callback then shows the stopped
     * toast.
     */
    override fun onDismiss() {
        downloadTask?.pause()
    }

    /**
     * Only failures of the "work/work-list" request are shown through RefreshUtils; other request
     * codes are ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "work/work-list") {
            RefreshUtils.showError(mAdapter, loadStatus, uiStatusManger, mBind.listSmartRefreshLayout)
        }
    }

    /**
     * The list observer feeds pages into the adapter. A submit result shows a toast and reloads.
     * The app-wide refreshEvent also reloads, but it is observed with the fragment's lifecycle
     * rather than the view's.
     */
    override fun onRequestSuccess() {
        mViewModel.getHomeWorks().observe(viewLifecycleOwner) {
            RefreshUtils.setData(mAdapter, it, mBind.listSmartRefreshLayout)
        }

        mViewModel.getSubmitResult().observe(viewLifecycleOwner) {
            toast(getString2(R.string.submit_success))
            onStatusRetry()
        }
        AppContext.getInstance().refreshEvent.observe(this) {
            onStatusRetry()
        }
    }

    /**
     * The same request as a pull-to-refresh, with an extra true as the fourth argument.
     */
    override fun onStatusRetry() {
        mViewModel.getHomeWorkList(homeWorkType, workStatus, true, true)
    }

    /**
     * Does nothing unless the dialog is added and showing. If external storage is not mounted, it
     * returns before dismissing, so the dialog stays open and nothing is cached. When state is
     * already saved, dismissAllowingStateLoss is used because a plain dismiss would throw.
     */
    override fun completed(task: BaseDownloadTask?) {
        if (downloadDialog != null && downloadDialog!!.isAdded && downloadDialog!!.dialog != null && downloadDialog!!.dialog!!.isShowing) {
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                return
            }

            if (downloadDialog!!.isStateSaved) {
                downloadDialog!!.dismissAllowingStateLoss()
            } else {
                downloadDialog!!.dismiss()
            }

            if (task == null) return

            val taskFileName = task.filename
            // The suffix starts at the first dot in the file name, so "unit.test.docx" gives
            // ".test.docx", which contains "doc" and maps to WORD; "doc" is checked before "pdf".
            val suffixIndex = taskFileName.indexOf(".")
            val suffix = if (suffixIndex != -1) task.filename.substring(suffixIndex) else ""
            val fileType = when {
                suffix.contains("doc") -> FileTypeEnum.WORD
                suffix.contains("pdf") -> FileTypeEnum.PDF
                else -> FileTypeEnum.OTHER
            }
            // The current time in milliseconds, as a string, serves as the entry's id, and the
            // source is fixed as online homework.
            val entity = DownloadEntity(
                "${System.currentTimeMillis()}",
                task.filename,
                task.path,
                fileType.fileType,
                FileSourceEnum.WORK_ON_LINE.sourceType,
                0,
                ""
            )
            // 添加下载缓存
            DownloadCacheManager.addDownload(entity)
            DialogUtils.showDownloadDialog(mActivity, FileSourceEnum.WORK_ON_LINE.sourceType)
        }
    }

    /**
     * The toast is shown even when the dialog is not showing; the dismiss uses the same
     * state-saved check as completed.
     */
    override fun onDownloadPaused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        toast(getString2(R.string.home_work_download_file_stop))
        if (downloadDialog != null && downloadDialog!!.isAdded && downloadDialog!!.dialog != null && downloadDialog!!.dialog!!.isShowing) {
            if (downloadDialog!!.isStateSaved) {
                downloadDialog!!.dismissAllowingStateLoss()
            } else {
                downloadDialog!!.dismiss()
            }
        }
    }

    /**
     * Out-of-space is checked first on the task's error cause, then a message containing
     * "bytes=0", and any other failure gets the generic message.
     */
    override fun onDownloadError(task: BaseDownloadTask?, t: Throwable?) {
        when {
            task?.errorCause is FileDownloadOutOfSpaceException -> toast(getString2(R.string.home_work_file_exception))
            t?.message?.contains("bytes=0") == true -> toast(getString2(R.string.home_work_download_file_exception1))
            else -> toast(getString2(R.string.home_work_download_file_exception2))
        }

        if (downloadDialog != null && downloadDialog!!.isAdded && downloadDialog!!.dialog != null && downloadDialog!!.dialog!!.isShowing) {
            if (downloadDialog!!.isStateSaved) {
                downloadDialog!!.dismissAllowingStateLoss()
            } else {
                downloadDialog!!.dismiss()
            }
        }
    }

    /**
     * Shows the waiting toast and dismisses the dialog the same way as a pause or an error.
     */
    override fun onDownloadWarn(task: BaseDownloadTask?) {
        toast(getString2(R.string.home_work_download_file_waiting))

        if (downloadDialog != null && downloadDialog!!.isAdded && downloadDialog!!.dialog != null && downloadDialog!!.dialog!!.isShowing) {
            if (downloadDialog!!.isStateSaved) {
                downloadDialog!!.dismissAllowingStateLoss()
            } else {
                downloadDialog!!.dismiss()
            }
        }
    }

    /**
     * Progress only reaches the dialog while it is showing; updates that arrive before it is shown
     * are dropped.
     */
    override fun onDownloadProgress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        if (downloadDialog != null && downloadDialog!!.isAdded && downloadDialog!!.dialog != null && downloadDialog!!.dialog!!.isShowing) {
            downloadDialog!!.updateProgress(soFarBytes, totalBytes)
        }
    }

    override fun onDownloadPending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        // The dialog is shown on pending only if it is not already added, so repeated pending
        // events do not show it twice. After state is saved, it is added allowing state loss.
        if (downloadDialog != null && !downloadDialog!!.isAdded) {
            // The dialog's fragment tag is the task tag as a string, which is the item's paperId,
            // or "null" when the task is null.
            if (childFragmentManager.isStateSaved) {
                childFragmentManager.beginTransaction().add(downloadDialog!!, task?.tag.toString()).commitAllowingStateLoss()
            } else {
                downloadDialog!!.show(childFragmentManager, task?.tag.toString())
            }
        }
    }
}
