/*
 * ButterKnife binding for ImprovePlanDetailEnglishActivity. The constructor finds each required
 * view in the source and assigns it to the activity's field, wires three clickable views to the
 * activity's onViewClick, and loads four button drawables and three strings from resources. Each
 * lookup fails when its id is missing or has the wrong type, so the layout must contain all of
 * them. unbind reverses only the view work: it clears the view fields, removes the three click
 * listeners and drops the stored views, while the drawables and strings stay set. A second unbind
 * throws because the target is already cleared.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.widget.ViewPagerForScrollView;
import com.alnevel.library.common.widget.CustomWebView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * @describe 英语巩固提高练习
 */
public class ImprovePlanDetailEnglishActivity_ViewBinding implements Unbinder {
    private ImprovePlanDetailEnglishActivity target;

    /**
     * Kept so that unbind can detach its click listener; the same view is also given to the
     * activity as a typed field.
     */
    private View submitAnswerView;

    /**
     * Bound only for clicks; the activity has no field for this view, and it is kept just for
     * unbind.
     */
    private View addNoteView;

    /**
     * Same pattern as addNoteView, for the parse view.
     */
    private View readParseView;

    /**
     * target is final so that the anonymous click listeners below can call back into it.
     */
    public ImprovePlanDetailEnglishActivity_ViewBinding(final ImprovePlanDetailEnglishActivity target, View source) {
        this.target = target;

        target.ivImprovePlanDetailsEnglishDrag = Utils.findRequiredViewAsType(source, R.id.iv_improve_plan_details_english_drag, "field 'ivImprovePlanDetailsEnglishDrag'", ImageView.class);
        target.svImporvePlanDetalsEnglishTop = Utils.findRequiredViewAsType(source, R.id.sv_importve_plan_detals_english_top, "field 'svImporvePlanDetalsEnglishTop'", ScrollView.class);
        target.svImporvePlanDetalsEnglishBottom = Utils.findRequiredViewAsType(source, R.id.sv_importve_plan_detals_english_bottom, "field 'svImporvePlanDetalsEnglishBottom'", ScrollView.class);
        target.cwbImprovePlanDetailsEnglishTop = Utils.findRequiredViewAsType(source, R.id.cwb_improve_plan_details_english_top, "field 'cwbImprovePlanDetailsEnglishTop'", CustomWebView.class);
        target.llImproveNewTop = Utils.findRequiredViewAsType(source, R.id.ll_improve_new_top, "field 'llImproveNewTop'", LinearLayout.class);
        target.clImprovePlanDetailsEnglish = Utils.findRequiredViewAsType(source, R.id.cl_improve_plan_details_english, "field 'clImprovePlanDetailsEnglish'", ConstraintLayout.class);
        target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_num, "field 'tvTopicNum'", AppCompatTextView.class);
        target.tvSelectedAnswerImproveNew = Utils.findRequiredViewAsType(source, R.id.tv_selected_answer_improve_new, "field 'tvSelectedAnswerImproveNew'", AppCompatTextView.class);
        target.rvImprovePlanDetailsEnglishChoiceAnswer = Utils.findRequiredViewAsType(source, R.id.rv_improve_plan_details_english_choice_answer, "field 'rvImprovePlanDetailsEnglishChoiceAnswer'", RecyclerView.class);
        // Looked up as a plain view first, so the same instance serves both the click listener and
        // the typed field assignment below.
        submitAnswerView = Utils.findRequiredView(source, R.id.tv_submit_answer_improve_new, "field 'tvSubmitAnswerImproveNew' and method 'onViewClick'");
        target.tvSubmitAnswerImproveNew = Utils.castView(submitAnswerView, R.id.tv_submit_answer_improve_new, "field 'tvSubmitAnswerImproveNew'", AppCompatTextView.class);
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding. All three views
        // share onViewClick, which has to tell them apart by the view passed in.
        submitAnswerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.topicDetailWebViewImproveNew = Utils.findRequiredViewAsType(source, R.id.topic_detail_web_view_improve_new, "field 'topicDetailWebViewImproveNew'", CustomWebView.class);
        target.llLayoutMyNoteImproveNew = Utils.findRequiredViewAsType(source, R.id.ll_layout_my_note_improve_new, "field 'llLayoutMyNoteImproveNew'", LinearLayout.class);
        target.tvNoteContentImproveNew = Utils.findRequiredViewAsType(source, R.id.tv_note_content_improve_new, "field 'tvNoteContentImproveNew'", AppCompatTextView.class);
        target.ivNoteIconImproveNew = Utils.findRequiredViewAsType(source, R.id.iv_note_icon_improve_new, "field 'ivNoteIconImproveNew'", AppCompatImageView.class);
        target.llLayoutAddNoteImproveNew = Utils.findRequiredViewAsType(source, R.id.ll_layout_add_note_improve_new, "field 'llLayoutAddNoteImproveNew'", LinearLayout.class);
        // Only the click is bound here; the view is held in addNoteView but not assigned to the
        // activity.
        addNoteView = Utils.findRequiredView(source, R.id.tv_add_note_improve_new, "method 'onViewClick'");
        addNoteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tabLayoutImproveNew = Utils.findRequiredViewAsType(source, R.id.tab_layout_improve_new, "field 'tabLayoutImproveNew'", TabLayout.class);
        target.vpBottomImproveNew = Utils.findRequiredViewAsType(source, R.id.vp_bottom_improve_new, "field 'vpBottomImproveNew'", ViewPagerForScrollView.class);
        target.topicDifficultyRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar_topic_difficulty, "field 'topicDifficultyRatingBar'", MaterialRatingBar.class);
        target.tvTopicReturnImproveNew = Utils.findRequiredViewAsType(source, R.id.tv_topic_return_improve_new, "field 'tvTopicReturnImproveNew'", AppCompatTextView.class);
        readParseView = Utils.findRequiredView(source, R.id.tv_read_parse_improve_new, "method 'onViewClick'");
        readParseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // Resources are loaded after the views, using the source view's context, once per binding.
        Context context = source.getContext();
        Resources res = context.getResources();
        // The four button backgrounds are fetched once here and held on the activity for reuse.
        target.btnBlueDrawable = ContextCompat.getDrawable(context, R.drawable.shape_btn_blue);
        target.btnGrayDrawable = ContextCompat.getDrawable(context, R.drawable.shape_btn_gray);
        target.btnRedDrawable = ContextCompat.getDrawable(context, R.drawable.shape_btn_red);
        target.btnGreenDrawable = ContextCompat.getDrawable(context, R.drawable.shape_btn_green);
        // These three strings come from string resources and stay fixed for the life of the
        // binding.
        target.multipleTopic = res.getString(R.string.app_select_multiple_topic);
        target.topicError = res.getString(R.string.app_topic_error);
        target.topicCorrect = res.getString(R.string.app_correct);
    }

    @Override
    public void unbind() {
        ImprovePlanDetailEnglishActivity target = this.target;
        // Guards against a second unbind: target is cleared before the fields, so a repeat call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImprovePlanDetailsEnglishDrag = null;
        target.svImporvePlanDetalsEnglishTop = null;
        target.svImporvePlanDetalsEnglishBottom = null;
        target.cwbImprovePlanDetailsEnglishTop = null;
        target.llImproveNewTop = null;
        target.clImprovePlanDetailsEnglish = null;
        target.tvTopicNum = null;
        target.tvSelectedAnswerImproveNew = null;
        target.rvImprovePlanDetailsEnglishChoiceAnswer = null;
        target.tvSubmitAnswerImproveNew = null;
        target.topicDetailWebViewImproveNew = null;
        target.llLayoutMyNoteImproveNew = null;
        target.tvNoteContentImproveNew = null;
        target.ivNoteIconImproveNew = null;
        target.llLayoutAddNoteImproveNew = null;
        target.tabLayoutImproveNew = null;
        target.vpBottomImproveNew = null;
        target.topicDifficultyRatingBar = null;
        target.tvTopicReturnImproveNew = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity once unbound.
        submitAnswerView.setOnClickListener(null);
        submitAnswerView = null;
        addNoteView.setOnClickListener(null);
        addNoteView = null;
        readParseView.setOnClickListener(null);
        readParseView = null;
    }
}
