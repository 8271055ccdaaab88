/*
 * Finds StatementActivity's web view by id and reads its title string from R.string.statement
 * through the root view's context. unbind sets only the web view to null and leaves title as it
 * is; a second unbind call throws IllegalStateException.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.Utils;

public class StatementActivity_ViewBinding implements Unbinder {
    private StatementActivity target;

    public StatementActivity_ViewBinding(StatementActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", CustomWebView.class);
        Context context = source.getContext();
        target.title = context.getResources().getString(R.string.statement);
    }

    @Override
    public void unbind() {
        StatementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
