/*
 * Shows a paged list of homework items for one status and type, both read from the fragment
 * arguments, and lets the student answer, view, submit or download each paper. lazyLoadData reads
 * the arguments and builds the adapter, and the adapter calls loadData page by page; each
 * non-empty page is appended and advances the shared pageNum field. Item buttons lead to a confirm
 * dialog, a submit request that reloads the list, a detail screen chosen by paper document and
 * subject, or a FileDownloader task. That task's listener forwards each event back here through
 * downloadListener, which shows, updates and dismisses one reused DownloadDialog and records
 * finished files in DownloadCacheManager.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindString;

import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.cache.UserDataCache;

import app.api.PagedListCallback;
import app.api.StatusDataCallback;
import app.api.StudentApi;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.HomeWorkTabChildEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.net.entity.download.DownloadEntity;
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum;
import com.dratalio.zsyte.student.net.entity.download.FileTypeEnum;
import com.dratalio.zsyte.student.ui.activity.HomeWorkEnglishDetailActivity;
import com.dratalio.zsyte.student.ui.activity.HomeWorkOtherTopicDetailActivity;
import com.dratalio.zsyte.student.ui.activity.HomeWorkTopicListActivity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;
import com.dratalio.zsyte.student.ui.dialog.DownloadDialog;
import com.dratalio.zsyte.student.util.DialogUtils;
import com.dratalio.zsyte.student.util.DownloadCacheManager;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.jetpack.base.JetpackApplication;

import java.io.File;
import java.util.HashMap;

import app.listener.DismissListener;
import app.listener.DownloadStateListener;

import okhttp3.FormBody;

import app.api.NetworkManager;

import utils.AppUtils;
import utils.FileUtils2;

import holder.ItemViewHolder;

import recycler.PageRecyclerAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException;

/**
 * Implements DownloadStateListener to receive the events forwarded by the download task's
 * listener, and DismissListener so that closing the progress dialog pauses the running task.
 */
public class HomeWorkTabChildFragment extends RefreshFragment<HomeWorkTabChildEntity.DataBean> implements DownloadStateListener, DismissListener {
    /**
     * Format strings used by bindItem and the dialogs; they are null until the binding constructor
     * fills them from resources.
     */
    @BindString(R.string.formatEndDateStudent)
    String endDateFormat;
    @BindString(R.string.formatStartDate)
    String startDateFormat;
    @BindString(R.string.formatSubject)
    String subjectFormat;
    @BindString(R.string.formatStudentName)
    String studentNameFormat;
    @BindString(R.string.formatPapername)
    String paperNameFormat;
    @BindString(R.string.formaCloseDate)
    String closeDateFormat;
    @BindString(R.string.formatSubmit)
    String submitFormat;

    /**
     * Download button labels: sendStr replaces downloadStr once the item reports isDownload().
     */
    @BindString(R.string.download)
    String downloadStr;
    @BindString(R.string.send)
    String sendStr;
    @BindString(R.string.answer)
    String answerStr;
    @BindString(R.string.see)
    String seeStr;


    /**
     * Read from the arguments in lazyLoadData, defaulting to 0; the status picks which buttons
     * show, the answer label, the dialog flow and the download folder.
     */
    private int homeWorkStatus;
    private int homeWorkType;
    private UserInfoEntity userInfo;
    /**
     * Created on the first download and reused for every later one, with this fragment as its
     * dismiss listener.
     */
    private DownloadDialog downloadDialog;
    /**
     * 下载文件的任务
     */
    private BaseDownloadTask downloadTask;
    /**
     * Set to this in lazyLoadData; until then the null checks in the task listener drop every
     * download event.
     */
    private DownloadStateListener downloadListener;
    /**
     * Lets only the first lazyLoadData call start a load; after that, reloads come from
     * setUserVisibleHint and onHiddenChanged.
     */
    private boolean isFirstLoad = true;

