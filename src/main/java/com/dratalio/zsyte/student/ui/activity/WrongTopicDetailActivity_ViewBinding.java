/*
 * Connects WrongTopicDetailActivity's annotated fields to views in its layout and sends clicks on
 * five of them to onViewClick. The constructor looks up each required view by id and casts it to
 * the field's type, keeping the clickable ones so unbind can detach their listeners. unbind clears
 * every bound field on the activity and each listener, and can run only once per binding.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public class WrongTopicDetailActivity_ViewBinding implements Unbinder {
    private WrongTopicDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View noteDeleteView;
    private View addNoteView;
    private View upTopicView;
    private View nextTopicView;
    private View graspView;

    /**
     * Each lookup uses a required-view helper, and the description string passed with it names the
     * field, plus the method when the view is clickable. Clicks pass through
     * DebouncingOnClickListener, which filters repeated clicks arriving in quick succession,
     * before reaching onViewClick.
     */
    public WrongTopicDetailActivity_ViewBinding(final WrongTopicDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CustomWebView.class);
        target.tvWrongTopicAnalysisSelected = Utils.findRequiredViewAsType(source, R.id.tv_wrong_topic_analysis_selected, "field 'tvWrongTopicAnalysisSelected'", AppCompatTextView.class);
        target.llLayoutWrongTopicAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_layout_wrong_topic_analysis, "field 'llLayoutWrongTopicAnalysis'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // For clickable views a plain lookup is followed by a cast, so the same View can be kept
        // for listener removal and also assigned to the typed field.
        view = Utils.findRequiredView(source, R.id.tv_note_delete, "field 'tvNoteDelete' and method 'onViewClick'");
        target.tvNoteDelete = Utils.castView(view, R.id.tv_note_delete, "field 'tvNoteDelete'", AppCompatTextView.class);
        noteDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.llLayoutMyNote = Utils.findRequiredViewAsType(source, R.id.ll_layout_my_note, "field 'llLayoutMyNote'", LinearLayout.class);
        target.tvNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_note_content, "field 'tvNoteContent'", AppCompatTextView.class);
        target.ivNoteIcon = Utils.findRequiredViewAsType(source, R.id.iv_note_icon, "field 'ivNoteIcon'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_layout_add_note, "field 'llLayoutAddNote' and method 'onViewClick'");
        target.llLayoutAddNote = Utils.castView(view, R.id.ll_layout_add_note, "field 'llLayoutAddNote'", LinearLayout.class);
        addNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_layout_up_topic, "field 'llLayoutUpTopic' and method 'onViewClick'");
        target.llLayoutUpTopic = Utils.castView(view, R.id.ll_layout_up_topic, "field 'llLayoutUpTopic'", LinearLayout.class);
        upTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.tvTopicIndex = Utils.findRequiredViewAsType(source, R.id.tv_topic_index, "field 'tvTopicIndex'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_layout_next_topic, "field 'llLayoutNextTopic' and method 'onViewClick'");
        target.llLayoutNextTopic = Utils.castView(view, R.id.ll_layout_next_topic, "field 'llLayoutNextTopic'", LinearLayout.class);
        nextTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.tvWrongTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_wrong_topic_title, "field 'tvWrongTopicTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wrong_topic_grasp, "field 'tvWrongTopicGrasp' and method 'onViewClick'");
        target.tvWrongTopicGrasp = Utils.castView(view, R.id.tv_wrong_topic_grasp, "field 'tvWrongTopicGrasp'", AppCompatTextView.class);
        graspView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // These two fields are plain View, so no cast is needed.
        target.viewMyNoteDecoration = Utils.findRequiredView(source, R.id.view_my_note_decoration, "field 'viewMyNoteDecoration'");
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        WrongTopicDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call fails with
        // IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.tvWrongTopicAnalysisSelected = null;
        target.llLayoutWrongTopicAnalysis = null;
        target.mRecyclerView = null;
        target.tvNoteDelete = null;
        target.llLayoutMyNote = null;
        target.tvNoteContent = null;
        target.ivNoteIcon = null;
        target.llLayoutAddNote = null;
        target.llLayoutUpTopic = null;
        target.tvTopicIndex = null;
        target.llLayoutNextTopic = null;
        target.tvWrongTopicTitle = null;
        target.tvWrongTopicGrasp = null;
        target.viewMyNoteDecoration = null;
        target.viewLine = null;

        // Removing the listeners stops the views from holding the anonymous listeners, each of
        // which captures the activity.
        noteDeleteView.setOnClickListener(null);
        noteDeleteView = null;
        addNoteView.setOnClickListener(null);
        addNoteView = null;
        upTopicView.setOnClickListener(null);
        upTopicView = null;
        nextTopicView.setOnClickListener(null);
        nextTopicView = null;
        graspView.setOnClickListener(null);
        graspView = null;
    }
}
