/*
 * Plays one video full screen and reports how long it was watched. initCreate reads a
 * VideoPlayEntity from the arguments, hides the system bars, and starts a VideoView whose URL is
 * routed through an HttpProxyCacheServer. A Chronometer runs only while the player is playing, and
 * each tick adds one second to playedSeconds; pause, error and completion stop it. On destroy, the
 * total and the controller's progress are posted to video/video-log, then the player is released.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.cache.FormBodies;

import com.danikula.videocache.HttpProxyCacheServer;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.widget.VideoProgressController;
import com.dratalio.zsyte.student.util.ProxyCacheHelper;
import com.alnevel.library.jetpack.base.JetpackApplication;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.api.NetworkManager;
import utils.AppUtils;

import java.util.HashMap;

import okhttp3.FormBody;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayActivity extends BaseActivity implements VideoView.OnStateChangeListener {

    @BindView(R.id.video_play)
    VideoView videoPlay;
    @BindView(R.id.video_chronometer)
    Chronometer mChronometer;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    private VideoProgressController controller;
    private VideoPlayEntity videoEntity;
    /**
     * Whole seconds of actual playback, kept across pauses; it sets the chronometer's base when
     * playback resumes and is the amount reported.
     */
    private long playedSeconds = 0;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // With no arguments or no entity nothing is set up and controller stays null; onDestroy
        // touches the player only when videoEntity is set.
        if (null == arguments) {
            return;
        }
        hideSystemUi();
        videoEntity = arguments.getParcelable("videoEntity");
        if (videoEntity == null) {
            return;
        }
        setupPlayer(videoEntity);
    }

    private void setupPlayer(VideoPlayEntity playEntity) {
        controller = new VideoProgressController(this);
        controller.setTitle(playEntity.getTitle());
        videoPlay.setVideoController(controller);
        videoPlay.addOnStateChangeListener(this);
        // The player gets the proxy URL rather than the original, so the cache server fetches and
        // caches the stream while serving it.
        HttpProxyCacheServer cacheServer = ProxyCacheHelper.getProxyCache(JetpackApplication.getApplication());
        String proxyUrl = cacheServer.getProxyUrl(playEntity.getUrl());
        videoPlay.setUrl(proxyUrl);
        videoPlay.start();
        ((TextView) findViewById(R.id.tv_video_title)).setText(playEntity.getTitle());
    }

    protected void hideSystemUi() {
        // The layout flags let content draw behind the bars, the hide flags remove them, and
        // IMMERSIVE keeps them hidden until the user swipes from an edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, for example to leave its own full-screen mode; only if it
        // declines does the activity close.
        if (!videoPlay.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation can bring the system bars back, so they are hidden again after a 500 ms
        // delay.
        new Handler().postDelayed(this::hideSystemUi, 500);
        // The back button shows only in portrait and is GONE in landscape.
        ivBack.setVisibility(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (null != mChronometer) {
            mChronometer.stop();
            mChronometer = null;
        }
        // Reporting needs the entity's video id and runs before release, while the player still
        // holds its state and position.
        if (AppUtils.isNotNull(videoEntity)) {
            reportVideoLog(playedSeconds, videoEntity.getVideoId());
            videoPlay.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The chronometer is stopped here as well, so no ticks are counted while the activity is
        // in the background.
        videoPlay.pause();
        super.onPause();
        if (null != mChronometer) {
            mChronometer.stop();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                mChronometer.stop();
                break;
            case VideoView.STATE_PLAYING:
                // setBase and start each fire a tick at once, so the old listener is cleared
                // first and set again after start; ticks are not counted twice.
                mChronometer.setOnChronometerTickListener(null);
                // The base is set back by the seconds already counted, so the display continues
                // from there: with 42 seconds played, the base is now minus 42000 ms and the
                // chronometer shows 00:42.
                mChronometer.setBase(SystemClock.elapsedRealtime() - playedSeconds * 1000);
                mChronometer.start();
                mChronometer.setOnChronometerTickListener(
                        (chronometer) -> onPlaybackTick(chronometer));
                break;
        }
    }

    private void onPlaybackTick(Chronometer chronometer) {
        // Each tick is taken as one second of playback; the count is never derived from the base.
        playedSeconds += 1;
    }

    @Override
    protected void onResume() {
        videoPlay.resume();
        super.onResume();
    }

    @OnClick
    public void onViewClick(View view) {
        // Only the back icon has an action, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void reportVideoLog(long differ, String videoId) {
        // Nothing is sent without a player, a video id, or at least one counted second.
        if (videoPlay == null || TextUtils.isEmpty(videoId) || differ <= 0) {
            return;
        }

        // Sends only once playback got as far as STATE_PREPARING or a later state in the library's
        // numbering, with STATE_ERROR accepted as well.
        if (!(videoPlay.getCurrentPlayState() >= VideoView.STATE_PREPARING ||
                videoPlay.getCurrentPlayState() == VideoView.STATE_ERROR)) {
            return;
        }
        // The body carries the video id, the seconds watched, the controller's progress divided by
        // 1000, and the constant 2.
        FormBody body = FormBodies.videoProgressBody(videoId, differ, controller.getVideoProgress() / 1000, 2);
        dataMap = new HashMap<>();
        dataMap.put("body", body);
        //not show UI
        sendRequest("video/video-log", NetworkManager.createService(StudentApi.class).logVideo(body), new StatusDataCallback<Object>(BugLogManager.buildBugLog("video/video-log", dataMap)) {
            @Override
            protected void onEmpty() {

            }

            @Override
            protected void onDataLoaded(Object data) {

            }
        });
    }


    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play_activity;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }
}
