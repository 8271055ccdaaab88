/*
 * Shows live practice lists as two swipeable pages under a tab indicator, with the title and both
 * pages switched between two modes by one isLiveBack flag. A caller uses launch, which packs the
 * flag and a starting page into the extras. The activity reads them back through intentExtra
 * delegates, and initView binds the indicator to the pager, installs the adapter, then selects the
 * requested page.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityLiveCoursePracticeNewBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel
import app.extensions.bindViewPager
import app.extensions.intentExtra
import app.extensions.getString2
import app.extensions.getStringArray2
import app.extensions.startActivityWithExtras
import app.exam.ui.LivePracticeListFragment
import app.exam.ui.LivePracticeListFragment2

class LiveCoursePracticeActivity : BaseVbActivity<BaseViewModel, ActivityLiveCoursePracticeNewBinding>() {
    companion object {
        fun launch(
            isLiveBack: Boolean, currentItem: Int
        ) {
            // These keys must match the intentExtra keys below; if an extra is missing, the flag
            // falls back to false and the page to 0.
            val bundle = Bundle()
            bundle.putBoolean("isLiveBack", isLiveBack)
            bundle.putInt("currentItem", currentItem)
            startActivityWithExtras(
                LiveCoursePracticeActivity::class.java, bundle
            )
        }
    }

    private val isLiveBack: Boolean by intentExtra("isLiveBack", false)
    private val currentItem: Int by intentExtra("currentItem", 0)

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.title = getString2(if (isLiveBack) R.string.live_back_practice else R.string.live_course_practice)
        // Tab labels come from R.array.ParserDatabase, while the page count is fixed at two below,
        // so tabs and pages line up only through that array's length.
        mBind.liveCourseIndicator.magicIndicator.bindViewPager(
            mBind.liveCourseViewPager.viewPager2,
            getStringArray2(R.array.ParserDatabase).toList() as ArrayList<String>
        )
        mBind.liveCourseViewPager.viewPager2.apply {
            adapter =
                    object : FragmentStateAdapter(this@LiveCoursePracticeActivity) {
                        override fun getItemCount(): Int {
                            return 2
                        }

                        override fun createFragment(position: Int): Fragment {
                            // Page 0 gets LivePracticeListFragment2 and page 1 gets
                            // LivePracticeListFragment, and both receive the same flag.
                            return if (position == 0) {
                                LivePracticeListFragment2.newInstance(isLiveBack)
                            } else {
                                LivePracticeListFragment.newInstance(isLiveBack)
                            }
                        }
                    }
            // With two pages, a limit of 2 keeps both pages created, so switching tabs does not
            // rebuild either list.
            offscreenPageLimit = 2
        }
        (mBind.liveCourseIndicator.magicIndicator.navigator as? net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator)?.setAdjustMode(true)
        // Refreshes the navigator after adjust mode is set, so the tabs are laid out again with
        // that mode.
        mBind.liveCourseIndicator.magicIndicator.navigator.notifyDataSetChanged()
        // This is set last, after the adapter exists; ViewPager2 clamps a value outside 0..1 to
        // the nearest page, so 5 opens page 1.
        mBind.liveCourseViewPager.viewPager2.currentItem = currentItem
    }
}
