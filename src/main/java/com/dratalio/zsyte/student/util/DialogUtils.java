/*
 * Builds and shows MaterialDialog prompts for an Android activity: a four-column answer-card grid
 * of topic numbers, several OK/cancel confirmations, a download prompt, a class info prompt and a
 * privacy-policy dialog that hosts a web page through AgentWeb. Every method except
 * showDownloadDialog casts the given activity to BaseActivity to pick the night-mode background,
 * so callers must pass a BaseActivity subclass. Callers pass in MaterialDialog button callbacks,
 * which are invoked with the dialog itself, while the grid reports number taps through
 * OnAnswerCardListener. Only createTopicGridDialog returns its dialog; the rest show it and keep
 * no reference, and the class holds no state.
 */
package com.dratalio.zsyte.student.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.just.agentweb.AgentWeb;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ktx.activity.DownloadActivity;
import com.dratalio.zsyte.student.net.entity.LiveEnglishPracticeTopicEntity;
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeTopicEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;

import java.util.List;

import app.extensions.ScreenUtilKt;
import app.extensions.ViewClickKt;
import com.dratalio.zsyte.student.listener.OnAnswerCardListener;
import config.UrlHelper;
import app.render.TopicWebBridge;
import utils.AppUtils;

public class DialogUtils {

    /**
     * 答题时进入查看所有题目，一行显示四个数字
     */
    public static MaterialDialog createTopicGridDialog(Activity activity, List<LiveMathPracticeTopicEntity> mathTopics, List<LiveEnglishPracticeTopicEntity> englishTopics, OnAnswerCardListener callback) {
        // The dialog is shown inside the builder chain, then its RecyclerView is adjusted and the
        // live dialog is handed back, so the caller owns dismissing it.
        MaterialDialog gridDialog = new MaterialDialog.Builder(activity)
                .title(R.string.topic_number_detail)
                .adapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        // Inflated without a parent, so layout_* attributes on the root of
                        // item_topic_detail are not applied.
                        return new TopicHolder(LayoutInflater.from((parent.getContext())).inflate(R.layout.item_topic_detail, null));
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        TopicHolder topicHolder = (TopicHolder) holder;
                        AppCompatTextView mTopicView = topicHolder.numberView;
                        // Labels are one-based: position 0 shows 1, and position 11 shows 12.
                        mTopicView.setText(String.valueOf(position + 1));
                        // A non-empty mathTopics is always read here, and englishTopics only when
                        // mathTopics is null or empty. A topic shows as selected only when getIsComplate()
                        // is exactly 1.
                        mTopicView.setSelected((AppUtils.isEmpty(mathTopics) ? englishTopics.get(position).getIsComplate() : mathTopics.get(position).getIsComplate()) == 1);
                        // The listener is replaced on every bind, so a recycled holder reports the
                        // position it was last bound to.
                        mTopicView.setOnClickListener(view -> onItemClick(callback, position, view));
                    }

                    private static void onItemClick(OnAnswerCardListener callback, int position, View view) {
                        // Passes the zero-based position, not the label; a null callback would
                        // throw NullPointerException on tap.
                        callback.onTopicNumClick(position);
                    }

                    @Override
                    public int getItemCount() {
                        // Every branch of this nested ternary reduces to the following rule:
                        // mathTopics.size() when mathTopics is non-empty, else
                        // englishTopics.size() when that is non-empty, else 0. For example, 5 math
                        // and 8 English topics give 5, and null math with 8 English gives 8. This
                        // follows the same choice as onBindViewHolder, so each bound position is
                        // within the list read there.
                        return AppUtils.isEmpty(mathTopics) && AppUtils.isEmpty(englishTopics) ? 0 : AppUtils.isEmpty(mathTopics) ? !AppUtils.isEmpty(englishTopics) ? englishTopics.size() : 0 : AppUtils.isEmpty(englishTopics) ? !AppUtils.isEmpty(mathTopics) ? mathTopics.size() : 0 : !AppUtils.isEmpty(mathTopics) ? mathTopics.size() : englishTopics.size();
                    }

                    // Keeps the number view found once at creation, so each bind skips the
                    // findViewById lookup.
                    class TopicHolder extends RecyclerView.ViewHolder {
                        private AppCompatTextView numberView;

