/*
 * Plays a sequence of videos full screen and reports how long each one was watched. The list
 * arrives as a sticky EventBus event once initView registers the activity, and it fills dataList.
 * playVideo starts the entry at currentIndex, resets watchedSeconds and restarts the Chronometer,
 * whose ticks add one second at a time. Previous and next clicks, playback completion and back
 * press each send watchedSeconds for the current entry to course/video-log through reportProgress.
 * Callers always report before currentIndex changes. Pause and resume act on both the player and
 * the count.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.ChapterVideoEntity;
import com.dratalio.zsyte.student.net.entity.KnowHowVideoEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.widget.VideoProgressController;
import com.dratalio.zsyte.student.ui.widget.ProgressControlComponent;
import com.dratalio.zsyte.student.util.ProxyCacheHelper;
import com.alnevel.library.jetpack.base.JetpackApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.StatusDataCallback;
import app.api.StudentApi;

import app.cache.BugLogManager;

import app.api.NetworkManager;

import view.KnowHowVideoView;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.AppUtils;
import utils.ViewVisibilityUtils;

import xyz.doikki.videoplayer.player.VideoView;

public class KnowHowVideoPlayActivity extends BaseActivity implements VideoView.OnStateChangeListener,
        KnowHowVideoView {

    @BindView(R.id.videoPlay)
    VideoView videoPlay;
    @BindView(R.id.tvVideoPlayTitle)
    AppCompatTextView tvVideoPlayTitle;
    @BindView(R.id.tvVideoPlayProgress)
    AppCompatTextView tvVideoPlayProgress;
    @BindView(R.id.mChronometer)
    Chronometer mChronometer;
    @BindView(R.id.tvVideoPlayUp)
    AppCompatTextView tvVideoPlayUp;
    @BindView(R.id.tvVideoPlayNext)
    AppCompatTextView tvVideoPlayNext;
    @BindView(R.id.llLayoutVideoPlaySwatch)
    LinearLayout llLayoutVideoPlaySwatch;
    /**
     * Updated in onConfigurationChanged; onPlayStateChanged shows the switch bar only while this
     * is portrait.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    private VideoProgressController videoController;
    /**
     * Shared by playback, navigation and reporting. It stays null until an event arrives, and a
     * tag-19 event replaces it with a new list even when that list stays empty.
     */
    private List<KnowHowVideoEntity.DataListBean> dataList;
    /**
     * Seconds watched of the current entry. Each Chronometer tick adds one, playVideo zeroes it,
     * and it survives a pause so onResume can continue from it.
     */
    private long watchedSeconds;
    /**
     * Index into dataList of the playing entry; the navigation handlers only move it within 0 to
     * size-1.
     */
    private int currentIndex;

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideSystemUi();
        // Ticks feed watchedSeconds. Registering with EventBus afterwards delivers any stored
        // sticky EventBusEntity at once, so playback can start before initView returns.
        mChronometer.setOnChronometerTickListener(this);
        EventBus.getDefault().register(this);
    }

    protected void hideSystemUi() {
        //隐藏状态栏和导航栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Translucent navigation, together with the layout flags above, lets the content draw
        // behind the navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    public void onBackPressed() {
        // Only when the player does not handle back itself does the activity close and report the
        // current entry. The index check keeps dataList.get in range.
        if (!videoPlay.onBackPressed()) {
            super.onBackPressed();
            if (videoPlay == null) return;
            if (!AppUtils.isEmpty(dataList) && currentIndex <= dataList.size() - 1) {
                reportProgress(watchedSeconds, dataList.get(currentIndex));
            }
        }
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {
        watchedSeconds++;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation can bring the bars back, so the hiding flags are reapplied half a second after
        // the change.
        new Handler().postDelayed(this::hideSystemUi, 500L);
        orientation = newConfig.orientation;
    }

    @Override
    protected int getLayoutId() {
        return 2131492945;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        videoPlay.release();
        if (mChronometer != null) {
            mChronometer.stop();
            mChronometer = null;
        }
        // Matches the registration in initView, so no further events reach this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onKnowHowVideoEntity(EventBusEntity entity) {
        // Tag 1 carries a KnowHowVideoEntity whose list is used as is and played from
        // currentIndex. Tag 19 carries a list of ChapterVideoEntity items.
        if (entity.getTag() == 1) {
            KnowHowVideoEntity knowHowVideoEntity = (KnowHowVideoEntity) entity.getEntity();
            if (knowHowVideoEntity == null || AppUtils.isEmpty(knowHowVideoEntity.getDataList())) {
                showStatus("StatusLayout:Empty");
                return;
            }
            dataList = knowHowVideoEntity.getDataList();
            playVideo(dataList.get(currentIndex));
        } else if (entity.getTag() == 19) {
            ArrayList<ChapterVideoEntity> list = (ArrayList<ChapterVideoEntity>) entity.getEntity();
            dataList = new ArrayList<>();
            if (AppUtils.isEmpty(list)) {
                showStatus("StatusLayout:Empty");
                return;
            }
            // Each chapter video becomes a DataListBean with only its file URL and name. Every id
            // field is "0", so progress reports for these entries send "0" as videoId and section
            // id.
            for (ChapterVideoEntity videoEntity : list){
                KnowHowVideoEntity.DataListBean bean = new KnowHowVideoEntity.DataListBean();
                bean.setAddress(videoEntity.getFileUrl());
                bean.setVideoName(videoEntity.getFileName());
                bean.setVideoId("0");
                bean.setKpId("0");
                bean.setUnitId("0");
                bean.setSectionId("0");
                dataList.add(bean);
            }
            // Plays index 0 of the converted list.
            playVideo(dataList.get(0));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onLandscapeViewClick(View viewById) {
        if (AppUtils.isNull(viewById))
            return;
        int id = viewById.getId();
        // One id steps forward and the other steps back, with the same bounds and the same
        // report-then-play order as onViewClick. The back view closes the screen.
        if (id == 2131297806) {
            if (AppUtils.isEmpty(dataList) || currentIndex >= dataList.size() - 1)
                return;
            reportProgress(watchedSeconds, dataList.get(currentIndex));
            playVideo(dataList.get(++currentIndex));
        } else if (id == 2131297813) {
            if (AppUtils.isEmpty(dataList) || currentIndex <= 0)
                return;
            reportProgress(watchedSeconds, dataList.get(currentIndex));
            playVideo(dataList.get(--currentIndex));
        } else if (id == com.luck.picture.lib.R.id.back) {
            onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlay.pause();
        // watchedSeconds keeps its value, and onResume continues from it.
        if (mChronometer != null) mChronometer.stop();
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
            case 5:
                // States -1 and 5 show the switch bar in portrait and stop counting. Only state 5
                // also reports, and the index check keeps dataList.get in range. E.g. an entry
                // finishing after 90 ticks reports 90 seconds.
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ViewVisibilityUtils.showView(llLayoutVideoPlaySwatch);
                }
                mChronometer.stop();
                if (playState == 5 && !AppUtils.isEmpty(dataList)) {
                    if (currentIndex <= dataList.size() - 1) {
                        reportProgress(watchedSeconds, dataList.get(currentIndex));
                    }
                }
                break;
            case 3:
                // State 3 starts counting and state 4 stops it; any other state leaves the
                // Chronometer as it is.
                mChronometer.start();
                break;
            case 4:
                mChronometer.stop();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        Logger.log("onPlayerStateChanged", playerState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlay.resume();
        // The count resumes only for a video that is actually playing. The base is set to now
        // minus watchedSeconds; e.g. 42 seconds gives elapsedRealtime() - 42000, so the display
        // continues at 00:42. The tick listener is detached meanwhile because setBase and start
        // can fire a tick at once, which would add an extra second.
        if (videoPlay != null && mChronometer != null && videoPlay.isPlaying()) {
            mChronometer.setOnChronometerTickListener(null);
            mChronometer.setBase(SystemClock.elapsedRealtime() - watchedSeconds * 1000);
            mChronometer.start();
            mChronometer.setOnChronometerTickListener(this);
        }
    }

    @OnClick()
    public void onViewClick(View view) {
        // Previous is ignored at index 0. Otherwise the current entry is reported before the index
        // drops, so the seconds are credited to the video actually watched.
        if (view.getId() == R.id.tvVideoPlayUp) {
            if (AppUtils.isEmpty(dataList) || currentIndex <= 0)
                return;
            reportProgress(watchedSeconds, dataList.get(currentIndex));
            playVideo(dataList.get(--currentIndex));
        }
        // Next is ignored on the last entry, e.g. index 2 of 3 entries. Otherwise the current
        // entry is reported, then the index advances.
        if (view.getId() == R.id.tvVideoPlayNext) {
            if (AppUtils.isEmpty(dataList) || currentIndex >= dataList.size() - 1)
                return;
            reportProgress(watchedSeconds, dataList.get(currentIndex));
            playVideo(dataList.get(++currentIndex));
        }
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    /**
     * 播放视频
     */
    private void playVideo(KnowHowVideoEntity.DataListBean bean) {
        // Requires dataList to be set, since the labels and button states use its size.
        if (AppUtils.isNull(bean)) return;
        // Each call rebuilds the controller and its ProgressControlComponent with hasPrevious,
        // hasNext, isOnly and a label. E.g. index 1 of 4 gives true, true, false, "2/4".
        videoPlay.release();
        videoController = new VideoProgressController(this);
        videoController.setVideoTitle(bean.getVideoName());
        ProgressControlComponent controlComponent = new ProgressControlComponent(this);
        controlComponent.setSwitchState(currentIndex != 0,
                currentIndex != dataList.size() - 1, dataList.size() == 1, (currentIndex + 1) + "/" + dataList.size());
        videoController.addControlComponent(controlComponent);
        videoPlay.setVideoController(videoController);
        videoPlay.addOnStateChangeListener(this);
        // Playback uses the URL the proxy cache returns for the bean's address, not the address
        // itself.
        String playerUrl = ProxyCacheHelper.getProxyCache(JetpackApplication.getApplication()).getProxyUrl(bean.getAddress());
        videoPlay.setUrl(playerUrl);//设置视频地址
        updateSwitchButtons(currentIndex != 0, currentIndex != dataList.size() - 1, dataList.size() == 1);
        tvVideoPlayTitle.setText(bean.getVideoName());
        tvVideoPlayProgress.setText(String.valueOf((currentIndex + 1) + "/" + dataList.size()));
        videoPlay.start();
        // Reset after start so the new entry counts from zero, which is why callers must report
        // the old entry first. The listener is detached around setBase and start for the same
        // reason as in onResume.
        watchedSeconds = 0L;
        mChronometer.setOnChronometerTickListener(null);
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.start();
        mChronometer.setOnChronometerTickListener(this);
    }

    private void updateSwitchButtons(boolean hasPrevious, boolean hasNext, boolean isOnly) {
        // Shows the bar first. A single video hides both buttons and the progress label; otherwise
        // each button follows its flag, e.g. the first of three videos hides previous and shows
        // next.
        llLayoutVideoPlaySwatch.setVisibility(View.VISIBLE);
        if (isOnly) {
            ViewVisibilityUtils.hideViews(tvVideoPlayNext, tvVideoPlayUp, tvVideoPlayProgress);
        } else {
            tvVideoPlayUp.setVisibility(hasPrevious ? View.VISIBLE : View.GONE);
            tvVideoPlayNext.setVisibility(hasNext ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 上报视频观看时长
     */
    private void reportProgress(long seconds, KnowHowVideoEntity.DataListBean bean) {
        if (videoPlay == null || AppUtils.isNull(bean)) return;
        // States below 1 are skipped except -1: state 0 sends nothing, while -1 and 3 send a
        // report.
        if (videoPlay.getCurrentPlayState() < 1 && videoPlay.getCurrentPlayState() != -1)
            return;
        // mRequestData is rebuilt only to feed the bug log. The request itself passes the video
        // id, section id and seconds directly, with 3 as its first argument.
        mRequestData = null;
        mRequestData = new HashMap<>();
        mRequestData.put("videoId", bean.getVideoId());
        mRequestData.put("smallSectionId", bean.getSectionId());
        mRequestData.put("watchTime", seconds);
        sendRequest("course/video-log",
                NetworkManager.create(StudentApi.class).logCourseVideo(3, bean.getVideoId(), bean.getSectionId(), seconds), new StatusDataCallback<Object>(BugLogManager.buildBugLog("course/video-log", mRequestData)) {
            // Both callbacks are empty, so the reply is ignored.
            @Override
            protected void onDataLoaded(Object entity) {
            }

            @Override
            protected void onEmpty() {
            }
        });
    }
}
