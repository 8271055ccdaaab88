/*
 * ButterKnife binding that finds the recycler view in the inflated layout and assigns it to the
 * activity's mRecyclerView field; unbind clears that field.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class PushSettingActivity_ViewBinding implements Unbinder {
    private PushSettingActivity target;

    public PushSettingActivity_ViewBinding(PushSettingActivity activity, View view) {
        this.target = activity;

        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PushSettingActivity activity = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if(activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.mRecyclerView = null;
        }
    }
}
