/*
 * Shows two order pages, unordered first and ordered second. Both fragments are created up front,
 * and titles are read from a string array resource.
 */
package app.report;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.fragment.UserOrderFragment;
import com.dratalio.zsyte.student.ui.fragment.UserUnOrderFragment;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

@SuppressLint("WrongConstant")
public class OrderPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    private List<Fragment> fragments = new ArrayList<>();

    public OrderPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // Titles are indexed by position, so the array needs at least two entries.
        this.titles = AppUtils.getStringArray(R.array.user_order_titles);

        fragments.add(new UserUnOrderFragment());
        fragments.add(new UserOrderFragment());
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance created in the constructor; the base class calls this only when no
        // fragment for the position is attached yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
