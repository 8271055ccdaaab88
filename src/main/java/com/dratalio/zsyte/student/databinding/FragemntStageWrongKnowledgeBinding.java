/*
 * Binds the views of the fragemnt_stage_wrong_knowledge layout to typed fields. inflate builds the
 * view tree from that layout and hands it to bind, which looks up each of the eight child views by
 * id before it builds the holder. Callers get the tree back through getRoot and reach the children
 * through the public final fields, which the private constructor sets once. bind stops at the
 * first id it cannot find and throws, so a holder exists only when every field has a view.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.dratalio.zsyte.student.R;

public final class FragemntStageWrongKnowledgeBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView fragmentStageWrongKnowledgeRv;

  @NonNull
  public final AppCompatImageView loadingEmptyImg;

  @NonNull
  public final BLLinearLayout stageWrongKnowledgeBasket;

  @NonNull
  public final BLTextView stageWrongKnowledgeBasketNumTv;

  @NonNull
  public final LinearLayoutCompat stageWrongKnowledgeBottomBg;

  @NonNull
  public final BLLinearLayout stageWrongKnowledgeNumBl;

  @NonNull
  public final BLTextView stageWrongKnowledgeNumTv;

  @NonNull
  public final BLTextView stageWrongKnowledgeSubjectTv;

  /**
   * Private, so instances come only from bind, which has already found a view for every argument.
   */
  private FragemntStageWrongKnowledgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView fragmentStageWrongKnowledgeRv,
      @NonNull AppCompatImageView loadingEmptyImg, @NonNull BLLinearLayout stageWrongKnowledgeBasket,
      @NonNull BLTextView stageWrongKnowledgeBasketNumTv,
      @NonNull LinearLayoutCompat stageWrongKnowledgeBottomBg,
      @NonNull BLLinearLayout stageWrongKnowledgeNumBl, @NonNull BLTextView stageWrongKnowledgeNumTv,
      @NonNull BLTextView stageWrongKnowledgeSubjectTv) {
    this.rootView = rootView;
    this.fragmentStageWrongKnowledgeRv = fragmentStageWrongKnowledgeRv;
    this.loadingEmptyImg = loadingEmptyImg;
    this.stageWrongKnowledgeBasket = stageWrongKnowledgeBasket;
    this.stageWrongKnowledgeBasketNumTv = stageWrongKnowledgeBasketNumTv;
    this.stageWrongKnowledgeBottomBg = stageWrongKnowledgeBottomBg;
    this.stageWrongKnowledgeNumBl = stageWrongKnowledgeNumBl;
    this.stageWrongKnowledgeNumTv = stageWrongKnowledgeNumTv;
    this.stageWrongKnowledgeSubjectTv = stageWrongKnowledgeSubjectTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntStageWrongKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent layout params to be
    // applied to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntStageWrongKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the tree is added by hand below; a
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragemnt_stage_wrong_knowledge, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntStageWrongKnowledgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this labelled block, which skips the constructor
    // and falls through to the throw with id still set to the missing view's id.
    missingId: {
      id = R.id.fragment_stage_wrong_knowledge_rv;
      RecyclerView fragmentStageWrongKnowledgeRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStageWrongKnowledgeRv == null) {
        break missingId;
      }

      id = R.id.loading_empty_img;
      AppCompatImageView loadingEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyImg == null) {
        break missingId;
      }

      // If stage_wrong_knowledge_basket is absent, id holds R.id.stage_wrong_knowledge_basket, the
      // five later lookups never run, and the message names that resource.
      id = R.id.stage_wrong_knowledge_basket;
      BLLinearLayout stageWrongKnowledgeBasket = ViewBindings.findChildViewById(rootView, id);
      if (stageWrongKnowledgeBasket == null) {
        break missingId;
      }

      id = R.id.stage_wrong_knowledge_basket_num_tv;
      BLTextView stageWrongKnowledgeBasketNumTv = ViewBindings.findChildViewById(rootView, id);
      if (stageWrongKnowledgeBasketNumTv == null) {
        break missingId;
      }

      id = R.id.stage_wrong_knowledge_bottom_bg;
      LinearLayoutCompat stageWrongKnowledgeBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (stageWrongKnowledgeBottomBg == null) {
        break missingId;
      }

      id = R.id.stage_wrong_knowledge_num_bl;
      BLLinearLayout stageWrongKnowledgeNumBl = ViewBindings.findChildViewById(rootView, id);
      if (stageWrongKnowledgeNumBl == null) {
        break missingId;
      }

      id = R.id.stage_wrong_knowledge_num_tv;
      BLTextView stageWrongKnowledgeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (stageWrongKnowledgeNumTv == null) {
        break missingId;
      }

      id = R.id.stage_wrong_knowledge_subject_tv;
      BLTextView stageWrongKnowledgeSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (stageWrongKnowledgeSubjectTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a LinearLayoutCompat, or
      // this cast throws a ClassCastException.
      return new FragemntStageWrongKnowledgeBinding((LinearLayoutCompat) rootView,
          fragmentStageWrongKnowledgeRv, loadingEmptyImg, stageWrongKnowledgeBasket,
          stageWrongKnowledgeBasketNumTv, stageWrongKnowledgeBottomBg, stageWrongKnowledgeNumBl,
          stageWrongKnowledgeNumTv, stageWrongKnowledgeSubjectTv);
    }
    // getResourceName turns the int id into its package:type/name form so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
