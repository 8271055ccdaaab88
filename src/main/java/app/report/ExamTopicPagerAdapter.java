/*
 * Pages through the topics of an exam paper with one detail fragment per topic. Each fragment is
 * built from its topic entry plus the paper id and topic type that all pages share, and page
 * titles are 1-based numbers.
 */
package app.report;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.ui.fragment.ExamTopicDetailsNewFragment;

import java.util.List;

public class ExamTopicPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, so changes the caller makes to the list show up in getCount and getItem
     * once notifyDataSetChanged runs.
     */
    List<TopicContentEntity.SlaveEntity> topics;
    private String paperId;
    private String topicType;

    public ExamTopicPagerAdapter(FragmentManager fm, List<TopicContentEntity.SlaveEntity> topics,String paperId,String topicType) {
        super(fm);
        this.topics = topics;
        this.paperId = paperId;
        this.topicType = topicType;
    }

    @Override
    public int getItemPosition(Object object) {
        //防止adapter重写notifyDataSetChanged方法不刷新
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return ExamTopicDetailsNewFragment.newInstance(topics.get(position),paperId,topicType);
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is titled "1", position 1 is titled "2", and so on.
        return String.valueOf(position + 1);
    }
}
