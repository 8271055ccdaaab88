/*
 * Lists a course's playback chapters. lazyLoadData reads courseId, builds the list, caches the
 * user info and calls onStatusRetry. That request sends a token that changes daily, drops chapters
 * that have no videos, and replaces the adapter's contents. bindItem shows either a single play
 * icon or a nested list of videos for each chapter. Each play click first reports a record for the
 * chapter and then hands the video to playVideo.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import app.api.ApiException;
import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.cache.UserDataCache;
import app.storage.DateUtils;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.BugLogMsgBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.PlayBackTokenEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.util.Md5Utils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.FormBody;

import app.api.NetworkManager;
import network.NetworkObserver;

import adapter.TagAdapter;

import utils.AppUtils;

import holder.ItemViewHolder;

import binder.ItemBinder;

import com.android.common.widget.adapter.RefreshDividerItemDecoration;

/**
 * 课程课时
 */
public class LiveHistoryLessonHourFragment extends BaseFragment implements ItemBinder<PlayBackTokenEntity> {

    @BindString(R.string.live_history_lesson_hour_video_format)
    String videoFormat;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Set from the arguments in lazyLoadData; used for the request and for every record report.
     */
    private String courseId;
    /**
     * Created in initRecyclerView and refilled by each successful onStatusRetry.
     */
    private TagAdapter<PlayBackTokenEntity> adapter;
    /**
     * Read in lazyLoadData; the click handlers take the student id from it.
     */
    private UserInfoEntity userInfo;

    public static LiveHistoryLessonHourFragment newInstance(String courseId) {
        LiveHistoryLessonHourFragment fragment = new LiveHistoryLessonHourFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reached only for chapters with exactly one video (see bindItem), so index 0 exists.
     */
    private void onSingleVideoClick(PlayBackTokenEntity item, View v) {
        // The record is reported before playback begins.
        reportCourseRecord(courseId, item.getChapterId(), userInfo.getStudentId());
        playVideo(courseId, item.getVideoList().get(0));
    }

    /**
     * 上报回放记录
     */
    private void reportCourseRecord(String courseId, String chapterId, String studentId) {
        // The body combines course, chapter, a fixed type value and the student id.
        FormBody body = FormBodies.chapterBody(courseId, chapterId, 2, studentId);
        requestParams = new HashMap<>();
        requestParams.put("body", body);
        // The key joins course, chapter and student, so reports for different chapters do not
        // share one key.
        subscribe("live-course/course-record" + courseId + chapterId + studentId, NetworkManager.create(StudentApi.class).recordLiveCourse(body), new NetworkObserver<BaseEntity<Object>>() {
            @Override
            public void onNetWorkStart() {

            }

            @Override
            public void onNetWorkSuccess(BaseEntity<Object> data) {

            }

            @Override
            public void onNetWorkError(Throwable e) {
                // Only API error code "4" clears the cache and sends the user to login. Other API
                // errors are ignored, while any non-API failure is uploaded as a bug log carrying
                // the exception message.
                if (e instanceof ApiException) {
                    String code = ((ApiException) e).getCode();
                    if (TextUtils.equals(code, "4")) {
                        UserDataCache.clearCacheAndStartLogin(true);
                    }
                } else {
                    final String apiName = "live-course/course-record";
                    BugLogMsgBody bugLogMsgBody = BugLogManager.buildBugLog(apiName, requestParams);
                    bugLogMsgBody.setServiceErrorMsg(e.getMessage());
                    uploadBugLog(bugLogMsgBody);
                }
            }

            @Override
            public void onNetWorkComplete() {

            }
        });
    }

    private void playVideo(String courseId, PlayBackTokenEntity.VideoListBean video) {
        // For a URL like "...?token=abc&session_id=x", splitting on "token=" gives two parts, and
        // the second part split on "&session_id" yields "abc".
        String[] urls = video.getPlayUrl().split("token=");
        // A URL without "token=" gives a single part, so this method returns early.
        if (AppUtils.isEmptyArray(urls) || urls.length < 2) {
            return;
        }
        String accessToken = urls[1].split("&session_id")[0];
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(courseId)) {
            return;
        }
        // 仅校验播放参数
        TextUtils.isEmpty(video.getSessionId());
    }

