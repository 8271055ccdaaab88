/*
 * Lists school course videos in a paged list that two spinners filter by subject and by grade. The
 * chosen ids are kept in selectedSubjectId and selectedGradeId, and each load passes them to
 * loadSchoolVideoList. Loads come from a spinner change, pull-to-refresh, load-more, a retry or
 * the lazy first load. The subject spinner shows only the all-subjects entry until its first click
 * fetches the subject list. applySubjects then turns that list into id and name lists aligned with
 * spinner positions. Results come back through view model LiveData observed in onRequestSuccess.
 */
package app.exam.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.extensions.getScreenHeight
import app.extensions.getString2
import app.extensions.getStringArray2
import app.extensions.onRefresh
import app.extensions.onLoadMore
import app.extensions.setData
import app.extensions.showError
import app.extensions.noItemAnimations
import app.extensions.setupLinearBaseAdapter
import app.home.viewmodel.CourseViewModel
import app.storage.ImageLoader
import app.student.loading.LoadStatusEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentSchoolCourseNewBinding
import com.dratalio.zsyte.student.ktx.activity.VideoPlayActivity
import com.dratalio.zsyte.student.net.entity.CourseVideoListEntity
import com.dratalio.zsyte.student.net.entity.SchoolSubjectEntity
import com.dratalio.zsyte.student.util.NumberUtil
import com.alnevel.library.common.spinner.NiceSpinner
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.BaseListEntity
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 学校课程
 */
class SchoolCourseFragment2 : BaseVbFragment<CourseViewModel, FragmentSchoolCourseNewBinding>() {

    /**
     * applySubjects puts id "0" at spinner position 0, the all-subjects entry, so 0 here matches
     * that entry.
     */
    private var selectedSubjectId = 0
    private var selectedGradeId = 0
    private lateinit var mAdapter: BaseQuickAdapter<CourseVideoListEntity.CourseVideoListBean, BaseViewHolder>
    /**
     * subjectList, subjectIds and subjectNames stay index-aligned with the subject spinner
     * positions, and applySubjects clears and refills all three together.
     */
    private val subjectList = arrayListOf<SchoolSubjectEntity.SubjectListBean>()
    private val subjectIds = arrayListOf<String>()
    private val subjectNames = arrayListOf<String>()


    override fun getLoadingView() = mBind.listSmartRefreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        // Each drop-down is a quarter of the screen height, e.g. 600 px on a 2400 px screen.
        mBind.spinnerSchoolSubject.setDropDownListHeight(getScreenHeight() / 4)
        mBind.spinnerSchoolSubject.setOnClickListener(::onSubjectSpinnerClick)
        mBind.spinnerSchoolSubject.setOnSpinnerItemSelectedListener(::onSubjectSelected)
        mBind.spinnerSchoolSubject.attachDataSource(listOf(getString2(R.string.all_subject)))
        mBind.spinnerSchoolSubject.setSelectedIndex(0)

        mBind.spinnerSchoolGrade.setDropDownListHeight(getScreenHeight() / 4)
        mBind.spinnerSchoolGrade.setOnSpinnerItemSelectedListener(::onGradeSelected)
        // Grade names come from school_homework_nature, and onGradeSelected reads the id at the
        // same position from school_homework_nature_id. The two arrays must keep the same length
        // and order.
        mBind.spinnerSchoolGrade.attachDataSource(getStringArray2(R.array.school_homework_nature).toList())

        // Pull-to-refresh passes true as the third argument and load-more passes false; both reuse
        // the current subject and grade filter.
        mBind.listSmartRefreshLayout
            .onRefresh { mViewModel.loadSchoolVideoList(selectedSubjectId, selectedGradeId, true) }
            .onLoadMore { mViewModel.loadSchoolVideoList(selectedSubjectId, selectedGradeId, false) }

