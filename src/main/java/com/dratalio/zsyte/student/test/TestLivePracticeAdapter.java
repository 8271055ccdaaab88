/*
 * Pages through practice questions, making one fragment per entity and giving each the same
 * practice id. A non-null math list wins; the English list is used only when the math list is
 * null, for both getItem and getCount.
 */
package com.dratalio.zsyte.student.test;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dratalio.zsyte.student.entity.LiveEnglishPracticeTopicEntity;
import com.dratalio.zsyte.student.entity.LiveMathPracticeTopicEntity;

import java.util.List;

public class TestLivePracticeAdapter extends FragmentStatePagerAdapter {

	private List<LiveMathPracticeTopicEntity> mathList;
	private List<LiveEnglishPracticeTopicEntity> englishList;
	private String practiceId;
	public TestLivePracticeAdapter(FragmentManager fm, List<LiveMathPracticeTopicEntity> mathList, List<LiveEnglishPracticeTopicEntity> englishList, String practiceId) {
		super(fm);
		this.mathList = mathList;
		this.englishList = englishList;
		this.practiceId = practiceId;
	}

	@Override
	public Fragment getItem(int position) {
		// Each call builds a fresh fragment from the entity at that position.
		return mathList != null ? TestLiveMathPracticeFragment.newInstance(mathList.get(position),practiceId) : TestLiveEnglishPracticeFragment.newInstance(englishList.get(position),practiceId);
	}

	@Override
	public int getCount() {
		return mathList != null ? mathList.size() : englishList.size();
	}


	@Override
	public int getItemPosition(@NonNull Object object) {
		// Returning POSITION_NONE makes every existing page be recreated after
		// notifyDataSetChanged instead of being kept.
		return PagerAdapter.POSITION_NONE;
	}
}
