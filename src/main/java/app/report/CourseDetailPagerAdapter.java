/*
 * Builds the course detail pager: three fragments are created from the same course entity and
 * titled from a string array resource. setPrimaryItem records whichever page the pager shows, so
 * callers can reach it through getCurrentFragment.
 */
package app.report;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.ui.fragment.PublicCourseChildDetailFragment;
import com.dratalio.zsyte.student.ui.fragment.PublicCourseChildInfoFragment;
import com.dratalio.zsyte.student.ui.fragment.PublicCourseChildTeacherInfoFragment;

import utils.AppUtils;

@SuppressLint("WrongConstant")
public class CourseDetailPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private CourseDetailEntity course;
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    private Fragment currentFragment;

    public CourseDetailPagerAdapter(FragmentManager fm, CourseDetailEntity course) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.course = course;
        this.titles = AppUtils.getStringArray(R.array.public_course_child_titles);
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 to 2 produce a fragment and any other position returns null, so the
        // title array is expected to hold three entries. The same course entity is handed to every
        // page.
        switch (position) {
            case 0:
                return PublicCourseChildTeacherInfoFragment.newInstance(course);
            case 1:
                return PublicCourseChildInfoFragment.newInstance(course);
            case 2:
                return PublicCourseChildDetailFragment.newInstance(course);
        }

        return null;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager calls this whenever it sets the current page, so the field follows the page
        // most recently made current.
        currentFragment = (Fragment) object;
    }
}
