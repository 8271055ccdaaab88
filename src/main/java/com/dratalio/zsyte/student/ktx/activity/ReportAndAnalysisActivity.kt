/*
 * Shows an exam's report and its single-subject analysis as two pages of a pager, switched only
 * through the toolbar's two segmented tabs. launch writes examId, subjectId and currentItem into
 * the extras, and the delegates below read them back under the same keys. currentItem selects the
 * starting tab in the toolbar and the starting page in the pager, so the two agree from the start.
 * Page 0 is a web chart built from examId and the stored token, and page 1 is a native analysis
 * fragment.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityReportAnalysisNewBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel
import app.exam.ui.AgentWebFragment
import app.exam.ui.SingleSubjectAnalysisFragment
import app.storage.SpUtils
import utils.AppUtils
import app.extensions.intentExtra
import config.UrlHelper

class ReportAndAnalysisActivity : BaseVbActivity<BaseViewModel, ActivityReportAnalysisNewBinding>() {
    private val examId: String by intentExtra("examId", "")
    private val selectTab: Int by intentExtra("currentItem", 0)
    private val subjectId by intentExtra("subjectId", "")

    override fun initView(savedInstanceState: Bundle?) {
        // With no bundle, only the empty state is shown and neither the toolbar tabs nor the pager
        // are set up.
        if (bundle == null) {
            showEmptyUi()
            return
        }
        mToolbar.apply {
            setTabListener(this@ReportAndAnalysisActivity)
            // Tab indexes match pager page indexes, so selectTab 1 opens the quality tab and page
            // 1 together.
            setDefaultSelectTab(selectTab)
            setTab(arrayOf(AppUtils.getString(R.string.tab_title_report),AppUtils.getString(R.string.tab_title_quality)))
            setSegmentedGroupId(R.layout.layout_segmented_group)
            type = 2
        }
        mBind.reportAnalysisViewPager2.apply {
            adapter = object :FragmentStateAdapter(this@ReportAndAnalysisActivity){
                override fun getItemCount(): Int {
                    return 2
                }

                override fun createFragment(position: Int): Fragment {
                    return if(position==0){
                        // The token is read from storage when the page is created and sent as a
                        // query parameter after the hash route.
                        AgentWebFragment.factory.create("${UrlHelper.getWebBaseUrl()}#/chart?examId=${examId}&token=${
                            SpUtils.getString("token")}&from=android")
                    }else{
                        SingleSubjectAnalysisFragment.newInstance(examId,subjectId)
                    }
                }
            }
            // Swiping is turned off so the page can change only through onSelectTab, which keeps
            // the pager in step with the toolbar.
            isUserInputEnabled=false
            // With a limit of 2 and only two pages, both pages stay alive, so switching tabs does
            // not reload the web chart.
            offscreenPageLimit=2
            setCurrentItem(selectTab,false)
        }

    }

    /**
     * The toolbar calls this because initView registered the activity as its tab listener.
     */
    override fun onSelectTab(first: View?, last: View?, selectPosition: Int) {
        mBind.reportAnalysisViewPager2.setCurrentItem(selectPosition,false)
    }

    companion object{
        /**
         * currentItem should be 0 or 1, because only those two positions have a page.
         */
        fun launch(examId:String,subjectId: String,currentItem:Int){
            val bundle = Bundle().apply {
                putString("examId",examId)
                putString("subjectId",subjectId)
                putInt("currentItem",currentItem)
            }
            AppUtils.startActivityWithExtras(ReportAndAnalysisActivity::class.java, bundle)
        }
    }
}
