/*
 * Finds the two views SearchQuestionDetailActivity uses by id under the given root and assigns
 * them to its fields; unbind sets them back to null. findRequiredViewAsType throws if an id is
 * missing or the view has another type.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.Utils;

public class SearchQuestionDetailActivity_ViewBinding implements Unbinder {
    private SearchQuestionDetailActivity target;

    public SearchQuestionDetailActivity_ViewBinding(SearchQuestionDetailActivity target, View source) {
        this.target = target;

        target.searchDetailWeb = Utils.findRequiredViewAsType(source, R.id.search_detail_web, "field 'searchDetailWeb'", CustomWebView.class);
        target.tvSearchTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_topic_title, "field 'tvSearchTopicTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SearchQuestionDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call fail the check above with
        // IllegalStateException.
        this.target = null;

        target.searchDetailWeb = null;
        target.tvSearchTopicTitle = null;
    }
}
