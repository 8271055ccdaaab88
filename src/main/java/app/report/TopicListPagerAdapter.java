/*
 * Shows one topic list fragment per title, all sharing the current key and presenter callback,
 * with the first page flagged by position 0. updateTopics swaps the titles and key and bumps a
 * generation counter that feeds getItemId. Every page then gets a new id and is rebuilt instead of
 * reused.
 */
package app.report;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dratalio.zsyte.student.ui.fragment.TopicListFragment;

import java.util.List;

import contract.TopicListPresenter;

@SuppressLint("WrongConstant")
public class TopicListPagerAdapter extends FragmentPagerAdapter {

    private TopicListPresenter callback;
    private List<String> titles;
    private String key;
    private long generation;

    public TopicListPagerAdapter(FragmentManager fm, TopicListPresenter callback, List<String> titles, String key) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.callback = callback;
        this.titles = titles;
        this.key = key;
    }

    @Override
    public Fragment getItem(int position) {
        return TopicListFragment.newInstance(position == 0, key, callback);
    }

    public void updateTopics(List<String> topics, String key) {
        this.key = key;
        this.generation++;
        // The titles list is the one the caller passed in, so it is changed in place.
        this.titles.clear();
        this.titles.addAll(topics);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public long getItemId(int position) {
        // The generation sits above the position in the id: generation 1 at position 2 gives
        // 4294967298, which differs from every generation 0 id.
        return (generation << 32) + position;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
