/*
 * Shows two pages for one live practice, a report page and a detail list page, both created from
 * the same report flag, practice id and practice name.
 */
package app.report;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratalio.zsyte.student.ui.fragment.LivePracticeDetailListFragment;
import com.dratalio.zsyte.student.ui.fragment.LivePracticeReportFragment;

@SuppressLint("WrongConstant")
public class LivePracticePagerAdapter extends FragmentPagerAdapter {

    private boolean isReport;
    private String practiceId;
    private String practiceName;

    public LivePracticePagerAdapter(FragmentManager fm, boolean isReport, String practiceId, String practiceName) {
        // Only the current page reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.isReport = isReport;
        this.practiceId = practiceId;
        this.practiceName = practiceName;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on each call; the FragmentPagerAdapter base only calls getItem
        // when no fragment for that position is already attached.
        if (position == 0) {
            return LivePracticeReportFragment.newInstance(this.isReport, this.practiceId, this.practiceName);
        } else {
            return LivePracticeDetailListFragment.newInstance(this.isReport, this.practiceId, this.practiceName);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        //防止adapter重写notifyDataSetChanged方法不刷新
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
