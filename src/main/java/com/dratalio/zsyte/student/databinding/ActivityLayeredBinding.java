/*
 * Holds the thirteen required child views of activity_layered under a FrameLayout root, including
 * a MagicIndicator, a ShadowLayout and several background-library views. Inflation and binding are
 * split: the inflate overloads produce the tree, and bind resolves every ID in declaration order.
 * A holder exists only after all thirteen lookups succeed, so no field is ever null. The first
 * missing ID stops binding and is reported by resource name in a NullPointerException.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.ProgressBarTextView;
import com.alnevel.library.common.widget.shadowlayout.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLayeredBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view passed to bind, so binding a view that is
   * not a FrameLayout throws ClassCastException at construction time.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLFrameLayout layeredDownloadLayout;

  @NonNull
  public final BLTextView layeredDownloadSubmit;

  /**
   * Typed as plain View, so any view class carrying layered_line_view satisfies the lookup. The
   * other fields need the exact declared class or a subclass.
   */
  @NonNull
  public final View layeredLineView;

  @NonNull
  public final AppCompatTextView layeredLook;

  /**
   * MagicIndicator comes from the hackware magicindicator library. Only its presence and type are
   * checked here.
   */
  @NonNull
  public final MagicIndicator layeredMagic;

  @NonNull
  public final ProgressBarTextView layeredProgress;

  @NonNull
  public final ConstraintLayout layeredTestLayout;

  @NonNull
  public final BLTextView layeredTestOne;

  @NonNull
  public final BLTextView layeredTestThree;

  @NonNull
  public final ShadowLayout selectSiteChange;

  @NonNull
  public final AppCompatTextView selectSiteSubjectText;

  @NonNull
  public final AppCompatImageView selectSiteTreeImage;

  @NonNull
  public final LinearLayout selectSiteTreeView;

  private ActivityLayeredBinding(@NonNull FrameLayout rootView,
      @NonNull BLFrameLayout layeredDownloadLayout, @NonNull BLTextView layeredDownloadSubmit,
      @NonNull View layeredLineView, @NonNull AppCompatTextView layeredLook,
      @NonNull MagicIndicator layeredMagic, @NonNull ProgressBarTextView layeredProgress,
      @NonNull ConstraintLayout layeredTestLayout, @NonNull BLTextView layeredTestOne,
      @NonNull BLTextView layeredTestThree, @NonNull ShadowLayout selectSiteChange,
      @NonNull AppCompatTextView selectSiteSubjectText,
      @NonNull AppCompatImageView selectSiteTreeImage, @NonNull LinearLayout selectSiteTreeView) {
    this.rootView = rootView;
    this.layeredDownloadLayout = layeredDownloadLayout;
    this.layeredDownloadSubmit = layeredDownloadSubmit;
    this.layeredLineView = layeredLineView;
    this.layeredLook = layeredLook;
    this.layeredMagic = layeredMagic;
    this.layeredProgress = layeredProgress;
    this.layeredTestLayout = layeredTestLayout;
    this.layeredTestOne = layeredTestOne;
    this.layeredTestThree = layeredTestThree;
    this.selectSiteChange = selectSiteChange;
    this.selectSiteSubjectText = selectSiteSubjectText;
    this.selectSiteTreeImage = selectSiteTreeImage;
    this.selectSiteTreeView = selectSiteTreeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayeredBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent. Without a parent, the root's layout parameters are
    // not built from the XML, and the caller decides where the tree goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root, because attaching
    // would return parent instead. The explicit addView then performs the attachment and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_layered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayeredBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the thirteen lookups from layered_download_layout through
    // select_site_tree_view. Any null jumps past the return with id still set to the failing
    // lookup. For example, if the first nine are found and select_site_change is not, the
    // exception names select_site_change, and select_site_subject_text and the later IDs are never
    // searched.
    missingId: {
      id = R.id.layered_download_layout;
      // The generic return type means a view with this ID but a class other than BLFrameLayout
      // throws ClassCastException on assignment rather than breaking out.
      BLFrameLayout layeredDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (layeredDownloadLayout == null) {
        break missingId;
      }

      id = R.id.layered_download_submit;
      BLTextView layeredDownloadSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layeredDownloadSubmit == null) {
        break missingId;
      }

      id = R.id.layered_line_view;
      View layeredLineView = ViewBindings.findChildViewById(rootView, id);
      if (layeredLineView == null) {
        break missingId;
      }

      id = R.id.layered_look;
      AppCompatTextView layeredLook = ViewBindings.findChildViewById(rootView, id);
      if (layeredLook == null) {
        break missingId;
      }

      id = R.id.layered_magic;
      MagicIndicator layeredMagic = ViewBindings.findChildViewById(rootView, id);
      if (layeredMagic == null) {
        break missingId;
      }

      id = R.id.layered_progress;
      ProgressBarTextView layeredProgress = ViewBindings.findChildViewById(rootView, id);
      if (layeredProgress == null) {
        break missingId;
      }

      id = R.id.layered_test_layout;
      ConstraintLayout layeredTestLayout = ViewBindings.findChildViewById(rootView, id);
      if (layeredTestLayout == null) {
        break missingId;
      }

      id = R.id.layered_test_one;
      BLTextView layeredTestOne = ViewBindings.findChildViewById(rootView, id);
      if (layeredTestOne == null) {
        break missingId;
      }

      id = R.id.layered_test_three;
      BLTextView layeredTestThree = ViewBindings.findChildViewById(rootView, id);
      if (layeredTestThree == null) {
        break missingId;
      }

      id = R.id.select_site_change;
      ShadowLayout selectSiteChange = ViewBindings.findChildViewById(rootView, id);
      if (selectSiteChange == null) {
        break missingId;
      }

      id = R.id.select_site_subject_text;
      AppCompatTextView selectSiteSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (selectSiteSubjectText == null) {
        break missingId;
      }

      id = R.id.select_site_tree_image;
      AppCompatImageView selectSiteTreeImage = ViewBindings.findChildViewById(rootView, id);
      if (selectSiteTreeImage == null) {
        break missingId;
      }

      id = R.id.select_site_tree_view;
      LinearLayout selectSiteTreeView = ViewBindings.findChildViewById(rootView, id);
      if (selectSiteTreeView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so every argument is non-null, matching
      // the @NonNull fields.
      return new ActivityLayeredBinding((FrameLayout) rootView, layeredDownloadLayout,
          layeredDownloadSubmit, layeredLineView, layeredLook, layeredMagic, layeredProgress,
          layeredTestLayout, layeredTestOne, layeredTestThree, selectSiteChange,
          selectSiteSubjectText, selectSiteTreeImage, selectSiteTreeView);
    }
    // Only a break reaches this line. getResourceName expands the integer ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
