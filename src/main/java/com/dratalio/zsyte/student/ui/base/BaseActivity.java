/*
 * Provides the base screen: a per-second session timer, lifecycle-bound network requests, a status
 * layout, night mode, and loading and toast helpers. onCreate sets these up in order: field
 * aliases, lifecycle publishing, status-layout hooks, the timeout dialog builder, the chronometer,
 * the night mask, ButterKnife, then initView and the toolbar. Chronometer ticks add to
 * elapsedSeconds, and onPause folds that count into the "chronometerTimer" preference so the total
 * carries across screens. Each full hour of the total shows a dialog, and from five hours its
 * button logs the user out. sendRequest cancels an earlier request with the same tag and ends the
 * stream when the lifecycle observer publishes ON_DESTROY.
 */
package com.dratalio.zsyte.student.ui.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnevel.library.jetpack.widget.SimpleToolbar;
import com.dorraro.layout.SimpleOnStatusClickListener;
import com.dorraro.layout.Status;
import com.dorraro.layout.StatusLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.BugLogMsgBody;

import io.reactivex.rxjava3.annotations.CheckReturnValue;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.HashMap;
import java.util.Map;

import app.api.NetworkManager;
import app.extensions.LoadingExtKt;
import app.api.ResponseChecker;
import app.api.StudentApi;

import app.cache.UserDataCache;

import app.storage.DateUtils;
import app.storage.GsonUtils;
import app.storage.ProgressListener;
import app.storage.SpUtils;

import logging.Logger;

import nightmode.NightMaskManager;

import nightmask.NightMask;

import okhttp3.MultipartBody;

import network.NetworkObserver;

import utils.AppUtils;

import toolbar.ToolbarActivity;

/**
 * 描    述：Activity基类
 */
public abstract class BaseActivity extends ToolbarActivity implements Chronometer.OnChronometerTickListener, DefaultLifecycleObserver {
    //一个小时时间字符串格式
    private String timeoutMessageFormat;
    //默认Activity字段的传递，方便传递字段
    protected Map<String, Object> dataMap = new HashMap<>();
    // The same request parameters under the names some screens use
    protected Map<String, Object> mRequestData, requestParams;
    // The launch Intent's extras, under each name the screens read them by
    protected Bundle extras, bundle, arguments, args;
    // The toolbar under the other names some screens use
    protected SimpleToolbar mToolbar, actionBar;
    /**
     * 根据需求选择是否开启计时器
     */
    public boolean isTiming() {
        // A screen that returns false never starts or stops the chronometer in onResume or
        // onPause, so it adds nothing to the stored total.
        return true;
    }

