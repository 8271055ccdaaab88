/*
 * Binds the fragment_wrong_book_details layout, a LinearLayoutCompat root holding a web view, two
 * image views, a RecyclerView, a note row and three text views. inflate builds the view tree and
 * hands it to bind, which resolves each required child by ID and passes all of them, with the
 * root, to the private constructor. A binding therefore exists only when every view was found. Its
 * fields are final and set once, so callers get typed access without repeating the lookups.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.widget.ExtendedWebView;

public final class FragmentWrongBookDetailsBinding implements ViewBinding {
  /**
   * Same object that getRoot() returns; it is private so callers reach it only through that
   * method.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExtendedWebView fragmentWrongBookDetailsCwb;

  @NonNull
  public final ImageView fragmentWrongBookDetailsIv;

  @NonNull
  public final RecyclerView fragmentWrongBookDetailsRv;

  @NonNull
  public final ImageView ivFragmentWrongBookDetailsDeta;

  @NonNull
  public final AppCompatImageView ivWrongBookDetailsNoteIcon;

  @NonNull
  public final LinearLayout llLayoutWrongBookDetailsNote;

  @NonNull
  public final AppCompatTextView tvFragmentWrongBookDetailsDeta;

  @NonNull
  public final AppCompatTextView tvNoteDelete;

  @NonNull
  public final AppCompatTextView tvWrongBookDetailsNoteContent;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling this.
   */
  private FragmentWrongBookDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExtendedWebView fragmentWrongBookDetailsCwb,
      @NonNull ImageView fragmentWrongBookDetailsIv,
      @NonNull RecyclerView fragmentWrongBookDetailsRv,
      @NonNull ImageView ivFragmentWrongBookDetailsDeta,
      @NonNull AppCompatImageView ivWrongBookDetailsNoteIcon,
      @NonNull LinearLayout llLayoutWrongBookDetailsNote,
      @NonNull AppCompatTextView tvFragmentWrongBookDetailsDeta,
      @NonNull AppCompatTextView tvNoteDelete,
      @NonNull AppCompatTextView tvWrongBookDetailsNoteContent) {
    this.rootView = rootView;
    this.fragmentWrongBookDetailsCwb = fragmentWrongBookDetailsCwb;
    this.fragmentWrongBookDetailsIv = fragmentWrongBookDetailsIv;
    this.fragmentWrongBookDetailsRv = fragmentWrongBookDetailsRv;
    this.ivFragmentWrongBookDetailsDeta = ivFragmentWrongBookDetailsDeta;
    this.ivWrongBookDetailsNoteIcon = ivWrongBookDetailsNoteIcon;
    this.llLayoutWrongBookDetailsNote = llLayoutWrongBookDetailsNote;
    this.tvFragmentWrongBookDetailsDeta = tvFragmentWrongBookDetailsDeta;
    this.tvNoteDelete = tvNoteDelete;
    this.tvWrongBookDetailsNoteContent = tvWrongBookDetailsNoteContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when true is requested, so the inflater returns the
    // layout root rather than the parent; attachment happens next through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_wrong_book_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongBookDetailsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    // IDs are checked in this fixed order and id always holds the one just tried, so when a lookup
    // fails the break lands after the block with id naming exactly that view. For example, if only
    // tv_note_delete is absent, the first seven lookups succeed, id is set to R.id.tv_note_delete,
    // that lookup returns null, and the exception reports its name.
    missingId: {
      id = R.id.fragment_wrong_book_details_cwb;
      // findChildViewById searches beneath the root and returns null rather than throwing when
      // nothing matches, which is what lets each step test for null.
      ExtendedWebView fragmentWrongBookDetailsCwb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWrongBookDetailsCwb == null) {
        break missingId;
      }

      id = R.id.fragment_wrong_book_details_iv;
      ImageView fragmentWrongBookDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWrongBookDetailsIv == null) {
        break missingId;
      }

      id = R.id.fragment_wrong_book_details_rv;
      RecyclerView fragmentWrongBookDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWrongBookDetailsRv == null) {
        break missingId;
      }

      id = R.id.iv_fragment_wrong_book_details_deta;
      ImageView ivFragmentWrongBookDetailsDeta = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentWrongBookDetailsDeta == null) {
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

      id = R.id.tv_fragment_wrong_book_details_deta;
      AppCompatTextView tvFragmentWrongBookDetailsDeta = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentWrongBookDetailsDeta == null) {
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

      // Reached only when all nine lookups returned views; the cast requires the inflated root to
      // be a LinearLayoutCompat.
      return new FragmentWrongBookDetailsBinding((LinearLayoutCompat) rootView,
          fragmentWrongBookDetailsCwb, fragmentWrongBookDetailsIv, fragmentWrongBookDetailsRv,
          ivFragmentWrongBookDetailsDeta, ivWrongBookDetailsNoteIcon, llLayoutWrongBookDetailsNote,
          tvFragmentWrongBookDetailsDeta, tvNoteDelete, tvWrongBookDetailsNoteContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
