/*
 * Binds ImprovePlanDetailEnglishFragment's views and two strings from an inflated view and sends
 * clicks from four views to its onViewClick. Each clickable view is kept in its own field so
 * unbind can later remove its listener. unbind clears the fragment's view fields, detaches the
 * four listeners and refuses a second call. The constructor has to complete before unbind, which
 * expects all four click views to be set.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImprovePlanDetailEnglishFragment_ViewBinding implements Unbinder {
    private ImprovePlanDetailEnglishFragment target;

    /**
     * Held only so unbind can detach their listeners after the fragment's own fields have been
     * cleared.
     */
    private View submitView;
    private View switchUploadView;
    private View noteClickView;
    private View addNoteView;

    /**
     * A required lookup throws IllegalStateException with the given description if the id is not
     * in source, so a layout lacking any of these views cannot be bound.
     */
    public ImprovePlanDetailEnglishFragment_ViewBinding(final ImprovePlanDetailEnglishFragment target, View source) {
        this.target = target;

        target.fragmentImprovePlanEnglishCwb = Utils.findRequiredViewAsType(source, R.id.fragment_improve_plan_english_cwb, "field 'fragmentImprovePlanEnglishCwb'", CustomWebView.class);
        target.fragmentImprovePlanEnglishRv = Utils.findRequiredViewAsType(source, R.id.fragment_improve_plan_english_rv, "field 'fragmentImprovePlanEnglishRv'", RecyclerView.class);
        target.fragmentImprovePlanEnglishEt = Utils.findRequiredViewAsType(source, R.id.fragment_improve_plan_english_et, "field 'fragmentImprovePlanEnglishEt'", AppCompatEditText.class);
        View view;

        // findRequiredView then castView splits lookup from the type check, so the same view both
        // fills the field and gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_submit_fragment_improve_plan, "field 'tvSubmitFragmentImprovePlan' and method 'onViewClick'");
        target.tvSubmitFragmentImprovePlan = Utils.castView(view, R.id.tv_submit_fragment_improve_plan, "field 'tvSubmitFragmentImprovePlan'", AppCompatTextView.class);
        submitView = view;
        // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click
        // has been handled, so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same onViewClick, which has to tell them apart by
                // the clicked view's id.
                target.onViewClick(v);
            }
        });
        target.fragmentImprovePlanEnglishCwbBottom = Utils.findRequiredViewAsType(source, R.id.fragment_improve_plan_english_cwb_bottom, "field 'fragmentImprovePlanEnglishCwbBottom'", CustomWebView.class);
        view = Utils.findRequiredView(source, R.id.tv_improve_switch_upload, "field 'tvImproveSwitchUpload' and method 'onViewClick'");
        target.tvImproveSwitchUpload = Utils.castView(view, R.id.tv_improve_switch_upload, "field 'tvImproveSwitchUpload'", AppCompatTextView.class);
        switchUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.fragmentImprovePlanImageRv = Utils.findRequiredViewAsType(source, R.id.fragment_improve_plan_image_rv, "field 'fragmentImprovePlanImageRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_layout_add_note_improve_new_fragment, "field 'llLayoutAddNoteImproveNewFragment' and method 'onViewClick'");
        target.llLayoutAddNoteImproveNewFragment = Utils.castView(view, R.id.ll_layout_add_note_improve_new_fragment, "field 'llLayoutAddNoteImproveNewFragment'", LinearLayout.class);
        addNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.llLayoutImproveNewFragment = Utils.findRequiredViewAsType(source, R.id.ll_layout_improve_new_fragment, "field 'llLayoutImproveNewFragment'", LinearLayout.class);
        // Taken as a plain View, so no type check is made.
        target.viewImproveNewFragmentTop = Utils.findRequiredView(source, R.id.view_improve_new_fragment_top, "field 'viewImproveNewFragmentTop'");
        target.tvNoteContentImproveNewFragment = Utils.findRequiredViewAsType(source, R.id.tv_note_content_improve_new_fragment, "field 'tvNoteContentImproveNewFragment'", AppCompatTextView.class);
        target.ivNoteIconImproveNewFragment = Utils.findRequiredViewAsType(source, R.id.iv_note_icon_improve_new_fragment, "field 'ivNoteIconImproveNewFragment'", AppCompatImageView.class);
        // This view (the note's delete) has no fragment field and only gets a click listener, so
        // noteClickView is the only reference that can detach it.
        view = Utils.findRequiredView(source, R.id.tv_note_delete_fragment, "method 'onViewClick'");
        noteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // Both strings are read once from the view's context resources at bind time.
        Resources res = source.getContext().getResources();
        target.switchUploadText = res.getString(R.string.switch_upload_text);
        target.switchUploadImage = res.getString(R.string.switch_upload_image);
    }

    @Override
    public void unbind() {
        ImprovePlanDetailEnglishFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // View fields are cleared so the fragment no longer holds the destroyed view tree; the two
        // string fields stay set.
        target.fragmentImprovePlanEnglishCwb = null;
        target.fragmentImprovePlanEnglishRv = null;
        target.fragmentImprovePlanEnglishEt = null;
        target.tvSubmitFragmentImprovePlan = null;
        target.fragmentImprovePlanEnglishCwbBottom = null;
        target.tvImproveSwitchUpload = null;
        target.fragmentImprovePlanImageRv = null;
        target.llLayoutAddNoteImproveNewFragment = null;
        target.llLayoutImproveNewFragment = null;
        target.viewImproveNewFragmentTop = null;
        target.tvNoteContentImproveNewFragment = null;
        target.ivNoteIconImproveNewFragment = null;

        // Each listener is removed before its reference is dropped, which needs the constructor to
        // have set all four views.
        submitView.setOnClickListener(null);
        submitView = null;
        switchUploadView.setOnClickListener(null);
        switchUploadView = null;
        addNoteView.setOnClickListener(null);
        addNoteView = null;
        noteClickView.setOnClickListener(null);
        noteClickView = null;
    }
}
