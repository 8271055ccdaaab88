/*
 * Shows homework lists in tabs, one page for each title in the student_home_work_list2 string
 * array, with a magic indicator bound to a ViewPager2. Each page is a HomeWorkListFragment built
 * from its position and the homeWorkType argument, so the tab index and the type together pick
 * which list it shows.
 */
package app.exam.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.extensions.argument
import app.extensions.bindViewPager
import app.extensions.getStringArray2
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityHomeWorkTabNewBinding
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.jetpack.base.BaseViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeWorkTabFragment2 : BaseVbFragment<BaseViewModel, ActivityHomeWorkTabNewBinding>() {
    companion object HomeWorkTabFactory {
        fun create(homeWorkType: Int): HomeWorkTabFragment2 {
            return HomeWorkTabFragment2().apply {
                val bundle = Bundle()
                bundle.putInt("homeWorkType", homeWorkType)
                arguments = bundle
            }
        }
    }

    /**
     * This is read when the fragment object is constructed, before arguments are attached, and the
     * array's size sets the number of tabs.
     */
    private var titles = getStringArray2(R.array.student_home_work_list2)
    private val homeWorkType:Int by argument("homeWorkType", 0)

    override fun initView(bundle: Bundle?) {
        mBind.homeWorkIndicator.magicIndicator.bindViewPager(
            mBind.homeWorkViewPager.viewPager2,
            titles.toMutableList() as ArrayList<String>
        )
        mBind.homeWorkViewPager.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                return HomeWorkListFragment.newInstance(position,homeWorkType)
            }
        }

        // The limit equals the page count, so every page is kept once it has been created; with
        // five titles, all five lists stay alive while swiping.
        mBind.homeWorkViewPager.viewPager2.offscreenPageLimit = titles.size
        (mBind.homeWorkIndicator.magicIndicator.navigator as? CommonNavigator)?.adjustMode = true
        // Refreshes the navigator so the adjustMode change takes effect.
        mBind.homeWorkIndicator.magicIndicator.navigator.notifyDataSetChanged()
    }
}
