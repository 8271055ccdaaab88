/*
 * Two-page pager for topic detail: position 0 is TopicDetailAnswerModeFragment and any other
 * position is TopicDetailSeeModeFragment, each created new in getItem. Only the current page is
 * resumed.
 */
package app.report;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratalio.zsyte.student.ui.fragment.TopicDetailAnswerModeFragment;
import com.dratalio.zsyte.student.ui.fragment.TopicDetailSeeModeFragment;

/**
 * @功能： 题目详情批阅模式Pager Adapter
 */
@SuppressLint("WrongConstant")
public class TopicDetailPagerAdapter extends FragmentPagerAdapter {

    public TopicDetailPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return TopicDetailAnswerModeFragment.newInstance();
        } else {
            return TopicDetailSeeModeFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // Fixed at two to match the two branches of getItem.
        return 2;
    }
}
