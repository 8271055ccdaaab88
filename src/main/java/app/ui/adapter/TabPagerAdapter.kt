/*
 * Supplies ViewPager2 with pages that are all created up front in init and returned by position.
 * When keowHow is true there are 3 pages no matter what mode is. Otherwise mode 1 gives 7 pages
 * that include KnowHowCourseFragment2, and any other mode gives 6 pages without it. The page count
 * is the number of stored fragments, and createFragment returns the stored instance rather than a
 * new one.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.exam.ui.CourseVideoFragment
import app.exam.ui.HomeFragment2
import app.exam.ui.KnowHowCourseFragment2
import app.exam.ui.UserInfoFragment
import app.exam.ui.PaperListFragment
import app.exam.ui.SchoolCourseFragment2
import app.exam.ui.SingleSubjectPaperFragment

@SuppressLint("WrongConstant")
class TabPagerAdapter(
    fragmentActivity: FragmentActivity,
    keowHow: Boolean,
    mode: Int
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Keys are contiguous positions from 0, so every position below size() has a fragment.
     */
    private val sparseArray = SparseArray<Fragment>()

    init {
        // keowHow is checked first, so the mode value is ignored for the three-page layout.
        if (keowHow) {
            sparseArray.append(0, KnowHowCourseFragment2.newInstance())
            sparseArray.append(1, CourseVideoFragment.newInstance())
            sparseArray.append(2, UserInfoFragment.newInstance())
        } else {
            // The two non-keowHow layouts differ only in the KnowHowCourseFragment2 page at
            // position 3, which moves the later pages up by one when it is absent.
            if (mode == 1) {
                sparseArray.append(0, HomeFragment2.newInstance())
                sparseArray.append(1, SingleSubjectPaperFragment.create())
                sparseArray.append(2, PaperListFragment.createInstance())
                sparseArray.append(3, KnowHowCourseFragment2.newInstance())
                sparseArray.append(4, CourseVideoFragment.newInstance())
                sparseArray.append(5, SchoolCourseFragment2.newInstance())
                sparseArray.append(6, UserInfoFragment.newInstance())
            } else {
                sparseArray.append(0, HomeFragment2.newInstance())
                sparseArray.append(1, SingleSubjectPaperFragment.create())
                sparseArray.append(2, PaperListFragment.createInstance())
                sparseArray.append(3, CourseVideoFragment.newInstance())
                sparseArray.append(4, SchoolCourseFragment2.newInstance())
                sparseArray.append(5, UserInfoFragment.newInstance())
            }
        }
    }

    override fun getItemCount(): Int {
        return sparseArray.size()
    }

    override fun createFragment(position: Int): Fragment {
        return sparseArray.get(position)
    }

}
