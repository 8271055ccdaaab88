/*
 * Base for a frame view that tracks a pull-to-refresh state from 0 to 4 and forwards each change
 * to subclass hooks. setState ignores repeats, calls onStateExit, then calls the hook for the new
 * value, and records it. getVisibleHeight reads the height from contentView's layout params.
 */
package com.taldevex.widget;

import android.view.View;
import android.widget.FrameLayout;

public abstract class PullRefreshHeader extends FrameLayout {

    protected View contentView;

    protected PullRefreshHeader() { super(null); }

    private void setVisibleHeight(int height) {
        if (height == 0)
            setState(0);
        if (height < 0)
            height = 0;
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        lp.height = height;
        contentView.setLayoutParams(lp);
    }

    /**
     * Starting at 0 means the first setState(0) is skipped, and onNormal is not called for the
     * initial state.
     */
    public int state = 0;

    public int getState() {
        return state;
    }

    /**
     * No visibility change happens here. An unknown value runs only onStateExit and is still
     * stored.
     */
    public void setState(int state) {
        if (state == this.state) {
            return;
        }

        onStateExit();

        switch (state) {
            case 0:
                onNormal();
                break;
            case 1:
                onPulling();
                break;
            case 2:
                onReleaseToRefresh();
                break;
            case 3:
                onRefreshing();
                break;
            case 4:
                onRefreshComplete();
        }

        this.state = state;
    }

    public int getVisibleHeight() {
        // The cast assumes contentView holds FrameLayout params. The result may be a negative
        // MATCH_PARENT or WRAP_CONTENT constant rather than a pixel height.
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        return lp.height;
    }

    protected abstract int getLayoutId();
    protected abstract void onStateExit();
    protected abstract void onNormal();
    protected abstract void onPulling();
    protected abstract void onReleaseToRefresh();
    protected abstract void onRefreshing();
    protected abstract void onRefreshComplete();
}
