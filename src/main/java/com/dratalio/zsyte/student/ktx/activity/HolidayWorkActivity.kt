/*
 * Hosts two tabbed pages of work lists under a segmented toolbar header. The tab index maps
 * directly to the ViewPager2 position. Because swiping is disabled, onSelectTab is the only path
 * that changes the page. Both pages receive the same homeWorkType, read from the launch bundle.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityHolidayWorkNewBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import app.exam.ui.HolidayWorkFragment2
import app.exam.ui.HomeWorkTabFragment2
import app.extensions.getString2
import app.home.viewmodel.OperationViewModel

class HolidayWorkActivity : BaseVbActivity<OperationViewModel, ActivityHolidayWorkNewBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTabListener(this)
        // layout resource for the segmented tab group
        mToolbar.setSegmentedGroupId(R.layout.layout_exam_segmented_group)
        mToolbar.setTab(arrayOf(getString2(R.string.in_curriculum_assignment), getString2(R.string.in_special_test)))
        mToolbar.setType(2)
        // Falls back to 0 when there is no bundle or no homeWorkType key.
        val homeWorkType = bundle?.getInt("homeWorkType", 0) ?: 0
        mBind.holidayWorkViewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Position 0 matches the first tab label, and any other position gets the
                    // second page.
                    0 -> HomeWorkTabFragment2.create(homeWorkType)
                    else -> HolidayWorkFragment2.newInstance(homeWorkType)
                }
            }
        }
        // With only two pages, a limit of 2 keeps the unselected page alive while switching tabs.
        mBind.holidayWorkViewPager2.offscreenPageLimit = 2
        mBind.holidayWorkViewPager2.setUserInputEnabled(false)
    }

    override fun onSelectTab(segHeader: View?, tab: View?, index: Int) {
        // Passing false skips the smooth-scroll animation between pages.
        mBind.holidayWorkViewPager2.setCurrentItem(index, false)
    }

    companion object {
    }
}
