/*
 * Pager adapter for the course-order tabs. Page 0 is UserUnOrderFragment (unpaid) and page 1 is
 * UserOrderFragment (completed), and the tab titles are looked up by position in a string array.
 * Both fragments are created once, in the constructor, and returned again on every getItem call.
 */
package com.dratalio.zsyte.student.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import utils.AppUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.fragment.UserOrderFragment;
import com.dratalio.zsyte.student.ui.fragment.UserUnOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程订单Adapter
 */
public class UserOrderAdapter extends FragmentPagerAdapter {

    /**
     * Must hold at least as many titles as there are fragments, because getPageTitle indexes it
     * directly.
     */
    private final String[] tabArray = AppUtils.getStringArray(R.array.user_order_array);
    private List<Fragment> fragmentList = new ArrayList<>();

    public UserOrderAdapter(FragmentManager fm) {
        super(fm);
        //未支付 已完成
        fragmentList.add(new UserUnOrderFragment());
        fragmentList.add(new UserOrderFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list, so it is always two.
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabArray[position];
    }
}
