/*
 * Binds the activity_live_topic_detail layout, a FrameLayout root with one CustomWebView, into a
 * final field. inflate builds the tree and calls bind. bind finds the web view by ID and throws
 * with its resource name if it is absent; otherwise it casts the root and returns the binding.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityLiveTopicDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Only held here; nothing in this class loads content into it or configures it.
     */
    @NonNull
    public final CustomWebView webViewLiveTopicDetail;

    private ActivityLiveTopicDetailBinding(@NonNull FrameLayout rootView,
            @NonNull CustomWebView webViewLiveTopicDetail) {
        this.rootView = rootView;
        this.webViewLiveTopicDetail = webViewLiveTopicDetail;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is this layout's FrameLayout for bind. attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_live_topic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveTopicDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required lookup; if it fails, the break jumps to the throw with id still
            // set to this ID.
            id = R.id.webViewLiveTopicDetail;
            CustomWebView webViewLiveTopicDetail = ViewBindings.findChildViewById(rootView, id);
            if (webViewLiveTopicDetail == null) {
                break missingId;
            }

            return new ActivityLiveTopicDetailBinding((FrameLayout) rootView,
                    webViewLiveTopicDetail);
        }
        // getResourceName yields the package:type/entry form, so the message ends in
        // :id/webViewLiveTopicDetail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
