/*
 * Pages through a caller-supplied list of titles, where the page count equals the title count.
 */
package app.report;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratalio.zsyte.student.ui.fragment.PhysicsTiFenBaoFragment;

import java.util.List;

public class PhysicsTiFenBaoPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    public PhysicsTiFenBaoPagerAdapter(FragmentManager fm,List<String> titles) {
        super(fm);
        // Kept by reference, so the list is shared with the caller.
        this.titles=titles;
    }

    @Override
    public int getItemPosition(Object object) {
        //防止adapter重写notifyDataSetChanged方法不刷新
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 2 get a content fragment; every other position gets an empty plain
        // fragment, so with three titles the middle page is blank.
        if (position==0||position==2){
            return new PhysicsTiFenBaoFragment();
        }else{
            return new Fragment();
        }

    }

    @Override
    public int getCount() {
        return  titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
