/*
 * Connects LiveEnglishPracticeTopicActivity to its inflated layout. The constructor looks up each
 * view by id and stores it in the activity's fields. It sends taps on the upload text, the answer
 * button, the up-topic row and the submit row to the activity's onViewClick, and copies one colour
 * and six strings from resources into the activity. The four clickable views are also kept here so
 * unbind can later detach their listeners. unbind must follow the constructor and may run only
 * once; it clears the activity's view fields and these kept references.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveEnglishPracticeTopicActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind call is detected.
     */
    private LiveEnglishPracticeTopicActivity target;

    /**
     * Held only so unbind can remove the click listeners; for llLayoutSubmit this is the sole
     * reference, since the activity has no field for it.
     */
    private View viewTvUpload;
    private View viewBtnAnswer;
    private View viewLlLayoutUpTopic;
    private View viewLlLayoutSubmit;

    public LiveEnglishPracticeTopicActivity_ViewBinding(final LiveEnglishPracticeTopicActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has another
        // type, and the quoted text names the field in that error.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CustomWebView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
        target.tvSelectAnswer = Utils.findRequiredViewAsType(source, R.id.tvSelectAnswer, "field 'tvSelectAnswer'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvUpload, "field 'tvUpload' and method 'onViewClick'");
        target.tvUpload = Utils.castView(view, R.id.tvUpload, "field 'tvUpload'", AppCompatTextView.class);
        viewTvUpload = view;
        // DebouncingOnClickListener drops a click that follows another one immediately, so a quick
        // double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAnswer, "field 'btnAnswer' and method 'onViewClick'");
        target.btnAnswer = Utils.castView(view, R.id.btnAnswer, "field 'btnAnswer'", AppCompatImageView.class);
        viewBtnAnswer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.llLayoutUpTopic, "field 'llLayoutUpTopic' and method 'onViewClick'");
        target.llLayoutUpTopic = Utils.castView(view, R.id.llLayoutUpTopic, "field 'llLayoutUpTopic'", LinearLayout.class);
        viewLlLayoutUpTopic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.tvTopicIndex = Utils.findRequiredViewAsType(source, R.id.tvTopicIndex, "field 'tvTopicIndex'", AppCompatTextView.class);
        target.tvNextTopic = Utils.findRequiredViewAsType(source, R.id.tvNextTopic, "field 'tvNextTopic'", AppCompatTextView.class);
        // Only a listener is attached here, with no cast or field assignment, because the activity
        // keeps no reference to the submit row.
        view = Utils.findRequiredView(source, R.id.llLayoutSubmit, "method 'onViewClick'");
        viewLlLayoutSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        // The colour and strings are read once, at bind time, from the source view's context and
        // its configuration.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.colorBlue = ContextCompat.getColor(context, R.color.colorBlue);
        target.topicIndexFormat = resources.getString(R.string.topic_index_format);
        target.maxImgNum = resources.getString(R.string.maxImgNum);
        target.photoBtnValue = resources.getString(R.string.photoBtnValue);
        target.uploadBtnValue = resources.getString(R.string.uploadBtnValue);
        target.nextTopicBtnValue = resources.getString(R.string.next_topic_text);
        target.submitBtnValue = resources.getString(R.string.dialog_assess_submit);
    }

    @Override
    public void unbind() {
        LiveEnglishPracticeTopicActivity target = this.target;
        // The target is cleared before the fields, so a second call fails here instead of touching
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are reset; the colour and string values stay on the activity.
        target.webView = null;
        target.llLayout = null;
        target.tvSelectAnswer = null;
        target.recyclerView = null;
        target.tvUpload = null;
        target.btnAnswer = null;
        target.llLayoutUpTopic = null;
        target.tvTopicIndex = null;
        target.tvNextTopic = null;

        // Removing the listeners breaks the link from each view to its anonymous listener, which
        // holds the activity.
        viewTvUpload.setOnClickListener(null);
        viewTvUpload = null;
        viewBtnAnswer.setOnClickListener(null);
        viewBtnAnswer = null;
        viewLlLayoutUpTopic.setOnClickListener(null);
        viewLlLayoutUpTopic = null;
        viewLlLayoutSubmit.setOnClickListener(null);
        viewLlLayoutSubmit = null;
    }
}
