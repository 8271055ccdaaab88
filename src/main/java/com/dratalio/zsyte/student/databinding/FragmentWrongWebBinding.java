/*
 * Binds the fragment_wrong_web layout, a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout, and a BLLinearLayout with a BLTextView. inflate creates the tree and
 * delegates to bind, which looks up each of the four children in turn. It constructs the binding
 * only when all four are present; otherwise it throws, naming the first ID that was absent.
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

public final class FragmentWrongWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final BLLinearLayout stageWrongKnowledgeBasket;

  @NonNull
  public final BLTextView stageWrongKnowledgeBasketNumTv;

  private FragmentWrongWebBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smart, @NonNull BLLinearLayout stageWrongKnowledgeBasket,
      @NonNull BLTextView stageWrongKnowledgeBasketNumTv) {
    this.rootView = rootView;
    this.rv = rv;
    this.smart = smart;
    this.stageWrongKnowledgeBasket = stageWrongKnowledgeBasket;
    this.stageWrongKnowledgeBasketNumTv = stageWrongKnowledgeBasketNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by the addView below, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_wrong_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongWebBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    // Lookups run rv, smart, basket, then basket count text, so if rv and smart are present but
    // the basket is missing, id ends as R.id.stage_wrong_knowledge_basket and that is the name
    // reported.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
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

      // The cast needs the root to be a ConstraintLayout; a root of a different class throws
      // ClassCastException.
      return new FragmentWrongWebBinding((ConstraintLayout) rootView, rv, smart,
          stageWrongKnowledgeBasket, stageWrongKnowledgeBasketNumTv);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
