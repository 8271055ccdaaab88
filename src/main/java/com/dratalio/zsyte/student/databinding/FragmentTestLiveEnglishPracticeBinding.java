/*
 * Binds the fragment_test_live_english_practice layout, a NestedScrollView root holding a linear
 * container, a RecyclerView, two text views, a divider view and a CustomWebView, to typed fields.
 * inflate builds the tree and passes its root to bind, which looks up the six children by id in
 * field order. The first lookup that comes back empty stops the scan and becomes a
 * NullPointerException naming that id, so a binding exists only with all six present.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class FragmentTestLiveEnglishPracticeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llLayoutPracticeTopic;

  @NonNull
  public final RecyclerView recyclerViewPracticeTopic;

  @NonNull
  public final AppCompatTextView tvPracticeTopicSelectAnswer;

  @NonNull
  public final AppCompatTextView tvPracticeTopicUpload;

  /**
   * Typed only as View, so the lookup needs no cast and accepts any view class with this id.
   */
  @NonNull
  public final View viewPracticeTopicDivider;

  /**
   * If the view with this id in the layout is of another class, the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomWebView webViewPracticeTopic;

  private FragmentTestLiveEnglishPracticeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llLayoutPracticeTopic, @NonNull RecyclerView recyclerViewPracticeTopic,
      @NonNull AppCompatTextView tvPracticeTopicSelectAnswer,
      @NonNull AppCompatTextView tvPracticeTopicUpload, @NonNull View viewPracticeTopicDivider,
      @NonNull CustomWebView webViewPracticeTopic) {
    this.rootView = rootView;
    this.llLayoutPracticeTopic = llLayoutPracticeTopic;
    this.recyclerViewPracticeTopic = recyclerViewPracticeTopic;
    this.tvPracticeTopicSelectAnswer = tvPracticeTopicSelectAnswer;
    this.tvPracticeTopicUpload = tvPracticeTopicUpload;
    this.viewPracticeTopicDivider = viewPracticeTopicDivider;
    this.webViewPracticeTopic = webViewPracticeTopic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestLiveEnglishPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestLiveEnglishPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added to parent afterward, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_live_english_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestLiveEnglishPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still holding the resource that was not found, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.llLayoutPracticeTopic;
      LinearLayout llLayoutPracticeTopic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayoutPracticeTopic == null) {
        break missingId;
      }

      id = R.id.recyclerViewPracticeTopic;
      RecyclerView recyclerViewPracticeTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPracticeTopic == null) {
        break missingId;
      }

      id = R.id.tvPracticeTopicSelectAnswer;
      AppCompatTextView tvPracticeTopicSelectAnswer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTopicSelectAnswer == null) {
        break missingId;
      }

      id = R.id.tvPracticeTopicUpload;
      AppCompatTextView tvPracticeTopicUpload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeTopicUpload == null) {
        break missingId;
      }

      id = R.id.viewPracticeTopicDivider;
      View viewPracticeTopicDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPracticeTopicDivider == null) {
        break missingId;
      }

      id = R.id.webViewPracticeTopic;
      CustomWebView webViewPracticeTopic = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewPracticeTopic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentTestLiveEnglishPracticeBinding((NestedScrollView) rootView,
          llLayoutPracticeTopic, recyclerViewPracticeTopic, tvPracticeTopicSelectAnswer,
          tvPracticeTopicUpload, viewPracticeTopicDivider, webViewPracticeTopic);
    }
    // Example: if the first four views are found but viewPracticeTopicDivider is not, id holds
    // R.id.viewPracticeTopicDivider and the message ends in a name of the form
    // package:id/viewPracticeTopicDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
