/*
 * Builds an ImprovePlanDetailEnglishFragment for a slave entry only when the pager asks for it,
 * and passes that slave together with the seven parent-topic values held here, so every page gets
 * the same parent values. As a FragmentStatePagerAdapter it can drop pages that leave the pager's
 * range and build them again later through getItem, from these same stored values.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.ui.fragment.ImprovePlanDetailEnglishFragment;

import java.util.List;

/**
 * The sub-questions of an English improve-plan topic: one answer page per slave, each titled by its
 * 1-based index, all sharing the plan, semester, analysis and stem of the parent topic.
 */
public class SlavePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Its size sets the page count, so an empty list shows no pages.
     */
    private final List<TopicContentEntity.SlaveEntity> slaves;
    private final String semesterId;
    private final String planId;
    private final String analysis;
    private final String topicNo;
    private final String basicType;
    private final boolean isQxk;
    private final String stemId;

    public SlavePagerAdapter(FragmentManager fm, List<TopicContentEntity.SlaveEntity> slaves, String semesterId, String planId,
                             String analysis, String topicNo, String basicType, boolean isQxk, String stemId) {
        super(fm);
        this.slaves = slaves;
        this.semesterId = semesterId;
        this.planId = planId;
        this.analysis = analysis;
        this.topicNo = topicNo;
        this.basicType = basicType;
        this.isQxk = isQxk;
        this.stemId = stemId;
    }

    @Override
    public Fragment getItem(int position) {
        // position runs from 0 to getCount() - 1 and indexes slaves directly.
        return ImprovePlanDetailEnglishFragment.newInstance(slaves.get(position), semesterId, planId, analysis, topicNo, basicType, isQxk, stemId);
    }

    @Override
    public int getCount() {
        return slaves.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(position + 1);
    }
}
