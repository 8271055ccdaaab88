/*
 * Binds the activity_agent_web layout, whose only bound view is its LinearLayout root. No child
 * lookups happen, so bind fails only on a null argument or a root of the wrong type.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.student.R;

public final class ActivityAgentWebBinding implements ViewBinding {
    /**
     * Same object as llAgentWeb, as bind passes the root for both.
     */
    private final LinearLayout rootView;

    public final LinearLayout llAgentWeb;

    private ActivityAgentWebBinding(LinearLayout rootView, LinearLayout llAgentWeb) {
        this.rootView = rootView;
        this.llAgentWeb = llAgentWeb;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAgentWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAgentWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout root is inflated unattached, then added to parent only on request.
        View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAgentWebBinding bind(View rootView) {
        // There is no child lookup here to detect a null view, so a null argument is rejected
        // explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the bound view, so no id lookup is needed.
        LinearLayout llAgentWeb = (LinearLayout) rootView;

        return new ActivityAgentWebBinding((LinearLayout) rootView, llAgentWeb);
    }
}
