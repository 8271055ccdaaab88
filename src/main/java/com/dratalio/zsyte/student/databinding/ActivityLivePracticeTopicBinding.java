/*
 * Binds the activity_live_practice_topic layout into final fields: an answer button, a nested
 * binding for a next-topic include, an inner container, a list, two text views, a divider and a
 * CustomWebView. An instance comes from inflate, which builds the tree and calls bind, or from
 * bind on an existing root. bind looks up eight children in a fixed order, binds the include as
 * soon as it is found, and throws naming the first ID it cannot resolve, so every field of a
 * returned instance is non-null. The root must be a LinearLayout.
 */
package com.dratalio.zsyte.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.student.R;
import com.alnevel.library.common.widget.CustomWebView;

public final class ActivityLivePracticeTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnPracticeTopicAnswer;

    /**
     * Nested binding for the live_practice_bottom include, so its inner views are reached through
     * this object instead of by ID.
     */
    @NonNull
    public final LayoutNextTopicBinding livePracticeBottom;

    /**
     * Found by ID among the root's descendants, so it is a different view from the root
     * LinearLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout llLayoutPracticeTopic;

    @NonNull
    public final RecyclerView recyclerViewPracticeTopic;

    @NonNull
    public final AppCompatTextView tvPracticeTopicSelectAnswer;

    @NonNull
    public final AppCompatTextView tvPracticeTopicUpload;

    /**
     * Typed as plain View because bind only needs it to exist; any view class carrying this ID
     * satisfies the lookup.
     */
    @NonNull
    public final View viewPracticeTopicDivider;

    @NonNull
    public final CustomWebView webViewPracticeTopic;

    /**
     * Private; only bind calls it, after every argument has passed its null check.
     */
    private ActivityLivePracticeTopicBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnPracticeTopicAnswer,
            @NonNull LayoutNextTopicBinding livePracticeBottom,
            @NonNull LinearLayout llLayoutPracticeTopic,
            @NonNull RecyclerView recyclerViewPracticeTopic,
            @NonNull AppCompatTextView tvPracticeTopicSelectAnswer,
            @NonNull AppCompatTextView tvPracticeTopicUpload, @NonNull View viewPracticeTopicDivider,
            @NonNull CustomWebView webViewPracticeTopic) {
        this.rootView = rootView;
        this.btnPracticeTopicAnswer = btnPracticeTopicAnswer;
        this.livePracticeBottom = livePracticeBottom;
        this.llLayoutPracticeTopic = llLayoutPracticeTopic;
        this.recyclerViewPracticeTopic = recyclerViewPracticeTopic;
        this.tvPracticeTopicSelectAnswer = tvPracticeTopicSelectAnswer;
        this.tvPracticeTopicUpload = tvPracticeTopicUpload;
        this.viewPracticeTopicDivider = viewPracticeTopicDivider;
        this.webViewPracticeTopic = webViewPracticeTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLivePracticeTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivePracticeTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root for bind to cast. Attaching,
        // if requested, is done afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_live_practice_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLivePracticeTopicBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block with id left at the failing ID; the block ends
        // in a return, so it never falls through to the throw.
        missingId: {
            id = R.id.btn_practice_topic_answer;
            AppCompatImageView btnPracticeTopicAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnPracticeTopicAnswer == null) {
                break missingId;
            }

            id = R.id.live_practice_bottom;
            View livePracticeBottom = ViewBindings.findChildViewById(rootView, id);
            if (livePracticeBottom == null) {
                break missingId;
            }
            // The include is bound right after it is found. A view missing inside it therefore
            // throws from LayoutNextTopicBinding.bind before later outer views, such as the list
            // or the web view, are checked.
            LayoutNextTopicBinding binding_livePracticeBottom = LayoutNextTopicBinding.bind(livePracticeBottom);

            id = R.id.ll_layout_practice_topic;
            LinearLayout llLayoutPracticeTopic = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutPracticeTopic == null) {
                break missingId;
            }

            id = R.id.recyclerView_practice_topic;
            RecyclerView recyclerViewPracticeTopic = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPracticeTopic == null) {
                break missingId;
            }

            id = R.id.tv_practice_topic_selectAnswer;
            AppCompatTextView tvPracticeTopicSelectAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvPracticeTopicSelectAnswer == null) {
                break missingId;
            }

            id = R.id.tv_practice_topic_upload;
            AppCompatTextView tvPracticeTopicUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvPracticeTopicUpload == null) {
                break missingId;
            }

            id = R.id.view_practice_topic_divider;
            View viewPracticeTopicDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewPracticeTopicDivider == null) {
                break missingId;
            }

            // Last lookup, so a missing web view is reported only when all seven earlier children
            // were present.
            id = R.id.webView_practice_topic;
            CustomWebView webViewPracticeTopic = ViewBindings.findChildViewById(rootView, id);
            if (webViewPracticeTopic == null) {
                break missingId;
            }

            // The root must be a LinearLayout; if it is not, ClassCastException is thrown only
            // after all eight children were found.
            return new ActivityLivePracticeTopicBinding((LinearLayout) rootView,
                    btnPracticeTopicAnswer, binding_livePracticeBottom, llLayoutPracticeTopic,
                    recyclerViewPracticeTopic, tvPracticeTopicSelectAnswer, tvPracticeTopicUpload,
                    viewPracticeTopicDivider, webViewPracticeTopic);
        }
        // Builds the full resource name for the failing ID. For example, a missing web view gives
        // a message ending in :id/webView_practice_topic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