        // LoadMoreModule is mixed in so this BaseQuickAdapter gets the library's load-more support
        // that the paged list relies on.
        mAdapter = object : BaseQuickAdapter<CourseVideoListEntity.CourseVideoListBean, BaseViewHolder>(R.layout.item_video_v2, arrayListOf()), LoadMoreModule {

            override fun convert(holder: BaseViewHolder, item: CourseVideoListEntity.CourseVideoListBean) {
                holder.setText(R.id.tvName, item.courseName)
                holder.setText(R.id.tvNum, item.videoDuration)
                ImageLoader.loadUserHeader(holder.getView<ImageView>(R.id.picTeacher), item.teacherFace)
                holder.setText(R.id.tvTeacher, item.teacherName)
                // The role row is hidden for every course item.
                holder.setGone(R.id.llRole, true)
                holder.itemView.setOnClickListener {
                    // The view is recorded with the course id before the player opens with the
                    // video URL, the course name and an empty third argument.
                    mViewModel.recordSchoolVideo(item.courseId)
                    VideoPlayActivity.start(item.videoUrl, item.courseName, "")
                }
            }
        }
        mBind.listRecyclerView.recyclerView.noItemAnimations.setupLinearBaseAdapter(mAdapter)
    }

    /**
     *  下拉框点击
     */
    private fun onSubjectSpinnerClick(view: View) {
        // Subjects load only on the first click, so the list is not asked for again once it is
        // filled.
        if (subjectList.isEmpty()) {
            // 加载科目列表
            mViewModel.loadAllSubjects()
        }
    }

    private fun onSubjectSelected(niceSpinner: NiceSpinner, view: View, position: Int, id: Long) {
        mBind.spinnerSchoolSubject.setSelectedIndex(position)
        // The spinner position indexes subjectIds, so position 0 maps to "0", all subjects.
        // onStatusRetry then reloads with the new filter.
        selectedSubjectId = NumberUtil.parseIntSafe(subjectIds[position])
        onStatusRetry()
    }

    private fun onGradeSelected(niceSpinner: NiceSpinner, view: View, position: Int, id: Long) {
        mBind.spinnerSchoolGrade.setSelectedIndex(position)
        // The grade id is read from the id array at the same position as the chosen name, then the
        // list reloads.
        selectedGradeId = NumberUtil.parseIntSafe(getStringArray2(R.array.school_homework_nature_id).toList()[position])
        onStatusRetry()
    }

    override fun lazyLoadData() {
        // The first load runs when the lazy-load hook fires, using the default filter of 0 and 0.
        onStatusRetry()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "school-subject/get-subject"
            || loadStatus.requestCode == "video/school-video-list") {
            // A failed subject fetch is shown through the same adapter error state as a failed
            // video fetch.
            mAdapter.showError(loadStatus, uiStatusManger, mBind.listSmartRefreshLayout)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.allSubjects.observe(viewLifecycleOwner) { applySubjects(it) }
        mViewModel.getSchoolVideoList().observe(viewLifecycleOwner) { showCourseList(it) }
    }

    override fun onStatusRetry() {
        // Retries, spinner changes and the first load pass a fourth true argument, which
        // pull-to-refresh and load-more do not.
        mViewModel.loadSchoolVideoList(selectedSubjectId, selectedGradeId, true, true)
    }

    private fun applySubjects(entity: SchoolSubjectEntity) {
        subjectList.clear()
        subjectIds.clear()
        subjectNames.clear()
        // The all-subjects entry is re-added first after the clear, so positions and ids stay
        // aligned with the spinner.
        subjectList.add(SchoolSubjectEntity.SubjectListBean("0", getString2(R.string.all_subject)))
        subjectList.addAll(entity.subjectList)
        subjectList.forEach {
            subjectIds.add(it.subjectId)
            subjectNames.add(it.subjectName)
        }
        mBind.spinnerSchoolSubject.attachDataSource(subjectNames)
    }

    private fun showCourseList(courses: BaseListEntity<CourseVideoListEntity.CourseVideoListBean>) {
            mAdapter.setData(courses, mBind.listSmartRefreshLayout, true, uiStatusManger)
    }

    companion object {
        fun newInstance() = SchoolCourseFragment2()
    }

}
