/*
 * Shows one page per title, each a new WrongQuestionBookFragment created with no arguments, so
 * pages differ only by their tab title.
 */
package app.report;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dratalio.zsyte.student.ui.fragment.WrongQuestionBookFragment;

import java.util.List;

public class WrongQuestionBookPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;

    public WrongQuestionBookPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return new WrongQuestionBookFragment();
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
     * POSITION_NONE makes notifyDataSetChanged remove and re-add every page; FragmentPagerAdapter
     * then reuses fragments already in the manager under the same tag instead of calling getItem
     * again.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
