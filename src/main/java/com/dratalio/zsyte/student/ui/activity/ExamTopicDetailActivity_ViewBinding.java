/*
 * Binds the activity's views for ButterKnife. The constructor looks up each required view, stores
 * it on the activity's fields, and routes clicks on both navigation layouts to onViewClick. unbind
 * clears all of these again and may run only once.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomViewPager;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExamTopicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; a null value marks the bindings as already released.
     */
    private ExamTopicDetailActivity target;

    /**
     * Kept so the click listeners can be removed on unbind.
     */
    private View upTopicView;
    private View nextTopicView;

    public ExamTopicDetailActivity_ViewBinding(final ExamTopicDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of another type; the description
        // string only appears in that error.
        target.topicDetailWebView = Utils.findRequiredViewAsType(source, R.id.topic_detail_web_view, "field 'topicDetailWebView'", CustomWebView.class);
        target.llLayoutUpTopic = Utils.castView(upTopicView = Utils.findRequiredView(source, R.id.ll_layout_up_topic, "field 'llLayoutUpTopic' and method 'onViewClick'"), R.id.ll_layout_up_topic, "field 'llLayoutUpTopic'", LinearLayout.class);
        // The debouncing listener collapses rapid repeated taps, so one burst triggers onViewClick
        // once.
        upTopicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.llLayoutNextTopic = Utils.castView(nextTopicView = Utils.findRequiredView(source, R.id.ll_layout_next_topic, "field 'llLayoutNextTopic' and method 'onViewClick'"), R.id.ll_layout_next_topic, "field 'llLayoutNextTopic'", LinearLayout.class);
        nextTopicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.topicTabLayout = Utils.findRequiredViewAsType(source, R.id.topic_tab_layout, "field 'topicTabLayout'", TabLayout.class);
        target.topicViewPager = Utils.findRequiredViewAsType(source, R.id.topic_view_pager, "field 'topicViewPager'", CustomViewPager.class);
        target.tvTopicIndex = Utils.findRequiredViewAsType(source, R.id.tv_topic_index, "field 'tvTopicIndex'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        a();
    }

    public void a() {
        ExamTopicDetailActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topicDetailWebView = null;
        target.llLayoutUpTopic = null;
        target.llLayoutNextTopic = null;
        target.topicTabLayout = null;
        target.topicViewPager = null;
        target.tvTopicIndex = null;

        // The listeners capture the activity, so removing them drops that reference from the
        // views.
        upTopicView.setOnClickListener(null);
        upTopicView = null;
        nextTopicView.setOnClickListener(null);
        nextTopicView = null;
    }
}