    /**
     * Stores status and type under the keys that lazyLoadData reads back.
     */
    public static HomeWorkTabChildFragment newInstance(int status, int homeWorkType) {
        HomeWorkTabChildFragment fragment = new HomeWorkTabChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("homeWorkStatus", status);
        bundle.putInt("homeWorkType", homeWorkType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view;
    }

    @Override
    protected void lazyLoadData() {
        // Without arguments the adapter is not built here, so the visibility and hidden callbacks
        // skip their reloads because their adapter checks fail.
        if (args == null) {
            showStatus("StatusLayout:Empty");
            return;
        }
        downloadListener = this;
        homeWorkStatus = args.getInt("homeWorkStatus", 0);
        homeWorkType = args.getInt("homeWorkType", 0);
        userInfo = UserDataCache.getUserInfo();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        // The adapter calls onRefresh on swipe, calls back into this fragment for further pages,
        // shows empty_home_work when there is no data, and binds rows through bindItem.
        adapter = (PageRecyclerAdapter<HomeWorkTabChildEntity.DataBean>) new PageRecyclerAdapter<HomeWorkTabChildEntity.DataBean>(swipeRefreshLayout)
                .setOnRefresh(this::onRefresh).setRecyclerView(recyclerView)
                .setEnableLoadMore(true)
                .setPageLoadListener(this)
                .setEmptyLayout(R.layout.empty_home_work)
                .setItemBinder(this);
        recyclerView.setAdapter(adapter);
        // Later calls rebuild and reattach the adapter but start no request themselves.
        if (isFirstLoad) {
            onStatusRetry();
            isFirstLoad = false;
        }
    }

    @Override
    protected void loadData(int pageNum) {
        // params only feeds the bug log built for this request.
        params = new HashMap<>(3);
        params.put("workStatus", homeWorkStatus);
        params.put("workType", homeWorkType);
        // The request and the log use the field this.pageNum, which onListLoaded increments; the
        // pageNum argument is passed only to the callback.
        params.put("page", this.pageNum);
        // The first argument joins the path with status and type, e.g. status 1 and type 2 give
        // "work/work-list12", so each tab has its own key.
        request("work/work-list" + homeWorkStatus + homeWorkType, NetworkManager.create(StudentApi.class).getHomeWorkList(homeWorkStatus, this.pageNum, homeWorkType, 10, 1, 1), new PagedListCallback<HomeWorkTabChildEntity>(this, pageNum, BugLogManager.buildBugLog("work/work-list", params)) {
            @Override
            protected void onListLoaded(HomeWorkTabChildEntity data) {
                // A null or empty page leaves pageNum unchanged, so the next load asks for the
                // same page again.
                if (AppUtils.isNotNull(data) && !AppUtils.isEmpty(data.getDataList())) {
                    if (AppUtils.isNotNull(adapter)) {
                        adapter.addData(data.getDataList());
                        HomeWorkTabChildFragment.this.pageNum++;
                    }
                }

            }
        });
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, HomeWorkTabChildEntity.DataBean item) {
        AppCompatButton download = holder.getView(R.id.btnDownload);
        AppCompatButton answer = holder.getView(R.id.btnAnswer);
        AppCompatButton submit = holder.getView(R.id.btnSubmit);
        // Visibility by status: 0 hides all three buttons; 4 shows only submit; 1 shows answer
        // labelled answerStr; any other status labels it seeStr. Download also hides when paperDoc
        // is blank, so paperDoc must be non-null.
        submit.setVisibility(homeWorkStatus == 4 ? View.VISIBLE : View.GONE);
        download.setVisibility(homeWorkStatus == 0 || homeWorkStatus == 4 || item.getPaperDoc().trim().isEmpty() ? View.GONE : View.VISIBLE);
        answer.setVisibility(homeWorkStatus == 0 || homeWorkStatus == 4 ? View.GONE : View.VISIBLE);
        answer.setText(homeWorkStatus == 1 ? answerStr : seeStr);
        download.setText(item.isDownload() ? sendStr : downloadStr);
        answer.setOnClickListener(view -> onAnswerClick(item, view));
        submit.setOnClickListener(view -> onSubmitClick(item, view));
        download.setOnClickListener(view -> onDownloadClick(item, view));
        holder.setText(R.id.itemTvName, item.getName());
        holder.setText(R.id.itemTvSubject, String.format(subjectFormat, item.getSubjectName()));
        holder.setText(R.id.itemTvEndTime, String.format(endDateFormat, item.getEndTime()));
        holder.setText(R.id.itemTvStartTime, String.format(startDateFormat, item.getStartTime()));
    }

    /**
     * 答题事件
     */
    private void onAnswerClick(HomeWorkTabChildEntity.DataBean item, View view) {
        // Status 1 first shows a dialog with the student's real name and username, the paper name
        // and the close date, and opens the detail from its callback; other statuses open it
        // directly.
        if (homeWorkStatus == 1) {
            DialogUtils.showInfoDialog(activity, String.format(studentNameFormat, userInfo.getRealName(), userInfo.getUsername()), String.format(paperNameFormat, item.getName()), String.format(closeDateFormat, item.getEndTime()), (dialog, action) -> onAnswerConfirmed(item, dialog, action));
        } else {
            openDetail(item);
        }

    }

    /**
     * 提交事件
     */
    private void onSubmitClick(HomeWorkTabChildEntity.DataBean item, View view) {
        // The confirm dialog's callback performs the submission.
        DialogUtils.showMessageDialog(activity, String.format(submitFormat, userInfo.getRealName()), (dialog, action) -> submitWork(item, dialog, action));
    }

    /**
     * 下载事件
     */
    private void onDownloadClick(HomeWorkTabChildEntity.DataBean item, View view) {
        // Taps are ignored while a task runs, so only one download proceeds at a time.
        if (downloadTask != null && downloadTask.isRunning()) {
            return;
        }
        // paperDoc serves as the URL and paperId as the task tag, which later becomes the dialog's
        // fragment tag.
        startDownload(buildDownloadPath(homeWorkStatus, item.getPaperId(), item.getPaperDoc()), item.getPaperDoc(), item.getPaperId());
    }

    /**
     * 答题确认按钮事件
     */
    private void onAnswerConfirmed(HomeWorkTabChildEntity.DataBean item, MaterialDialog dialog, DialogAction which) {
        // dialog and which are not inspected; the callback always opens the detail.
        openDetail(item);
    }

    /**
     * 提交作业
     */
    private void submitWork(HomeWorkTabChildEntity.DataBean item, MaterialDialog dialog, DialogAction action) {
        FormBody body = FormBodies.paperSubmitBody(item.getPaperId(), 1, item.getExamId());
        // params is replaced so the bug log records this submit body instead of the list query.
        params = null;
        params = new HashMap<>(1);
        params.put("body", body);
        // An empty reply and a reply with data are handled alike: a success toast, the loading
        // state, then onRetry to reload the list.
        request("work/submit-work", NetworkManager.create(StudentApi.class).submitWork(body), new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("work/submit-work", params)) {
            @Override
            protected void onEmpty() {
                ToastUtils.showToast(AppUtils.getString(R.string.submitSuccess));
                showLoading();
                onRetry();
            }

            @Override
            protected void onDataLoaded(Object data) {
                ToastUtils.showToast(AppUtils.getString(R.string.submitSuccess));
                showLoading();
                onRetry();
            }
        });
    }

