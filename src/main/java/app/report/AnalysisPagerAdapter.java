/*
 * Supplies a two-page analysis pager: each title comes from a string resource, and each page is a
 * new fragment, with answer-topic analysis first and statistics analysis second.
 */
package app.report;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.fragment.AnswerTopicAnalysisFragment;
import com.dratalio.zsyte.student.ui.fragment.StatisticsAnalysisFragment;

import utils.AppUtils;

@SuppressLint("WrongConstant")
public class AnalysisPagerAdapter extends FragmentStatePagerAdapter {

    private final String[] titles;

    public AnalysisPagerAdapter(FragmentManager fm) {
        // Only the visible page's fragment is resumed; off-screen pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        titles = new String[]{AppUtils.getString(R.string.answer_statistics),
                AppUtils.getString(R.string.topic_statistics)};
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the statistics page, so the page count depends on there
        // being exactly two titles.
        if (position == 0) {
            return AnswerTopicAnalysisFragment.newInstance();
        } else {
            return StatisticsAnalysisFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        //防止adapter重写notifyDataSetChanged方法不刷新
        return POSITION_NONE;
    }

}
