/*
 * Binds the layout_stage_wrong_knowledge_toolbar layout, a LinearLayoutCompat root with one
 * required image view. inflate builds the tree and passes its root to bind, which finds the image
 * view by id and casts the root. If the image view is missing, bind throws a NullPointerException
 * naming iv_toolbar_stage_set.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;

public final class LayoutStageWrongKnowledgeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivToolbarStageSet;

  private LayoutStageWrongKnowledgeToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivToolbarStageSet) {
    this.rootView = rootView;
    this.ivToolbarStageSet = ivToolbarStageSet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStageWrongKnowledgeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStageWrongKnowledgeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent set layout parameters; the add is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stage_wrong_knowledge_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStageWrongKnowledgeToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the block can only break with id equal to R.id.iv_toolbar_stage_set,
    // whose resource name becomes the message.
    missingId: {
      id = R.id.iv_toolbar_stage_set;
      AppCompatImageView ivToolbarStageSet = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarStageSet == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a wrong root type throws ClassCastException only when
      // the image view was found.
      return new LayoutStageWrongKnowledgeToolbarBinding((LinearLayoutCompat) rootView,
          ivToolbarStageSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
