/*
 * Wires a homework detail activity to its layout. Each required view is found in the source view,
 * cast to its declared type and stored on the activity. Seven clickable views get debounced
 * listeners, and every one of them calls the activity's onViewClick. Colors, drawables and strings
 * are then read once from the source view's context into activity fields. unbind undoes the view
 * part: it nulls the view fields and detaches each listener, and it may run only once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class HomeWorkEnglishDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here means the bindings were
     * already released.
     */
    private HomeWorkEnglishDetailActivity target;
    /**
     * Each field below holds one clickable view so that unbind can remove its listener. That
     * listener captures target, so leaving it attached would keep the activity reachable from the
     * view.
     */
    private View submitAnswerView;
    private View submitHomeWorkView;
    private View upTopicView;
    private View nextTopicView;
    private View switchUploadView;
    private View homeWorkTextImageView;
    private View clLayoutView;

    public HomeWorkEnglishDetailActivity_ViewBinding(final HomeWorkEnglishDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given class. A layout change that drops or retypes a view therefore fails as soon as
        // binding runs, not later.
        target.tvHomeWordTopicDownload = Utils.findRequiredViewAsType(source, R.id.tvHomeWordTopicDownload, "field 'tvHomeWordTopicDownload'", AppCompatTextView.class);
        target.countdownLayout = Utils.findRequiredViewAsType(source, R.id.countdown_layout, "field 'countdownLayout'", LinearLayoutCompat.class);
        target.countdownImg = Utils.findRequiredViewAsType(source, R.id.countdown_img, "field 'countdownImg'", ImageView.class);
        target.countdownTip = Utils.findRequiredViewAsType(source, R.id.countdown_tip, "field 'countdownTip'", TextView.class);
        target.tvHomeWordTopicDifficulty = Utils.findRequiredViewAsType(source, R.id.tvHomeWordTopicDifficulty, "field 'tvHomeWordTopicDifficulty'", AppCompatTextView.class);
        target.ratingBarHomeWordTopicDifficulty = Utils.findRequiredViewAsType(source, R.id.ratingBarHomeWordTopicDifficulty, "field 'ratingBarHomeWordTopicDifficulty'", MaterialRatingBar.class);
        target.webViewHomeWorkTopicContent = Utils.findRequiredViewAsType(source, R.id.webViewHomeWorkTopicContent, "field 'webViewHomeWorkTopicContent'", CustomWebView.class);
        target.tvHomeWorkSelectedAnswer = Utils.findRequiredViewAsType(source, R.id.tvHomeWorkSelectedAnswer, "field 'tvHomeWorkSelectedAnswer'", AppCompatTextView.class);
        target.recyclerViewHomeWorkOption = Utils.findRequiredViewAsType(source, R.id.recyclerViewHomeWorkOption, "field 'recyclerViewHomeWorkOption'", RecyclerView.class);
        // One local is reused for every clickable view, and each view is copied into its own field
        // before the next lookup overwrites it.
        View view;
        // The description names both the field and the method, so an error about a missing view
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.tvHomeWorkSubmitAnswer, "field 'tvHomeWorkSubmitAnswer' and method 'onViewClick'");
        target.tvHomeWorkSubmitAnswer = Utils.castView(view, R.id.tvHomeWorkSubmitAnswer, "field 'tvHomeWorkSubmitAnswer'", AppCompatButton.class);
        submitAnswerView = view;
        // The debouncing listener ignores further clicks until a re-enable it posts to the main
        // thread has run, so a quick double tap does not call onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view goes to this same handler, so onViewClick has to tell the
                // views apart by the view it receives, for example by its id.
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmitHomeWork, "field 'tvSubmitHomeWork' and method 'onViewClick'");
        target.tvSubmitHomeWork = Utils.castView(view, R.id.tvSubmitHomeWork, "field 'tvSubmitHomeWork'", AppCompatTextView.class);
        submitHomeWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLayoutUpTopic, "field 'llLayoutUpTopic' and method 'onViewClick'");
        target.llLayoutUpTopic = Utils.castView(view, R.id.llLayoutUpTopic, "field 'llLayoutUpTopic'", LinearLayout.class);
        upTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvTopicIndex = Utils.findRequiredViewAsType(source, R.id.tvTopicIndex, "field 'tvTopicIndex'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.llLayoutNextTopic, "field 'llLayoutNextTopic' and method 'onViewClick'");
        target.llLayoutNextTopic = Utils.castView(view, R.id.llLayoutNextTopic, "field 'llLayoutNextTopic'", LinearLayout.class);
        nextTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHomeWorkSwitchUpload, "field 'tvHomeWorkSwitchUpload' and method 'onViewClick'");
        target.tvHomeWorkSwitchUpload = Utils.castView(view, R.id.tvHomeWorkSwitchUpload, "field 'tvHomeWorkSwitchUpload'", AppCompatTextView.class);
        switchUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // These two views get no listeners, so unbind only nulls them.
        target.etHomeWorkText = Utils.findRequiredViewAsType(source, R.id.etHomeWorkText, "field 'etHomeWorkText'", AppCompatEditText.class);
        target.tvHomeWorkTextNumber = Utils.findRequiredViewAsType(source, R.id.tvHomeWorkTextNumber, "field 'tvHomeWorkTextNumber'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ivHomeWorkText, "field 'ivHomeWorkText' and method 'onViewClick'");
        target.ivHomeWorkText = Utils.castView(view, R.id.ivHomeWorkText, "field 'ivHomeWorkText'", AppCompatImageView.class);
        homeWorkTextImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // This view has a click handler but no field on the activity. clLayoutView is the only
        // reference to it, and unbind needs that reference to detach the listener.
        view = Utils.findRequiredView(source, R.id.cl_layout, "method 'onViewClick'");
        clLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // Resource values are read after all view lookups, once per binding. Because they are not
        // views, unbind leaves them in place.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat uses the themed lookup where the platform offers one, so this color and
        // the two button backgrounds follow the context's theme.
        target.colorBlue = ContextCompat.getColor(context, R.color.blue);
        target.btnBlueDrawable = ContextCompat.getDrawable(context, R.drawable.xml_btn_blue_bg);
        target.btnGrayDrawable = ContextCompat.getDrawable(context, R.drawable.xml_btn_gray_bg);
        target.topicIndexFormat = res.getString(R.string.question_index_format);
        target.uploadAnswer = res.getString(R.string.text_uploadAnswer);
        target.submitAnswer = res.getString(R.string.text_answerSubmit);
        target.toastFormat = res.getString(R.string.upload_hit);
        target.submitFormat = res.getString(R.string.exit_submit);
        target.answerFormat = res.getString(R.string.text_answer);
        target.topicDownloadFormat = res.getString(R.string.text_topicDownload);
        target.maxImageSize = res.getString(R.string.text_maxImageSize);
        target.selectedAnswer = res.getString(R.string.text_selectedAnswer);
        target.switchUploadText = res.getString(R.string.switch_image_upload);
        target.switchUploadImage = res.getString(R.string.switch_text_upload);
    }

    /**
     * Runs at most once per binding. Copying target to a local lets the field be nulled first, so
     * any later call fails at the check.
     */
    @Override
    public void unbind() {
        HomeWorkEnglishDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled here; the color, drawable and string fields set in the
        // constructor stay on the activity.
        target.tvHomeWordTopicDownload = null;
        target.countdownLayout = null;
        target.countdownImg = null;
        target.countdownTip = null;
        target.tvHomeWordTopicDifficulty = null;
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
        target.ivHomeWorkText = null;

        // Removing each listener is what stops the views from holding the activity through the
        // anonymous listeners; the reference is dropped only after the listener is detached.
        submitAnswerView.setOnClickListener(null);
        submitAnswerView = null;
        submitHomeWorkView.setOnClickListener(null);
        submitHomeWorkView = null;
        upTopicView.setOnClickListener(null);
        upTopicView = null;
        nextTopicView.setOnClickListener(null);
        nextTopicView = null;
        switchUploadView.setOnClickListener(null);
        switchUploadView = null;
        homeWorkTextImageView.setOnClickListener(null);
        homeWorkTextImageView = null;
        clLayoutView.setOnClickListener(null);
        clLayoutView = null;
    }
}
