/*
 * Lets a user search for a question by keyword without needing to log in. onViewClicked sends the
 * search; a result is posted on the EventBus, the detail activity starts and this one finishes,
 * while an empty or failed result shows the in-page empty tips. A KeyboardListener on the root
 * view tracks whether the soft keyboard is up, and that decides how the toolbar back button closes
 * the screen.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.api.NetCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import org.greenrobot.eventbus.EventBus;
import app.api.NetworkManager;
import utils.AppUtils;
import view.HomeView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.SearchQuestionBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.widget.KeyboardListener;
import com.dratalio.zsyte.student.util.ToastUtils;

import java.util.HashMap;

/**
 * description: 搜索题目
 */
public class SearchQuestionActivity extends BaseActivity implements HomeView, KeyboardListener.OnKeyboardChangeListener {

    @BindView(R.id.search_question_root_view)
    NestedScrollView rootView;
    @BindView(R.id.search_question_et)
    AppCompatEditText searchQuestionEt;
    @BindView(R.id.search_question_empty_iv)
    AppCompatImageView searchQuestionEmptyIv;
    @BindView(R.id.search_question_empty_tips)
    AppCompatTextView searchQuestionEmptyTips;

    /**
     * Starts true, so before the first keyboard callback the back button takes the delayed path.
     */
    private boolean isKeyboardShown = true;
    private KeyboardListener keyboardWatcher;

    protected SearchQuestionActivity getActivity() {
        return this;
    }

    private void finishActivity() {
        getActivity().finish();
    }

    @Override
    protected boolean isLoginRequired() {
        return false;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return 2131492971;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        actionBar.setTitle(2131821166);
        keyboardWatcher = new KeyboardListener(this);
        // The listener is registered on the root view's layout passes here and removed in
        // onDestroy.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
    }

    @Override
    public View getStatusView() {
        return rootView;
    }

    @Override
    public void showLoadingState() {
        showLoading();
    }

    @Override
    public void hideLoadingState() {
        hideLoading();
    }

    @Override
    public void onStatusLayoutChanged(String state) {
        // Any non-success state shows the empty tips; success leaves them hidden, as onViewClicked
        // set them.
        hideLoadingState();

        if (!TextUtils.equals("StatusLayout:Success", state)) {
            searchQuestionEmptyTips.setVisibility(View.VISIBLE);
            searchQuestionEmptyIv.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onDestroy() {
        // rootView may already be null here, so the listener is removed only while it still
        // exists.
        if (null != rootView) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the toolbar home button is handled here; other items go to the base class.
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // With the keyboard down the screen closes at once; otherwise the keyboard is hidden first
        // and finish runs 300 ms later.
        if (!isKeyboardShown) {
            finish();
        } else {
            AppUtils.hideKeyboard(this);
            new Handler().postDelayed(this::finishActivity, 300);
        }
        return true;
    }

    @OnClick
    public void onViewClicked() {
        // Hides the empty views before each search; a keyword that is empty after trimming only
        // shows a toast.
        String keyword = searchQuestionEt.getText().toString().trim();

        searchQuestionEmptyTips.setVisibility(View.GONE);
        searchQuestionEmptyIv.setVisibility(View.GONE);

        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToastResId(2131821090);
        } else {
            SearchQuestionBody body = new SearchQuestionBody(keyword);

            dataMap = null;
            dataMap = new HashMap<>();
            dataMap.put("body", body);
            // The request key appends the trimmed keyword to the path, e.g. "exam/search-topic"
            // followed by "abc".
            sendRequest("exam/search-topic" + keyword,
                    NetworkManager.getApi(StudentApi.class).searchTopic(body),
                    new NetCallback<BaseEntity<TopicContentEntity>>(BugLogManager.buildBugLog("exam/search-topic", dataMap)) {
                        @Override
                        public void onNetWorkStart() {
                            showLoadingState();
                        }

                        @Override
                        public void onNetWorkSuccess(BaseEntity<TopicContentEntity> info) {
                            // A missing response or missing data counts as an empty result.
                            if (AppUtils.isNull(info) || AppUtils.isNull(info.getData())) {
                                onStatusLayoutChanged("StatusLayout:Empty");
                                return;
                            }

                            onStatusLayoutChanged("StatusLayout:Success");
                            // The data is posted with event code 9 before the detail activity
                            // starts.
                            EventBus.getDefault().post(new EventBusEntity(9, info.getData()));
                            AppUtils.startActivity(SearchQuestionDetailActivity.class);
                            finish();
                        }

                        @Override
                        public void onNetWorkError(Throwable t) {
                            // Runs the callback's default error handling, then shows the empty
                            // tips.
                            super.onNetWorkError(t);
                            onStatusLayoutChanged("StatusLayout:Error");
                        }

                        @Override
                        public void onNetWorkComplete() {

                        }
                    });
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean shown) {//输入软键盘monitor
        // The flag is stored for onOptionsItemSelected, and the root view scrolls to y 800 whether
        // the keyboard opens or closes.
        isKeyboardShown = shown;

        rootView.smoothScrollTo(0, 800);
    }
}
