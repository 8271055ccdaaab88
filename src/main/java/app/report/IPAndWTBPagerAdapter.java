/*
 * Builds one pager page per subject. The page count and titles come from the subjects list, and
 * each page is created from that subject's id plus the shared screen bundle. Mode 1 selects
 * WrongWebFragment; any other mode goes to IPAndWTBListNewChildFragment along with the mode value.
 * As a FragmentStatePagerAdapter, it destroys pages that leave the kept range and saves their
 * state.
 */
package app.report;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dratalio.zsyte.student.net.entity.SchoolSubjectEntity;
import com.dratalio.zsyte.student.net.entity.bundle.ScreenBundleEntity;
import com.dratalio.zsyte.student.ui.fragment.IPAndWTBListNewChildFragment;

import java.util.List;

import app.exam.ui.WrongWebFragment;

public class IPAndWTBPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Only the reference is stored, so changes to the caller's list take effect after
     * notifyDataSetChanged.
     */
    private List<SchoolSubjectEntity.SubjectListBean> subjects;

    private int mode;
    private ScreenBundleEntity screenBundle;
    @SuppressLint("WrongConstant")
    public IPAndWTBPagerAdapter(FragmentManager fm, List<SchoolSubjectEntity.SubjectListBean> subjects,int mode,ScreenBundleEntity screenBundle) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.subjects = subjects;
        this.mode = mode;
        this.screenBundle = screenBundle;
    }

    @Override
    public Fragment getItem(int position) {
        if(mode == 1){
            return WrongWebFragment.Companion.newInstance(subjects.get(position).getSubjectId(),screenBundle);
        }else{
            return IPAndWTBListNewChildFragment.newInstance(mode,subjects.get(position).getSubjectId(),screenBundle);
        }

    }

    @Override
    public int getCount() {
        return subjects.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return subjects.get(position).getSubjectName();
    }

    /**
     * POSITION_NONE marks every page as changed, so notifyDataSetChanged rebuilds all pages from
     * the current subjects, mode and bundle instead of keeping the old fragments.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
