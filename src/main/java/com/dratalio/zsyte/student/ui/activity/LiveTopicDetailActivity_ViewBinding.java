/*
 * Binds the single web view of LiveTopicDetailActivity by id and required type for ButterKnife,
 * and releases it in unbind, which throws if it is called a second time.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.common.widget.CustomWebView;
import com.dratalio.zsyte.student.R;

public class LiveTopicDetailActivity_ViewBinding implements Unbinder {
    private LiveTopicDetailActivity target;

    public LiveTopicDetailActivity_ViewBinding(LiveTopicDetailActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webViewLiveTopicDetail, "field 'webView'", CustomWebView.class);
    }

    @Override
    public void unbind() {
        LiveTopicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