    /**
     * Must run before any data arrives, because onDataLoaded writes into adapter.
     */
    public void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        //添加分割线
        RefreshDividerItemDecoration divider = new RefreshDividerItemDecoration(context);
        divider.setDrawable(AppUtils.getDrawable(R.drawable.re_divider_vertical_gray_20_height));
        recyclerView.addItemDecoration(divider);
        //加载普通item
        adapter = new TagAdapter<PlayBackTokenEntity>()
                .attachRecyclerView(recyclerView)
                .setLayoutId(R.layout.product_live_history_item)
                .setItemBinder(this);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_history_lesson_hour;
    }

    @Override
    protected void lazyLoadData() {
        if (arguments == null) {
            return;
        }
        // Bundle.getString with a default returns "" when the key is absent.
        String courseId = arguments.getString("courseId", "");
        this.courseId = courseId;
        if (courseId != null) {
            initRecyclerView();
        }
        // User info is read before the first request, so it is in place when a row is clicked.
        userInfo = UserDataCache.getUserInfo();

        onStatusRetry();
    }


    @Override
    protected void onStatusRetry() {
        // The token is the MD5 hex of today's date from DateUtils.getToday followed by a fixed
        // suffix, so it changes each day.
        String value = DateUtils.getToday() + "TOKEN_SALT_PLACEHOLDER";
        String hex = Md5Utils.md5Hex(value);

        Observable<BaseEntity<List<PlayBackTokenEntity>>> objectObservable = NetworkManager.create(StudentApi.class).getPlaybackTokens(courseId, hex).map(new ResponseChecker<>());
        // apiName serves both as the bug-log name and as the prefix of the subscription key.
        final String apiName = "http://api.example/v1/student-video/playback-list";
        requestParams = new HashMap<>();
        requestParams.put("roomId", courseId);
        // This recomputes the same daily token so the bug log records what was sent.
        requestParams.put("token", Md5Utils.md5Hex(DateUtils.getToday() + "TOKEN_SALT_PLACEHOLDER"));
        // The key joins the endpoint, the course and the day's token.
        subscribe(apiName + courseId + Md5Utils.md5Hex(DateUtils.getToday() + "TOKEN_SALT_PLACEHOLDER"),
                objectObservable,
                new StatusDataCallback<List<PlayBackTokenEntity>>(BugLogManager.buildBugLog(apiName, requestParams)) {
            @Override
            protected void onEmpty() {
                // The empty status is shown when the callback reports no data.
                setStatus("StatusLayout:Empty");
            }

            @Override
            protected void onDataLoaded(List<PlayBackTokenEntity> data) {
                if (AppUtils.isEmptyList(data)) {
                    setStatus("StatusLayout:Empty");
                    return;
                }
                // Chapters without videos are removed in place, because bindItem and the click
                // handlers call getVideoList() without null checks and use get(0).
                for (Iterator<PlayBackTokenEntity> iterator = data.iterator(); iterator.hasNext(); ) {
                    PlayBackTokenEntity item = iterator.next();
                    if (item.getVideoList() == null || item.getVideoList().isEmpty()) {
                        iterator.remove();
                    }
                }
                if (AppUtils.isEmptyList(data)) {
                    setStatus("StatusLayout:Empty");
                    return;
                }
                // Clearing first means a retry replaces the rows instead of adding them twice.
                adapter.clearData();
                adapter.addData(data);
            }
        });
    }

    @Override
    public void bindItem(ItemViewHolder helper, int position, final PlayBackTokenEntity item) {
        // The index is one-based: position 0 shows "1".
        helper.setText(R.id.tv_index, String.valueOf(position + 1));
        helper.setText(R.id.tv_chapter_name, item.getChapterName());
        helper.setText(R.id.tv_chapter_time, item.getChapterTime());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Exactly one video shows the play icon. Because empty chapters were removed, the other
        // branch always has two or more videos and shows them as a nested list.
        if (item.getVideoList().size() == 1) {
            recyclerView.setVisibility(View.GONE);
            helper.findView(R.id.iv_action).setVisibility(View.VISIBLE);
            helper.findView(R.id.iv_action).setOnClickListener((v) -> onSingleVideoClick(item, v));
        } else {
            helper.findView(R.id.iv_action).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(helper.getContext()));
            // Nested lists are reused when holders are recycled, so the divider is added only
            // once. Without this check, the dividers would stack on each bind.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new DividerItemDecoration(helper.getContext(), RecyclerView.VERTICAL));
            }
            // A fresh adapter on every bind keeps the nested list in step with the current
            // chapter.
            recyclerView.setAdapter(new TagAdapter<PlayBackTokenEntity.VideoListBean>()
                    .attachRecyclerView(recyclerView)
                    .setData(item.getVideoList())
                    .setLayoutId(R.layout.product_live_history_sub_item)
                    .setItemBinder((subItemHolder, subPosition, itemBean) -> bindVideoItem(item, subItemHolder, subPosition, itemBean)));
        }
    }

    private void bindVideoItem(final PlayBackTokenEntity catalogGroup, ItemViewHolder itemHolder, int itemPosition, final PlayBackTokenEntity.VideoListBean itemBean) {
        // The format receives a one-based number: the second video gets 2.
        itemHolder.setText(R.id.tv_title, String.format(videoFormat, itemPosition + 1));
        itemHolder.findView(R.id.iv_play).setOnClickListener((v) -> onVideoClick(catalogGroup, itemBean, v));
    }

    private void onVideoClick(PlayBackTokenEntity item, PlayBackTokenEntity.VideoListBean itemBean, View view) {
        // The chapter id comes from the row's parent chapter, not from the video itself.
        reportCourseRecord(courseId, item.getChapterId(), userInfo.getStudentId());
        playVideo(courseId, itemBean);
    }
}
