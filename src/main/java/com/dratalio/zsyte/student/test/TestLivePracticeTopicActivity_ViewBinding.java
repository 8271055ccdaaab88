/*
 * Binds the topic activity's views, string and colour resources, and click handlers to its fields
 * and onViewClick. The one-argument constructor searches from the window's decor view, so it needs
 * the content view already set. The three clickable views are kept in fields so that unbind can
 * remove their listeners; unbind also nulls the view fields and throws if called a second time.
 */
package com.dratalio.zsyte.student.test;

import android.content.Context;
import android.content.res.Resources;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;

public class TestLivePracticeTopicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TestLivePracticeTopicActivity target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View view2131296803;

  private View view2131296802;

  private View view2131297033;

  @UiThread
  public TestLivePracticeTopicActivity_ViewBinding(TestLivePracticeTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestLivePracticeTopicActivity_ViewBinding(final TestLivePracticeTopicActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the quoted text names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.llLayout_up_topic, "field 'llLayoutUpTopic' and method 'onViewClick'");
    target.llLayoutUpTopic = Utils.castView(view, R.id.llLayout_up_topic, "field 'llLayoutUpTopic'", LinearLayout.class);
    view2131296803 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // finished posting, so rapid taps on next cannot skip topics.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvTopicIndex = Utils.findRequiredViewAsType(source, R.id.tv_topic_index, "field 'tvTopicIndex'", AppCompatTextView.class);
    target.tvNextTopic = Utils.findRequiredViewAsType(source, R.id.tv_next_topic, "field 'tvNextTopic'", AppCompatTextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.test_view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.test_btn_practice_topic_answer, "field 'btnAnswer' and method 'onViewClick'");
    target.btnAnswer = Utils.castView(view, R.id.test_btn_practice_topic_answer, "field 'btnAnswer'", AppCompatImageView.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The next-topic layout has no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.llLayout_next_topic, "method 'onViewClick'");
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    // Colour and strings are resolved from the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorBlue = ContextCompat.getColor(context, R.color.colorBlue);
    target.topicIndexFormat = res.getString(R.string.topic_index_format);
    target.nextTopicBtnValue = res.getString(R.string.next_topic);
    target.submitBtnValue = res.getString(R.string.dialog_assess_submit);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestLivePracticeTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are cleared before listeners are removed; the clickable references stay valid through
    // their own fields.
    target.llLayoutUpTopic = null;
    target.tvTopicIndex = null;
    target.tvNextTopic = null;
    target.viewPager = null;
    target.btnAnswer = null;

    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
  }
}
