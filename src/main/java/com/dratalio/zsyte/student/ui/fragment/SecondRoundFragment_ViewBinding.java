/*
 * Binds the two views SecondRoundFragment needs from its root view when constructed and clears
 * them on unbind. Only one unbind is allowed, because the cleared target makes a second call
 * throw.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

import butterknife.internal.Utils;

public class SecondRoundFragment_ViewBinding implements Unbinder {
  private SecondRoundFragment target;

  public SecondRoundFragment_ViewBinding(SecondRoundFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view found is not
    // of the given class.
    target.secondRoundTitle = Utils.findRequiredViewAsType(source, R.id.secondRoundTitle, "field 'secondRoundTitle'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SecondRoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondRoundTitle = null;
    target.recyclerView = null;
  }
}
