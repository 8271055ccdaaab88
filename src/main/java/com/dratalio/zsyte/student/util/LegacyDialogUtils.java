/*
 * Builds and shows MaterialDialog prompts for an Android activity: a four-column topic-number
 * grid, OK/cancel confirmations, a class info prompt and a privacy-policy dialog whose web page is
 * shown through AgentWeb. Every method casts the activity to BaseViewModelActivity to choose the
 * night-mode background, so callers must pass that type. Button callbacks are passed in and
 * invoked with the dialog, and the grid reports taps through OnAnswerCardListener. The privacy
 * dialog's WebViewClient keeps a counter that limits how far the page can navigate before the
 * policy page loads again. Only createTopicGridDialog returns its dialog, and the class keeps no
 * static state.
 */
package com.dratalio.zsyte.student.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.just.agentweb.WebViewClient;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.LiveEnglishPracticeTopicEntity;
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeTopicEntity;
import com.alnevel.library.jetpack.base.BaseViewModelActivity;

import java.util.List;

import app.extensions.ScreenUtilKt;
import app.extensions.ViewClickKt;
import com.dratalio.zsyte.student.listener.OnAnswerCardListener;
import config.UrlHelper;
import app.render.TopicWebBridge;
import utils.AppUtils;

public class LegacyDialogUtils {
    /**
     * 答题时进入查看所有题目，一行显示四个数字
     */
    public static MaterialDialog createTopicGridDialog(Activity activity, List<LiveMathPracticeTopicEntity> mathTopics, List<LiveEnglishPracticeTopicEntity> englishTopics, OnAnswerCardListener callback) {
        // Shown within the builder chain, then its list is adjusted; the returned dialog is still
        // open, and the caller closes it.
        MaterialDialog gridDialog = new MaterialDialog.Builder(activity)
                .title(R.string.topic_number_detail)
                .adapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        // Inflating with a null parent drops the layout_* attributes declared on
                        // the item root.
                        return new LegacyTopicHolder(LayoutInflater.from((parent.getContext())).inflate(R.layout.item_topic_detail, null));
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        LegacyTopicHolder topicHolder = (LegacyTopicHolder) holder;
                        AppCompatTextView mTopicView = topicHolder.numberView;
                        // One-based label: position 0 displays 1.
                        mTopicView.setText(String.valueOf(position + 1));
                        // A non-empty mathTopics is always read here, and englishTopics only when
                        // mathTopics is null or empty. A topic shows as selected only when getIsComplate()
                        // is exactly 1.
                        mTopicView.setSelected((AppUtils.isEmpty(mathTopics) ? englishTopics.get(position).getIsComplate() : mathTopics.get(position).getIsComplate()) == 1);
                        // Rebinding replaces this listener, so a recycled holder reports its
                        // latest position.
                        mTopicView.setOnClickListener(view -> onItemClick(callback, position, view));
                    }

                    private static void onItemClick(OnAnswerCardListener callback, int position, View view) {
                        // The callback receives the zero-based position; a null callback throws on
                        // tap.
                        callback.onTopicNumClick(position);
                    }

                    @Override
                    public int getItemCount() {
                        // All branches reduce to this: mathTopics.size() if mathTopics is
                        // non-empty, otherwise englishTopics.size() if that is non-empty,
                        // otherwise 0. For example, 4 math and 10 English topics give 4, and an
                        // empty math list with 10 English gives 10. The bind step chooses its list
                        // by the same test, so positions stay in range.
                        return AppUtils.isEmpty(mathTopics) && AppUtils.isEmpty(englishTopics) ? 0 : AppUtils.isEmpty(mathTopics) ? !AppUtils.isEmpty(englishTopics) ? englishTopics.size() : 0 : AppUtils.isEmpty(englishTopics) ? !AppUtils.isEmpty(mathTopics) ? mathTopics.size() : 0 : !AppUtils.isEmpty(mathTopics) ? mathTopics.size() : englishTopics.size();
                    }

                    // Caches the number view looked up once per created holder.
                    class LegacyTopicHolder extends RecyclerView.ViewHolder {
                        private AppCompatTextView numberView;

