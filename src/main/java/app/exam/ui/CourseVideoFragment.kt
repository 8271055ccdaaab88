package app.exam.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.extensions.bindViewPager
import com.dratalio.zsyte.student.databinding.FragmentCourseVideoBinding
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.jetpack.base.BaseViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Pages and titles are bound separately: three tab titles here, and the adapter reports three
 * pages to match.
 */
class CourseVideoFragment : BaseVbFragment<BaseViewModel, FragmentCourseVideoBinding>() {
    private val tabTitles = arrayListOf("高一", "高二", "高三")

    override fun initView(savedInstanceState: Bundle?) {
        mBind.courseVideoIndicator.magicIndicator.bindViewPager(
            mBind.courseVideoViewPager.viewPager2,
            tabTitles
        )
        mBind.courseVideoViewPager.viewPager2.adapter = CourseVideoPagerAdapter(mActivity)
        // A limit of 4 covers every page the adapter makes, so each page is kept alive once
        // created.
        mBind.courseVideoViewPager.viewPager2.offscreenPageLimit = 4
        (mBind.courseVideoIndicator.magicIndicator.navigator as? CommonNavigator)?.adjustMode = true
        // Re-notify after setting adjustMode so the tabs are rebuilt with it applied.
        mBind.courseVideoIndicator.magicIndicator.navigator.notifyDataSetChanged()
    }

    class CourseVideoPagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            // The second argument is position + 9, so pages 0 to 2 pass "9" to "11". The other two
            // arguments are the same on every page.
            return CourseVideoListFragment.newInstance(
                "1",
                (position + 9).toString(),
                "2"
            )
        }
    }

    companion object {
        fun newInstance(): CourseVideoFragment {
            return CourseVideoFragment()
        }
    }
}
