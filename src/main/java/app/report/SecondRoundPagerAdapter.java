/*
 * Builds one second-round fragment per entry, passing the id at that position. The parallel title
 * list sets both the page count and the tab titles.
 */
package app.report;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratalio.zsyte.student.ui.fragment.SecondRoundFragment;

import java.util.List;

@SuppressLint("WrongConstant")
public class SecondRoundPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Must be at least as long as titles, since getCount uses titles but getItem indexes ids.
     */
    private List<String> ids;
    private List<String> titles;

    public SecondRoundPagerAdapter(FragmentManager fm, List<String> titles, List<String> ids) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.titles = titles;
        this.ids = ids;
    }

    @Override
    public Fragment getItem(int position) {
        return SecondRoundFragment.newInstance(ids.get(position));
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Returning POSITION_NONE makes the pager discard and rebuild every page on each data change.
     */
    @Override
    public int getItemPosition(Object object) {
        //防止adapter重写notifyDataSetChanged方法不刷新
        return POSITION_NONE;
    }
}
