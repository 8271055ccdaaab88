/*
 * Connects WrongBookDetailsActivity to its layout. The constructor looks up each view by id,
 * stores twenty of them in the activity's fields, and attaches a debounced listener to the
 * clickable ones, each calling onViewClick with the tapped view. The delete-note and submit-help
 * views receive a listener but have no activity field. unbind runs once: it clears the twenty
 * fields, then detaches and forgets every listener view.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.widget.ViewPagerForScrollView;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the wrong-book detail views and sends eight clicks to target.onViewClick: master icon,
 * analysis, note, delete note, previous, next, add to basket and submit help.
 */
public class WrongBookDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a null here means the binding is gone and a further unbind throws.
   */
  private WrongBookDetailsActivity target;

  /**
   * These eight views are held only for unbind, which must remove their listeners because each
   * anonymous listener captures the activity.
   */
  private View topIvMasterView;

  private View analysisLlView;

  private View upTopicView;

  private View nextTopicView;

  private View addBasketView;

  private View submitHelpView;

  private View noteView;

  /**
   * deleteNoteView and submitHelpView are the only handles to their views, since the activity has
   * no field for them.
   */
  private View deleteNoteView;

  public WrongBookDetailsActivity_ViewBinding(final WrongBookDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, with the quoted text naming the field,
    // so the layout and the activity must change together.
    target.cwbWrongBookDetailsTitle = Utils.findRequiredViewAsType(source, R.id.cwb_wrong_book_details_title, "field 'cwbWrongBookDetailsTitle'", CustomWebView.class);
    target.svWrongBookDetailsTop = Utils.findRequiredViewAsType(source, R.id.sv_wrong_book_details_top, "field 'svWrongBookDetailsTop'", ScrollView.class);
    target.svWrongBookDetailsBottom = Utils.findRequiredViewAsType(source, R.id.sv_wrong_book_details_bottom, "field 'svWrongBookDetailsBottom'", ScrollView.class);
    target.ivWrongBookDetailsDrag = Utils.findRequiredViewAsType(source, R.id.iv_wrong_book_details_drag, "field 'ivWrongBookDetailsDrag'", ImageView.class);
    target.wrongBookDetailsTabLayout = Utils.findRequiredViewAsType(source, R.id.wrong_book_details_tabLayout, "field 'wrongBookDetailsTabLayout'", TabLayout.class);
    target.wrongBookDetailsVp = Utils.findRequiredViewAsType(source, R.id.wrong_book_details_vp, "field 'wrongBookDetailsVp'", ViewPagerForScrollView.class);
    target.wrongBookDetailsAnalysisRv = Utils.findRequiredViewAsType(source, R.id.wrong_book_details_analysis_rv, "field 'wrongBookDetailsAnalysisRv'", RecyclerView.class);
    // Views that are both fields and click targets are found as a plain View first, then cast, so
    // the same instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.wrong_book_details_top_iv_master, "field 'wrongBookDetailsTopIvMaster' and method 'onViewClick'");
    target.wrongBookDetailsTopIvMaster = Utils.castView(view, R.id.wrong_book_details_top_iv_master, "field 'wrongBookDetailsTopIvMaster'", ImageView.class);
    topIvMasterView = view;
    // Debounced: a tap arriving before the previous one has been reset on the main thread is
    // dropped, so a fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.wrongBookDetailsClAnalysis = Utils.findRequiredViewAsType(source, R.id.wrong_book_details_cl_analysis, "field 'wrongBookDetailsClAnalysis'", ConstraintLayout.class);
    // Both analysis-area containers are ConstraintLayouts; only the analysis row below takes
    // clicks.
    target.llWrongBookDetailsTop = Utils.findRequiredViewAsType(source, R.id.ll_wrong_book_details_top, "field 'llWrongBookDetailsTop'", ConstraintLayout.class);
    // The analysis row is a LinearLayoutCompat; its taps go to the same onViewClick as every other
    // control here, so the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.wrong_book_details_analysis_ll, "field 'wrongBookDetailsAnalysisLl' and method 'onViewClick'");
    target.wrongBookDetailsAnalysisLl = Utils.castView(view, R.id.wrong_book_details_analysis_ll, "field 'wrongBookDetailsAnalysisLl'", LinearLayoutCompat.class);
    analysisLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvWrongBookDetailsNoteContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_book_details_note_content, "field 'tvWrongBookDetailsNoteContent'", TextView.class);
    target.ivWrongBookDetailsNoteIcon = Utils.findRequiredViewAsType(source, R.id.iv_wrong_book_details_note_icon, "field 'ivWrongBookDetailsNoteIcon'", ImageView.class);
    // The note layout and the delete-note text both report to onViewClick; delete note is bound by
    // id alone, with no field.
    view = Utils.findRequiredView(source, R.id.ll_layout_wrong_book_details_note, "field 'llLayoutWrongBookDetailsNote' and method 'onViewClick'");
    target.llLayoutWrongBookDetailsNote = Utils.castView(view, R.id.ll_layout_wrong_book_details_note, "field 'llLayoutWrongBookDetailsNote'", LinearLayout.class);
    noteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Because the description names only the method, a missing tv_delete_note fails with a message
    // about onViewClick rather than a field.
    view = Utils.findRequiredView(source, R.id.tv_delete_note, "method 'onViewClick'");
    deleteNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.clWrongBookDetails = Utils.findRequiredViewAsType(source, R.id.cl_wrong_book_details, "field 'clWrongBookDetails'", ConstraintLayout.class);
    // Previous and next sit on either side of tvTopicIndex, and both call onViewClick.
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
    target.detail_top = Utils.findRequiredViewAsType(source, R.id.detail_top, "field 'detail_top'", TextView.class);
    // The add-to-basket control is a TextView, not a button; setting the listener makes it
    // clickable.
    view = Utils.findRequiredView(source, R.id.wrong_book_details_add_basket, "field 'wrongBookAddBasket' and method 'onViewClick'");
    target.wrongBookAddBasket = Utils.castView(view, R.id.wrong_book_details_add_basket, "field 'wrongBookAddBasket'", TextView.class);
    addBasketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Like delete note, submit help is bound only for its click.
    view = Utils.findRequiredView(source, R.id.rl_submit_help, "method 'onViewClick'");
    submitHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WrongBookDetailsActivity target = this.target;
    // A second call fails fast here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; nothing else on the activity is touched.
    target.cwbWrongBookDetailsTitle = null;
    target.svWrongBookDetailsTop = null;
    target.svWrongBookDetailsBottom = null;
    target.ivWrongBookDetailsDrag = null;
    target.wrongBookDetailsTabLayout = null;
    target.wrongBookDetailsVp = null;
    target.wrongBookDetailsAnalysisRv = null;
    target.wrongBookDetailsTopIvMaster = null;
    target.wrongBookDetailsClAnalysis = null;
    target.llWrongBookDetailsTop = null;
    target.wrongBookDetailsAnalysisLl = null;
    target.tvWrongBookDetailsNoteContent = null;
    target.ivWrongBookDetailsNoteIcon = null;
    target.llLayoutWrongBookDetailsNote = null;
    target.clWrongBookDetails = null;
    target.llLayoutUpTopic = null;
    target.tvTopicIndex = null;
    target.llLayoutNextTopic = null;
    target.detail_top = null;
    target.wrongBookAddBasket = null;

    // Listeners are removed before the references are dropped; the reverse order would leave the
    // listeners, and with them the activity, attached to views that may outlive it.
    topIvMasterView.setOnClickListener(null);
    topIvMasterView = null;
    analysisLlView.setOnClickListener(null);
    analysisLlView = null;
    noteView.setOnClickListener(null);
    noteView = null;
    deleteNoteView.setOnClickListener(null);
    deleteNoteView = null;
    upTopicView.setOnClickListener(null);
    upTopicView = null;
    nextTopicView.setOnClickListener(null);
    nextTopicView = null;
    addBasketView.setOnClickListener(null);
    addBasketView = null;
    submitHelpView.setOnClickListener(null);
    submitHelpView = null;
  }
}