                        LegacyTopicHolder(View itemView) {
                            super(itemView);
                            // mTopicText must be an AppCompatTextView in item_topic_detail;
                            // another type throws ClassCastException here.
                            numberView = itemView.findViewById(R.id.mTopicText);
                        }
                    }
                }, new GridLayoutManager(AppUtils.getContext(), 4))
                .dividerColor(AppUtils.getColor(R.color.line))
                .negativeFocus(true)
                .backgroundColorRes(((BaseViewModelActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();
        // Requires FrameLayout.LayoutParams on the list, or the cast throws. Margins are changed
        // after show(), so setLayoutParams below re-applies them.
        ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) gridDialog.getRecyclerView().getLayoutParams();
        // 20 dp in pixels, rounded: at density 3, 20 × 3 + 0.5 = 60.5, truncated to 60 px.
        layoutParams.setMarginStart((int) (20 * gridDialog.getContext().getResources().getDisplayMetrics().density + 0.5));
        layoutParams.setMarginEnd((int) (20 * gridDialog.getContext().getResources().getDisplayMetrics().density + 0.5));
        gridDialog.getRecyclerView().setLayoutParams(layoutParams);
        gridDialog.getRecyclerView().setVerticalScrollBarEnabled(false);
        // Asks the dialog to rebind its items after the margin change.
        gridDialog.notifyItemsChanged();
        return gridDialog;
    }

    /**
     * Submit prompt; only OK reaches confirmListener, and cancel has no callback of its own.
     */
    public static void showConfirmDialog(Activity activity, MaterialDialog.SingleButtonCallback
            confirmListener) {
        new MaterialDialog.Builder(activity)
                .content(R.string.countdown_end_confirm_submit)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(confirmListener)
                .backgroundColorRes(((BaseViewModelActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();
    }

    /**
     * cancel_topic_confirm prompt; confirmListener is attached to OK only.
     */
    public static void showCancelDialog(Activity activity, MaterialDialog.SingleButtonCallback confirmListener) {
        new MaterialDialog.Builder(activity)
                .content(R.string.cancel_topic_confirm)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(confirmListener)
                .backgroundColorRes(((BaseViewModelActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();
    }

    /**
     * Built first so the web page and click handlers can be wired; shown only when the custom view
     * exists, and dismissListener runs whenever it closes.
     */
    public static void showPrivacyDialog(Activity activity, MaterialDialog.SingleButtonCallback agreeClickListener, MaterialDialog.SingleButtonCallback disagreeClickListener, DialogInterface.OnDismissListener dismissListener) {
        final MaterialDialog arrangeDialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.dialog_privacy_policy, false)
                .dismissListener(dismissListener)
                .progressIndeterminateStyle(true)
                .backgroundColorRes(((BaseViewModelActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .build();
        // With no custom view the method does nothing visible and the dialog is never shown.
        if (arrangeDialog.getCustomView() != null) {
            // All three ids must exist in dialog_privacy_policy, or the null result fails below.
            LinearLayoutCompat webViewLayout = arrangeDialog.getCustomView().findViewById(R.id.mPolicyLayout);
            AppCompatTextView disagreeView = arrangeDialog.getCustomView().findViewById(R.id.mDisagreeText);
            AppCompatTextView agreeView = arrangeDialog.getCustomView().findViewById(R.id.mAgreeText);
            // Width is MATCH_PARENT. Height is 70% of the screen in integer math, e.g. 2340 ×
            // 70 / 100 = 1638 px.
            AgentWeb mAgentWeb = AgentWeb.with(activity)
                    .setAgentWebParent(webViewLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtilKt.getScreenHeight() * 70 / 100))
                    .useDefaultIndicator()
                    .setWebViewClient(new WebViewClient() {
                        // Shared by the three overrides: at 1 the next navigation is allowed, and
                        // at 2 further navigations are blocked until the policy page finishes
                        // loading again.
                        int count = 1;

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // Exact string match on the policy URL, so finishing any other page
                            // leaves count unchanged. Finishing the first load started by go()
                            // also resets it to 1.
                            if (url.equals(UrlHelper.getUrl("studentpricacy2"))) {
                                count = 1;
                            }
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                            // Trace from the policy page: the first link tap sees 1, raises count
                            // to 2 and defers to super; a second tap sees 2 and returns true, so
                            // the WebView stays where it is.
                            if (count == 2) {
                                return true;
                            }
                            count++;
                            return super.shouldOverrideUrlLoading(view, request);

                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Before API N the system calls only this String overload, so counting
                            // happens here. On N and later the request overload above counts, and
                            // this check keeps one navigation from being counted twice.
                            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                                if (count == 2) {
                                    return true;
                                }
                                count++;
                            }
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    })
                    .addJavascriptInterface("injectedObject",
                            new TopicWebBridge<>(null, activity))
                    .createAgentWeb()
                    .ready()
                    .go(UrlHelper.getUrl("studentpricacy2"));
            // Applied after go() has started the load. Wide viewport with overview mode fits the
            // page to the view width, and text zoom 80 renders text at 80%.
            mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setTextZoom(80);
            // LOAD_NO_CACHE fetches the policy page from the network on each load rather than from
            // the WebView cache.
            mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Appends Android to the existing user agent with no space before it.
            mAgentWeb.getAgentWebSettings().getWebSettings().setUserAgentString(mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString() + "Android");
            ViewClickKt.setDebouncedClick(agreeView, 500L, (buttonView) -> {
                // Passes the dialog and the view's tag cast to DialogAction: null if no tag is
                // set, ClassCastException for a tag of another type.
                agreeClickListener.onClick(arrangeDialog, (DialogAction) buttonView.getTag());
                // null satisfies the Kotlin function return type of setDebouncedClick.
                return null;
            });
            // Same wiring as agree, with the same 500 ms argument, forwarding to
            // disagreeClickListener.
            ViewClickKt.setDebouncedClick(disagreeView, 500L, (buttonView) -> {
                disagreeClickListener.onClick(arrangeDialog, (DialogAction) buttonView.getTag());
                return null;
            });
            // The dialog came from build(), so this check passes and it appears only after setup
            // finishes.
            if (!arrangeDialog.isShowing()) {
                arrangeDialog.show();
            }

        }
    }

    /**
     * Uses a fixed modify_class title; the join button calls listener, and cancel has no callback.
     */
    public static void showInfoDialog(Activity activity, String title, String content, String code, MaterialDialog.SingleButtonCallback listener) {
        final MaterialDialog arrangeDialog = new MaterialDialog.Builder(activity)
                .title(R.string.modify_class)
                .customView(R.layout.dialog_add_class, false)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.join)
                .progressIndeterminateStyle(true)
                .onPositive(listener)
                .backgroundColorRes(((BaseViewModelActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .build();
        if (arrangeDialog.getCustomView() != null) {
            // Cast to AppCompatTextView; null strings passed to setText below show as empty text.
            TextView mClassInfoView = (AppCompatTextView) arrangeDialog.getCustomView().findViewById(R.id.mClassInfoText);
            TextView mSubjectView = (AppCompatTextView) arrangeDialog.getCustomView().findViewById(R.id.mSubjectText);
            TextView mClassCodeView = (AppCompatTextView) arrangeDialog.getCustomView().findViewById(R.id.mClassCodeText);
            mClassInfoView.setText(title);
            mSubjectView.setText(content);
            mClassCodeView.setText(code);
            // Reached only with an inflated custom view; otherwise nothing is displayed.
            if (!arrangeDialog.isShowing()) {
                arrangeDialog.show();
            }
        }
    }

    /**
     * cancel_audio_file_confirm prompt; confirmListener runs only on OK.
     */
    public static void showAlertDialog(Activity activity, MaterialDialog.SingleButtonCallback confirmListener) {
        new MaterialDialog.Builder(activity)
                .content(R.string.cancel_audio_file_confirm)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(confirmListener)
                .backgroundColorRes(((BaseViewModelActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();

    }

    /**
     * Displays caller text; listener is attached to OK only.
     */
    public static void showMessageDialog(Activity activity, String message, MaterialDialog.SingleButtonCallback listener) {
        new MaterialDialog.Builder(activity)
                .content(message)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(listener)
                .backgroundColorRes(((BaseViewModelActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();
    }

    /**
     * Same construction as showMessageDialog: caller text, cancel and OK, with listener on OK.
     */
    public static void showTipDialog(Activity activity, String message, MaterialDialog.SingleButtonCallback listener) {
        new MaterialDialog.Builder(activity)
                .content(message)
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .onPositive(listener)
                .backgroundColorRes(((BaseViewModelActivity) activity).isNightMode() ? R.color.colorOpacity60 : android.R.color.transparent)
                .show();
    }
}
