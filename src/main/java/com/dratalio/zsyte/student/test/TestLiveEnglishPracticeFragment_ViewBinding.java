/*
 * Connects the fragment to its layout. The constructor looks up each bound view by id with a type
 * check and stores it in the fragment's fields. It also attaches a click handler to the upload
 * button and loads three strings from resources into the fragment. unbind reverses this, nulling
 * the view fields and the listener, and may be called only once.
 */
package com.dratalio.zsyte.student.test;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.CustomWebView;
import com.dratalio.zsyte.student.R;

public class TestLiveEnglishPracticeFragment_ViewBinding implements Unbinder {
  private TestLiveEnglishPracticeFragment target;

  /**
   * Kept so that unbind can remove the listener from the upload view later.
   */
  private View view2131297130;

  @UiThread
  public TestLiveEnglishPracticeFragment_ViewBinding(final TestLiveEnglishPracticeFragment target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view_practice_topic, "field 'webView'", CustomWebView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout_practice_topic, "field 'llLayout'", LinearLayout.class);
    target.tvSelectAnswer = Utils.findRequiredViewAsType(source, R.id.tv_practice_topic_select_answer, "field 'tvSelectAnswer'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_practice_topic, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_practice_topic_upload, "field 'tvUpload' and method 'onViewClick'");
    target.tvUpload = Utils.castView(view, R.id.tv_practice_topic_upload, "field 'tvUpload'", AppCompatTextView.class);
    view2131297130 = view;
    // The debouncing listener ignores further clicks until the first one has been handled, then
    // forwards the click to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.maxImgNum = res.getString(R.string.live_practice_topic_answer_max_img_num);
    target.photoBtnValue = res.getString(R.string.live_practice_answer_topic_btn);
    target.uploadBtnValue = res.getString(R.string.live_practice_topic_continue_btn);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestLiveEnglishPracticeFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.llLayout = null;
    target.tvSelectAnswer = null;
    target.recyclerView = null;
    target.tvUpload = null;

    // Clears the listener so the view no longer refers to the fragment.
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
  }
}
