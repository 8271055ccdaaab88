/*
 * Finds the eight views SecondRoundDetailActivity uses by id under the given root and assigns them
 * to its fields; unbind sets every one of them back to null. findRequiredViewAsType throws if an
 * id is missing or the view has another type, so the layout must contain all eight.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.Utils;

public class SecondRoundDetailActivity_ViewBinding implements Unbinder {
    private SecondRoundDetailActivity target;

    public SecondRoundDetailActivity_ViewBinding(SecondRoundDetailActivity target, View source) {
        this.target = target;

        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", AppCompatTextView.class);
        target.headerInfo = Utils.findRequiredViewAsType(source, R.id.header_info, "field 'headerInfo'", AppCompatTextView.class);
        target.submitCount = Utils.findRequiredViewAsType(source, R.id.submit_count, "field 'submitCount'", AppCompatTextView.class);
        target.completeCount = Utils.findRequiredViewAsType(source, R.id.complete_count, "field 'completeCount'", AppCompatTextView.class);
        target.completeRate = Utils.findRequiredViewAsType(source, R.id.complete_rate, "field 'completeRate'", AppCompatTextView.class);
        target.headThumb = Utils.findRequiredViewAsType(source, R.id.head_thumb, "field 'headThumb'", AppCompatImageView.class);
        // Once unbind runs, this field becomes null again, which is why the activity's onDestroy
        // checks it before destroying the web view.
        target.itemWebView = Utils.findRequiredViewAsType(source, R.id.item_web_view, "field 'itemWebView'", CustomWebView.class);
        target.challengeSubmitBtn = Utils.findRequiredViewAsType(source, R.id.challenge_submit_btn, "field 'challengeSubmitBtn'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        SecondRoundDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields are cleared makes any later unbind call fail the check
        // above with IllegalStateException.
        this.target = null;

        target.headerTitle = null;
        target.headerInfo = null;
        target.submitCount = null;
        target.completeCount = null;
        target.completeRate = null;
        target.headThumb = null;
        target.itemWebView = null;
        target.challengeSubmitBtn = null;
    }
}
