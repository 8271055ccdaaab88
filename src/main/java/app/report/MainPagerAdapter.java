/*
 * Holds the main screen's page fragments in a list built once in the constructor: seven pages for
 * a new user, three for an old user. The pager reads pages from this list, and instantiateItem
 * writes back the instance it actually attaches. As a result, getFragments returns the live
 * fragments even after a state restore.
 */
package app.report;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratalio.zsyte.student.ui.fragment.HomeFragment;
import com.dratalio.zsyte.student.ui.fragment.KnowHowCourseFragment;
import com.dratalio.zsyte.student.ui.fragment.PaperSingleSubjectFragment;
import com.dratalio.zsyte.student.ui.fragment.PaperUnifiedSubjectFragment;
import com.dratalio.zsyte.student.ui.fragment.PublicCourseFragment;
import com.dratalio.zsyte.student.ui.fragment.SchoolCourseFragment;
import com.dratalio.zsyte.student.ui.fragment.UserFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class MainPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Index-aligned with pager positions; instantiateItem replaces entries with the attached
     * instances.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fm, boolean isOldUser) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);


        // Old users get only the know-how course, public course and user pages.
        if (!isOldUser) {
            fragments.add(new HomeFragment());  //首页
            fragments.add(new PaperSingleSubjectFragment()); //专区
            fragments.add(new PaperUnifiedSubjectFragment()); //专区
            fragments.add(new KnowHowCourseFragment());
            fragments.add(new PublicCourseFragment());
            fragments.add(new SchoolCourseFragment());
            fragments.add(new UserFragment());  //我的
        } else {
            fragments.add(new KnowHowCourseFragment());
            fragments.add(new PublicCourseFragment());
            fragments.add(new UserFragment());  //我的
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a state restore, the base class may return a fragment it rebuilt from saved state
        // instead of calling getItem, so the list entry is overwritten with that instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
