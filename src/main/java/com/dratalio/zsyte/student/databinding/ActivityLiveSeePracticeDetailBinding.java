/*
 * Binds the activity_live_see_practice_detail layout, whose root is a CustomSwipeRefreshLayout
 * containing a CustomWebView. bind casts the root once and stores it both as rootView and as
 * swipeRefreshLayout. It then looks up the web view by ID, throwing with its resource name if the
 * view is absent.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomSwipeRefreshLayout;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityLiveSeePracticeDetailBinding implements ViewBinding {
    @NonNull
    private final CustomSwipeRefreshLayout rootView;

    /**
     * Same object as rootView; both references come from the single cast in bind.
     */
    @NonNull
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomWebView webViewLiveSeePracticeDetail;

    private ActivityLiveSeePracticeDetailBinding(@NonNull CustomSwipeRefreshLayout rootView,
            @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
            @NonNull CustomWebView webViewLiveSeePracticeDetail) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webViewLiveSeePracticeDetail = webViewLiveSeePracticeDetail;
    }

    @Override
    @NonNull
    public CustomSwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveSeePracticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveSeePracticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the refresh layout that bind casts,
        // instead of the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_live_see_practice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveSeePracticeDetailBinding bind(@NonNull View rootView) {
        int id;
        // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
        // before the web view is searched for.
        missingId: {
            // The root view itself is the swipe refresh layout
            CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

            // findChildViewById searches below the root, so the web view must be a descendant of
            // the refresh layout.
            id = R.id.webViewLiveSeePracticeDetail;
            CustomWebView webViewLiveSeePracticeDetail = ViewBindings.findChildViewById(rootView, id);
            if (webViewLiveSeePracticeDetail == null) {
                break missingId;
            }

            return new ActivityLiveSeePracticeDetailBinding(swipeRefreshLayout,
                    swipeRefreshLayout, webViewLiveSeePracticeDetail);
        }
        // Only one lookup can break, so the message always names webViewLiveSeePracticeDetail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
