/*
 * Keeps typed references to the required views of the activity_ip_and_wtb_new layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by ID in a
 * fixed order and either builds the holder or throws, naming the first ID it could not find. The
 * constructor is private, so every instance comes from bind, and each field points into the tree
 * that getRoot returns.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityIpAndWtbNewBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to ConstraintLayout, so a root of any other type fails
   * with ClassCastException before the holder is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ipAndWtbRv;

  @NonNull
  public final CustomWebView ipAndWtbWebView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final BLLinearLayout stageWrongKnowledgeBasket;

  @NonNull
  public final BLTextView stageWrongKnowledgeBasketNumTv;

  @NonNull
  public final ConstraintLayout wrongKnowledgeBasketLl;

  private ActivityIpAndWtbNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ipAndWtbRv, @NonNull CustomWebView ipAndWtbWebView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull BLLinearLayout stageWrongKnowledgeBasket,
      @NonNull BLTextView stageWrongKnowledgeBasketNumTv,
      @NonNull ConstraintLayout wrongKnowledgeBasketLl) {
    this.rootView = rootView;
    this.ipAndWtbRv = ipAndWtbRv;
    this.ipAndWtbWebView = ipAndWtbWebView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stageWrongKnowledgeBasket = stageWrongKnowledgeBasket;
    this.stageWrongKnowledgeBasketNumTv = stageWrongKnowledgeBasketNumTv;
    this.wrongKnowledgeBasketLl = wrongKnowledgeBasketLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpAndWtbNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, so the
    // root's layout_ attributes go unused until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpAndWtbNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because an attaching inflate returns the parent, not the new root,
    // and bind needs the root. Passing parent still gives the root layout parameters that suit it.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_ip_and_wtb_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpAndWtbNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the first
    // missing one. For example, if ip_and_wtb_rv is found but ip_and_wtb_web_view is not, the
    // message names ip_and_wtb_web_view and the later IDs are never searched.
    missingId: {
      id = R.id.ip_and_wtb_rv;
      RecyclerView ipAndWtbRv = ViewBindings.findChildViewById(rootView, id);
      if (ipAndWtbRv == null) {
        break missingId;
      }

      id = R.id.ip_and_wtb_web_view;
      CustomWebView ipAndWtbWebView = ViewBindings.findChildViewById(rootView, id);
      if (ipAndWtbWebView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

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

      id = R.id.wrong_knowledge_basket_ll;
      ConstraintLayout wrongKnowledgeBasketLl = ViewBindings.findChildViewById(rootView, id);
      if (wrongKnowledgeBasketLl == null) {
        break missingId;
      }

      return new ActivityIpAndWtbNewBinding((ConstraintLayout) rootView, ipAndWtbRv,
          ipAndWtbWebView, smartRefreshLayout, stageWrongKnowledgeBasket,
          stageWrongKnowledgeBasketNumTv, wrongKnowledgeBasketLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
