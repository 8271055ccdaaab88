/*
 * Maps public course tabs to fragments: the first three tabs list courses and every later tab
 * shows the teacher page. The tab count is taken from a string array resource.
 */
package app.report;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.fragment.PublicCourseListFragment;
import com.dratalio.zsyte.student.ui.fragment.PublicCourseTeacherFragment;

import utils.AppUtils;

@SuppressLint("WrongConstant")
public class PublicCoursePagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public PublicCoursePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        titles = AppUtils.getStringArray(R.array.public_course_subject_titles);
    }

    @Override
    public Fragment getItem(int position) {
        if (position <= 2) {
            // The second argument is the position plus 9, so positions 0, 1 and 2 pass "9", "10"
            // and "11"; the first and third arguments are fixed.
            return PublicCourseListFragment.newInstance("1", String.valueOf(position + 9), "2");
        }

        return new PublicCourseTeacherFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
