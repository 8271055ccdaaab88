/*
 * Shows one snatch-points item: header counts, a like toggle, HTML content in a web view, and a
 * button that starts the item's questions. start passes productId and isComplete in a bundle.
 * initView reads them and calls onStatusRetry, which fetches the detail and wires the click
 * handlers to the loaded data. A like posts a click record and, on success, updates liked,
 * likeCount and the thumb locally instead of fetching again. complete sets the button text,
 * decides whether earlier answers are cleared before a retry, and picks the tracking label.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.init.ReportDataBuilder;

import butterknife.BindView;

import app.cache.BugLogManager;
import app.cache.FormBodies;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.SnatchPointsDetailEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.util.EventTracker;
import com.dratalio.zsyte.student.util.EventTracker.ExamEvents;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.common.widget.CustomWebView;
import com.alnevel.library.jetpack.base.JetpackApplication;

import java.util.HashMap;

import app.api.StatusDataCallback;
import app.api.StudentApi;

import okhttp3.FormBody;

import app.render.TopicHtmlBuilder;

import app.api.NetworkManager;

import utils.AppUtils;

import view.HomeView;

public class SecondRoundDetailActivity extends BaseActivity implements HomeView {


    @BindView(R.id.header_title)
    AppCompatTextView headerTitle;
    @BindView(R.id.header_info)
    AppCompatTextView headerInfo;
    @BindView(R.id.submit_count)
    AppCompatTextView submitCount;
    @BindView(R.id.complete_count)
    AppCompatTextView completeCount;
    @BindView(R.id.complete_rate)
    AppCompatTextView completeRate;
    @BindView(R.id.head_thumb)
    AppCompatImageView headThumb;

    @BindView(R.id.item_web_view)
    CustomWebView itemWebView;
    @BindView(R.id.challenge_submit_btn)
    AppCompatButton challengeSubmitBtn;

    private String productId;
    /**
     * The last loaded detail; it stays null until the first successful request.
     */
    public SnatchPointsDetailEntity detail;
    private boolean liked = false;
    private boolean complete = false;
    /**
     * A local like count, seeded from the server on each load and then moved by one on each
     * successful like or unlike.
     */
    private int likeCount = 0;


    /**
     * type "1" likes and "2" unlikes. Only onDataLoaded changes state, so a failed request leaves
     * the thumb and the count unchanged. The new map replaces dataMap so the bug log of this
     * request holds only its form body.
     */
    private void recordClick(String id, String type) {
        dataMap = null;
        dataMap = new HashMap<>();
        FormBody formBody = FormBodies.productTypeBody(id, type);
        dataMap.put("body", formBody);
        sendRequest("composition/click-record", NetworkManager.create(StudentApi.class).likeSnatchPoints(formBody),
                new StatusDataCallback<Object>(BugLogManager.buildBugLog("composition/click-record", dataMap)) {
                    @Override
                    protected void onDataLoaded(Object data) {
                        headThumb.setSelected(TextUtils.equals("1", type));
                        liked = TextUtils.equals("1", type);
                        if (liked) {
                            // Example: with 3 likes, liking shows 4. Unliking when the count is
                            // already 0 leaves it at 0 because of the clamp below.
                            likeCount++;
                        } else {
                            likeCount--;
                            if (likeCount < 0) {
                                likeCount = 0;
                            }
                        }
                        headerInfo.setText(String.format(AppUtils.getString(2131821058)
                                , likeCount));

                    }

                    @Override
                    protected void onEmpty() {

                    }
                });
    }

    /**
     * Started for a result so the caller can react when this screen closes; the request code is
     * 1001.
     */
    public static void start(Fragment fragment, String paperTaskId, boolean complete) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", paperTaskId);
        bundle.putBoolean("isComplete", complete);
        AppUtils.startActivityForResult(fragment, SecondRoundDetailActivity.class, 1001, bundle);
    }

    @Override
    protected int getLayoutId() {
        return 2131492974;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void showErrorMessage(String error) {
        showStatus(error);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(2131821094);
        // bundle is null when the activity starts without extras; in that case the screen shows
        // the empty state and nothing is loaded.
        if (null == bundle) {
            showErrorMessage("StatusLayout:Empty");
            return;
        }
        // Missing keys default to an empty id and a not-complete state.
        productId = bundle.getString("productId", "");
        complete = bundle.getBoolean("isComplete", false);
        challengeSubmitBtn.setText(AppUtils.getString(complete ? 2131821093 : 2131821099));
        onStatusRetry();

    }


    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        hideLoadingView();
    }

    @Override
    protected void onDestroy() {
        if (null != itemWebView) {
            itemWebView.destroyWebView();
        }
        super.onDestroy();
    }

    @Override
    protected void onStatusRetry() {
        // A fresh map holds only productId for this request's bug log.
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("productId", productId);
        sendRequest("snatch-points/detail", NetworkManager.create(StudentApi.class).getSnatchPointsDetail(productId), new StatusDataCallback<SnatchPointsDetailEntity>(this, 1, BugLogManager.buildBugLog("snatch-points/detail", dataMap)) {
            @Override
            protected void onDataLoaded(SnatchPointsDetailEntity data) {
                // A null body is shown as the empty state instead of filling the header.
                if (AppUtils.isNull(data)) {
                    showErrorMessage("StatusLayout:Empty");
                    return;
                }

                detail = data;
                headerTitle.setText(data.getPcName());
                likeCount = data.getLikes();
                headerInfo.setText(String.format(AppUtils.getString(2131821058), likeCount));
                // 参与人数
                submitCount.setText(String.format(AppUtils.getString(2131821059), data.getPostCount()));
                // 待完成人数
                completeCount.setText(String.format(AppUtils.getString(2131821065), data.getUnPostCount()));
                // 提交率
                completeRate.setText(String.format(AppUtils.getString(2131821063), AppUtils.isNull(data.getPostRate()) ? "0%" : data.getPostRate()));

                // 内容
                itemWebView.initWebChromeClient();
                itemWebView.loadHtmlData(TopicHtmlBuilder.wrapHtml(ReportDataBuilder.joinStrings(data.getText())));
                headThumb.setSelected(data.getIsLike() == 1);
                liked = data.getIsLike() == 1;
                // The listeners are set only after a load, so they always act on loaded data.
                // onLikeClick reads liked at the time of the click, so each tap toggles from the
                // current state.
                headThumb.setOnClickListener(view -> onLikeClick(data, view));
                challengeSubmitBtn.setOnClickListener(view -> onChallengeClick(data, view));

            }

            @Override
            protected void onEmpty() {

            }

            private void onLikeClick(SnatchPointsDetailEntity data, View view) {
                if (liked) {
                    //取消点赞
                    recordClick(data.getPcId(), "2");
                } else {
                    //点赞
                    recordClick(data.getPcId(), "1");
                }
            }

            private void onChallengeClick(SnatchPointsDetailEntity data, View view) {
                // With no questions there is nothing to start, so a toast is shown instead.
                if (AppUtils.isEmpty(data.getTopicList())) {
                    ToastUtils.showToastResId(2131821095);
                    return;
                }
                // On a retry the saved answers are cleared on the entities themselves, so the list
                // handed on below starts blank.
                if (complete) {
                    //再次挑战数据重置
                    for (TopicContentEntity topicContentEntity : data.getTopicList()) {
                        topicContentEntity.setStuAnswer("");
                    }
                }
                if (complete) {
                    EventTracker.trackEvent(JetpackApplication.getApplication(), ExamEvents.snatchPoint50, "高考学习50招/再次挑战");
                } else {
                    EventTracker.trackEvent(JetpackApplication.getApplication(), ExamEvents.snatchPoint50, "高考学习50招/立即挑战");
                }
                // Starts at question 0 of the item's list and passes pcId along with it.
                WorkTopicDetailActivity.startPaperTopic(data.getTopicList(), 0, data.getPcId(), 5);
            }
        });
    }
}