                        TopicHolder(View itemView) {
                            super(itemView);
                            // mTopicText must exist in item_topic_detail and be an
                            // AppCompatTextView, or this assignment throws ClassCastException.
                            numberView = itemView.findViewById(R.id.mTopicText);
                        }
                    }
                }, new GridLayoutManager(AppUtils.getContext(), 4))
                .dividerColor(AppUtils.getColor(R.color.line))
                .negativeFocus(true)
                .backgroundColorRes(((BaseActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();
        // The cast requires the list's layout params to be FrameLayout.LayoutParams; any other
        // type throws ClassCastException. The margins are changed after show(), and
        // setLayoutParams below re-applies them.
        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) gridDialog.getRecyclerView().getLayoutParams();
        // 20 dp converted to pixels and rounded: at density 2.75, 20 × 2.75 + 0.5 = 55.5,
        // truncated to 55 px.
        layoutParams.setMarginStart((int) (20 * gridDialog.getContext().getResources().getDisplayMetrics().density + 0.5));
        layoutParams.setMarginEnd((int) (20 * gridDialog.getContext().getResources().getDisplayMetrics().density + 0.5));
        gridDialog.getRecyclerView().setLayoutParams(layoutParams);
        gridDialog.getRecyclerView().setVerticalScrollBarEnabled(false);
        // Refreshes the adapter's items after the layout change so numbers and selected states are
        // rebound.
        gridDialog.notifyItemsChanged();
        return gridDialog;
    }

    /**
     * Countdown-end submit prompt; only OK reaches confirmListener, and cancel has no callback
     * attached.
     */
    public static void showConfirmDialog(Activity activity, MaterialDialog.SingleButtonCallback
            confirmListener) {
        new MaterialDialog.Builder(activity)
                .content(R.string.countdown_end_confirm_submit)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(confirmListener)
                .backgroundColorRes(((BaseActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();
    }

    /**
     * Same cancel/OK shape with the cancel_topic_confirm text; confirmListener runs only on OK.
     */
    public static void showCancelDialog(Activity activity, MaterialDialog.SingleButtonCallback confirmListener) {
        new MaterialDialog.Builder(activity)
                .content(R.string.cancel_topic_confirm)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(confirmListener)
                .backgroundColorRes(((BaseActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();
    }

    /**
     * Sets no background color, so unlike the other prompts the activity need not be a
     * BaseActivity. Button labels are literal strings rather than resources.
     */
    public static void showDownloadDialog(Activity activity, int personalizeId) {
        new MaterialDialog.Builder(activity)
                .content(R.string.batch_download)
                .negativeText("取消")
                .positiveText("查看")
                .onNegative((dialog, action) -> cancelDialog(dialog, action))
                .onPositive((dialog, action) -> startDownload(personalizeId, dialog, action))
                .show();
    }

    /**
     * dialog.cancel() closes through the cancel path, which also fires any OnCancelListener; the
     * action argument is unused.
     */
    private static void cancelDialog(MaterialDialog dialog, DialogAction action) {
        dialog.cancel();
    }

    private static void startDownload(int personalizeId, MaterialDialog dialog, DialogAction action) {
        // Opens DownloadActivity for the captured personalizeId. The dialog and action arguments
        // are unused, so this method does not close the dialog itself.
        DownloadActivity.Launcher.start(personalizeId, 0);
    }

    /**
     * Built rather than shown, so the custom view, web page and click handlers are wired before
     * display. It is shown only if the custom view was inflated.
     */
    public static void showPrivacyDialog(Activity activity, MaterialDialog.SingleButtonCallback agreeClickListener, MaterialDialog.SingleButtonCallback disagreeClickListener, DialogInterface.OnDismissListener dismissListener) {
        final MaterialDialog arrangeDialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.dialog_privacy_policy, false)
                .dismissListener(dismissListener)
                .progressIndeterminateStyle(true)
                .backgroundColorRes(((BaseActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .build();
        // Back presses and outside taps cannot close it, so it closes only when code dismisses it,
        // for example from an agree or disagree callback; dismissListener then runs.
        arrangeDialog.setCancelable(false);
        arrangeDialog.setCanceledOnTouchOutside(false);
        // With a null custom view the whole setup is skipped and the dialog is never shown.
        if (arrangeDialog.getCustomView() != null) {
            // These ids must exist in dialog_privacy_policy; a missing one yields null and fails
            // when used below.
            LinearLayoutCompat webViewLayout = arrangeDialog.getCustomView().findViewById(R.id.mPolicyLayout);
            AppCompatTextView disagreeView = arrangeDialog.getCustomView().findViewById(R.id.mDisagreeText);
            AppCompatTextView agreeView = arrangeDialog.getCustomView().findViewById(R.id.mAgreeText);
            // Width is MATCH_PARENT and height is 70% of the screen, e.g. 2340 × 70 / 100 =
            // 1638 px. Page JavaScript reaches the bridge as injectedObject.
            AgentWeb mAgentWeb = AgentWeb.with(activity)
                    .setAgentWebParent(webViewLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtilKt.getScreenHeight() * 70 / 100))
                    .useDefaultIndicator()
                    .addJavascriptInterface("injectedObject",
                            new TopicWebBridge<>(null, activity))
                    .createAgentWeb()
                    .ready()
                    .go(UrlHelper.getUrl("studentpricacy2"));
            // Applied after go() has begun the load. Wide viewport plus overview mode fit the page
            // to the WebView width, and text zoom 80 draws text at 80% of the default size.
            mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setTextZoom(80);
            // Appends Android directly to the current user agent with no separating space.
            mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString() + "Android");
            ViewClickKt.setDebouncedClick(agreeView, 500L, (buttonView) -> {
                // Passes the dialog itself and whatever DialogAction is stored as the view's tag:
                // an unset tag gives null, and a tag of another type throws ClassCastException.
                agreeClickListener.onClick(arrangeDialog, (DialogAction) buttonView.getTag());
                // Returns null to satisfy the Kotlin function type that setDebouncedClick expects.
                return null;
            });
            // Wired like the agree view, with the same 500 ms argument, but forwarding to
            // disagreeClickListener.
            ViewClickKt.setDebouncedClick(disagreeView, 500L, (buttonView) -> {
                disagreeClickListener.onClick(arrangeDialog, (DialogAction) buttonView.getTag());
                return null;
            });
            // The dialog came from build(), so this check is true here and the dialog appears only
            // after all the wiring above.
            if (!arrangeDialog.isShowing()) {
                arrangeDialog.show();
            }

        }
    }

    /**
     * Cancel/OK prompt with the cancel_class_confirm text; confirmListener runs only on OK.
     */
    public static void showAlertDialog(Activity activity, MaterialDialog.SingleButtonCallback confirmListener) {
        new MaterialDialog.Builder(activity)
                .content(R.string.cancel_class_confirm)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(confirmListener)
                .backgroundColorRes(((BaseActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();

    }

    /**
     * Uses a fixed modify_class title. The three strings fill the custom view's text views, and
     * only the join button calls listener.
     */
    public static void showInfoDialog(Activity activity, String title, String content, String code, MaterialDialog.SingleButtonCallback listener) {
        final MaterialDialog arrangeDialog = new MaterialDialog.Builder(activity)
                .title(R.string.modify_class)
                .customView(R.layout.dialog_add_class, false)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.join)
                .progressIndeterminateStyle(true)
                .onPositive(listener)
                .backgroundColorRes(((BaseActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .build();
        if (arrangeDialog.getCustomView() != null) {
            // Each view is cast to AppCompatTextView; a null string passed to setText shows as
            // empty text.
            TextView mClassInfoView = (AppCompatTextView) arrangeDialog.getCustomView().findViewById(R.id.mClassInfoText);
            TextView mSubjectView = (AppCompatTextView) arrangeDialog.getCustomView().findViewById(R.id.mSubjectText);
            TextView mClassCodeView = (AppCompatTextView) arrangeDialog.getCustomView().findViewById(R.id.mClassCodeText);
            mClassInfoView.setText(title);
            mSubjectView.setText(content);
            mClassCodeView.setText(code);
            // Shown only when the custom view exists; otherwise the method returns with nothing
            // displayed.
            if (!arrangeDialog.isShowing()) {
                arrangeDialog.show();
            }
        }
    }

    /**
     * Cancel/OK prompt with the cancel_audio_file_confirm text; confirmListener runs only on OK.
     */
    public static void showWarningDialog(Activity activity, MaterialDialog.SingleButtonCallback confirmListener) {
        new MaterialDialog.Builder(activity)
                .content(R.string.cancel_audio_file_confirm)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(confirmListener)
                .backgroundColorRes(((BaseActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();
    }

    /**
     * String.format uses the default locale, so new_topics_receive needs a matching integer
     * placeholder; with %d and count 3, that part reads 3. The positive label comes from go_xcbg
     * and triggers listener.
     */
    public static void showCountDialog(Activity activity, int count, MaterialDialog.SingleButtonCallback listener) {
        new MaterialDialog.Builder(activity)
                .content(String.format(AppUtils.getString(R.string.new_topics_receive), count))
                .negativeText(android.R.string.cancel)
                .positiveText(AppUtils.getString(R.string.go_xcbg))
                .onPositive(listener)
                .backgroundColorRes(((BaseActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();
    }

    /**
     * Shows caller-supplied text with cancel and OK; listener runs only on OK.
     */
    public static void showMessageDialog(Activity activity, String message, MaterialDialog.SingleButtonCallback listener) {
        new MaterialDialog.Builder(activity)
                .content(message)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(listener)
                .backgroundColorRes(((BaseActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();
    }

    /**
     * Built the same way as showMessageDialog, with the same buttons and callback wiring.
     */
    public static void showTipDialog(Activity activity, String message, MaterialDialog.SingleButtonCallback listener) {
        new MaterialDialog.Builder(activity)
                .content(message)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(listener)
                .backgroundColorRes(((BaseActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();
    }
}
