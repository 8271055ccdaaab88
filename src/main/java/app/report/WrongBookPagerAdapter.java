/*
 * Pages through the slave topics of one wrong-topic detail, giving each page the whole detail, its
 * index and the subject name. Page titles are 1-based numbers.
 */
package app.report;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratalio.zsyte.student.net.entity.WrongTopicDetailEntity;
import com.dratalio.zsyte.student.ui.fragment.WrongBookDetailsFragment;

public class WrongBookPagerAdapter extends FragmentStatePagerAdapter {

    private WrongTopicDetailEntity topicDetail;
    private String subjectName;

    public WrongBookPagerAdapter(FragmentManager fm, WrongTopicDetailEntity topicDetail, String subjectName) {
        super(fm);
        this.topicDetail=topicDetail;
        this.subjectName=subjectName;
    }

    @Override
    public Fragment getItem(int position) {
        return WrongBookDetailsFragment.newInstance(topicDetail,position,subjectName);
    }

    @Override
    public int getCount() {
        // The count comes from the slave list inside the topic content, so each position is an
        // index into that list.
        return topicDetail.getTopicContentBean().getSlave().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(position+1);
    }

    @Override
    public int getItemPosition(Object object) {
        //防止adapter重写notifyDataSetChanged方法不刷新
        return POSITION_NONE;
    }
}
