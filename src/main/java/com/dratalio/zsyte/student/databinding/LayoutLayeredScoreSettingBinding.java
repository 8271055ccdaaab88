/*
 * Binds the layout_layered_score_setting layout: a BLConstraintLayout holding three pairs of score
 * and sum edit fields for English, math and physical, a close image, a submit view and many other
 * image, text and plain views. inflate builds the layout and passes its root to bind. bind looks
 * up all 33 child views by id in one fixed sequence and builds the holder only after that, so
 * every public field is non-null once an instance exists. A missing or wrongly typed view aborts
 * the whole bind with an exception.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.dratalio.zsyte.student.R;

public final class LayoutLayeredScoreSettingBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns the
   * BLConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * imageView6 through imageView83 are bound only as ImageView, so nothing beyond ImageView
   * methods is available on them without a cast.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView81;

  @NonNull
  public final ImageView imageView82;

  @NonNull
  public final ImageView imageView83;

  /**
   * layeredScoreClose is found under layered_score_close; the binding itself sets no listener on
   * it or on any other view.
   */
  @NonNull
  public final ImageView layeredScoreClose;

  /**
   * The six edit fields come in score and sum pairs per subject. Callers read and write their text
   * directly, because the binding holds no values of its own.
   */
  @NonNull
  public final AppCompatEditText layeredScoreEnglishScore;

  @NonNull
  public final AppCompatEditText layeredScoreEnglishSum;

  @NonNull
  public final AppCompatEditText layeredScoreMathScore;

  @NonNull
  public final AppCompatEditText layeredScoreMathSum;

  @NonNull
  public final AppCompatEditText layeredScorePhysicalScore;

  @NonNull
  public final AppCompatEditText layeredScorePhysicalSum;

  @NonNull
  public final BLTextView layeredScoreSubmit;

  /**
   * textView101 through textView113, textView3 to textView5, textView7 and textView91 to
   * textView93 are bound as TextView, so their text can be set directly.
   */
  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  /**
   * textView141 to textView153 are typed as plain View despite their names, so they take only View
   * calls such as visibility or background changes.
   */
  @NonNull
  public final View textView141;

  @NonNull
  public final View textView142;

  @NonNull
  public final View textView143;

  @NonNull
  public final View textView151;

  @NonNull
  public final View textView152;

  @NonNull
  public final View textView153;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * textView6 is declared as BLView and textView8 as BLLinearLayout, so callers must use those
   * types rather than TextView.
   */
  @NonNull
  public final BLView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final BLLinearLayout textView8;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  /**
   * Private, so instances come only from bind. The 34 parameters are stored one to one, and their
   * order must match the argument list in bind exactly: several neighbours share a type, so a swap
   * would still compile.
   */
  private LayoutLayeredScoreSettingBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull ImageView imageView81, @NonNull ImageView imageView82,
      @NonNull ImageView imageView83, @NonNull ImageView layeredScoreClose,
      @NonNull AppCompatEditText layeredScoreEnglishScore,
      @NonNull AppCompatEditText layeredScoreEnglishSum,
      @NonNull AppCompatEditText layeredScoreMathScore,
      @NonNull AppCompatEditText layeredScoreMathSum,
      @NonNull AppCompatEditText layeredScorePhysicalScore,
      @NonNull AppCompatEditText layeredScorePhysicalSum,
      @NonNull BLTextView layeredScoreSubmit, @NonNull TextView textView101,
      @NonNull TextView textView102, @NonNull TextView textView103, @NonNull TextView textView111,
      @NonNull TextView textView112, @NonNull TextView textView113, @NonNull View textView141,
      @NonNull View textView142, @NonNull View textView143, @NonNull View textView151,
      @NonNull View textView152, @NonNull View textView153, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull BLView textView6,
      @NonNull TextView textView7, @NonNull BLLinearLayout textView8, @NonNull TextView textView91,
      @NonNull TextView textView92, @NonNull TextView textView93) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imageView81 = imageView81;
    this.imageView82 = imageView82;
    this.imageView83 = imageView83;
    this.layeredScoreClose = layeredScoreClose;
    this.layeredScoreEnglishScore = layeredScoreEnglishScore;
    this.layeredScoreEnglishSum = layeredScoreEnglishSum;
    this.layeredScoreMathScore = layeredScoreMathScore;
    this.layeredScoreMathSum = layeredScoreMathSum;
    this.layeredScorePhysicalScore = layeredScorePhysicalScore;
    this.layeredScorePhysicalSum = layeredScorePhysicalSum;
    this.layeredScoreSubmit = layeredScoreSubmit;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView141 = textView141;
    this.textView142 = textView142;
    this.textView143 = textView143;
    this.textView151 = textView151;
    this.textView152 = textView152;
    this.textView153 = textView153;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView93 = textView93;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // Returns the same root passed to the constructor. The views in the fields were found beneath
    // it, so adding this root to a container brings them along.
    return rootView;
  }

  @NonNull
  public static LayoutLayeredScoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayeredScoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the BLConstraintLayout root for bind. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_layered_score_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayeredScoreSettingBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      // Lookups run in the field order above, and the first null stops the block, so later views
      // are never searched. Each search covers the views beneath rootView, not rootView itself.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView81;
      ImageView imageView81 = ViewBindings.findChildViewById(rootView, id);
      if (imageView81 == null) {
        break missingId;
      }

      id = R.id.imageView82;
      ImageView imageView82 = ViewBindings.findChildViewById(rootView, id);
      if (imageView82 == null) {
        break missingId;
      }

      id = R.id.imageView83;
      ImageView imageView83 = ViewBindings.findChildViewById(rootView, id);
      if (imageView83 == null) {
        break missingId;
      }

      id = R.id.layered_score_close;
      // layeredScoreClose is looked up as an ImageView. A view of another class under
      // layered_score_close throws ClassCastException at this assignment instead of reaching the
      // null check.
      ImageView layeredScoreClose = ViewBindings.findChildViewById(rootView, id);
      if (layeredScoreClose == null) {
        break missingId;
      }

      id = R.id.layered_score_english_score;
      // Each of the six edit fields must resolve to an AppCompatEditText, or its assignment throws
      // ClassCastException.
      AppCompatEditText layeredScoreEnglishScore = ViewBindings.findChildViewById(rootView, id);
      if (layeredScoreEnglishScore == null) {
        break missingId;
      }

      id = R.id.layered_score_english_sum;
      AppCompatEditText layeredScoreEnglishSum = ViewBindings.findChildViewById(rootView, id);
      if (layeredScoreEnglishSum == null) {
        break missingId;
      }

      id = R.id.layered_score_math_score;
      AppCompatEditText layeredScoreMathScore = ViewBindings.findChildViewById(rootView, id);
      if (layeredScoreMathScore == null) {
        break missingId;
      }

      id = R.id.layered_score_math_sum;
      AppCompatEditText layeredScoreMathSum = ViewBindings.findChildViewById(rootView, id);
      if (layeredScoreMathSum == null) {
        break missingId;
      }

      id = R.id.layered_score_physical_score;
      AppCompatEditText layeredScorePhysicalScore = ViewBindings.findChildViewById(rootView, id);
      if (layeredScorePhysicalScore == null) {
        break missingId;
      }

      id = R.id.layered_score_physical_sum;
      AppCompatEditText layeredScorePhysicalSum = ViewBindings.findChildViewById(rootView, id);
      if (layeredScorePhysicalSum == null) {
        break missingId;
      }

      id = R.id.layered_score_submit;
      BLTextView layeredScoreSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layeredScoreSubmit == null) {
        break missingId;
      }

      id = R.id.textView101;
      // The TextView lookups accept any TextView subclass, since the class check is only a cast.
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView141;
      // These six lookups accept any View, so the layout may use any widget class under
      // textView141 to textView153 without failing here.
      View textView141 = ViewBindings.findChildViewById(rootView, id);
      if (textView141 == null) {
        break missingId;
      }

      id = R.id.textView142;
      View textView142 = ViewBindings.findChildViewById(rootView, id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView143;
      View textView143 = ViewBindings.findChildViewById(rootView, id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView151;
      View textView151 = ViewBindings.findChildViewById(rootView, id);
      if (textView151 == null) {
        break missingId;
      }

      id = R.id.textView152;
      View textView152 = ViewBindings.findChildViewById(rootView, id);
      if (textView152 == null) {
        break missingId;
      }

      id = R.id.textView153;
      View textView153 = ViewBindings.findChildViewById(rootView, id);
      if (textView153 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      // Unlike its neighbours, this lookup expects a BLView, and the one under textView8 expects a
      // BLLinearLayout.
      BLView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      BLLinearLayout textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The root must be a BLConstraintLayout, or the
      // cast throws ClassCastException after every child was already found.
      return new LayoutLayeredScoreSettingBinding((BLConstraintLayout) rootView, imageView6,
          imageView81, imageView82, imageView83, layeredScoreClose, layeredScoreEnglishScore,
          layeredScoreEnglishSum, layeredScoreMathScore, layeredScoreMathSum,
          layeredScorePhysicalScore, layeredScorePhysicalSum, layeredScoreSubmit, textView101,
          textView102, textView103, textView111, textView112, textView113, textView141, textView142,
          textView143, textView151, textView152, textView153, textView3, textView4, textView5,
          textView6, textView7, textView8, textView91, textView92, textView93);
    }
    // Worked case: if textView112 and textView93 are both absent, the search stops at textView112.
    // id then holds R.id.textView112, the message ends with <package>:id/textView112, and
    // textView93 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
