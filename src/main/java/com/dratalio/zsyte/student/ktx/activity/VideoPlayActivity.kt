/*
 * Plays a video full screen from the URL passed in the intent, routed through a proxy cache. It
 * counts seconds watched with a Chronometer that the player's state callbacks start and stop. On a
 * back press or a tap on the back icon it sends a VideoWatchLog built from that count and the
 * controller's progress. watchTime is the state shared by the tick listener and saveWatchProgress,
 * and it keeps growing across pauses within one visit. Callers use start, which stores the three
 * extras under the keys the intentExtra delegates read.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import com.dratalio.zsyte.student.databinding.ActivityVideoPlayBinding
import com.dratalio.zsyte.student.ui.widget.VideoProgressController
import com.dratalio.zsyte.student.util.ProxyCacheHelper
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.jetpack.base.JetpackApplication
import app.extensions.logDebug
import app.extensions.setOnClickListeners
import app.extensions.startActivityWithExtras
import app.extensions.intentExtra
import log.VideoWatchLog
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Description: 播放视频
 */
class VideoPlayActivity : BaseVbActivity<BaseViewModel, ActivityVideoPlayBinding>(), BaseVideoView.OnStateChangeListener {


    companion object {
        /**
         * The bundle keys must match those used by the intentExtra delegates below, or the
         * delegates fall back to empty strings.
         */
        fun start(videoUrl: String, title: String, videoId: String) {
            startActivityWithExtras(VideoPlayActivity::class.java, Bundle().apply {
                putString("videoUrl", videoUrl)
                putString("videoTitle", title)
                putString("videoId", videoId)
            })
        }
    }


    /**
     * Null until initView creates it, which saveWatchProgress checks before reading progress.
     */
    private var videoController: VideoProgressController? = null
    private val title by intentExtra("videoTitle", "")
    private val videoId by intentExtra("videoId", "")
    private val videoUrl by intentExtra("videoUrl", "")

    //总时长(单位:秒)
    private var watchTime: Long = 0
        set(value) {
            field = value
            logDebug("watchTime:$field")
        }

    /**
     * Hides the status and navigation bars and lays content out beneath them; IMMERSIVE keeps them
     * hidden after user interaction until a swipe brings them back.
     */
    private fun hideSystemUi() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    /**
     * Sends nothing unless the controller exists, the id is non-empty, watchTime is positive and
     * progress is positive; progress is divided by 1000, so 95000 is sent as 95.
     */
    private fun saveWatchProgress(videoId: String) {
        if (null == mBind.videoPlay || null == videoController) {
            return
        }
        if (videoId.isNullOrEmpty() || watchTime <= 0) {
            return
        }
        if (videoController!!.videoProgress > 0) {
            //上传观看进度
            val request = VideoWatchLog(videoId, watchTime, videoController!!.videoProgress / 1000, 2)
            AppContext.getInstance().getVideoProgressData().send(request)
        }

    }

    override fun initView(bundle: Bundle?) {
        hideSystemUi()

        videoController = VideoProgressController(this@VideoPlayActivity)
        videoController!!.setTitle(title)
        mBind.videoPlay.setVideoController(videoController)
        mBind.videoPlay.addOnStateChangeListener(this)
        // The player is given the proxy cache's URL for videoUrl rather than videoUrl itself.
        val cacheUrl = ProxyCacheHelper.getProxyCache(JetpackApplication.getApplication()).getProxyUrl(videoUrl)
        mBind.videoPlay.setUrl(cacheUrl)
        mBind.videoPlay.start()

        AppContext.getInstance().onVideoStart()
        mBind.tvVideoPlayTitle.text = title
    }


    override fun onBackPressed() {
        // Progress is sent before the player handles back; if the player consumes the press, the
        // activity stays open and a later back press sends progress again.
        saveWatchProgress(videoId)
        if (!mBind.videoPlay.onBackPressed()) {
            super.onBackPressed()
        }
    }


    override fun showToolBar(): Boolean = false


    override fun onBindViewClick() {
        setOnClickListeners(mBind.ivVideoPlayBack) {
            if (it.id == mBind.ivVideoPlayBack.id) {
                saveWatchProgress(videoId)
                finish()
            }
        }
    }

    /**
     * The system bars are re-hidden 500 ms after a rotation, and the back icon shows only in
     * portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Handler().postDelayed({ hideSystemUi() }, 500)
        mBind.ivVideoPlayBack.visibility = if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        mBind.videoPlay.release()
        mBind.videoChronometer.stop()
        super.onDestroy()
    }

    /**
     * The chronometer stops with the player; onResume only resumes the player, and the count
     * restarts once the player reports STATE_PLAYING.
     */
    override fun onPause() {
        super.onPause()
        mBind.videoPlay.pause()
        mBind.videoChronometer.stop()
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PLAYING -> {
                // setBase and start each fire a tick at once, so the old listener is cleared
                // first; each tick after start adds one second to watchTime.
                mBind.videoChronometer.onChronometerTickListener = null
                // Setting the base watchTime seconds in the past makes the chronometer continue
                // from the current count; for example, watchTime 30 puts the base 30000 ms before
                // now.
                mBind.videoChronometer.base = SystemClock.elapsedRealtime() - watchTime * 1000
                mBind.videoChronometer.start()
                mBind.videoChronometer.onChronometerTickListener = Chronometer.OnChronometerTickListener {
                    watchTime += 1
                }
            }
            // Pause, completion and error all stop ticking, and watchTime keeps its value for the
            // next play or for saving.
            VideoView.STATE_PAUSED -> {
                mBind.videoChronometer.stop()
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                mBind.videoChronometer.stop()
            }
            VideoView.STATE_ERROR -> {
                mBind.videoChronometer.stop()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        mBind.videoPlay.resume()
    }

    /**
     * Player-level state changes are ignored; only play-state changes drive the chronometer.
     */
    override fun onPlayerStateChanged(playerState: Int) {

    }
}
