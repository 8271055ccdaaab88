/*
 * Shows a refreshable, paged list of lecture videos for one subject, taken from the subjectType
 * intent extra. initView sets the toolbar title, wires pull-to-refresh and load-more to
 * CourseViewModel.loadCourseVideoList, installs the adapter and starts the first load through
 * onStatusRetry. Results arrive through onRequestSuccess, which observes the view model's video
 * list and hands each emission to RefreshUtils.setData. Failures of the video-list request go to
 * RefreshUtils.showError.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityListSmartRefreshBinding
import com.dratalio.zsyte.student.net.entity.CourseVideoListEntity
import com.alnevel.library.jetpack.base.BaseVbActivity
import app.extensions.intentExtra
import app.extensions.onRefresh
import app.extensions.onLoadMore
import app.extensions.RefreshUtils
import app.extensions.noItemAnimations
import app.extensions.setupLinearBaseAdapter
import app.extensions.getString2
import app.storage.ImageLoader
import app.student.loading.LoadStatusEntity
import app.home.viewmodel.CourseViewModel

/**
 * 老师讲课视频列表
 */
class CourseTeacherListActivity : BaseVbActivity<CourseViewModel, ActivityListSmartRefreshBinding>() {

   /**
    * Defaults to an empty string when the extra is absent; "2" selects the Chinese title, and any
    * other value selects the math title.
    */
   private val subjectType: String by intentExtra("subjectType","")

   private lateinit var mAdapter: BaseQuickAdapter<CourseVideoListEntity.CourseVideoListBean, BaseViewHolder>

   companion object {}

   override fun initView(savedInstanceState: Bundle?) {
      // Without a bundle, only the empty UI is shown, and no listeners, adapter or request are set
      // up.
      if(bundle == null){
         showEmptyUi()
         return
      }
      if(TextUtils.equals("2",subjectType)){
         mToolbar.title = getString2(R.string.course_chinese)
      }else{
         mToolbar.title = getString2(R.string.course_math)
      }
      // Both callbacks send the same arguments except the last flag, which is true for a refresh
      // and false for the next page.
      mBind.listSmartRefreshLayout.onRefresh {
         mViewModel.loadCourseVideoList(subjectType,"1","2",true)
      }.onLoadMore {
         mViewModel.loadCourseVideoList(subjectType,"1","2",false)
      }
      mAdapter = CourseVideoListAdapter(ArrayList())
      mBind.listRecyclerView.recyclerView.noItemAnimations.setupLinearBaseAdapter(mAdapter)
      // The initial load goes through the retry path, which passes one more true flag than a
      // pull-to-refresh.
      onStatusRetry()
   }

   override fun onRequestError(loadStatus: LoadStatusEntity) {
      // Only errors tagged with the video-list request code update the list; other errors are
      // ignored here.
      if(loadStatus.requestCode == "video/video-list"){
         RefreshUtils.showError(mAdapter, loadStatus, uiStatusManger, mBind.listSmartRefreshLayout)
      }
   }

   override fun onRequestSuccess() {
      mViewModel.getCourseVideoList().observe(this){
         RefreshUtils.setData(mAdapter,it,mBind.listSmartRefreshLayout)
      }
   }

   override fun onStatusRetry() {
      mViewModel.loadCourseVideoList(subjectType,"1","2",true, true)
   }


   private class CourseVideoListAdapter(data: ArrayList<CourseVideoListEntity.CourseVideoListBean>): BaseQuickAdapter<CourseVideoListEntity.CourseVideoListBean, BaseViewHolder>(R.layout.item_course_teacher, data){
      override fun convert(holder: BaseViewHolder, item: CourseVideoListEntity.CourseVideoListBean) {
         holder.apply {
            setText(R.id.tv_title,item.title)
            setText(R.id.tv_time,item.videoTime)
            ImageLoader.loadUrl(getView<ImageView>(R.id.iv_url),item.teacherFace)
            setText(R.id.tv_teacher_name,item.teacherName)
            // Fills the course_count format string with the item's peopleCount.
            setText(R.id.tv_count,String.format(getString2(R.string.course_count),item.peopleCount))
            itemView.setOnClickListener{
               // The detail screen receives only the item's title and lvId.
               CourseDetailActivity.launch(item.title,item.lvId)
            }
         }
      }
   }
}
