/*
 * Shows a course video list with pull-to-refresh and load-more, filtered by the three string
 * arguments that newInstance stores in the bundle. Every load goes through the view model's
 * loadCourseVideoList with those three strings plus flags. Results come back through
 * onRequestSuccess, which observes getCourseVideoList and passes each emission to setData with the
 * refresh layout. Errors reach the adapter only for the video list request code. initView must run
 * before any request callback, because the callbacks use the lateinit adapter.
 */
package app.exam.ui

import android.os.Bundle
import android.widget.ImageView
import app.extensions.argument
import app.extensions.getString2
import app.extensions.noItemAnimations
import app.extensions.onRefresh
import app.extensions.onLoadMore
import app.extensions.setData
import app.extensions.showError
import app.extensions.setupLinearBaseAdapter
import app.home.viewmodel.CourseViewModel
import app.storage.ImageLoader
import app.student.loading.LoadStatusEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentListSmartRefreshBinding
import com.dratalio.zsyte.student.ktx.activity.CourseDetailActivity
import com.dratalio.zsyte.student.net.entity.CourseVideoListEntity.CourseVideoListBean
import com.alnevel.library.jetpack.base.BaseVbFragment

/**
 * 说明：课程视频显示的列表fragment
 */
class CourseVideoListFragment : BaseVbFragment<CourseViewModel, FragmentListSmartRefreshBinding>() {

    companion object {

        /**
         * The bundle keys must match the argument delegates below, or those fields fall back to an
         * empty string.
         */
        fun newInstance(subjectType: String, videoKind: String, history: String): CourseVideoListFragment {
            val fragment = CourseVideoListFragment()
            val bundle = Bundle()
            bundle.putString("subjectType", subjectType)
            bundle.putString("videoKind", videoKind)
            bundle.putString("history", history)
            fragment.arguments = bundle
            return fragment
        }

    }

    // 适配器的初始化
    private lateinit var mAdapter: BaseQuickAdapter<CourseVideoListBean, BaseViewHolder>

    // 数据存储
    //1. 科目类型
    private val subjectType: String by argument("subjectType", "")

    //2. 当前的类型
    private val videoKind: String by argument("videoKind", "")

    //3. 历史
    private val history: String by argument("history", "")


    override fun initView(bundle: Bundle?) {
        // 初始化刷新
        mBind.listSmartRefreshLayout.onRefresh {
            // Pull-to-refresh passes true as the fourth argument and load-more at 63 passes false;
            // the three filter strings are the same for both.
            mViewModel.loadCourseVideoList(subjectType, videoKind, history, true)
        }.onLoadMore {
            mViewModel.loadCourseVideoList(subjectType, videoKind, history, false)
        }

        // 初始化适配器
        val list = arrayListOf<CourseVideoListBean>()
        // The adapter starts with an empty list, and rows only appear once setData delivers view
        // model data.
        mAdapter = object : BaseQuickAdapter<CourseVideoListBean, BaseViewHolder>(R.layout.item_course_video_list_key, list) {

            override fun convert(holder: BaseViewHolder, item: CourseVideoListBean) {
                // 设置标题
                holder.setText(R.id.courseVideoListTitle, item.title)

                // 设置时长
                holder.setText(R.id.courseVideoListTime, item.videoTime)

                // 设置教师
                ImageLoader.loadUrl(holder.getView<ImageView>(R.id.courseVideoListFace), item.teacherFace)
                holder.setText(R.id.courseVideoListTeacher, item.teacherName)

                // 设置人数
                holder.setText(R.id.courseVideoListCount, String.format(getString2(R.string.exam_key_course_people), item.peopleCount))

                // 点击事件
                holder.itemView.setOnClickListener {
                    // The listener is set again on every bind, so a recycled row opens the item it
                    // currently shows.
                    CourseDetailActivity.launch(item.title, item.lvId)
                }

            }
        }

        mBind.listRecyclerView.recyclerView.noItemAnimations.setupLinearBaseAdapter(mAdapter)
    }

    override fun lazyLoadData() {
        // The first load reuses the retry path, so the initial request and a retry send the same
        // five-argument call.
        onStatusRetry()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures tagged with this request code are shown; all others are ignored here.
        if (loadStatus.requestCode == "video/video-list") {
            mAdapter.showError(loadStatus, uiStatusManger, mBind.listSmartRefreshLayout)
        }

    }

    override fun onRequestSuccess() {
        // observe(this) ties delivery to this fragment's lifecycle.
        mViewModel.getCourseVideoList().observe(this) {
            // 数据加载
            mAdapter.setData(it, mBind.listSmartRefreshLayout)
        }
    }

    override fun onStatusRetry() {
        // 重新加载页面
        mViewModel.loadCourseVideoList(subjectType, videoKind, history, true, true)
    }

}
