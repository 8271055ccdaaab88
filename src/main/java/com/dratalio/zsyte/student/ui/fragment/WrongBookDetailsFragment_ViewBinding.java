/*
 * Connects a WrongBookDetailsFragment to its inflated layout. The constructor looks up seven
 * required views, stores them in the fragment's fields, and routes clicks on two views to
 * onViewClick. unbind() may be called only once; a second call throws.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.widget.ExtendedWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the fragment's fields and click targets by view id, and clears them again in unbind().
 */
public class WrongBookDetailsFragment_ViewBinding implements butterknife.Unbinder {
  /**
   * Also serves as the already-unbound flag: unbind() sets it to null and checks it first.
   */
  private WrongBookDetailsFragment target;

  /**
   * Kept so that unbind() can remove the click listener from the mastery icon.
   */
  private View detaView;

  /**
   * Kept for the same reason, for the delete-note view, which has no field in the fragment.
   */
  private View deleteNoteView;

  public WrongBookDetailsFragment_ViewBinding(final WrongBookDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, so a layout change fails here
    // instead of leaving a null field.
    target.fragmentWrongBookDetailsCwb = Utils.findRequiredViewAsType(source, R.id.cgv_fragment_wrong_book_details_cwb, "field 'fragmentWrongBookDetailsCwb'", ExtendedWebView.class);
    target.fragmentWrongBookDetailsRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_wrong_book_details_tag, "field 'fragmentWrongBookDetailsRv'", RecyclerView.class);
    target.fragmentWrongBookDetailsIv = Utils.findRequiredViewAsType(source, R.id.iv_fragment_wrong_book_details, "field 'fragmentWrongBookDetailsIv'", ImageView.class);
    target.tvWrongBookDetailsNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_layout_wrong_book_details_note_content, "field 'tvWrongBookDetailsNoteContent'", TextView.class);
    target.ivWrongBookDetailsNoteIcon = Utils.findRequiredViewAsType(source, R.id.iv_layout_wrong_book_details_note_img, "field 'ivWrongBookDetailsNoteIcon'", ImageView.class);
    target.llLayoutWrongBookDetailsNote = Utils.findRequiredViewAsType(source, R.id.ll_layout_wrong_book_details_note, "field 'llLayoutWrongBookDetailsNote'", LinearLayout.class);
    // This view is both a bound field and a click target, so it is kept for unhooking in unbind().
    view = Utils.findRequiredView(source, R.id.ivFragmentWrongBookDetailsDeta, "field 'ivFragmentWrongBookDetailsDeta' and method 'onViewClick'");
    target.ivFragmentWrongBookDetailsDeta = Utils.castView(view, R.id.ivFragmentWrongBookDetailsDeta, "field 'ivFragmentWrongBookDetailsDeta'", ImageView.class);
    detaView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap sends one toggle
    // request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_wrong_book_details_delete_note, "method 'onViewClick'");
    deleteNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WrongBookDetailsFragment target = this.target;
    // A second unbind is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentWrongBookDetailsCwb = null;
    target.fragmentWrongBookDetailsRv = null;
    target.fragmentWrongBookDetailsIv = null;
    target.tvWrongBookDetailsNoteContent = null;
    target.ivWrongBookDetailsNoteIcon = null;
    target.llLayoutWrongBookDetailsNote = null;
    target.ivFragmentWrongBookDetailsDeta = null;

    // Removing the listeners stops a late click from calling into a fragment whose views are
    // already cleared.
    detaView.setOnClickListener(null);
    detaView = null;
    deleteNoteView.setOnClickListener(null);
    deleteNoteView = null;
  }
}
