/*
 * Frame view base that inflates a layout chosen by the subclass into itself on construction and
 * then switches among integer states, calling one subclass hook per state. Callers drive it
 * through setState. Each real change first runs onStateExit, then unhides the view, then runs the
 * new state's hook. setHidden collapses the view to a 1-pixel-high GONE view.
 */
package com.taldevex.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class LoadMoreFooter extends FrameLayout {

    protected View contentView;
    /**
     * Starts at -1, so an initial setState(-1) is a no-op, and onIdle runs only after the state
     * has left -1 and come back to it.
     */
    public int state = -1;

    public LoadMoreFooter(Context context) {
        super(context);
        initView();
    }

    /**
     * Runs from the constructor before subclass field initializers, so getLayoutId and
     * onViewInflated must not depend on the subclass's own fields.
     */
    private void initView() {
        contentView = inflate(getContext(), getLayoutId(), null);
        addView(contentView);
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        onViewInflated();
    }

    public void setHidden(boolean hidden) {
        // Relies on the layout params set in initView being present.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = hidden ? 1 : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
        setVisibility(hidden ? GONE : VISIBLE);
    }

    public int getState() {
        return state;
    }

    /**
     * Values outside -1..3 still run onStateExit and unhide the view, and they are stored, but no
     * entry hook runs. Example: going from 1 to 3 calls onStateExit, setHidden(false) and
     * onComplete, then records 3.
     */
    public void setState(int state) {
        if (state == this.state) {
            return;
        }

        // onStateExit runs while this.state still holds the old value, so it can read which state
        // is ending.
        onStateExit();
        setHidden(false);

        switch (state) {
            case -1:
                onIdle();
                break;
            case 1:
                onLoading();
                break;
            case 3:
                onComplete();
                break;
            case 2:
                onError();
                break;
            case 0:
                onNormal();
                break;
        }


        this.state = state;
    }

    protected abstract int getLayoutId();
    protected abstract void onViewInflated();
    protected abstract void onStateExit();
    protected abstract void onLoading();
    protected abstract void onComplete();
    protected abstract void onError();
    protected abstract void onNormal();
    protected abstract void onIdle();
}
