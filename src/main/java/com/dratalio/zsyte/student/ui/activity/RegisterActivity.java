/*
 * Registration screen. The user enters an account, the password twice and a captcha, then ticks
 * the agreement icon; the register button is enabled only when all of these are filled. The
 * captcha image loads at start, when it is tapped and after a failed registration. A successful
 * register shows an agreement dialog, and accepting it logs in with the same credentials. Login
 * stores the token, fetches student info, then either opens MainActivity directly or first posts
 * agree-service. Every onResume runs an upgrade check, and its result flag decides how
 * MainActivity is started.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.dratalio.zsyte.student.net.body.CodeBody;
import com.dratalio.zsyte.student.net.body.LoginBody;
import com.dratalio.zsyte.student.net.body.RegisterBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.util.DialogUtils;
import app.storage.ImageLoader;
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
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.NetCallback;
import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;

import app.cache.BugLogManager;

import utils.AppUtils;
import app.utils.CryptoUtils;
import utils.StatusBarUtils;

import config.UrlHelper;

import view.HomeView;

import app.api.NetworkManager;

import app.push.PushManager;

import app.storage.DateUtils;
import app.storage.GsonUtils;
import app.storage.SpUtils;

public class RegisterActivity extends BaseActivity implements HomeView {
    @BindView(R.id.iv_read_protocol)
    AppCompatImageView ivReadProtocol;
    @BindView(R.id.tv_read_protocol)
    AppCompatTextView tvReadProtocol;
    @BindView(R.id.login_code_view)
    AppCompatImageView loginCodeView;
    @BindView(R.id.login_et_verify_code)
    AppCompatEditText loginEtVerifyCode;
    @BindView(R.id.register_et_user)
    AppCompatEditText registerEtUser;
    @BindView(R.id.register_btn_sm)
    AppCompatButton registerBtnSm;
    @BindView(R.id.register_et_pw)
    AppCompatEditText registerEtPw;
    @BindView(R.id.register_et_again_pw)
    AppCompatEditText registerEtAgainPw;
    /**
     * Filled from the student-info response after login; enterMain stores it encrypted.
     */
    private UserInfoEntity userInfo;
    private Upgrade upgrade;
    /**
     * Set by the upgrade callbacks; enterMain reads it to choose how MainActivity is started.
     */
    private boolean upgradeFailed = false;
    /**
     * Copied from the login response in handleLoginResponse.
     */
    private int agreementStatus;

    /**
     * Builds the log payload for a request. It joins the base URL with the service path, adds
     * device manufacturer, model, system and SDK versions, the current time and the app version,
     * and replaces a null body with an empty map.
     */
    private BugLogMsgBody buildBugLogMsg(String service, Map<String, Object> body, String account) {
        return new BugLogMsgBody(
                UrlHelper.getBaseUrl() + service,
                AppUtils.isNull(body) ? new HashMap<>() : body,
                account,
                new BugLogMsgBody.PhoneBean(
                        ContextUtils.getManufacturer(),
                        ContextUtils.getModel(),
                        ContextUtils.getSystemVersion(),
                        ContextUtils.getSdkVersion()),
                DateUtils.getCurrentTime(),
                "",
                UpgradeUtils.getVersion(AppUtils.getContext()));
    }

    /**
     * find succeeds on a single listed symbol anywhere in the text, so "ab#c" returns true and
     * "abc123" returns false.
     */
    private Boolean hasSpecialChar(String s) {
        Pattern p = Pattern.compile("[~!/@#$%^&*()\\-_=+\\|[{}];:'\",<.>/?]+");
        Matcher m = p.matcher(s);
        boolean found = m.find();
        Log.i("TAG", "isValidate: m.find() == " + found);
        return found;
    }

    /**
     * 启动 RegisterActivity，供外部调用
     */
    public static void startRegisterActivity() {
        AppUtils.startActivity(RegisterActivity.class);
    }

    @Override
    public boolean isTimingEnabled() {
        return false;
    }

    /**
     * The button starts disabled. A watcher on each of the four fields recomputes its state after
     * every edit, and onStatusRetry then fetches the first captcha.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtils.setStatusBarColor(this, 0);
        tvReadProtocol.setText(PrivacyTextBuilder.build());
        tvReadProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        registerBtnSm.setEnabled(false);
        List<AppCompatEditText> editTexts = Arrays.asList(registerEtUser, registerEtPw, registerEtAgainPw, loginEtVerifyCode);
        for (AppCompatEditText editText : editTexts) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    updateRegisterButton();
                }
            });
        }
        onStatusRetry();
    }

    /**
     * Runs on every resume, creating a fresh Upgrade each time; enterMain destroys the latest one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkUpgrade();
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        refreshCaptcha();
    }

    @Override
    protected int getLayoutId() {
        return 2131492964;
    }

    /**
     * One handler serves all four bound views, told apart by id. Toggling the agreement icon
     * rechecks the button because the icon's selected state is one of its conditions.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_read_protocol:
                ivReadProtocol.setSelected(!ivReadProtocol.isSelected());
                updateRegisterButton();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.login_code_view:
                refreshCaptcha();
                break;
            default:
                // Any other bound view is the register button
                if (!registerEtPw.getText().toString().equals(registerEtAgainPw.getText().toString())) {
                    ToastUtils.showToast("请确认两次密码是否正确");
                } else if (!registerBtnSm.isEnabled()) {
                    ToastUtils.showToast("请确认两次密码是否正确");
                } else {
                    hasSpecialChar(registerEtPw.getText().toString());
                    register();
                }
                break;
        }
    }

    /**
     * Only the captcha text is trimmed before its emptiness check; the other three fields count as
     * filled even when they hold only spaces.
     */
    private void updateRegisterButton() {
        if (!TextUtils.isEmpty(registerEtUser.getText().toString())
                && !TextUtils.isEmpty(registerEtPw.getText().toString())
                && !TextUtils.isEmpty(registerEtAgainPw.getText().toString())
                && ivReadProtocol.isSelected()
                && !TextUtils.isEmpty(loginEtVerifyCode.getText().toString().trim())) {
            registerBtnSm.setEnabled(true);
        } else {
            registerBtnSm.setEnabled(false);
        }
    }

    /**
     * Configures the shared Upgrade instance and starts it. The callbacks only record failure in
     * upgradeFailed, and an error also shows a toast.
     */
    private void checkUpgrade() {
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
                    public void onUpgradeError() {
                        upgradeFailed = true;
                        ToastUtils.showToast("版本检测失败");
                    }

                    @Override
                    public void onUpgradeSuccess(VersionUploadEntity data) {
                        upgradeFailed = false;
                    }
                })
                .setPackageName("com.dratalio.zsyte.student")
                .start();
    }

    /**
     * Runs inside flatMap. It saves the token and agreement status from the login reply, then
     * returns the student-info request so that request starts only after the token is stored.
     */
    private ObservableSource handleLoginResponse(Observable userInfoObservable, BaseEntity response) {
        String token = response.getToken();
        SpUtils.putString("token", token);
        agreementStatus = response.getAgreementStatus();
        return userInfoObservable;
    }

    /**
     * Chains login, handleLoginResponse and getStudentInfo into one stream, with ResponseChecker
     * applied to both replies. The callback therefore gets the student-info response and reads
     * UserInfoEntity from it. The device id is sent as its MD5, as in register and refreshCaptcha.
     */
    private void login() {
        StudentApi studentApi = NetworkManager.create(StudentApi.class);
        Observable loginObservable = studentApi.login(new LoginBody(registerEtUser.getText().toString().trim(), registerEtPw.getText().toString().trim(), Md5Utils.md5(ContextUtils.getDeviceId(this))))
                .map(new ResponseChecker<>());
        Observable userInfoObservable = studentApi.getStudentInfo().map(new ResponseChecker<>());
        sendRequest("student/login", loginObservable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).flatMap(response -> handleLoginResponse(userInfoObservable, (BaseEntity) response)), new NetCallback<Object>(buildBugLogMsg("student/login", null, registerEtUser.getText().toString().trim())) {
            @Override
            public void onNetWorkStart() {
                StatusBarUtils.setStatusBarColor(RegisterActivity.this, AppUtils.getColor(2131099763));
                RegisterActivity.this.showLoadingDialog();
            }

            @Override
            public void onNetWorkSuccess(Object value) {
                if (value instanceof BaseEntity) {
                    BaseEntity<?> baseEntity = (BaseEntity<?>) value;
                    if (baseEntity.getData() instanceof UserInfoEntity) {
                        userInfo = (UserInfoEntity) baseEntity.getData();
                        if (AppUtils.isNotNull(userInfo)) {
                            SpUtils.putString("studentId", userInfo.getStudentId());
                        }
                    }
                }
                // The app goes straight to main only when the box is unticked and agreement was
                // never recorded. After registration the box is always ticked, so that path always
                // posts agree-service first.
                if (!ivReadProtocol.isSelected() && !SpUtils.getBoolean("agreeService", false)) {
                    enterMain();
                } else {
                    agreeService();
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                // A failed login clears all stored preferences, including any token saved earlier
                // in the chain.
                SpUtils.clear();
                RegisterActivity.this.dismissLoadingDialog();
                StatusBarUtils.setStatusBarColor(RegisterActivity.this, AppUtils.getColor(2131099741));
            }

            @Override
            public void onNetWorkComplete() {
                RegisterActivity.this.dismissLoadingDialog();
            }
        });
    }

    /**
     * Persists the session and leaves. It stops the upgrade, stores userInfo as encrypted JSON,
     * records agreement, opens MainActivity with an empty bundle unless the upgrade check failed,
     * and finishes both LoginActivity.instance and this screen. LoginActivity.instance must be set
     * when this runs.
     */
    private void enterMain() {
        if (AppUtils.isNotNull(upgrade)) upgrade.onDestroy();
        SpUtils.putString("userInfo", CryptoUtils.encrypt(GsonUtils.toJson(userInfo), "com.dratalio.zsyte.student", 1));
        SpUtils.putBoolean("agreeService", true);
        if (!upgradeFailed) AppUtils.startActivityWithBundle(MainActivity.class, new Bundle());
        else AppUtils.startActivity(MainActivity.class);
        LoginActivity.instance.finish();
        RegisterActivity.this.finish();
    }

    /**
     * On success it records agreement, starts a background task named initSdk that initialises
     * PushManager, and then enters main. An empty reply does nothing, so the user stays on this
     * screen.
     */
    private void agreeService() {
        sendRequest("student/agree-service", NetworkManager.create(StudentApi.class).agreeService(), new StatusDataCallback<Object>(buildBugLogMsg("student/agree-service", null, registerEtUser.getText().toString().trim())) {
            @Override
            protected void onDataLoaded(Object data) {
                SpUtils.putBoolean("agreeService", true);
                com.effective.android.anchors.AnchorsManager.getInstance().debuggable(false).start(new com.effective.android.anchors.task.Task("initSdk") {
                    @Override
                    protected void run(String s) {
                        PushManager.INSTANCE.init(JetpackApplication.getContext());
                    }
                });
                RegisterActivity.this.enterMain();
            }

            @Override
            protected void onEmpty() {
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {
    }

    /**
     * Sends the trimmed fields and the MD5 of the device id. On success a toast shows, and after
     * 500 ms the agreement dialog opens unless the activity is finishing. Accepting logs in,
     * refusing removes stored userInfo and closes the dialog, and the third callback does nothing.
     */
    public void register() {
        RegisterBody body = new RegisterBody(registerEtUser.getText().toString().trim(), registerEtPw.getText().toString().trim(), registerEtAgainPw.getText().toString().trim(), loginEtVerifyCode.getText().toString().trim(), Md5Utils.md5(ContextUtils.getDeviceId(this)));
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("body", body);
        sendRequest("student/register", NetworkManager.create(StudentApi.class).register(body)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new NetCallback<BaseEntity<Object>>(buildBugLogMsg("student/register", dataMap, "")) {
            @Override
            public void onNetWorkStart() {
                RegisterActivity.this.showLoadingDialog();
            }

            @Override
            public void onNetWorkSuccess(BaseEntity<Object> value) {
                RegisterActivity.this.onShowLoading();
                ToastUtils.showToast("注册成功");
                registerBtnSm.postDelayed(() -> {
                    if (RegisterActivity.this.isFinishing()) return;
                    DialogUtils.showAgreementDialog(RegisterActivity.this, this::agreeAndLogin, (dialog, action) -> clearUserAndDismiss(dialog, action), dialog -> ignoreDialog(dialog));
                }, 500);
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                RegisterActivity.this.dismissLoadingDialog();
                // A failed attempt loads a new captcha image before the user can retry.
                RegisterActivity.this.refreshCaptcha();
            }

            @Override
            public void onNetWorkComplete() {
                RegisterActivity.this.dismissLoadingDialog();
            }

            private void agreeAndLogin(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
                SpUtils.putBoolean("agreeService", true);
                RegisterActivity.this.login();
            }

            private static void clearUserAndDismiss(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
                SpUtils.remove("userInfo");
                dialog.dismiss();
            }

            private static void ignoreDialog(DialogInterface dialog) {
            }
        });
    }

    /**
     * Requests a captcha for this device's MD5 id and hands the returned string to ImageLoader as
     * the image source for loginCodeView. Empty or session-expired replies leave the old image in
     * place.
     */
    public void refreshCaptcha() {
        CodeBody body = new CodeBody(Md5Utils.md5(ContextUtils.getDeviceId(this)));
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("body", body);
        sendRequest("student/captcha", NetworkManager.create(StudentApi.class).getCaptcha(body).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new StatusDataCallback<String>(RegisterActivity.this, 1, BugLogManager.buildBugLog("student/captcha", dataMap)) {
            @Override
            protected void onDataLoaded(String data) {
                ImageLoader.loadImage(loginCodeView, data);
                Log.i("TAG", "onNetSuccess: ImageLoader = " + data);
            }

            @Override
            protected void onSessionExpired() {
            }

            @Override
            protected void onEmpty() {
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
            }
        });
    }
}
