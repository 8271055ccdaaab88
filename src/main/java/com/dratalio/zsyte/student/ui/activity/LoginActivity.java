/*
 * Login screen: the user enters an account and a password, and login goes ahead only when the
 * agreement checkbox is ticked and the service agreement has been stored, or when the user accepts
 * the privacy dialog. A chained request logs in, saves the token and fetches the student profile.
 * On success the agreement is reported to the server when the checkbox is ticked or agreement was
 * stored before; the encrypted profile is then saved and the main screen opened. An upgrade check
 * runs on every resume, and its failure flag changes how the main screen is started.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.api.NetCallback;
import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.push.PushManager;
import app.storage.DateUtils;
import app.storage.GsonUtils;
import app.storage.SpUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.message.PushAgent;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ktx.activity.ForgotPwActivity;
import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.dratalio.zsyte.student.net.body.LoginBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.util.DialogUtils;
import com.dratalio.zsyte.student.util.Md5Utils;
import com.dratalio.zsyte.student.util.ContextUtils;
import com.dratalio.zsyte.student.util.PrivacyTextBuilder;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.jetpack.base.JetpackApplication;
import com.alnevel.library.upgrade.Upgrade;
import com.alnevel.library.upgrade.VersionUploadEntity;
import com.alnevel.library.upgrade.callback.UpgradeCallback;
import com.alnevel.library.upgrade.util.UpgradeUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import com.effective.android.anchors.task.Task;

import config.UrlHelper;

import app.api.NetworkManager;

import io.reactivex.rxjava3.schedulers.Schedulers;

import utils.AppUtils;
import app.utils.CryptoUtils;
import utils.StatusBarUtils;

@Route(path = "/app/login")
public class LoginActivity extends BaseActivity {
    @BindColor()
    int colorBlue;
    @BindColor()
    int colorWhite;
    @BindView()
    AppCompatEditText mUser;
    @BindView()
    AppCompatEditText mPw;
    @BindView()
    AppCompatButton mUserLogin;

    @BindView()
    AppCompatTextView mUserProtocol;
    @BindView()
    AppCompatImageView ivReadProtocol;
    @BindView()
    AppCompatTextView tvReadProtocol;

    /**
     * Set in initView so other code can reach the current login screen; onDestroy does not clear
     * it.
     */
    public static LoginActivity instance;
    private int agreementStatus;
    /**
     * Profile from the second request in the login chain; enterMain turns it into JSON and stores
     * it encrypted.
     */
    private UserInfoEntity userInfo;
    private Upgrade upgrade;
    /**
     * Written by the upgrade callbacks; when true, enterMain starts the main screen with
     * openActivity instead of startActivity.
     */
    private boolean upgradeFailed = false;


    @Override
    public boolean isTimingEnabled() {
        return false;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return 2131492958;
    }

    /**
     * validateInput shows its own toast, so returning quietly is enough; the keyboard is hidden
     * before doLogin shows progress.
     */
    protected void attemptLogin() {
        if (!validateInput()) {
            return;
        }
        AppUtils.hideSoftInput(mPw);
        doLogin();
    }

    /**
     * @param v 点击的控件
     */
    @OnClick()
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_read_protocol_user:
                // updateLoginButton checks only the two text fields, so ticking the box never
                // enables or disables the button by itself.
                ivReadProtocol.setSelected(!ivReadProtocol.isSelected());
                updateLoginButton();
                break;

            case R.id.register:
                RegisterActivity.startRegisterActivity();
                break;

            case R.id.forgot:
                ForgotPwActivity.Companion.start();
                break;

            default:
                // Any other clicked id proceeds only when the box is ticked and agreement is
                // stored. Otherwise the privacy dialog opens, and agreeing there stores the flag
                // and logs in even if the box is still unticked.
                if (ivReadProtocol.isSelected() && SpUtils.getBoolean("agreeService", false)) {
                    AppUtils.hideKeyboard(this);
                    attemptLogin();
                } else {
                    DialogUtils.showPrivacyDialog(this, (dialog, which) -> onAgreeClicked(dialog, which), LoginActivity::onRefuseClicked, LoginActivity::ignoreDialog);
                }
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A translucent status bar lets the layout draw behind it; the status bar color is changed
        // again while a login request runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtils.setStatusBarColor(this, 0);

        //同意了用户协议后 初始化推送
        if (SpUtils.getBoolean("agreeService", false)) {
            // Push startup is skipped until the user has agreed to the service terms.
            PushAgent.getInstance(this).onAppStart();
        }

        instance = this;
        mUserProtocol.setText(PrivacyTextBuilder.buildPrivacyTextAlt());
        mUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        tvReadProtocol.setText(PrivacyTextBuilder.buildPrivacyText());
        tvReadProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        // Both watchers recheck the button after every edit, so it follows the two fields as the
        // user types.
        mUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
        mPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
        //读取账号，自动填入。
        final String username = SpUtils.getString("username", "");
        // Only the account name is filled in from storage; setText fires the watcher, and the
        // state is checked again below.
        mUser.setText(username);

        // The box always starts unticked, so the user has to tick it again on every visit before
        // the login button works.
        ivReadProtocol.setSelected(false);
        updateLoginButton();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending request tagged "student/login", the same tag that doLogin passes to
        // sendRequest.
        NetworkManager.getInstance().cancel("student/login");
        if (upgrade != null) upgrade.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen repeats the check and replaces
        // the upgrade field.
        checkUpgrade();
    }

    private static void ignoreDialog(DialogInterface dialog) {

    }

    /**
     * Refusing removes the stored userInfo and leaves agreeService unset, so the next login tap
     * opens the dialog again.
     */
    private static void onRefuseClicked(MaterialDialog dialog, DialogAction which) {
        SpUtils.remove("userInfo");
        dialog.dismiss();
    }

    /**
     * Accepting stores the flag first, so the next login tap passes the agreement check without
     * the dialog if the box is ticked.
     */
    private void onAgreeClicked(MaterialDialog dialog, DialogAction which) {
        SpUtils.putBoolean("agreeService", true);
        dialog.dismiss();
        attemptLogin();
    }

    /**
     * 校验输入内容
     *
     * @return input is ok
     */
    protected boolean validateInput() {
        // Both fields are checked after trimming, while updateLoginButton does not trim; a
        // password of three spaces enables the button but fails here with a toast.
        if (TextUtils.isEmpty(mUser.getText().toString().trim())) {
            ToastUtils.showToast(AppUtils.getString(2131820848));
            return false;
        }

        if (TextUtils.isEmpty(mPw.getText().toString().trim())) {
            ToastUtils.showToast(AppUtils.getString(2131820833));
            return false;
        }
        return true;
    }

    private void doLogin() {
        StudentApi api = NetworkManager.create(StudentApi.class);

        // The device id is sent as an MD5 hex digest, and each response passes through
        // ResponseChecker before the next step.
        Observable<BaseEntity> login = api.login(new LoginBody(mUser.getText().toString().trim(), mPw.getText().toString().trim(), Md5Utils.md5Hex(ContextUtils.getDeviceId(this)))).map(new ResponseChecker<>());

        // Created up front but not subscribed until flatMap returns it, so the profile request
        // starts only after login has succeeded.
        Observable<BaseEntity<UserInfoEntity>> userInfo = api.getStudentInfo().map(new ResponseChecker<>());

        Observable<BaseEntity<UserInfoEntity>> loginChain;

        // Runs on the io scheduler; the token is stored before the profile observable is returned,
        // so it is already saved when the profile request starts.
        loginChain = login.subscribeOn(Schedulers.io()).flatMap(loginEntity -> {
            SpUtils.putString("token", loginEntity.getToken());
            agreementStatus = loginEntity.getAgreementStatus();
            return userInfo;
        });

        //发送数据请求
        sendRequest("student/login", loginChain, new NetCallback<Object>(createLogBody("student/login", null, mUser.getText().toString().trim())) {
            @Override
            public void onNetWorkStart() {
                StatusBarUtils.setStatusBarColor(LoginActivity.this, AppUtils.getColor(2131099763));
                showProgress();
            }

            @Override
            public void onNetWorkSuccess(Object bodies) {

                // The chain emits the profile envelope; userInfo and studentId are kept only when
                // its data really is a UserInfoEntity.
                if (bodies instanceof BaseEntity) {
                    BaseEntity entity = (BaseEntity) bodies;
                    if (entity.getData() instanceof UserInfoEntity) {
                        LoginActivity.this.userInfo = (UserInfoEntity) entity.getData();
                        if (AppUtils.isNotNull(LoginActivity.this.userInfo)) {
                            SpUtils.putString("studentId", LoginActivity.this.userInfo.getStudentId());
                        }
                    }
                }

                // 已勾选或有权限
                if (ivReadProtocol.isSelected() || SpUtils.getBoolean("agreeService", false)) {
                    agreeService();
                } else {
                    enterMain();
                }
            }

            @Override
            public void onNetWorkError(Throwable t) {
                super.onNetWorkError(t);
                // Progress is hidden here as well as in onNetWorkComplete, and the status bar is
                // switched to a different color after a failure.
                hideProgress();
                StatusBarUtils.setStatusBarColor(LoginActivity.this, AppUtils.getColor(2131099741));
            }

            @Override
            public void onNetWorkComplete() {
                hideProgress();
            }
        });
    }

    private void updateLoginButton() {
        // No trimming here: any character, including spaces, counts as input.
        if (!TextUtils.isEmpty(mUser.getText().toString()) && !TextUtils.isEmpty(mPw.getText().toString())) {
            mUserLogin.setEnabled(true);
        } else {
            mUserLogin.setEnabled(false);
        }
    }

    /**
     * Reached after the agreement request or directly after login. The upgrade helper is torn down
     * first; the profile is then stored encrypted under userInfo along with the agreement flag,
     * and finish removes the login screen.
     */
    private void enterMain() {
        if (AppUtils.isNotNull(upgrade)) upgrade.onDestroy();
        //记录userInfo
        String encryptUserInfo = CryptoUtils.encrypt(GsonUtils.toJson(userInfo), "com.dratalio.zsyte.student", 1);
        SpUtils.putString("userInfo", encryptUserInfo);
        //记录用户协议同意
        SpUtils.putBoolean("agreeService", true);

        // After a failed upgrade check the main screen is opened with openActivity instead of
        // startActivity with an empty bundle.
        if (!upgradeFailed) {
            //进入主页面
            AppUtils.startActivity(MainActivity.class, new Bundle());
        } else {
            AppUtils.openActivity(MainActivity.class);
        }
        finish();
    }

    private void checkUpgrade() {
        // Configures the upgrade helper and starts the check; the callbacks only update
        // upgradeFailed and show a toast when the check fails.
        upgrade = Upgrade.getInstance(this)
                .setType(0)
                .setIcon(2131623936)
                .setApkName("zsy-student")
                .setSoftwareId("7")
                .setUpgradeCallback(new UpgradeCallback() {
                    @Override
                    public void onUpgradeStart() {
                        upgradeFailed = false;
                    }

                    @Override
                    public void onUpgradeSuccess(VersionUploadEntity entity) {
                        upgradeFailed = false;
                    }


                    @Override
                    public void onUpgradeError() {
                        upgradeFailed = true;
                        ToastUtils.showToast("版本检测失败");
                    }

                }).setPackageName("com.dratalio.zsyte.student")
                .start();
    }

    /**
     * An empty response and a loaded response both end in enterMain; only a loaded one also starts
     * push setup, through an anchors task named initSdk that runs on the application context.
     */
    private void agreeService() {
        StudentApi api = NetworkManager.create(StudentApi.class);
        sendRequest("student/agree-service", api.agreeService(), new StatusDataCallback<Object>(createLogBody("student/agree-service", null, mUser.getText().toString().trim())) {
            @Override
            protected void onEmpty() {
                enterMain();
            }

            @Override
            protected void onDataLoaded(Object data) {
                com.effective.android.anchors.AnchorsManager.getInstance().debuggable(false).start(new Task("initSdk") {
                    @Override
                    protected void run(String s) {
                        PushManager.INSTANCE.initPush(JetpackApplication.getApplication());
                    }
                });
                enterMain();
            }
        });
    }

    /**
     * Builds the bug-log entry from the base URL plus the path, the map (or an empty one when
     * null), the account name, the device model, brand, OS version and manufacturer, a timestamp,
     * an empty string and the app version.
     */
    private BugLogMsgBody createLogBody(String url, Map<String, Object> dataMap, String phone) {
        return new BugLogMsgBody(UrlHelper.getBaseUrl() + url, AppUtils.isNull(dataMap) ? new HashMap<>() : dataMap, phone, new BugLogMsgBody.PhoneBean(ContextUtils.getModel(), ContextUtils.getBrand(), ContextUtils.getOsVersion(), ContextUtils.getManufacturer()), DateUtils.getNowFileStamp(), "", UpgradeUtils.getVersion(AppUtils.getContext()));
    }


}
