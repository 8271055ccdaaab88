/*
 * Binds EnglishAnswerDialog's list and close button by id, and reads the topic-number format
 * string from resources. unbind clears only the two view fields and leaves the string in place.
 * Calling unbind a second time throws.
 */
package com.dratalio.zsyte.student.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;

import butterknife.internal.Utils;

public class EnglishAnswerDialog_ViewBinding implements Unbinder {
  private EnglishAnswerDialog target;

  public EnglishAnswerDialog_ViewBinding(EnglishAnswerDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnAnswer = Utils.findRequiredViewAsType(source, R.id.btn_answer, "field 'btnAnswer'", AppCompatImageView.class);
    // The string is read from the source view's resources at bind time, not from a view.
    target.topicNumFormat = source.getContext().getResources().getString(R.string.live_english_practice_topic_num_format);
  }

  @Override
  public void unbind() {
    EnglishAnswerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnAnswer = null;
  }
}
