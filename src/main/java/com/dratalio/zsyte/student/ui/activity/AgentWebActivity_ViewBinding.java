/*
 * Binds AgentWebActivity's container field to the LinearLayout with id agent_web_container found
 * in the given source view, and clears that field again when unbind is called.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class AgentWebActivity_ViewBinding implements Unbinder {
    private AgentWebActivity target;

    public AgentWebActivity_ViewBinding(AgentWebActivity target, View source) {
        this.target = target;

        target.mAgentWebContainer = Utils.findRequiredViewAsType(source, R.id.agent_web_container, "field 'mAgentWebContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AgentWebActivity target = this.target;
        // A second unbind throws, because the first call nulls target; callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAgentWebContainer = null;
    }
}
