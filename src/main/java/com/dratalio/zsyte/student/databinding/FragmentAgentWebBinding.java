/*
 * Wraps the fragment_agent_web layout, whose root is itself the only bound view. bind does no
 * child lookup and stores the same LinearLayout as both the root and llAgentWeb. inflate builds
 * the tree and passes it to bind.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class FragmentAgentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgentWeb;

  private FragmentAgentWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgentWeb) {
    this.rootView = rootView;
    this.llAgentWeb = llAgentWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_web, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentWebBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup follows that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llAgentWeb is the root itself, so both constructor arguments are one object; a root that is
    // not a LinearLayout throws a ClassCastException.
    LinearLayout ll_agentWeb = (LinearLayout) rootView;

    return new FragmentAgentWebBinding((LinearLayout) rootView, ll_agentWeb);
  }
}
