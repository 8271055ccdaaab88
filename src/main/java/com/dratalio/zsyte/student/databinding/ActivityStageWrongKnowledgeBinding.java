/*
 * Binds the wrong-knowledge layout, a LinearLayoutCompat root holding a MagicIndicator and a
 * ViewPager2. inflate inflates the layout and calls bind, which finds the indicator first and the
 * pager second and constructs the binding only when both exist. If either lookup returns null,
 * bind throws a NullPointerException carrying the resource name of that id.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityStageWrongKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator stageWrongKnowledgeMagicIndicator;

  @NonNull
  public final ViewPager2 stageWrongKnowledgePaper2;

  private ActivityStageWrongKnowledgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator stageWrongKnowledgeMagicIndicator,
      @NonNull ViewPager2 stageWrongKnowledgePaper2) {
    this.rootView = rootView;
    this.stageWrongKnowledgeMagicIndicator = stageWrongKnowledgeMagicIndicator;
    this.stageWrongKnowledgePaper2 = stageWrongKnowledgePaper2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStageWrongKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStageWrongKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; the addView below
    // attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stage_wrong_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStageWrongKnowledgeBinding bind(@NonNull View rootView) {
    // id keeps the view that was not found when the block is left early.
    int id;
    // If the indicator is found and the pager is not, the second lookup breaks and the message
    // names stage_wrong_knowledge_paper2.
    missingId: {
      id = R.id.stage_wrong_knowledge_magic_indicator;
      MagicIndicator stageWrongKnowledgeMagicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (stageWrongKnowledgeMagicIndicator == null) {
        break missingId;
      }

      id = R.id.stage_wrong_knowledge_paper2;
      ViewPager2 stageWrongKnowledgePaper2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (stageWrongKnowledgePaper2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException for a root of another
      // type, even when both children were found.
      return new ActivityStageWrongKnowledgeBinding((LinearLayoutCompat) rootView,
          stageWrongKnowledgeMagicIndicator, stageWrongKnowledgePaper2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
