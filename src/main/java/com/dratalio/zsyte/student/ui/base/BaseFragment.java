package com.dratalio.zsyte.student.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorraro.layout.SimpleOnStatusClickListener;
import com.dorraro.layout.Status;
import com.dorraro.layout.StatusLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.BugLogMsgBody;

import java.util.HashMap;
import java.util.Map;

import app.api.BugLogUploader;
import app.api.NetworkManager;
import app.extensions.LoadingExtKt;
import app.api.ResponseChecker;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import network.NetworkObserver;
import io.reactivex.rxjava3.core.Observable;

/**
 * Fragment base of the Java screens: inflates getLayoutId() inside a StatusLayout, binds the
 * ButterKnife fields, and calls lazyLoadData once, the first time the fragment is shown to the
 * user.
 */
public abstract class BaseFragment extends Fragment {
    // The arguments, under each name the screens read them by
    protected Bundle bundle, args, arguments;
    // The host activity, under each name the screens use
    protected FragmentActivity mActivity, hostActivity, context, activity;
    protected StatusLayout statusLayout, mStatusLayout;
    // Request parameters kept for the bug log, under each name the screens use
    protected Map<String, Object> params = new HashMap<>(), requestParams = new HashMap<>(), paramMap = new HashMap<>(), paramsMap = new HashMap<>(), dataMap = new HashMap<>();
    private Unbinder unbinder;
    private boolean dataLoaded;

    protected abstract int getLayoutId();

    /**
     * Loads the fragment's data; runs once, when the fragment is first visible.
     */
    protected void lazyLoadData() {
    }

    /** Runs when the host activity is created, before lazyLoadData. */
    protected void initActivityCreated() {
    }

    /** Called by a tap on the error or empty view. */
    protected void onStatusRetry() {
    }

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        mActivity = hostActivity = context = activity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bundle = args = arguments = getArguments();
        statusLayout = mStatusLayout = new StatusLayout(inflater.getContext());
        inflater.inflate(getLayoutId(), statusLayout, true);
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
        return statusLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        dataLoaded = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initActivityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) loadIfShown();
    }

    private void loadIfShown() {
        if (!dataLoaded && getUserVisibleHint() && getView() != null) {
            dataLoaded = true;
            lazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        NetworkManager.getInstance().cancel(getClass().getSimpleName());
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Sends a request, first cancelling the one still running under the same tag.
     */
    public <T> void sendRequest(Object tag, Observable<T> observable, NetworkObserver<T> observer) {
        NetworkManager.getInstance().cancel(tag);
        NetworkManager.getInstance().request(tag, observable.map(new ResponseChecker<>()), observer);
    }

    public <T> void request(Object tag, Observable<T> observable, NetworkObserver<T> observer) { sendRequest(tag, observable, observer); }

    public <T> void executeRequest(Object tag, Observable<T> observable, NetworkObserver<T> observer) { sendRequest(tag, observable, observer); }

    public <T> void subscribe(Object tag, Observable<T> observable, NetworkObserver<T> observer) { sendRequest(tag, observable, observer); }

    public <T> void subscribeRequest(Object tag, Observable<T> observable, NetworkObserver<T> observer) { sendRequest(tag, observable, observer); }

    public <T> void addRequest(Object tag, Observable<T> observable, NetworkObserver<T> observer) { sendRequest(tag, observable, observer); }

    public void uploadBugLog(BugLogMsgBody bugLogMsgBody) {
        BugLogUploader.upload(bugLogMsgBody);
    }

    /**
     * Shows a {@link Status} state over the fragment's content.
     */
    public void showStatusLayout(String status) {
        setStatusLayout(status);
    }

    // Every status helper ends here, so a screen overriding one of them never loops through another.
    private void setStatusLayout(String status) {
        if (statusLayout != null) statusLayout.setStatus(status);
    }

    public void showStatus(String status) { setStatusLayout(status); }

    public void setStatus(String status) { setStatusLayout(status); }

    public void setStatusView(String status) { setStatusLayout(status); }

    public void showStatusView(String status) { setStatusLayout(status); }

    public void onChangeUI(String status) { setStatusLayout(status); }

    public void onChangeStatusUI(String status) { setStatusLayout(status); }

    public void onStatusChange(String status) { setStatusLayout(status); }

    public void onRetry() { onStatusRetry(); }

    public void showLoadingView() { setStatusLayout(Status.LOADING); }

    /** Shows the content again if the loading view is up; any other state stays. */
    public void hideLoadingView() {
        if (statusLayout != null && Status.LOADING.equals(statusLayout.getStatus())) setStatusLayout(Status.NORMAL);
    }

    public void showErrorView(String message) { setStatusLayout(Status.ERROR); }

    /** The app's loading dialog (one at a time, shared with the Kotlin screens). */
    public void showLoadingDialog() { openLoadingDialog(); }

    private void openLoadingDialog() {
        LoadingExtKt.showLoadingExt(this, getString(R.string.loadingTip_operation));
    }

    public void hideLoadingDialog() { LoadingExtKt.dismissLoading(this); }

    public boolean isLoadingShowing() { return LoadingExtKt.isLoading(); }

    public void dismissLoadingDialog() { LoadingExtKt.dismissLoading(this); }

    public void showProgressDialog() { openLoadingDialog(); }

    public void dismissProgressDialog() { LoadingExtKt.dismissLoading(this); }

    public void showProgress() { openLoadingDialog(); }

    public void hideProgress() { LoadingExtKt.dismissLoading(this); }

    public void dismissProgress() { LoadingExtKt.dismissLoading(this); }

    /** The request view's loading: the loading dialog. */
    public void showLoading() { openLoadingDialog(); }

    public void hideLoading() { LoadingExtKt.dismissLoading(this); }

    public void showToast(String message) { toast(message); }

    private void toast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
