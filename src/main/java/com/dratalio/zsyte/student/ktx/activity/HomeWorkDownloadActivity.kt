/*
 * Shows the holiday homework screen. Loading the PDF list fills the semester list and the selected
 * semester, and these decide which of the math, physics and English buttons are enabled. Tapping a
 * subject finds the pdfInfo entry for the selected semester and passes its topic and answer PDFs
 * to the shared DownLoadExt downloader. A progress popup follows that downloader's progress
 * events. Only one holiday homework download may run at a time, and each load resets the semester
 * popup so that the next tap rebuilds it from the latest data.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.text.TextUtils
import app.cache.UserDataCache
import app.extensions.setOnClickListeners
import app.extensions.toast
import app.home.viewmodel.HomeWorkDownloadViewModel
import com.dratalio.zsyte.student.databinding.ActivityHomeWorkDownloadBinding
import com.dratalio.zsyte.student.ktx.widget.DownLoadProgressPopupView
import com.dratalio.zsyte.student.net.entity.SemesterEntity
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import com.dratalio.zsyte.student.net.entity.download.HomeWorkDownloadEntity
import com.dratalio.zsyte.student.net.entity.download.PdfUrlArr
import com.dratalio.zsyte.student.ui.widget.SemesterPopupView
import com.dratalio.zsyte.student.util.DownLoadExt
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.upgrade.util.FileUtils
import subject.SubjectType
import com.lxj.xpopup.XPopup
import utils.AppUtils

class HomeWorkDownloadActivity :
    BaseVbActivity<HomeWorkDownloadViewModel, ActivityHomeWorkDownloadBinding>() {

    private var semesterPopup: SemesterPopupView? = null
    /**
     * Holds the last loaded list response. It is null until the first load arrives, so subject
     * taps do nothing before then.
     */
    private var entity: HomeWorkDownloadEntity? = null

    //文件下载提示框
    private var progressPopup: DownLoadProgressPopupView? = null

    private var semesters: ArrayList<SemesterEntity> = ArrayList()
    /**
     * Id of the semester whose PDFs are shown and downloaded. It starts empty and is replaced by
     * selectSemester on each load and by the semester picked in the popup.
     */
    private var selectedSemesterId: String = ""

    companion object {
        fun start() {
            AppUtils.startActivity(HomeWorkDownloadActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle("假期作业")

        // Built with the holiday homework source type. The same key is used to check taskMap and
        // to filter progress events.
        progressPopup = DownLoadProgressPopupView(this, FileSourceEnum.HOLIDAY_HOMEWORK.sourceType)

        // Reuses the retry path to send the first list request.
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.homeworkDownloadSemester,
            mBind.homeworkDownloadMath,
            mBind.homeworkDownloadPhysical,
            mBind.homeworkDownloadEnglish,
            mBind.homeworkDownloadHistory
        ) { v ->
            when (v) {
                mBind.homeworkDownloadSemester -> {
                    // The popup is built on the first tap after each load. Its list and default index come
                    // from that moment, and indexOfFirst gives -1 when nothing matches.
                    if (semesterPopup == null) {
                        val index =
                            semesters.indexOfFirst { it.semesterId == selectedSemesterId }
                        semesterPopup = SemesterPopupView(
                            context = this,
                            mData = semesters,
                            selectPosition = index
                        ) {
                            // The id is saved before the view is updated, so later subject taps
                            // look up PDFs for the newly picked semester.
                            selectedSemesterId = it.semesterId
                            updateSemesterView(it)
                        }
                    }

                    XPopup.Builder(this)
                        .atView(v)
                        .asCustom(semesterPopup)
                        .show()
                }
                mBind.homeworkDownloadMath -> {
                    // Takes the first pdfInfo entry that matches both the selected semester and
                    // the math code. With no match nothing is downloaded. Physics and English
                    // below do the same with their own codes.
                    entity?.let { entity ->
                        entity.pdfInfo.firstOrNull {
                            it.semesterId == selectedSemesterId && it.subjectId == SubjectType.MATH.code
                        }?.apply {
                            downloadPdfs(pdfUrlArr, subjectId)
                        }
                    }
                }
                mBind.homeworkDownloadPhysical -> {
                    entity?.let { entity ->
                        entity.pdfInfo.firstOrNull {
                            it.semesterId == selectedSemesterId && it.subjectId == SubjectType.PHYSICS.code
                        }?.apply {
                            downloadPdfs(pdfUrlArr, subjectId)
                        }
                    }
                }
                mBind.homeworkDownloadEnglish -> {
                    entity?.let { entity ->
                        entity.pdfInfo.firstOrNull {
                            it.semesterId == selectedSemesterId && it.subjectId == SubjectType.ENGLISH.code
                        }?.apply {
                            downloadPdfs(pdfUrlArr, subjectId)
                        }
                    }
                }
                mBind.homeworkDownloadHistory -> {
                    // Opens the download list for holiday homework files instead of starting a
                    // download.
                    DownloadActivity.start(FileSourceEnum.HOLIDAY_HOMEWORK.sourceType)
                }
            }
        }
    }

    /**
     * Shows the semester name, then enables each subject button only if that semester has an entry
     * with the subject's code. Buttons without an entry drop to 0.1 alpha and ignore taps. Before
     * the first load entity is null, so only the name changes.
     */
    fun updateSemesterView(semester: SemesterEntity) {
        mBind.homeworkDownloadSemesterName.text = semester.semesterName
        entity?.let { entity ->
            val sameTerms = entity.pdfInfo.filter {
                it.semesterId == semester.semesterId
            }

            val mathDown =
                sameTerms.firstOrNull { it.subjectId == SubjectType.MATH.code }
            val englishDown =
                sameTerms.firstOrNull { it.subjectId == SubjectType.ENGLISH.code }
            val physicsDown =
                sameTerms.firstOrNull { it.subjectId == SubjectType.PHYSICS.code }
            mBind.homeworkDownloadMath.alpha = if (mathDown != null) 1f else 0.1f
            mBind.homeworkDownloadMath.isEnabled = mathDown != null
            mBind.homeworkDownloadEnglish.alpha = if (englishDown != null) 1f else 0.1f
            mBind.homeworkDownloadEnglish.isEnabled = englishDown != null
            mBind.homeworkDownloadPhysical.alpha = if (physicsDown != null) 1f else 0.1f
            mBind.homeworkDownloadPhysical.isEnabled = physicsDown != null
        }
    }


    /**
     *下载pdf
     */
    private fun downloadPdfs(
        pdfUrlArr: PdfUrlArr, subjectId: Int
    ) {
        // taskMap is keyed by source type, so any running holiday homework download blocks a new
        // one for every subject.
        if (DownLoadExt.taskMap.containsKey(FileSourceEnum.HOLIDAY_HOMEWORK.sourceType)) {
            toast("有下载任务进行中，请进行中任务结束后再下载")
            return
        }
        val urlArr = ArrayList<String>()
        val pathArr = ArrayList<String>()
        val nameSb = StringBuilder()
        // The file base name joins the user's real name, the subject name and the semester name.
        // For example, a math topic in semester S is saved as realName + math name + S +
        // 假期作业topic.pdf. An unmatched semester adds nothing to the name.
        nameSb.append(UserDataCache.getUserInfo().realName)
        nameSb.append(SubjectType.fromId(subjectId).subjectName)
        val entity = semesters.firstOrNull {
            it.semesterId == selectedSemesterId
        }
        nameSb.append(entity?.semesterName ?: "")

        //题目
        if (!TextUtils.isEmpty(pdfUrlArr.topic)) {
            pdfUrlArr.topic?.apply {
                urlArr.add(if (!this.startsWith("http")) "https://$this" else this)
                // Paths are added in step with the urls, so pathArr at index i is where the url at
                // index i is saved.
                pathArr.add(
                    FileUtils.getDiskFileDir(
                        this@HomeWorkDownloadActivity,
                        "${nameSb}假期作业topic.pdf"
                    ).toString()
                )
            }
        }

        //答案
        if (!TextUtils.isEmpty(pdfUrlArr.answer)) {
            pdfUrlArr.answer?.apply {
                urlArr.add(if (!this.startsWith("http")) "https://$this" else this)
                pathArr.add(
                    FileUtils.getDiskFileDir(
                        this@HomeWorkDownloadActivity,
                        "${nameSb}假期作业answer.pdf"
                    ).toString()
                )
            }
        }

        lifecycle.addObserver(DownLoadExt)
        // If both topic and answer are empty, the lists passed here are empty. This call only
        // shows the popup at 0 and handles failure; later progress arrives through progressData.
        DownLoadExt.startDownload(urlArr, pathArr,
            downloadType = FileSourceEnum.HOLIDAY_HOMEWORK.sourceType,
            onStartAction = {
                progressPopup?.showPopup()
                progressPopup?.updateProgress(0)
            }, onErrorAction = {
                progressPopup?.dismiss()
                toast("下载失败")
            })
    }

    override fun onRequestSuccess() {
        mViewModel.getPdfList.observe(this) {
            entity = it
            // Clearing the popup makes the next tap rebuild it with the new semester list and
            // selection.
            semesterPopup = null
            semesters = it.semesterInfo.semesterName
            selectedSemesterId = it.semesterInfo.selectSemester

            // If selectSemester matches no semester, the buttons keep their earlier state and the
            // name label is not updated.
            semesters.firstOrNull { s ->
                s.semesterId == selectedSemesterId
            }?.apply {
                updateSemesterView(this)
            }
        }

        // progressData is shared by all source types, so events of other types are dropped.
        // Progress at or above 100 closes the popup.
        DownLoadExt.progressData.observeEvent(this) {
            if (it.type != FileSourceEnum.HOLIDAY_HOMEWORK.sourceType) return@observeEvent
            progressPopup?.updateProgress(it.progress)
            if (it.progress >= 100) {
                progressPopup?.dismiss()
            }
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // Each retry requests the list again, and the result comes back through getPdfList.
        mViewModel.getHomeWorkPdfList()
    }
}
