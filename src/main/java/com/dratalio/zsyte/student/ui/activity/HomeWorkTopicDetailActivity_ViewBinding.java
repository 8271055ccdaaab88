/*
 * Connects a HomeWorkTopicDetailActivity to its layout. The constructor looks up each required
 * view under source and assigns it to the activity's fields. It wires five of those views to the
 * activity's onViewClick and resolves one color, two drawables and ten strings from the context of
 * source. unbind reverses the view part by nulling the view fields and detaching the five click
 * listeners, and it may run only once per binding. Every lookup is required, so the constructor
 * can only succeed once the activity's layout is already inflated into source.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeWorkTopicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only until unbind; a null value marks the binding as released, and unbind
     * checks for that.
     */
    private HomeWorkTopicDetailActivity target;

    /**
     * Each of these five fields keeps one clickable view from the constructor so that unbind can
     * later clear its listener.
     */
    private View view2131297781;
    private View view2131297784;
    private View view2131297013;
    private View view2131297012;
    private View view2131297710;

    /**
     * source is the root that every lookup searches. A missing id, or a view of the wrong class,
     * makes the butterknife lookup throw with the quoted field description in the message, so a
     * layout change that drops or retypes one of these views fails here at bind time.
     */
    public HomeWorkTopicDetailActivity_ViewBinding(HomeWorkTopicDetailActivity target, View source) {
        this.target = target;

        // The variable view is reused for each clickable view: it is found as a plain View, cast
        // to the field's type, stored for unbind and given a listener.
        View view;
        target.tvHomeWordTopicDownload = Utils.findRequiredViewAsType(source, R.id.tv_homeWordTopicDownload, "field 'tvHomeWordTopicDownload'", AppCompatTextView.class);
        target.tvHomeWordTopicDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_homeWordTopicDifficulty, "field 'tvHomeWordTopicDifficulty'", AppCompatTextView.class);
        target.countdownLayout = Utils.findRequiredViewAsType(source, R.id.countdown_layout, "field 'countdownLayout'", LinearLayoutCompat.class);
        target.countdownImg = Utils.findRequiredViewAsType(source, R.id.countdown_img, "field 'countdownImg'", ImageView.class);
        target.countdownTip = Utils.findRequiredViewAsType(source, R.id.countdown_tip, "field 'countdownTip'", TextView.class);
        target.ratingBarHomeWordTopicDifficulty = Utils.findRequiredViewAsType(source, R.id.ratingBar_homeWordTopicDifficulty, "field 'ratingBarHomeWordTopicDifficulty'", MaterialRatingBar.class);
        target.webViewHomeWorkTopicContent = Utils.findRequiredViewAsType(source, R.id.webView_homeWorkTopicContent, "field 'webViewHomeWorkTopicContent'", CustomWebView.class);
        target.tvHomeWorkSelectedAnswer = Utils.findRequiredViewAsType(source, R.id.tv_homeWorkSelectedAnswer, "field 'tvHomeWorkSelectedAnswer'", AppCompatTextView.class);
        target.recyclerViewHomeWorkOption = Utils.findRequiredViewAsType(source, R.id.recyclerView_homeWorkOption, "field 'recyclerViewHomeWorkOption'", RecyclerView.class);
        // The lookup and the cast are split so the same untyped view can be stored for unbind and
        // also receive the click listener; the description names the method because this view is
        // also bound to onViewClick.
        view = Utils.findRequiredView(source, R.id.tv_homeWorkSubmitAnswer, "field 'tvHomeWorkSubmitAnswer' and method 'onViewClick'");
        target.tvHomeWorkSubmitAnswer = Utils.castView(view, R.id.tv_homeWorkSubmitAnswer, "field 'tvHomeWorkSubmitAnswer'", AppCompatButton.class);
        view2131297781 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks. The anonymous class captures
        // target, which is why unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same onViewClick and pass the clicked view, so the
                // view itself, for example its id, is what tells them apart.
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_submitHomeWork, "field 'tvSubmitHomeWork' and method 'onViewClick'");
        target.tvSubmitHomeWork = Utils.castView(view, R.id.tv_submitHomeWork, "field 'tvSubmitHomeWork'", AppCompatTextView.class);
        view2131297784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_layout_up, "field 'llLayoutUpTopic' and method 'onViewClick'");
        target.llLayoutUpTopic = Utils.castView(view, R.id.ll_layout_up, "field 'llLayoutUpTopic'", LinearLayout.class);
        view2131297013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // tvTopicIndex is only assigned to its field and gets no listener, although it sits
        // between the two clickable navigation rows.
        target.tvTopicIndex = Utils.findRequiredViewAsType(source, R.id.tv_topicIndex, "field 'tvTopicIndex'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_layout_next, "field 'llLayoutNextTopic' and method 'onViewClick'");
        target.llLayoutNextTopic = Utils.castView(view, R.id.ll_layout_next, "field 'llLayoutNextTopic'", LinearLayout.class);
        view2131297012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_homeWorkSwitchUpload, "field 'tvHomeWorkSwitchUpload' and method 'onViewClick'");
        target.tvHomeWorkSwitchUpload = Utils.castView(view, R.id.tv_homeWorkSwitchUpload, "field 'tvHomeWorkSwitchUpload'", AppCompatTextView.class);
        view2131297710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // The text input and its counter are plain field bindings with no listeners attached here.
        target.etHomeWorkText = Utils.findRequiredViewAsType(source, R.id.et_homeWorkText, "field 'etHomeWorkText'", AppCompatEditText.class);
        target.tvHomeWorkTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_homeWorkTextNumber, "field 'tvHomeWorkTextNumber'", AppCompatTextView.class);

        // Resources are read once, at bind time, from the context of source, so they reflect that
        // context's configuration when the binding was made.
        Context context = source.getContext();
        Resources res = context.getResources();
        // colorBlue is taken from colorPrimary, so a change to that color resource changes this
        // value too.
        target.colorBlue = ContextCompat.getColor(context, R.color.colorPrimary);
        target.btnBlueDrawable = ContextCompat.getDrawable(context, R.drawable.selector_btn_blue);
        target.btnGrayDrawable = ContextCompat.getDrawable(context, R.drawable.selector_btn_gray);
        // The format strings are stored as they are; any placeholders in them are filled by the
        // activity, not here.
        target.topicIndexFormat = res.getString(R.string.format_homeWork_topic_index);
        target.uploadAnswer = res.getString(R.string.hint_uploadAnswer);
        target.submitAnswer = res.getString(R.string.hint_topic_submitAnswer);
        target.toastFormat = res.getString(R.string.format_home_work_power);
        target.submitFormat = res.getString(R.string.format_home_work_submit);
        target.answerFormat = res.getString(R.string.format_homeWork_answer);
        target.maxImageSize = res.getString(R.string.hint_max_image_size);
        target.selectedAnswer = res.getString(R.string.hint_topic_answer_selected);
        target.switchUploadText = res.getString(R.string.hint_uploadText);
        target.switchUploadImage = res.getString(R.string.hint_uploadImage);
    }

    @Override
    public void unbind() {
        HomeWorkTopicDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference first, and the fields below are then cleared through the
        // local copy.
        this.target = null;

        // Only view fields are nulled; the color, drawables and strings set in the constructor
        // stay on the activity.
        target.tvHomeWordTopicDownload = null;
        target.tvHomeWordTopicDifficulty = null;
        target.countdownLayout = null;
        target.countdownImg = null;
        target.countdownTip = null;
        target.ratingBarHomeWordTopicDifficulty = null;
        target.webViewHomeWorkTopicContent = null;
        target.tvHomeWorkSelectedAnswer = null;
        target.recyclerViewHomeWorkOption = null;
        target.tvHomeWorkSubmitAnswer = null;
        target.tvSubmitHomeWork = null;
        target.llLayoutUpTopic = null;
        target.tvTopicIndex = null;
        target.llLayoutNextTopic = null;
        target.tvHomeWorkSwitchUpload = null;
        target.etHomeWorkText = null;
        target.tvHomeWorkTextNumber = null;

        // Removing each listener releases the anonymous listener and the activity it captured, so
        // the view no longer reaches the activity; the stored view is then released as well.
        view2131297781.setOnClickListener(null);
        view2131297781 = null;
        view2131297784.setOnClickListener(null);
        view2131297784 = null;
        view2131297013.setOnClickListener(null);
        view2131297013 = null;
        view2131297012.setOnClickListener(null);
        view2131297012 = null;
        view2131297710.setOnClickListener(null);
        view2131297710 = null;
    }
}
