/*
 * Changes the user's password. The confirm click checks the three input fields locally, then posts
 * a ModifyPwBody through sendRequest. On success the screen shows the success layout and starts a
 * UserDataCache countdown. Its ticks write the remaining count into countDownTips, and its end
 * clears the cached user and opens login. A KeyboardListener tracks keyboard visibility, so the
 * back arrow can hide the keyboard before closing. onDestroy releases both the listener and the
 * countdown's Disposable.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraro.layout.StatusLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.ModifyPwBody;
import com.dratalio.zsyte.student.net.entity.ModifyPwEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.widget.KeyboardListener;
import com.dratalio.zsyte.student.util.SpanTextBuilder;

import java.util.HashMap;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.UserDataCache;

import app.api.NetworkManager;

import utils.AppUtils;

import view.HomeView;

import keyboard.KeyboardHelper;

public class ChangePwActivity extends BaseActivity implements KeyboardListener.OnKeyboardChangeListener, HomeView, UserDataCache.CountdownTimer.CountdownListener {

    @BindView(R.id.change_pw_old_et)
    AppCompatEditText changePwOldEt;
    @BindView(R.id.change_pw_new_et)
    AppCompatEditText changePwNewEt;
    @BindView(R.id.change_pw_new_again_et)
    AppCompatEditText changePwNewAgainEt;
    @BindView(R.id.change_pw_tips)
    AppCompatTextView changePwTips;
    @BindView(R.id.root_view)
    NestedScrollView rootView;
    @BindView(R.id.count_down_tips)
    AppCompatTextView countDownTips;
    @BindView(R.id.count_down_tips_tv)
    AppCompatTextView countDownTipsTv;
    private io.reactivex.rxjava3.disposables.Disposable disposable;

    /**
     * Scrolls the form to y=800 when the field gains focus, which keeps the last field visible
     * above the keyboard; losing focus does nothing.
     */
    private void scrollOnFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            rootView.smoothScrollTo(0, 800);
        }
    }


    /**
     * Called from a 300 ms delayed post in the back-arrow handler, so the keyboard has time to
     * hide before the activity closes.
     */
    private void finishActivity() {
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pw;
    }


    @Override
    protected void initStatusLayout(StatusLayout statusLayout) {
        statusLayout.setSuccessLayout(R.layout.layout_change_success);
    }

    @Override
    public void showMessage(String text) {
        showToast(text);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.setting_modify_pw);
        KeyboardHelper.bindFocusOrder(changePwOldEt, changePwNewEt, changePwNewAgainEt);
        changePwNewAgainEt.setOnFocusChangeListener((v, hasFocus) -> scrollOnFocus(v, hasFocus));
        // The listener stays on rootView's tree observer until onDestroy removes this same
        // instance, so keyboardListener must not be replaced in between.
        keyboardListener = new KeyboardListener(this);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        countDownTipsTv.setText(R.string.login_count_down_tips);
    }

    protected ChangePwActivity getActivity() {
        return this;
    }

    @Override
    public View getScrollView() {
        return rootView;
    }

    @Override
    public void retryLoad() {
        onRetryLoad();
    }

    @Override
    public void onTick(Long aLong) {
        // A zero tick writes nothing, so the last nonzero count stays on screen until onFinish
        // runs.
        if (aLong == 0) {
            return;
        }
        // For example, a tick of 5 builds a two-part span from "5" and the login_count_down
        // string.
        CharSequence countDownText = SpanTextBuilder.buildTwoPartSpan(
                String.valueOf(aLong),
                AppUtils.getString(R.string.login_count_down));
        countDownTips.setText(countDownText);
    }

    @Override
    public void showContent() {
        showStatusNormal();
    }

    @Override
    public void onFinish() {
        // When the countdown ends, cached user data is cleared and login is started, then this
        // screen finishes.
        UserDataCache.clearCacheAndStartLogin(true);
        finish();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    private KeyboardListener keyboardListener;

    @Override
    protected void onDestroy() {
        // The listener is removed from the tree observer it was added to. The countdown disposable
        // is disposed afterwards so the countdown stops emitting to this activity.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Starts true, so until the first visibility callback the back arrow hides the keyboard and
     * finishes after the delay instead of closing at once.
     */
    private boolean isKeyboardShow = true;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // With the keyboard already hidden the activity closes immediately; otherwise it hides
            // the keyboard and finishes 300 ms later.
            if (!isKeyboardShow) {
                finish();
                return true;
            }
            AppUtils.hideKeyboard(this);
            new Handler().postDelayed(this::finishActivity, 300L);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.confirm_tv)
    public void onViewClicked() {
        // Inputs are trimmed, so surrounding spaces are dropped and an all-space entry counts as
        // empty.
        String oldPw = changePwOldEt.getText().toString().trim();
        String newPw = changePwNewEt.getText().toString().trim();
        String newPwAgain = changePwNewAgainEt.getText().toString().trim();
        // Checks run in field order and stop at the first failure, writing a tip and refocusing
        // that field. For example, old filled and new empty shows change_pw_new_empty_tips and
        // focuses changePwNewEt.
        if (TextUtils.isEmpty(oldPw)) {
            changePwTips.setText(R.string.change_pw_old_empty_tips);
            AppUtils.focusAndShowKeyboard(changePwOldEt);
            return;
        }
        if (TextUtils.isEmpty(newPw)) {
            changePwTips.setText(R.string.change_pw_new_empty_tips);
            AppUtils.focusAndShowKeyboard(changePwNewEt);
            return;
        }
        if (TextUtils.isEmpty(newPwAgain)) {
            changePwTips.setText(R.string.change_pw_new_empty_tips);
            AppUtils.focusAndShowKeyboard(changePwNewAgainEt);
            return;
        }
        // A mismatch only sets the tip; no field is refocused.
        if (!TextUtils.equals(newPw, newPwAgain)) {
            changePwTips.setText(R.string.change_pw_inconsistent_tips);
            return;
        }
        changePwTips.setText("");
        AppUtils.hideKeyboard(this);
        ModifyPwBody body = new ModifyPwBody(oldPw, newPw, newPwAgain);
        // dataMap holds the request body for the BugLogManager log handed to the callback.
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("body", body);
        // The key joins the endpoint path with all three inputs, so each distinct input triple
        // gets its own key.
        String key = "student/modify-pwd" + oldPw + newPw + newPwAgain;
        sendRequest(key, NetworkManager.create(StudentApi.class).modifyPassword(body),
                new StatusDataCallback<ModifyPwEntity>(this, 1, BugLogManager.buildBugLog("student/modify-pwd", dataMap)) {
                    @Override
                    protected void onEmpty() {
                    }

                    @Override
                    protected void onDataLoaded(ModifyPwEntity entity) {
                        // Skips UI work when the response arrives after the activity began
                        // finishing.
                        if (isFinishing()) {
                            return;
                        }
                        showStatusNormal();
                        AppUtils.hideKeyboard(ChangePwActivity.this);
                        // Kept so onDestroy can dispose the countdown.
                        disposable = UserDataCache.CountdownTimer.startCountdown(ChangePwActivity.this);
                    }
                });
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        isKeyboardShow = visible;
        rootView.smoothScrollTo(0, 800);
    }
}
