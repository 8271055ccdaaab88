/*
 * Pages through school subjects using fragments the caller built in advance. The subject list sets
 * the count and the tab titles, and the fragment at the same index is the page.
 */
package app.report;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratalio.zsyte.student.net.entity.SchoolSubjectEntity;
import com.dratalio.zsyte.student.ui.fragment.SingleSubjectChildFragment;

import java.util.List;

public class SingleSubjectPagerAdapter extends FragmentStatePagerAdapter {

    private List<SchoolSubjectEntity.SubjectListBean> subjects;
    /**
     * Index-aligned with subjects and kept by reference, so it needs at least as many entries as
     * subjects.
     */
    private List<SingleSubjectChildFragment> fragments;
    @SuppressLint("WrongConstant")
    public SingleSubjectPagerAdapter(FragmentManager fm,List<SchoolSubjectEntity.SubjectListBean> subjects,
                                     List<SingleSubjectChildFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.subjects=subjects;
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the caller's instance rather than creating a new one.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subjects.get(position).getSubjectName();
    }

    @Override
    public int getItemPosition(Object object) {
        //防止adapter重写notifyDataSetChanged方法不刷新
        return POSITION_NONE;
    }

}
