/*
 * Provides exactly two homework pages: a tab fragment at position 0 and a holiday work fragment
 * otherwise, both given their position and the work type passed in.
 */
package app.report;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratalio.zsyte.student.ui.activity.HomeWorkTabFragment;
import com.dratalio.zsyte.student.ui.fragment.HolidayWorkFragment;

public class HomeWorkPagerAdapter extends FragmentPagerAdapter {

    private int workType;
    public HomeWorkPagerAdapter(FragmentManager fm,int workType) {
        super(fm);
        this.workType=workType;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 is the only other index reached, since getCount returns 2.
        if (position==0){
            return HomeWorkTabFragment.newInstance(position,workType);
        }else{
            return HolidayWorkFragment.newInstance(position,workType);
        }

    }

    @Override
    public int getCount() {
        return 2;
    }
}
