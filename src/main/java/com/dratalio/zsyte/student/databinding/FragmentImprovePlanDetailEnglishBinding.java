/*
 * Binds the fragment_improve_plan_detail_english layout, a LinearLayoutCompat root, to fourteen
 * typed child views: two CustomWebViews, an edit text, two RecyclerViews, an image view, two
 * linear layouts, four text views and two plain Views. inflate builds the tree and passes it to
 * bind. bind resolves every child by id in a fixed order and constructs the binding only when all
 * fourteen are found. The first missing id ends the lookups and is reported by resource name in a
 * NullPointerException, so later ids are not checked in that call. No nested bindings are
 * involved; every field is a direct view reference.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class FragmentImprovePlanDetailEnglishBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts its argument to LinearLayoutCompat only after all
   * fourteen lookups pass, so a wrong root type surfaces as ClassCastException rather than as a
   * missing-id error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field and the next are both CustomWebView but come from different ids,
   * fragment_improve_plan_english_cwb and fragment_improve_plan_english_cwb_bottom, so they are
   * separate views.
   */
  @NonNull
  public final CustomWebView fragmentImprovePlanEnglishCwb;

  @NonNull
  public final CustomWebView fragmentImprovePlanEnglishCwbBottom;

  @NonNull
  public final AppCompatEditText fragmentImprovePlanEnglishEt;

  /**
   * Both RecyclerViews are handed over exactly as found; bind sets no adapter or layout manager on
   * them, so the caller must do that before they show anything.
   */
  @NonNull
  public final RecyclerView fragmentImprovePlanEnglishRv;

  @NonNull
  public final RecyclerView fragmentImprovePlanImageRv;

  @NonNull
  public final AppCompatImageView ivNoteIconImproveNewFragment;

  @NonNull
  public final LinearLayout llLayoutAddNoteImproveNewFragment;

  @NonNull
  public final LinearLayout llLayoutImproveNewFragment;

  @NonNull
  public final AppCompatTextView tvImproveSwitchUpload;

  @NonNull
  public final AppCompatTextView tvNoteContentImproveNewFragment;

  @NonNull
  public final AppCompatTextView tvNoteDeleteFragment;

  @NonNull
  public final AppCompatTextView tvSubmitFragmentImprovePlan;

  /**
   * Typed only as View, so only View methods are available without a cast; the same holds for
   * viewImproveNewFragmentTop.
   */
  @NonNull
  public final View viewImproveNewFragmentBottom;

  @NonNull
  public final View viewImproveNewFragmentTop;

  /**
   * Takes the fourteen children in the same order bind finds them. Reordering parameters that
   * share a type, such as the two CustomWebViews or the four text views, would still compile but
   * would silently swap the fields.
   */
  private FragmentImprovePlanDetailEnglishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomWebView fragmentImprovePlanEnglishCwb,
      @NonNull CustomWebView fragmentImprovePlanEnglishCwbBottom,
      @NonNull AppCompatEditText fragmentImprovePlanEnglishEt,
      @NonNull RecyclerView fragmentImprovePlanEnglishRv,
      @NonNull RecyclerView fragmentImprovePlanImageRv,
      @NonNull AppCompatImageView ivNoteIconImproveNewFragment,
      @NonNull LinearLayout llLayoutAddNoteImproveNewFragment,
      @NonNull LinearLayout llLayoutImproveNewFragment,
      @NonNull AppCompatTextView tvImproveSwitchUpload,
      @NonNull AppCompatTextView tvNoteContentImproveNewFragment,
      @NonNull AppCompatTextView tvNoteDeleteFragment,
      @NonNull AppCompatTextView tvSubmitFragmentImprovePlan, @NonNull View viewImproveNewFragmentBottom,
      @NonNull View viewImproveNewFragmentTop) {
    this.rootView = rootView;
    this.fragmentImprovePlanEnglishCwb = fragmentImprovePlanEnglishCwb;
    this.fragmentImprovePlanEnglishCwbBottom = fragmentImprovePlanEnglishCwbBottom;
    this.fragmentImprovePlanEnglishEt = fragmentImprovePlanEnglishEt;
    this.fragmentImprovePlanEnglishRv = fragmentImprovePlanEnglishRv;
    this.fragmentImprovePlanImageRv = fragmentImprovePlanImageRv;
    this.ivNoteIconImproveNewFragment = ivNoteIconImproveNewFragment;
    this.llLayoutAddNoteImproveNewFragment = llLayoutAddNoteImproveNewFragment;
    this.llLayoutImproveNewFragment = llLayoutImproveNewFragment;
    this.tvImproveSwitchUpload = tvImproveSwitchUpload;
    this.tvNoteContentImproveNewFragment = tvNoteContentImproveNewFragment;
    this.tvNoteDeleteFragment = tvNoteDeleteFragment;
    this.tvSubmitFragmentImprovePlan = tvSubmitFragmentImprovePlan;
    this.viewImproveNewFragmentBottom = viewImproveNewFragmentBottom;
    this.viewImproveNewFragmentTop = viewImproveNewFragmentTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImprovePlanDetailEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView fails with a NullPointerException after
   * the view tree has already been inflated.
   */
  @NonNull
  public static FragmentImprovePlanDetailEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below, while a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_improve_plan_detail_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is required and there is no optional view, so one absent id fails the whole bind.
   */
  @NonNull
  public static FragmentImprovePlanDetailEnglishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and left unchanged on break, so the code after this block knows
    // which view was missing. For example, if only tv_note_delete_fragment is absent, the ten
    // lookups before it succeed, the eleventh returns null, and the message names that id.
    missingId: {
      id = R.id.fragment_improve_plan_english_cwb;
      CustomWebView fragmentImprovePlanEnglishCwb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImprovePlanEnglishCwb == null) {
        break missingId;
      }

      id = R.id.fragment_improve_plan_english_cwb_bottom;
      CustomWebView fragmentImprovePlanEnglishCwbBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImprovePlanEnglishCwbBottom == null) {
        break missingId;
      }

      id = R.id.fragment_improve_plan_english_et;
      // findChildViewById returns the view already typed as this local, so a view with this id but
      // a different class fails with ClassCastException here rather than being reported as
      // missing.
      AppCompatEditText fragmentImprovePlanEnglishEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImprovePlanEnglishEt == null) {
        break missingId;
      }

      id = R.id.fragment_improve_plan_english_rv;
      RecyclerView fragmentImprovePlanEnglishRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImprovePlanEnglishRv == null) {
        break missingId;
      }

      id = R.id.fragment_improve_plan_image_rv;
      RecyclerView fragmentImprovePlanImageRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImprovePlanImageRv == null) {
        break missingId;
      }

      id = R.id.iv_note_icon_improve_new_fragment;
      AppCompatImageView ivNoteIconImproveNewFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteIconImproveNewFragment == null) {
        break missingId;
      }

      id = R.id.ll_layout_add_note_improve_new_fragment;
      LinearLayout llLayoutAddNoteImproveNewFragment = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutAddNoteImproveNewFragment == null) {
        break missingId;
      }

      id = R.id.ll_layout_improve_new_fragment;
      LinearLayout llLayoutImproveNewFragment = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutImproveNewFragment == null) {
        break missingId;
      }

      id = R.id.tv_improve_switch_upload;
      AppCompatTextView tvImproveSwitchUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveSwitchUpload == null) {
        break missingId;
      }

      id = R.id.tv_note_content_improve_new_fragment;
      AppCompatTextView tvNoteContentImproveNewFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContentImproveNewFragment == null) {
        break missingId;
      }

      id = R.id.tv_note_delete_fragment;
      AppCompatTextView tvNoteDeleteFragment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDeleteFragment == null) {
        break missingId;
      }

      id = R.id.tv_submit_fragment_improve_plan;
      AppCompatTextView tvSubmitFragmentImprovePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitFragmentImprovePlan == null) {
        break missingId;
      }

      // The two plain View lookups come last, so they are reached only when every typed widget
      // above has been found.
      id = R.id.view_improve_new_fragment_bottom;
      View viewImproveNewFragmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewImproveNewFragmentBottom == null) {
        break missingId;
      }

      id = R.id.view_improve_new_fragment_top;
      View viewImproveNewFragmentTop = ViewBindings.findChildViewById(rootView, id);
      if (viewImproveNewFragmentTop == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups are non-null; the arguments follow the
      // constructor's parameter order exactly.
      return new FragmentImprovePlanDetailEnglishBinding((LinearLayoutCompat) rootView,
          fragmentImprovePlanEnglishCwb, fragmentImprovePlanEnglishCwbBottom,
          fragmentImprovePlanEnglishEt, fragmentImprovePlanEnglishRv, fragmentImprovePlanImageRv,
          ivNoteIconImproveNewFragment, llLayoutAddNoteImproveNewFragment,
          llLayoutImproveNewFragment, tvImproveSwitchUpload, tvNoteContentImproveNewFragment,
          tvNoteDeleteFragment, tvSubmitFragmentImprovePlan, viewImproveNewFragmentBottom,
          viewImproveNewFragmentTop);
    }
    // Converts the numeric id into its resource name for the exception message; this runs only on
    // the failure path, after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
