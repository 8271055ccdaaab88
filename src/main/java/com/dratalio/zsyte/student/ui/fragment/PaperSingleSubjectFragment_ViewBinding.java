/*
 * Finds the subject TabLayout and ViewPager in the inflated layout and stores them on
 * PaperSingleSubjectFragment; no click listeners or resources are bound. unbind nulls both fields,
 * and a second call throws IllegalStateException because target was cleared on the first.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;

import butterknife.internal.Utils;

public class PaperSingleSubjectFragment_ViewBinding implements Unbinder {
    private PaperSingleSubjectFragment target;

    public PaperSingleSubjectFragment_ViewBinding(PaperSingleSubjectFragment target, View source) {
        this.target = target;

        target.subjectTabLayout = Utils.findRequiredViewAsType(source, R.id.subject_tabLayout, "field 'subjectTabLayout'", TabLayout.class);
        target.subjectViewPaper = Utils.findRequiredViewAsType(source, R.id.subject_viewPaper, "field 'subjectViewPaper'", ViewPager.class);


    }

    @Override
    public void unbind() {
        PaperSingleSubjectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subjectTabLayout = null;
        target.subjectViewPaper = null;
    }
}
