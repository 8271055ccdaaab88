/*
 * Gives typed access to the views of the activity_wrong_book_details layout. The inflate methods
 * build that layout and hand its root to bind. bind resolves twenty-one child views by ID, one
 * after another, and either returns a binding holding all of them or throws as soon as one is
 * absent, naming it in the message. Every field is final and is filled once by the private
 * constructor, so a binding always refers to the view tree it was created from. getRoot returns
 * the LinearLayoutCompat at the top of that tree.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.widget.ViewPagerForScrollView;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityWrongBookDetailsBinding implements ViewBinding {
  /**
   * Private root of the tree; bind casts the supplied view to LinearLayoutCompat, so the layout's
   * outermost element must be of that class or a subclass of it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clWrongBookDetails;

  /**
   * A CustomWebView from the shared widget library; bind finds it like any other view and does not
   * configure it.
   */
  @NonNull
  public final CustomWebView cwbWrongBookDetailsTitle;

  @NonNull
  public final ImageView ivWrongBookDetailsDrag;

  @NonNull
  public final AppCompatImageView ivWrongBookDetailsNoteIcon;

  @NonNull
  public final LinearLayout llLayoutWrongBookDetailsNote;

  /**
   * Typed as ConstraintLayout, so whatever view carries the ID ll_wrong_book_details_top must be a
   * ConstraintLayout or a subclass of it, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ConstraintLayout llWrongBookDetailsTop;

  @NonNull
  public final ScrollView svWrongBookDetailsBottom;

  @NonNull
  public final ScrollView svWrongBookDetailsTop;

  @NonNull
  public final AppCompatTextView tvNoteDelete;

  @NonNull
  public final AppCompatTextView tvWrongBookDetailsNoteContent;

  @NonNull
  public final TextView tvWrongBookDetailsTopDeta;

  @NonNull
  public final TextView wrongBookAddBasket;

  @NonNull
  public final LinearLayoutCompat wrongBookDetailsAnalysisLl;

  @NonNull
  public final RecyclerView wrongBookDetailsAnalysisRv;

  @NonNull
  public final ConstraintLayout wrongBookDetailsClAnalysis;

  @NonNull
  public final ImageView wrongBookDetailsImageAnalysis;

  /**
   * TabLayout from the Material Components library, looked up here like any other child; nothing
   * in this class connects it to wrongBookDetailsVp.
   */
  @NonNull
  public final TabLayout wrongBookDetailsTabLayout;

  @NonNull
  public final ImageView wrongBookDetailsTopIvMaster;

  /**
   * Declared only as View, so any view class carrying this ID satisfies the lookup; the same holds
   * for wrongBookDetailsViewAnalysis1.
   */
  @NonNull
  public final View wrongBookDetailsViewAnalysis;

  @NonNull
  public final View wrongBookDetailsViewAnalysis1;

  /**
   * Project widget from the ui.widget package; the layout must declare this exact class, or a
   * subclass, under wrong_book_details_vp.
   */
  @NonNull
  public final ViewPagerForScrollView wrongBookDetailsVp;

  /**
   * Reached only from bind, after all twenty-one lookups have returned non-null views; the
   * arguments follow the same order as the fields and are stored as given.
   */
  private ActivityWrongBookDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clWrongBookDetails,
      @NonNull CustomWebView cwbWrongBookDetailsTitle,
      @NonNull ImageView ivWrongBookDetailsDrag,
      @NonNull AppCompatImageView ivWrongBookDetailsNoteIcon,
      @NonNull LinearLayout llLayoutWrongBookDetailsNote,
      @NonNull ConstraintLayout llWrongBookDetailsTop,
      @NonNull ScrollView svWrongBookDetailsBottom, @NonNull ScrollView svWrongBookDetailsTop,
      @NonNull AppCompatTextView tvNoteDelete,
      @NonNull AppCompatTextView tvWrongBookDetailsNoteContent,
      @NonNull TextView tvWrongBookDetailsTopDeta, @NonNull TextView wrongBookAddBasket,
      @NonNull LinearLayoutCompat wrongBookDetailsAnalysisLl,
      @NonNull RecyclerView wrongBookDetailsAnalysisRv,
      @NonNull ConstraintLayout wrongBookDetailsClAnalysis,
      @NonNull ImageView wrongBookDetailsImageAnalysis,
      @NonNull TabLayout wrongBookDetailsTabLayout,
      @NonNull ImageView wrongBookDetailsTopIvMaster, @NonNull View wrongBookDetailsViewAnalysis,
      @NonNull View wrongBookDetailsViewAnalysis1,
      @NonNull ViewPagerForScrollView wrongBookDetailsVp) {
    this.rootView = rootView;
    this.clWrongBookDetails = clWrongBookDetails;
    this.cwbWrongBookDetailsTitle = cwbWrongBookDetailsTitle;
    this.ivWrongBookDetailsDrag = ivWrongBookDetailsDrag;
    this.ivWrongBookDetailsNoteIcon = ivWrongBookDetailsNoteIcon;
    this.llLayoutWrongBookDetailsNote = llLayoutWrongBookDetailsNote;
    this.llWrongBookDetailsTop = llWrongBookDetailsTop;
    this.svWrongBookDetailsBottom = svWrongBookDetailsBottom;
    this.svWrongBookDetailsTop = svWrongBookDetailsTop;
    this.tvNoteDelete = tvNoteDelete;
    this.tvWrongBookDetailsNoteContent = tvWrongBookDetailsNoteContent;
    this.tvWrongBookDetailsTopDeta = tvWrongBookDetailsTopDeta;
    this.wrongBookAddBasket = wrongBookAddBasket;
    this.wrongBookDetailsAnalysisLl = wrongBookDetailsAnalysisLl;
    this.wrongBookDetailsAnalysisRv = wrongBookDetailsAnalysisRv;
    this.wrongBookDetailsClAnalysis = wrongBookDetailsClAnalysis;
    this.wrongBookDetailsImageAnalysis = wrongBookDetailsImageAnalysis;
    this.wrongBookDetailsTabLayout = wrongBookDetailsTabLayout;
    this.wrongBookDetailsTopIvMaster = wrongBookDetailsTopIvMaster;
    this.wrongBookDetailsViewAnalysis = wrongBookDetailsViewAnalysis;
    this.wrongBookDetailsViewAnalysis1 = wrongBookDetailsViewAnalysis1;
    this.wrongBookDetailsVp = wrongBookDetailsVp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root that bind received, not a copy, so callers can pass it straight to the
    // activity or to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityWrongBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the root then has no
    // layout parameters from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes inflate return the layout root itself; a
    // non-null parent is used only for layout parameters, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_wrong_book_details, parent, false);
    // A true flag with a null parent cannot work, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from activity_wrong_book_details, whether or not it came through
   * the inflate methods here, as long as the root is a LinearLayoutCompat and every ID below is
   * present.
   */
  @NonNull
  public static ActivityWrongBookDetailsBinding bind(@NonNull View rootView) {
    // Leaving the missingId block reports the ID of the view that was not found.
    int id;
    // id is set before each search, so when a break leaves this block it still holds the ID that
    // returned null; the checks after that point are skipped.
    missingId: {
      // The lookups run in a fixed order and only the first absent view is reported; if both
      // cl_wrong_book_details and wrong_book_details_vp were absent, the message would name only
      // cl_wrong_book_details.
      id = R.id.cl_wrong_book_details;
      ConstraintLayout clWrongBookDetails = ViewBindings.findChildViewById(rootView, id);
      if (clWrongBookDetails == null) {
        break missingId;
      }

      id = R.id.cwb_wrong_book_details_title;
      CustomWebView cwbWrongBookDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cwbWrongBookDetailsTitle == null) {
        break missingId;
      }

      id = R.id.iv_wrong_book_details_drag;
      ImageView ivWrongBookDetailsDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongBookDetailsDrag == null) {
        break missingId;
      }

      id = R.id.iv_wrong_book_details_note_icon;
      AppCompatImageView ivWrongBookDetailsNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongBookDetailsNoteIcon == null) {
        break missingId;
      }

      id = R.id.ll_layout_wrong_book_details_note;
      LinearLayout llLayoutWrongBookDetailsNote = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutWrongBookDetailsNote == null) {
        break missingId;
      }

      id = R.id.ll_wrong_book_details_top;
      ConstraintLayout llWrongBookDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (llWrongBookDetailsTop == null) {
        break missingId;
      }

      id = R.id.sv_wrong_book_details_bottom;
      ScrollView svWrongBookDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (svWrongBookDetailsBottom == null) {
        break missingId;
      }

      id = R.id.sv_wrong_book_details_top;
      ScrollView svWrongBookDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (svWrongBookDetailsTop == null) {
        break missingId;
      }

      id = R.id.tv_note_delete;
      AppCompatTextView tvNoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDelete == null) {
        break missingId;
      }

      id = R.id.tv_wrong_book_details_note_content;
      AppCompatTextView tvWrongBookDetailsNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongBookDetailsNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_wrong_book_details_top_deta;
      TextView tvWrongBookDetailsTopDeta = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongBookDetailsTopDeta == null) {
        break missingId;
      }

      id = R.id.wrong_book_add_basket;
      TextView wrongBookAddBasket = ViewBindings.findChildViewById(rootView, id);
      if (wrongBookAddBasket == null) {
        break missingId;
      }

      id = R.id.wrong_book_details_analysis_ll;
      LinearLayoutCompat wrongBookDetailsAnalysisLl = ViewBindings.findChildViewById(rootView, id);
      if (wrongBookDetailsAnalysisLl == null) {
        break missingId;
      }

      id = R.id.wrong_book_details_analysis_rv;
      RecyclerView wrongBookDetailsAnalysisRv = ViewBindings.findChildViewById(rootView, id);
      if (wrongBookDetailsAnalysisRv == null) {
        break missingId;
      }

      id = R.id.wrong_book_details_cl_analysis;
      ConstraintLayout wrongBookDetailsClAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (wrongBookDetailsClAnalysis == null) {
        break missingId;
      }

      id = R.id.wrong_book_details_image_analysis;
      ImageView wrongBookDetailsImageAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (wrongBookDetailsImageAnalysis == null) {
        break missingId;
      }

      id = R.id.wrong_book_details_tab_layout;
      // findChildViewById returns its result already typed for the variable, so a view of the
      // wrong class under this ID shows up as a cast error at this assignment, not as a null.
      TabLayout wrongBookDetailsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrongBookDetailsTabLayout == null) {
        break missingId;
      }

      id = R.id.wrong_book_details_top_iv_master;
      ImageView wrongBookDetailsTopIvMaster = ViewBindings.findChildViewById(rootView, id);
      if (wrongBookDetailsTopIvMaster == null) {
        break missingId;
      }

      id = R.id.wrong_book_details_view_analysis;
      View wrongBookDetailsViewAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (wrongBookDetailsViewAnalysis == null) {
        break missingId;
      }

      id = R.id.wrong_book_details_view_analysis1;
      View wrongBookDetailsViewAnalysis1 = ViewBindings.findChildViewById(rootView, id);
      if (wrongBookDetailsViewAnalysis1 == null) {
        break missingId;
      }

      // Last of the twenty-one lookups; getting past this check means every required view exists.
      id = R.id.wrong_book_details_vp;
      ViewPagerForScrollView wrongBookDetailsVp = ViewBindings.findChildViewById(rootView, id);
      if (wrongBookDetailsVp == null) {
        break missingId;
      }

      // The cast only succeeds when the root is a LinearLayoutCompat; any other root class stops
      // binding here even though all the children were found.
      return new ActivityWrongBookDetailsBinding((LinearLayoutCompat) rootView, clWrongBookDetails,
          cwbWrongBookDetailsTitle, ivWrongBookDetailsDrag, ivWrongBookDetailsNoteIcon,
          llLayoutWrongBookDetailsNote, llWrongBookDetailsTop, svWrongBookDetailsBottom,
          svWrongBookDetailsTop, tvNoteDelete, tvWrongBookDetailsNoteContent,
          tvWrongBookDetailsTopDeta, wrongBookAddBasket, wrongBookDetailsAnalysisLl,
          wrongBookDetailsAnalysisRv, wrongBookDetailsClAnalysis, wrongBookDetailsImageAnalysis,
          wrongBookDetailsTabLayout, wrongBookDetailsTopIvMaster, wrongBookDetailsViewAnalysis,
          wrongBookDetailsViewAnalysis1, wrongBookDetailsVp);
    }
    // Turns the numeric ID left by the failed step into its full resource name, so the exception
    // message points to the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