    /**
     * Found by R.id.chronometer in onCreate; while started it ticks once a second into
     * onChronometerTick.
     */
    @Nullable
    private Chronometer chronometer;
    //每隔一段时间更新间隔回调
    @Nullable
    private ProgressListener chronometerListener;
    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    private WindowManager windowManager = null;
    //定于计时对话框
    @Nullable
    private MaterialDialog.Builder timeoutDialogBuilder;
    /**
     * Null until the first hourly tick shows it; later ticks reuse it, so only one timeout dialog
     * is up at a time.
     */
    @Nullable
    private MaterialDialog timeoutDialog;
    //经过的时间
    private long elapsedSeconds;
    /** 用来发布 Activity 的生命周期事件 */
    private final io.reactivex.rxjava3.subjects.BehaviorSubject<Lifecycle.Event> lifecycleSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    /**
     * Screens may override either initView or initCreate; by default both run at the same point,
     * after views are bound.
     */
    protected void initView(final Bundle savedInstanceState) { initCreate(savedInstanceState); }
    /**
     * The screen's set-up for those that name it so; runs where initView does.
     */
    protected void initCreate(Bundle savedInstanceState) {
    }
    /**
     * 绑定Activity生命周期，Activity销毁时释放资源
     */
    @NonNull
    private <T> Observable<T> takeUntilDestroy(@NonNull final Observable<T> source) {
        // skipWhile lets only ON_DESTROY through to takeUntil, so the source ends on destroy and
        // not on pause or stop; the BehaviorSubject replays the last event, so a stream bound
        // after destroy ends at once.
        return source.takeUntil(lifecycleSubject.skipWhile(new Predicate<Lifecycle.Event>() {
            @Override
            public boolean test(Lifecycle.Event event) throws Throwable {
                return isNotDestroyEvent(event);
            }
        }));
    }
    /**
     * Meant for compose(); sendRequest applies it to every request it sends.
     */
    @CheckReturnValue
    @NonNull
    protected <T> ObservableTransformer<T, T> bindLifecycle() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> source) {
                return takeUntilDestroy(source);
            }
        };
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // All four names hold the same Bundle, which is null when the launch Intent carried no
        // extras.
        extras = bundle = arguments = args = getIntent().getExtras();
        // Both aliases point at the toolbar field inherited from ToolbarActivity.
        mToolbar = actionBar = toolbar;
        // Publishes this activity's lifecycle to lifecycleSubject, which bindLifecycle reads.
        getLifecycle().addObserver(this);
        // Taps on both the error view and the empty view go to onStatusRetry, so a screen needs to
        // override only that one hook.
        statusLayout.setOnStatusClickListener(new SimpleOnStatusClickListener() {
            @Override
            public void onErrorClick(@NonNull View view) {
                onStatusRetry();
            }

            @Override
            public void onEmptyClick(@NonNull View view) {
                onStatusRetry();
            }
        });
        // Both hooks are empty here and run before initView, so a screen's status layout is ready
        // before its own set-up runs.
        initStatusLayout(statusLayout);
        configureStatusLayout(statusLayout);
        // Format string, filled on each hourly tick with DateUtils.formatDuration of the total
        // seconds.
        timeoutMessageFormat = AppUtils.getString(R.string.time_out_msg);
        // Built once; onChronometerTick later changes its content and button text before showing
        // it.
        timeoutDialogBuilder = createTimeoutDialogBuilder();
        // The content view must contain R.id.chronometer, because the next line uses the result
        // without a null check.
        chronometer = findViewById(R.id.chronometer);
        chronometer.setOnChronometerTickListener(this);
        // Re-applies the stored night flag, writing it back and setting or clearing the mask.
        initNightView(isNightMode());
        // Binding comes before initView so @BindView fields are already set when a screen's set-up
        // runs.
        unbinder = ButterKnife.bind(this);
        initView(savedInstanceState);
        if (showToolBar()) {
            initToolbar(toolbar);
        }
    }

    private static boolean isNotDestroyEvent(final Lifecycle.Event event) throws Throwable {
        return event != Lifecycle.Event.ON_DESTROY;
    }
    private void onTimeoutConfirmClick(MaterialDialog dialog, DialogAction which){
        // The total is this screen's seconds plus the stored ones; 60*60*5 is 18000 s. For
        // example, a stored 14400 plus 3600 elapsed gives 18000, which resets both counts and
        // opens login, while anything lower only closes the dialog.
        if (elapsedSeconds + SpUtils.getLong("chronometerTimer", 0L) >= 60 * 60 * 5) {
            elapsedSeconds = 0;
            SpUtils.putLong2("chronometerTimer", 0L);
            UserDataCache.clearCacheAndStartLogin(false);
        } else {
            dialog.dismiss();
        }
    }

    /**
     * 发起请求：先取消同一tag的请求，并绑定生命周期
     */
    public <T> void sendRequest(Object tag, Observable<T> observable, NetworkObserver<T> observer) {
        // Cancelling first leaves at most one live request per tag, so a repeated call replaces
        // the earlier one.
        NetworkManager.getInstance().cancel(tag);
        // bindLifecycle is composed before the ResponseChecker map, so destroying the screen ends
        // the stream whatever the response holds.
        NetworkManager.getInstance().request(tag, observable.compose(bindLifecycle()).map(new ResponseChecker<>()), observer);
    }

    /**
     * Alias of sendRequest, with the same cancel-by-tag behaviour.
     */
    public <T> void addDisposable(Object tag, Observable<T> observable, NetworkObserver<T> observer) {
        sendRequest(tag, observable, observer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isTiming()) {
            if (chronometer == null)
                return;
            // 记录当前已经过去的时间
            chronometer.stop();
            // Moves this screen's count into the preference and zeroes it so no second is counted
            // twice. For example, a stored 120 with 45 elapsed becomes 165 stored and 0 elapsed.
            SpUtils.putLong2("chronometerTimer", SpUtils.getLong("chronometerTimer", 0L) + elapsedSeconds);
            elapsedSeconds = 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isTiming()) {
            if (chronometer == null)
                return;
            // 设置当前的时间为 elapsedSeconds
            chronometer.setBase(SystemClock.elapsedRealtime() - elapsedSeconds * 1000);
            chronometer.start();

        }
    }
    @NonNull
    protected MaterialDialog.Builder createTimeoutDialogBuilder() {
        // Content starts empty and is filled on each hourly tick; the positive button runs
        // onTimeoutConfirmClick.
        return new MaterialDialog.Builder(this)
                .title(R.string.time_out_title).content("").positiveText("确定")
                .onPositive((dialog, which) -> onTimeoutConfirmClick(dialog,which))
                .backgroundColorRes(isNightMode() ? R.color.transparent_btn_bg : android.R.color.transparent);
    }
    @Override
    protected void onDestroy() {
        // dataMap is null after this, so screens must not use it once onDestroy has run.
        if (dataMap != null) {
            dataMap.clear();
            dataMap = null;
        }
        if (timeoutDialogBuilder != null) {
            timeoutDialogBuilder = null;
        }
        if (timeoutDialog != null) {
            timeoutDialog.dismiss();
            timeoutDialog = null;
        }
        super.onDestroy();
        // Cancels only requests tagged with this class's simple name; other tags end through
        // bindLifecycle.
        NetworkManager.getInstance().cancel(getClass().getSimpleName());
        unbinder.unbind();

    }

    /**
     * These callbacks feed lifecycleSubject; the observer is registered in onCreate.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The only event that lets takeUntilDestroy end bound streams.
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        lifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
    }

    /**
     * 封装了写BugLog 接口调用代码
     */
    public void uploadBugLog(final BugLogMsgBody bugLogMsgBody){
        //取消请求
        final String url = bugLogMsgBody.getUrl();
        // The report URL serves as the request tag, so a new report for the same URL cancels one
        // still in flight.
        NetworkManager.getInstance().cancel(url);
        // The report is sent as a multipart form: the body serialized to JSON plus fixed
        // system-type and environment fields.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("msg", GsonUtils.toJson(bugLogMsgBody))
                .addFormDataPart("sysType", "android_zsyst")
                .addFormDataPart("env", "production")
                .build();
        Observable<Object> observable = NetworkManager.create(StudentApi.class)
                .writeBugLog(body);
        sendRequest(url, observable, new NetworkObserver<Object>() {
            @Override
            public void onNetWorkStart() {
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // Every outcome cancels the tag, so the finished request is dropped from
                // NetworkManager.
                Logger.error(e.getMessage());
                NetworkManager.getInstance().cancel(url);
            }

            @Override
            public void onNetWorkComplete() {
                NetworkManager.getInstance().cancel(url);
            }

            @Override
            public void onNetWorkSuccess(Object data) {
                NetworkManager.getInstance().cancel(url);
            }
        });
    }

    //每隔一个小时更新一次计时器提示
    @Override
    public void onChronometerTick(Chronometer chronometer) {
        // One chronometer tick is one second.
        elapsedSeconds++;
        //计时器时间进度监听
        if (chronometerListener != null)
            chronometerListener.onProgress(elapsedSeconds + SpUtils.getLong("chronometerTimer", 0L));
        // Goes on only on whole hours of the total. For example, a stored 3000 plus 600 elapsed
        // gives 3600, which is divisible by 3600, so the dialog is shown or updated.
        if ((elapsedSeconds + SpUtils.getLong("chronometerTimer", 0L)) % (60 * 60) != 0) {
            return;
        }

        if (timeoutDialogBuilder == null) {
            return;
        }

        // Updating the builder as well as the dialog keeps later shows from the builder current.
        timeoutDialogBuilder.content(String.format(timeoutMessageFormat, DateUtils.formatDuration(elapsedSeconds + SpUtils.getLong("chronometerTimer", 0L))));
        // The first hourly prompt builds the dialog, but only while the activity is neither
        // finishing nor destroyed.
        if (timeoutDialog == null && !isFinishing() && !isDestroyed()) {
            timeoutDialog = timeoutDialogBuilder.show();
            timeoutDialog.setCanceledOnTouchOutside(false);
            //应为setCanceledOnTouchOutside对点击back按钮无效，这里手动处理
            timeoutDialog.setOnKeyListener((dialogInterface, keyCode, event) ->consumeDialogKey(dialogInterface, keyCode, event));
        } else if (timeoutDialog != null) {
            //更新提示文字
            timeoutDialog.setContent(String.format(timeoutMessageFormat, DateUtils.formatDuration(elapsedSeconds + SpUtils.getLong("chronometerTimer", 0L))));
            // Past here the dialog may be shown again, which needs a live activity.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // From 18000 s the dialog is rebuilt with an exit button; pressing it then takes the
            // logout branch of onTimeoutConfirmClick. positiveText changes the builder itself, so
            // every later show keeps the exit text.
            if (elapsedSeconds + SpUtils.getLong("chronometerTimer", 0L) >= 60 * 60 * 5) {
                timeoutDialog.dismiss();
                timeoutDialog = timeoutDialogBuilder.positiveText("点击退出").show();
                timeoutDialog.setCanceledOnTouchOutside(false);
                timeoutDialog.setOnKeyListener((dialogInterface, keyCode, event) ->consumeDialogKey(dialogInterface, keyCode, event));
            }
            // Brings back a dialog that onTimeoutConfirmClick had dismissed.
            timeoutDialog.show();
        }
    }

    /**
     * Consumes every key, so the back key cannot close the timeout dialog.
     */
    static private boolean consumeDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }
    /**
     * 计时器间隔时间变化通知
     */
    public void initChronometerListener(ProgressListener listener) {
        // The listener receives the total seconds (this screen's plus stored) on every tick.
        chronometerListener = listener;
    }
    /**
     * 初始化界面控件颜色
     */
    public void initNightView(boolean isNight) {
        // The flag is saved before the mask changes, so isNightMode already reflects the new
        // choice.
        setNightMode(isNight);
        if (isNight) {
            NightMaskManager.INSTANCE.setMask(new NightMask(0.3f));
        } else {
            NightMaskManager.INSTANCE.setMask(null);
        }
    }
    public void setNightMode(boolean flag) {
        SpUtils.putBoolean2("isNight", flag);
    }
    //判断是否处于夜色模式
    public boolean isNightMode() {
        return SpUtils.getBoolean("isNight", false);
    }

    /**
     * Called by a tap on the error or empty view; screens that load data repeat their request.
     */
    protected void onStatusRetry() {
    }

    /** Lets a screen set up the status layout, for example its success layout. */
    protected void initStatusLayout(StatusLayout statusLayout) {
    }

    protected void configureStatusLayout(StatusLayout statusLayout) {
    }

    /**
     * Shows a {@link Status} state ("StatusLayout:Loading", "StatusLayout:Empty" ...) over the
     * screen's content.
     */
    public void showStatusLayout(String status) {
        setStatusLayout(status);
    }

    // Every status helper ends here, so a screen overriding one of them never loops through another.
    private void setStatusLayout(String status) {
        statusLayout.setStatus(status);
    }

    public void showStatus(String status) { setStatusLayout(status); }

    public void showStatusView(String status) { setStatusLayout(status); }

    public void setStatus(String status) { setStatusLayout(status); }

    public void changeStatus(String status) { setStatusLayout(status); }

    public void switchStatus(String status) { setStatusLayout(status); }

    public void onStatusChange(String status) { setStatusLayout(status); }

    public void onStatusChanged(String status) { setStatusLayout(status); }

    public void showStatusNormal() { setStatusLayout(Status.NORMAL); }

    public void showContentView() { setStatusLayout(Status.NORMAL); }

    public void showContent() { setStatusLayout(Status.NORMAL); }

    public void showLoadingView() { setStatusLayout(Status.LOADING); }

    /** Shows the content again if the loading view is up; any other state stays. */
    public void hideLoadingView() {
        // Only LOADING is cleared; an ERROR or EMPTY state shown meanwhile stays visible.
        if (Status.LOADING.equals(statusLayout.getStatus())) setStatusLayout(Status.NORMAL);
    }

    public void showErrorView(String message) { setStatusLayout(Status.ERROR); }

    public void showErrorMessage(String message) { setStatusLayout(Status.ERROR); }

    public void showRetryView() { setStatusLayout(Status.ERROR); }

    public void showRetry() { setStatusLayout(Status.ERROR); }

    /**
     * The retry aliases below all call onStatusRetry, and the back aliases call onBackPressed.
     */
    public void performRetry() { onStatusRetry(); }

    public void performBack() { onBackPressed(); }

    public void onRetry() { onStatusRetry(); }

    public void onBack() { onBackPressed(); }

    public void onRetryLoad() { onStatusRetry(); }

    public void retryLoad() { onStatusRetry(); }

    /** The app's loading dialog (one at a time, shared with the Kotlin screens). */
    public void showLoadingDialog() { openLoadingDialog(); }

    /**
     * Every show alias uses this helper, so all of them display the same operation tip text.
     */
    private void openLoadingDialog() {
        LoadingExtKt.showLoadingExt(this, getString(R.string.loadingTip_operation));
    }

    public void hideLoadingDialog() { LoadingExtKt.dismissLoading(this); }

    /**
     * The loading state is read from LoadingExtKt rather than from this activity, matching the one
     * shared dialog.
     */
    public boolean isLoadingShowing() { return LoadingExtKt.isLoading(); }

    public boolean isLoadingDialogShowing() { return LoadingExtKt.isLoading(); }

    public boolean isProgressDialogShowing() { return LoadingExtKt.isLoading(); }

    public void dismissLoadingDialog() { LoadingExtKt.dismissLoading(this); }

    public void showProgressDialog() { openLoadingDialog(); }

    public void dismissProgressDialog() { LoadingExtKt.dismissLoading(this); }

    public void showProgress() { openLoadingDialog(); }

    public void hideProgress() { LoadingExtKt.dismissLoading(this); }

    /** The request view's loading: the loading dialog. */
    public void showLoading() { openLoadingDialog(); }

    public void hideLoading() { LoadingExtKt.dismissLoading(this); }

    public void showToast(String message) { toast(message); }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) { toast(message); }
}
