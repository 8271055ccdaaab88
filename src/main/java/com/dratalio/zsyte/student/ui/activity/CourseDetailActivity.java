/*
 * Plays one course video and shows its details in tabs. initView reads the id, title and duration
 * that launch put in the extras, builds the player controls and calls onStatusRetry to fetch the
 * video info. That response supplies the proxied video URL and the pager adapter. While the player
 * plays, each Chronometer tick adds one to chronometerBase. onDestroy sends that count with the
 * playback position to video/video-log. Assessment submits come back through onAssessSubmit, which
 * forwards them to the assess fragment on the third tab.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.fragment.PublicCourseChildStudentAssessFragment;
import com.dratalio.zsyte.student.ui.widget.VideoProgressController;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.ProxyCacheHelper;
import com.dratalio.zsyte.student.util.TextIconUtil;
import com.alnevel.library.jetpack.base.JetpackApplication;

import java.util.HashMap;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.report.CourseDetailPagerAdapter;

import logging.Logger;

import com.dratalio.zsyte.student.listener.OnStudentAssessListener;

import okhttp3.FormBody;

import app.api.NetworkManager;

import utils.AppUtils;

import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

import view.HomeView;

public class CourseDetailActivity extends BaseActivity
        implements HomeView, OnStudentAssessListener,
        VideoView.OnStateChangeListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.course_detail_video_player)
    VideoView courseDetailVideoPlayer;
    @BindView(R.id.course_detail_video_title)
    AppCompatTextView courseDetailVideoTitle;
    @BindView(R.id.course_detail_video_time)
    AppCompatTextView courseDetailVideoTime;
    @BindView(R.id.course_detail_tab_layout)
    TabLayout courseDetailTabLayout;
    @BindView(R.id.course_detail_view_pager)
    ViewPager courseDetailViewPager;
    /**
     * Null until the first info response. Before that the pager has no adapter and its current
     * item stays 0, so onAssessSubmit returns before reading this field.
     */
    private CourseDetailPagerAdapter pagerAdapter;

    private String videoId;

    @Override
    public void showMessage(String text) {
        showToast(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    private PrepareView videoControlComponent;
    private String videoUrl;

    /**
     * The three extras keys stored here are the ones initView reads back.
     */
    public static void launch(String id, String title, String videoTime) {
        Bundle bundle = new Bundle();
        bundle.putString("ivId", id);
        bundle.putString("title", title);
        bundle.putString("videoTime", videoTime);
        AppUtils.startActivityWithBundle(CourseDetailActivity.class, bundle);
    }

    private VideoProgressController videoController;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras there is no video id, so the screen closes instead of loading.
        if (arguments == null) {
            finish();
            return;
        }
        videoId = arguments.getString("ivId", "");
        toolbar.setTitle(arguments.getString("title", ""));
        TextIconUtil.setLeftIcon(courseDetailVideoTime);
        String videoTitle = arguments.getString("title", "");
        courseDetailVideoTime.setText(arguments.getString("videoTime", ""));
        videoController = new VideoProgressController(this);
        videoController.addDefaultControlComponent(videoTitle, false);
        videoControlComponent = new PrepareView(this);
        // The prepare view shows a default thumbnail drawable; onDataLoaded loads the same
        // drawable again.
        videoControlComponent.setClickStart();
        View thumb = videoControlComponent.findViewById(R.id.thumb);
        ImageLoader.loadResource((ImageView) thumb, R.drawable.icon_default_free_class_image);
        videoController.addControlComponent(videoControlComponent);
        courseDetailVideoPlayer.setVideoController(videoController);
        courseDetailVideoPlayer.addOnStateChangeListener(this);

        courseDetailViewPager.addOnPageChangeListener(this);
        onStatusRetry();
    }

    @Override
    public void retryLoad() {
        onRetryLoad();
    }

    @Override
    public void showContent() {
        showStatusNormal();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The player handles back first; the activity closes only when the player reports the
        // event as unhandled.
        if (!courseDetailVideoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Counting stops before the log is sent. The log is sent before release because
        // saveVideoLog reads the player's state and the controller's progress.
        if (mChronometer != null) {
            mChronometer.stop();
            mChronometer = null;
        }
        saveVideoLog(chronometerBase, videoId);
        courseDetailVideoPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.logIndex(position);
    }

    @Override
    protected void onPause() {
        super.onPause();
        courseDetailVideoPlayer.pause();
        // Stopping here halts ticks, so time in the background is not counted. Counting restarts
        // only on the next state-3 callback.
        if (mChronometer != null) {
            mChronometer.stop();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // State 3 resumes counting from the seconds already gathered; -1, 4 and 5 stop it; any
        // other state leaves the chronometer as it is.
        switch (playState) {
            case 3:
                // The tick listener is detached while restarting because start() dispatches a tick
                // at once, which would add an extra second.
                mChronometer.setOnChronometerTickListener(null);
                // Back-dates the base by the counted seconds so the display continues from them.
                // For example, chronometerBase 42 puts the base 42000 ms in the past and shows
                // 00:42.
                mChronometer.setBase(SystemClock.elapsedRealtime() - chronometerBase * 1000);
                mChronometer.start();
                mChronometer.setOnChronometerTickListener(this::onChronometerTick2);
                break;
            case -1:
            case 4:
            case 5:
                mChronometer.stop();
                break;
            default:
        }
    }

    /**
     * Seconds counted in this activity instance. It is never reset and resumes from its value each
     * time playback restarts.
     */
    private long chronometerBase = 0L;

    private void onChronometerTick2(Chronometer chronometer) {
        // The chronometer ticks once per second while running, so this equals seconds counted
        // while playing.
        chronometerBase++;
        Logger.logWithTag("tag", chronometerBase);
    }

    private void saveVideoLog(long seca, String videoId) {
        // Nothing is sent without a video id or with zero counted seconds, and only when the play
        // state is -1 or at least 1.
        if (courseDetailVideoPlayer != null && !TextUtils.isEmpty(videoId) && seca > 0) {
            if (courseDetailVideoPlayer.getCurrentPlayState() >= 1
                    || courseDetailVideoPlayer.getCurrentPlayState() == -1) {
                // Progress is divided by 1000 with integer truncation, so 95500 becomes 95; the
                // last argument is always 1.
                FormBody body = FormBodies.videoProgressBody(videoId, seca, videoController.getVideoProgress() / 1000L, 1);
                dataMap = new HashMap<>();
                dataMap.put("body", body);
                // Every log request uses the fixed key "video/video-log", and the callback ignores
                // both empty and loaded results.
                sendRequest("video/video-log",
                        NetworkManager.create(StudentApi.class).logVideo(body),
                        new StatusDataCallback<Object>(BugLogManager.buildBugLog("video/video-log", dataMap)) {

                            @Override
                            protected void onEmpty() {
                            }

                            @Override
                            protected void onDataLoaded(Object o) {

                            }
                        });

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        courseDetailVideoPlayer.resume();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @BindView(R.id.view_chronometer)
    Chronometer mChronometer;

    @Override
    protected void onStatusRetry() {
        // Also serves as the first load from initView. The request key appends videoId to the
        // path, and dataMap holds the id for the bug log.
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("lvId", videoId);
        sendRequest("video/video-info" + videoId, NetworkManager.create(StudentApi.class).getVideoInfo(videoId),
                new StatusDataCallback<CourseDetailEntity>(this, 0, BugLogManager.buildBugLog("video/video-info", dataMap)) {
                    @Override
                    protected void onEmpty() {
                        showMessage("StatusLayout:Empty");
                    }

                    @Override
                    protected void onDataLoaded(CourseDetailEntity entity) {
                        // Drops a response that arrives after the activity began finishing.
                        if (isFinishing()) {
                            return;
                        }
                        // The server value. onAssessSubmit later overwrites it with a
                        // submitted score.
                        videoLevel = entity.getVideoLevel();
                        if (videoControlComponent != null) {
                            View thumb = videoControlComponent.findViewById(R.id.thumb);
                            ImageLoader.loadResource((ImageView) thumb, R.drawable.icon_default_free_class_image);
                        }
                        videoUrl = entity.getVideoUrl();
                        // The player gets the URL that ProxyCacheHelper's getProxyUrl returns for
                        // the server's videoUrl, not the raw URL.
                        String proxyUrl = ProxyCacheHelper.getProxyCache(JetpackApplication.getApplication()).getProxyUrl(videoUrl);
                        courseDetailVideoPlayer.setUrl(proxyUrl);
                        pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), entity);
                        // The offscreen limit equals the page count, so no tab's fragment is
                        // destroyed when swiping between tabs.
                        courseDetailViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
                        courseDetailViewPager.setAdapter(pagerAdapter);
                        courseDetailTabLayout.setupWithViewPager(courseDetailViewPager);
                    }
                });
    }

    /**
     * 课程评价
     */
    private String videoLevel;

    @Override
    public void onAssessSubmit(String evaluation, float score) {
        // Acts only when the third tab (index 2) is showing and its fragment is the assess
        // fragment. A score of 4.5f is stored as "4.5" and forwarded with the evaluation.
        if (courseDetailViewPager.getCurrentItem() != 2) {
            return;
        }
        Fragment fragment = pagerAdapter.getCurrentFragment();
        if (!(fragment instanceof PublicCourseChildStudentAssessFragment)) {
            return;
        }
        videoLevel = String.valueOf(score);
        ((PublicCourseChildStudentAssessFragment) fragment).submitAssess(evaluation, score);

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }
}
