// Stand-in for LoadSir 1.3 (com.kingja.loadsir), which no registry here serves: one state view
// (loading, empty, error ...) built from the layout that onCreateView() names.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this state. */
    protected abstract int onCreateView();

    /** Returns true when the callback handles a tap itself; otherwise the reload listener runs. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Whether the wrapped content stays visible under this state. */
    public boolean getSuccessVisible() {
        return false;
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    /** Used by LoadService to build and drive the view; not part of the callers' API. */
    public final int layoutId() {
        return onCreateView();
    }

    public final boolean handlesReload(Context context, View view) {
        return onReloadEvent(context, view);
    }
}
