/*
 * Connects HomeWorkSubmitActivity to its layout and resources. It stores the list and checkbox
 * views in the activity's fields and routes clicks on the submit button to onViewClick through a
 * debouncing listener. It also loads every colour, drawable, string and array the activity uses in
 * a single pass. unbind releases the views and the listener.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class HomeWorkSubmitActivity_ViewBinding implements Unbinder {

  private HomeWorkSubmitActivity target;

  private View view2;

  public HomeWorkSubmitActivity_ViewBinding(HomeWorkSubmitActivity target, View source) {
    this.target = target;

    // The required lookups throw if the layout lacks the id or the view has another type, so a
    // layout change fails at bind time instead of later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'checkbox'", AppCompatCheckBox.class);
    view2 = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClick'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two
    // confirmation dialogs.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Resources are read once, from the context of the bound view, and unbind does not clear them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.numArray = res.getStringArray(R.array.num);
    target.colorBlue = ContextCompat.getColor(context, R.color.colorBlue);
    target.colorOrange = ContextCompat.getColor(context, R.color.colorOrange);
    target.orangeDrawable = ContextCompat.getDrawable(context, R.drawable.selector_bg_orange);
    target.blueDrawable = ContextCompat.getDrawable(context, R.drawable.selector_bg_blue);
    target.singleChoiceTopicFormat = res.getString(R.string.topic_single_choice_number);
    target.fileTopicFormat = res.getString(R.string.work_file_topic_style);
    target.answerTopicFormat = res.getString(R.string.work_answer_topic_style);
    target.multipleTopicFormat = res.getString(R.string.topic_multiple_number);
    target.toastFormat = res.getString(R.string.i_confirm_submit_work);
    target.submitFormat = res.getString(R.string.you_submit_work);
    target.notSubmitFormat = res.getString(R.string.you_not_complete_work);
  }

  @Override
  public void unbind() {
    HomeWorkSubmitActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.checkbox = null;

    view2.setOnClickListener(null);
    view2 = null;
  }
}
