/*
 * Connects a SafetyActivity to its inflated views: the constructor fills mRecyclerView from the
 * recycle_view id and loads safetyCenterStr from resources, and unbind drops the view reference.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

public class SafetyActivity_ViewBinding implements Unbinder {
  private SafetyActivity target;

  public SafetyActivity_ViewBinding(SafetyActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.safetyCenterStr = res.getString(2131821080);
  }

  @Override
  public void unbind() {
    SafetyActivity target = this.target;
    // A second unbind call throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view field is cleared; safetyCenterStr keeps its value.
    target.mRecyclerView = null;
  }
}
