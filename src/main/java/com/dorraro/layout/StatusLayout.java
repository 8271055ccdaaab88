package com.dorraro.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.dratalio.zsyte.student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of its states over the content it wraps: Normal shows the content, Loading, Error and
 * Empty show their own views instead, and Success shows the success layout when one is set, else
 * the content. The state views are made the first time they are needed.
 */
public class StatusLayout extends FrameLayout {
    private String status = Status.NORMAL;
    private View loadingView;
    private View errorView;
    private View emptyView;
    private View successView;
    @LayoutRes
    private int successLayout;
    private OnStatusClickListener listener = new SimpleOnStatusClickListener();

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    public String getStatus() {
        return status;
    }

    public void setOnStatusClickListener(@NonNull OnStatusClickListener listener) {
        this.listener = listener;
    }

    /**
     * A layout shown for the Success state in place of the content.
     */
    public void setSuccessLayout(@LayoutRes int resId) {
        successLayout = resId;
        if (successView != null) {
            removeView(successView);
            successView = null;
        }
    }

    /**
     * An unknown status string is taken as Normal.
     */
    public void setStatus(String newStatus) {
        status = newStatus == null ? Status.NORMAL : newStatus;
        Util.goneView(loadingView, errorView, emptyView, successView);
        View shown;
        switch (status) {
            case Status.LOADING:
                shown = loadingView = statusView(loadingView, R.layout.layout_operation_jetpack_progress_view);
                break;
            case Status.ERROR:
                shown = errorView = statusView(errorView, R.layout.layout_error);
                break;
            case Status.EMPTY:
                shown = emptyView = statusView(emptyView, R.layout.layout_empty);
                break;
            case Status.SUCCESS:
                shown = successLayout == 0 ? null : (successView = statusView(successView, successLayout));
                break;
            default:
                status = Status.NORMAL;
                shown = null;
        }
        for (View content : contentViews()) {
            content.setVisibility(shown == null ? VISIBLE : GONE);
        }
        Util.visibilityView(shown);
    }

    private View statusView(View view, @LayoutRes int resId) {
        if (view == null) {
            view = Util.getViewLayout(this, resId);
            view.setOnClickListener(this::onStatusClick);
            addView(view, Util.getParams());
        }
        return view;
    }

    private void onStatusClick(View view) {
        if (view == errorView) listener.onErrorClick(view);
        else if (view == emptyView) listener.onEmptyClick(view);
        else if (view == loadingView) listener.onLoadingClick(view);
        else listener.onSuccessClick(view);
    }

    private List<View> contentViews() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != loadingView && child != errorView && child != emptyView && child != successView) {
                views.add(child);
            }
        }
        return views;
    }
}
