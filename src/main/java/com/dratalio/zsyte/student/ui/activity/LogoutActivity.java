/*
 * Sends a logout-account request for the signed-in student after the student confirms with a
 * password. The username field is filled from the cached user info and locked, so only the
 * password is typed. A click checks both fields for non-blank text and shows a warning dialog.
 * From that dialog's callback it sends the trimmed username, the password and an MD5 hex digest of
 * the device id. Status "1" clears the cache and returns to login. API errors are shown as toasts,
 * and code "4" also returns to login. Any other failure is uploaded as a bug log with the password
 * left blank.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import app.api.ApiException;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.UserDataCache;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.dratalio.zsyte.student.net.body.LoginBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.util.ContextUtils;
import com.dratalio.zsyte.student.util.DialogUtils;
import com.dratalio.zsyte.student.util.Md5Utils;
import com.dratalio.zsyte.student.util.ToastUtils;

import java.util.HashMap;

import app.api.NetworkManager;
import network.NetworkObserver;

public class LogoutActivity extends BaseActivity {

    /**
     * These string resources are injected by the binding: the toolbar title and the prompts for an
     * empty username and an empty password.
     */
    @BindString(2131820858)
    String title;
    @BindString(2131820848)
    String userEmpty;
    @BindString(2131820833)
    String pwEmpty;

    @BindView(R.id.userEdit)
    AppCompatEditText userEdit;
    @BindView(R.id.pwEdit)
    AppCompatEditText pwEdit;
    @BindView(R.id.errorPrompt)
    AppCompatTextView errorPrompt;

    @Override
    protected int getLayoutId() {
        // The layout must contain userEdit, pwEdit, errorPrompt and bSubmit, because the binding
        // requires each of them.
        return 2131492959;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        this.toolbar.setTitle(title);

        // The field is disabled and preset from the cached user, so the request always carries the
        // logged-in account's name.
        userEdit.setEnabled(false);
        userEdit.setText(UserDataCache.getUserInfo().getUsername());
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @OnClick
    public void onViewClick(View source) {
        // Both inputs are trimmed before the check, so whitespace-only input counts as empty. The
        // username is checked first, so at most one prompt appears per click.
        if (TextUtils.isEmpty(userEdit.getText().toString().trim())) {
            ToastUtils.showToast(userEmpty);
        } else if (TextUtils.isEmpty(pwEdit.getText().toString().trim())) {
            ToastUtils.showToast(pwEmpty);
        } else {
            // The request is built only inside the callback passed to the warning dialog, so
            // nothing is sent until that callback fires.
            DialogUtils.showWarningDialog(this, new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction action) {

                    LoginBody loginBody = new LoginBody(userEdit.getText().toString().trim(), pwEdit.getText().toString().trim(),
                            Md5Utils.md5Hex(ContextUtils.getDeviceId(LogoutActivity.this)));

                    // The path string tags the request and is also the key used for the bug log
                    // below.
                    NetworkManager.getInstance().request("student/logout-account", NetworkManager.create(StudentApi.class).logoutAccount(loginBody), new NetworkObserver<BaseEntity<Object>>() {
                        @Override
                        public void onNetWorkStart() {

                        }

                        @Override
                        public void onNetWorkSuccess(BaseEntity<Object> entity) {
                            // Status arrives as a string. Anything but "1", including null, shows
                            // the server's message instead of leaving the screen.
                            if (TextUtils.equals(entity.getStatus(), "1")) {
                                UserDataCache.clearCacheAndStartLogin(true);
                            } else {
                                ToastUtils.showToast(entity.getMessage());
                            }
                        }

                        @Override
                        public void onNetWorkError(Throwable throwable) {
                            // An ApiException carries a server code. For code "4" the toast is
                            // followed by clearing the cache and opening login.
                            if (throwable instanceof ApiException) {
                                ToastUtils.showToast(throwable.getMessage());
                                if (TextUtils.equals(((ApiException) throwable).getCode(), "4")) {
                                    UserDataCache.clearCacheAndStartLogin(true);
                                }
                            } else {
                                // dataMap is an inherited field that is replaced on each failure,
                                // so the log holds only this request's body.
                                dataMap = null;
                                dataMap = new HashMap<>();
                                // the password is left out of the bug log
                                dataMap.put("body", new LoginBody(userEdit.getText().toString().trim(), "",
                                        Md5Utils.md5Hex(ContextUtils.getDeviceId(LogoutActivity.this))));
                                BugLogMsgBody bugLogMsgBody = BugLogManager.buildBugLog("student/logout-account", dataMap);
                                bugLogMsgBody.setServiceErrorMsg(throwable.getMessage());
                                uploadBugLog(bugLogMsgBody);
                            }
                        }

                        @Override
                        public void onNetWorkComplete() {

                        }
                    });
                }
            });
        }
    }
}
