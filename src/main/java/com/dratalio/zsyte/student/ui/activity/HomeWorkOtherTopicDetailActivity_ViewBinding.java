/*
 * Binds a homework detail activity to its layout in the constructor and releases it in unbind.
 * Views are found by id in the source view, cast and stored on the activity. Five of them also get
 * debounced click listeners that forward to the activity's onViewClick, and those views are
 * remembered here for later removal. Colors, drawables and strings are then read from the source
 * view's context. Calling unbind a second time throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class HomeWorkOtherTopicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind tests it to detect a repeated
     * call.
     */
    private HomeWorkOtherTopicDetailActivity target;
    /**
     * Only views that carry a listener are kept, because unbind must call setOnClickListener(null)
     * on each one; every such listener captures the activity.
     */
    private View submitAnswerView;
    private View submitHomeWorkView;
    private View upTopicView;
    private View nextTopicView;
    private View switchUploadView;

    public HomeWorkOtherTopicDetailActivity_ViewBinding(final HomeWorkOtherTopicDetailActivity target, View source) {
        this.target = target;

        // If any id is missing or its view has another type, the lookup throws and binding stops
        // partway. Earlier fields are then left set and later ones unset.
        target.tvHomeWordTopicDownload = Utils.findRequiredViewAsType(source, R.id.tvHomeWordTopicDownload, "field 'tvHomeWordTopicDownload'", AppCompatTextView.class);
        target.tvHomeWordTopicDifficulty = Utils.findRequiredViewAsType(source, R.id.tvHomeWordTopicDifficulty, "field 'tvHomeWordTopicDifficulty'", AppCompatTextView.class);
        target.countdownLayout = Utils.findRequiredViewAsType(source, R.id.countdown_layout, "field 'countdownLayout'", LinearLayoutCompat.class);
        target.countdownImg = Utils.findRequiredViewAsType(source, R.id.countdown_img, "field 'countdownImg'", ImageView.class);
        target.countdownTip = Utils.findRequiredViewAsType(source, R.id.countdown_tip, "field 'countdownTip'", TextView.class);
        target.ratingBarHomeWordTopicDifficulty = Utils.findRequiredViewAsType(source, R.id.ratingBarHomeWordTopicDifficulty, "field 'ratingBarHomeWordTopicDifficulty'", MaterialRatingBar.class);
        target.webViewHomeWorkTopicContent = Utils.findRequiredViewAsType(source, R.id.webViewHomeWorkTopicContent, "field 'webViewHomeWorkTopicContent'", CustomWebView.class);
        target.tvHomeWorkSelectedAnswer = Utils.findRequiredViewAsType(source, R.id.tvHomeWorkSelectedAnswer, "field 'tvHomeWorkSelectedAnswer'", AppCompatTextView.class);
        target.recyclerViewHomeWorkOption = Utils.findRequiredViewAsType(source, R.id.recyclerViewHomeWorkOption, "field 'recyclerViewHomeWorkOption'", RecyclerView.class);
        // The same local holds each clickable view in turn, and saving it to a field right after
        // the lookup is what lets unbind reach it later.
        View view = Utils.findRequiredView(source, R.id.tvHomeWorkSubmitAnswer, "field 'tvHomeWorkSubmitAnswer' and method 'onViewClick'");
        // castView checks the view already found against the declared class instead of searching
        // for it again.
        target.tvHomeWorkSubmitAnswer = Utils.castView(view, R.id.tvHomeWorkSubmitAnswer, "field 'tvHomeWorkSubmitAnswer'", AppCompatButton.class);
        submitAnswerView = view;
        // Further clicks are ignored until the listener's posted re-enable runs on the main
        // thread, which keeps a double tap from submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call this one handler, so onViewClick must tell the views
                // apart by the view it receives.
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
        // The text input and its counter are plain fields, so unbind nulls them but has no
        // listener to remove.
        target.etHomeWorkText = Utils.findRequiredViewAsType(source, R.id.etHomeWorkText, "field 'etHomeWorkText'", AppCompatEditText.class);
        target.tvHomeWorkTextNumber = Utils.findRequiredViewAsType(source, R.id.tvHomeWorkTextNumber, "field 'tvHomeWorkTextNumber'", AppCompatTextView.class);

        // These values are copied onto the activity once per binding and, unlike the views, unbind
        // never clears them.
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat uses the themed lookup where the platform provides one, so the blue color
        // and the button backgrounds follow the context's theme.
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
     * Expected to run once per binding. The first call nulls target before clearing anything, so a
     * repeated call fails at the check below.
     */
    @Override
    public void unbind() {
        HomeWorkOtherTopicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // View fields are nulled in the same order the constructor set them, and resource fields
        // are left alone.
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

        // Each listener is detached before its reference is dropped; otherwise the view would keep
        // a listener that captures the activity.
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
    }
}
