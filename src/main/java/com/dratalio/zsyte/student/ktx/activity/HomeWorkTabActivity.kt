/*
 * Shows homework lists as swipeable tabs: launch packs a title, a list type and a start page into
 * a bundle, and initView reads them back under the same keys to set the toolbar, build one
 * HomeWorkListFragment page per tab label and bind the tab indicator to the pager. When the
 * running activity receives a new intent, it posts a refresh event instead of rebuilding the
 * pages.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.exam.ui.HomeWorkListFragment
import app.extensions.intentExtra
import app.extensions.bindViewPager
import app.extensions.getStringArray2
import app.extensions.startActivityWithExtras
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityHomeWorkTabNewBinding
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * <pre>
 *     desc   : 新版作业tab列表
 * </pre>
 */
class HomeWorkTabActivity : BaseVbActivity<BaseViewModel, ActivityHomeWorkTabNewBinding>() {
    /*** 标题*/
    private val title by intentExtra("homeWorkTitle", "作业")

    /*** 作业列表类型*/
    private val homeWorkType by intentExtra("homeWorkType", 0)

    /*** 默认选中页*/
    private val itemPos by intentExtra("viewPagerItem", 0)

    /**
     * Each label in this array becomes one tab and one page, so its size sets the page count and
     * the offscreen limit.
     */
    private var TAB_INDEX = getStringArray2(R.array.student_homework_type)//目标TAB

    override fun initView(savedInstanceState: Bundle?) {
        // With no bundle, the empty UI is shown and no pager or indicator is set up.
        if (bundle == null) {
            showEmptyUi()
            return
        }
        mToolbar.title = title
        mBind.homeWorkIndicator.magicIndicator.bindViewPager(
            mBind.homeWorkViewPager.viewPager2,
            TAB_INDEX.toMutableList() as ArrayList<String>
        )

        mBind.homeWorkViewPager.viewPager2.adapter =
            object : FragmentStateAdapter(this@HomeWorkTabActivity) {
                override fun getItemCount() = TAB_INDEX.size
                override fun createFragment(position: Int): Fragment {
                    // The position is the tab index, so page i pairs with label i; every page gets
                    // the same homeWorkType.
                    return HomeWorkListFragment.newInstance(position, homeWorkType)
                }
            }
        // A limit equal to the tab count keeps every page alive once created, for example 4 tabs
        // give a limit of 4.
        mBind.homeWorkViewPager.viewPager2.offscreenPageLimit = TAB_INDEX.size
        // This is set after the adapter so the requested page exists; the default of 0 opens the
        // first tab.
        mBind.homeWorkViewPager.viewPager2.currentItem = itemPos
        (mBind.homeWorkIndicator.magicIndicator.navigator as? CommonNavigator)?.isAdjustMode =
            true
        // This rebuilds the navigator so the adjust mode set just above takes effect.
        mBind.homeWorkIndicator.magicIndicator.navigator.notifyDataSetChanged()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        //通过事件刷新作业列表
        AppContext.eventViewModel().homeWorkRefreshEvent().post("")
    }

    companion object {
        /**
         * 启动新版作业页面
         *
         * @param title     标题
         * @param homeWorkType  作业列表类型
         */
        fun launch(title: String, homeWorkType: Int = 0, viewPagerItem: Int = 0) {
            // These keys must match the intentExtra keys read at the top of the class, or the
            // defaults are used instead.
            val bundle = Bundle()
            bundle.putString("homeWorkTitle", title)
            bundle.putInt("homeWorkType", homeWorkType)
            bundle.putInt("viewPagerItem", viewPagerItem)
            startActivityWithExtras(HomeWorkTabActivity::class.java, bundle)
        }
    }
}