    /**
     * 进入详情
     */
    private void openDetail(HomeWorkTabChildEntity.DataBean item) {
        // Writes into the shared args bundle, so each open overwrites the keys the previous one
        // set.
        if (args == null) {
            args = new Bundle();
        }
        args.putString("examId", item.getExamId());
        args.putString("paperId", item.getPaperId());
        args.putString("endTime", item.getEndTime());
        args.putInt("homeWorkStatus", homeWorkStatus);
        // Blank paperDoc goes to the topic list with the homework name; otherwise subjectId picks
        // the screen, and ids 8 and 42 open the English detail.
        if (item.getPaperDoc().trim().isEmpty()) {
            args.putString("homeWorkName", item.getName());
            AppUtils.startActivity(HomeWorkTopicListActivity.class, args);
        } else {
            args.putInt("subjectId", item.getSubjectId());
            if (item.getSubjectId() == 8 || item.getSubjectId() == 42) {
                AppUtils.startActivity(HomeWorkEnglishDetailActivity.class, args);
            } else {
                AppUtils.startActivity(HomeWorkOtherTopicDetailActivity.class, args);
            }
        }
    }

    private void startDownload(String folderName, String url, Object tag) {
        // An empty URL shows a toast and starts nothing, leaving any earlier task reference in
        // place.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("下载地址为空");
            return;
        }
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog();
            downloadDialog.setListener(this);
        }
        // Replaces the previous task reference, which onDownloadClick checks and onDismiss and
        // onDestroyView pause.
        downloadTask = createDownloadTask(folderName, url, tag);
        downloadTask.start();
    }

    /**
     * 创建任务
     */
    private BaseDownloadTask createDownloadTask(String folderName, String url, Object tag) {
        // setPath with false treats folderName as the full file path; forced re-download fetches
        // again even if the file exists, with up to 5 retries and at most 300 progress callbacks
        // at least 400 ms apart.
        return FileDownloader.getImpl()
                .create(url)
                .setPath(folderName, false)
                .setForceReDownload(true)
                .setAutoRetryTimes(5)
                .setCallbackProgressTimes(300)
                .setCallbackProgressMinInterval(400)
                .setTag(tag)
                .setListener(new FileDownloadSampleListener() {
                    // Each override calls super and then forwards to downloadListener when it is
                    // set.
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        if (downloadListener != null) {
                            downloadListener.completed(task);
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        if (downloadListener != null) {
                            downloadListener.onError(task, e);
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        if (downloadListener != null) {
                            downloadListener.onPaused(task, soFarBytes, totalBytes);
                        }
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        if (downloadListener != null) {
                            downloadListener.onPending(task, soFarBytes, totalBytes);
                        }
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        if (downloadListener != null) {
                            downloadListener.onProgress(task, soFarBytes, totalBytes);
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                        if (downloadListener != null) {
                            downloadListener.onWarn(task);
                        }
                    }
                });
    }

    @Override
    public void onWarn(BaseDownloadTask task) {
        // FileDownloader raises warn for a task that is already queued or running; the toast says
        // so and the dialog closes.
        ToastUtils.showToast("已经在下载队列中了");
        if (downloadDialog != null && downloadDialog.isAdded() && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
            // Once state is saved, plain dismiss would throw IllegalStateException, so
            // dismissAllowingStateLoss is used; the same pattern recurs below.
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
        }
    }

    @Override
    public void onPending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (downloadDialog != null && !downloadDialog.isAdded()) {
            // The dialog is shown only if it is not already added. The tag must be non-null, since
            // toString() is called on it. After state is saved, it is added allowing state loss.
            if (getChildFragmentManager().isStateSaved()) {
                getChildFragmentManager().beginTransaction().add(downloadDialog, task.getTag().toString()).commitAllowingStateLoss();
            } else {
                downloadDialog.show(getChildFragmentManager(), task.getTag().toString());
            }
        }
    }

    @Override
    public void onProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Progress arrives only while the dialog is showing; updates before it attaches are
        // dropped.
        if (downloadDialog != null && downloadDialog.isAdded() && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
            downloadDialog.updateProgress(soFarBytes, totalBytes);
        }
    }

    @Override
    public void onPaused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Reached when onDismiss or onDestroyView pauses the task; the toast reports the pause and
        // an open dialog closes.
        ToastUtils.showToast("下载暂停");
        if (downloadDialog != null && downloadDialog.isAdded() && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
        }

    }

    @Override
    public void onError(BaseDownloadTask task, Throwable e) {
        // A FileDownloadOutOfSpaceException cause shows the storage toast; any other cause asks
        // the user to download again.
        if (task.getErrorCause() instanceof FileDownloadOutOfSpaceException) {
            ToastUtils.showToast("内存容量不足");
        } else if (task.getErrorCause() instanceof FileDownloadOutOfSpaceException) {
            ToastUtils.showToast("内存容量不足");
        } else {
            ToastUtils.showToast("下载出错,请重新下载");
        }
        if (downloadDialog != null && downloadDialog.isAdded() && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
        }
    }


    @Override
    public void completed(BaseDownloadTask task) {
        // Acts only while the dialog is still showing, so a file that finishes after the dialog
        // was dismissed is not recorded.
        if (downloadDialog != null && downloadDialog.isAdded() && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
            // If external storage is not mounted, it returns early and leaves the dialog open.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return;
            }
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
            // The suffix runs from the last dot: "b.docx" gives ".docx", which contains "doc" and
            // maps to WORD; "b.pdf" maps to PDF; a name without a dot gives "" and OTHER.
            int pointIndex = task.getFilename().lastIndexOf(".");
            String suffix = "";
            if (pointIndex != -1) {
                suffix = task.getFilename().substring(pointIndex);
            }
            FileTypeEnum fileTypeEnum;
            if (suffix.contains("doc")) {
                fileTypeEnum = FileTypeEnum.WORD;
            } else if (suffix.contains("pdf")) {
                fileTypeEnum = FileTypeEnum.PDF;
            } else {
                fileTypeEnum = FileTypeEnum.OTHER;
            }
            FileSourceEnum fileSourceEnum = FileSourceEnum.WORK_ON_LINE;
            // The current time in milliseconds, as a string, is the first constructor argument;
            // all entries are filed under the WORK_ON_LINE source.
            DownloadEntity downloadEntity = new DownloadEntity(System.currentTimeMillis() + "", task.getFilename(), task.getPath(), fileTypeEnum.getFileType(), fileSourceEnum.getSourceType(), 0, "");
            DownloadCacheManager.INSTANCE.addDownload(downloadEntity);
            DialogUtils.showDownloadDialog(activity, fileSourceEnum.getSourceType());//显示下载
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the tab becomes visible after the first load; the adapter check covers
        // calls that come before lazyLoadData.
        if (isVisibleToUser && !isFirstLoad && AppUtils.isNotNull(adapter)) {
            onStatusRetry();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment is shown again, provided the adapter exists.
        if (!hidden && AppUtils.isNotNull(adapter)) {
            onStatusRetry();
        }

    }

    @Override
    public void onDestroyView() {
        // pauseAll pauses every FileDownloader task in the process, not only this fragment's, and
        // this runs before super tears the view down.
        if (downloadTask != null) {
            downloadTask.pause();
            FileDownloader.getImpl().pauseAll();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss() {
        // Closing the progress dialog pauses the task, which then raises paused and onPaused.
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }

    /**
     * 构建下载路径目录
     */
    private String buildDownloadPath(int status, String paperId, String paperDoc) {
        String fileName = "";
        // Takes the text after the last '/', e.g. "files/w/b.pdf" gives "b.pdf" and a path of
        // <folder>/<paperId>/b.pdf; with no slash the name is empty and the path ends in a
        // separator.
        if (!TextUtils.isEmpty(paperDoc) && paperDoc.lastIndexOf("/") != -1) {
            fileName = paperDoc.substring(paperDoc.lastIndexOf("/") + 1);
        }
        return FileUtils2.getDirectory(JetpackApplication.getApplication(), getFolderName(status)) + File.separator + paperId + File.separator + fileName;
    }

    /**
     * 根据作业状态，获取文件夹名称
     */
    private String getFolderName(int status) {
        String folderName;
        // Statuses 1 to 3 get their own folders; 0, 4 and any other value share "download".
        switch (status) {
            case 1:
                folderName = "student_processing";
                break;
            case 2:
                folderName = "student_submit";
                break;
            case 3:
                folderName = "student_correct";
                break;
            default:
                folderName = "download";
                break;
        }
        return folderName;
    }

}
