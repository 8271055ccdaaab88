/*
 * Holds typed references to the views of the base activity layout so callers need no findViewById
 * of their own. bind takes an inflated root, looks up each child by id once and passes them to the
 * private constructor. getRoot hands back that root for setContentView or for adding it to a
 * parent.
 */
package com.alnevel.library.jetpack.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.jetpack.R;
import com.alnevel.library.jetpack.widget.SimpleToolbar;

/**
 * View binding for activity_base: the toolbar with its right-hand action, the use-time chronometer
 * and the frame that holds the page.
 */
public final class ActivityBaseBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SimpleToolbar baseToolBar;

    public final LinearLayout rightLayout;

    public final TextView rightText;

    public final Chronometer chronometer;

    public final FrameLayout baseContentView;

    private ActivityBaseBinding(LinearLayout rootView, SimpleToolbar baseToolBar, LinearLayout rightLayout,
                                TextView rightText, Chronometer chronometer, FrameLayout baseContentView) {
        this.rootView = rootView;
        this.baseToolBar = baseToolBar;
        this.rightLayout = rightLayout;
        this.rightText = rightText;
        this.chronometer = chronometer;
        this.baseContentView = baseContentView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects a view already inflated from this layout. The root is cast to LinearLayout, which
     * throws ClassCastException for any other view type. findChildViewById returns null for an id
     * it cannot find under the root, and that field is then left null.
     */
    public static ActivityBaseBinding bind(View rootView) {
        return new ActivityBaseBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.baseToolBar),
                ViewBindings.findChildViewById(rootView, R.id.rightLayout),
                ViewBindings.findChildViewById(rootView, R.id.rightText),
                ViewBindings.findChildViewById(rootView, R.id.chronometer),
                ViewBindings.findChildViewById(rootView, R.id.baseContentView));
    }
}
