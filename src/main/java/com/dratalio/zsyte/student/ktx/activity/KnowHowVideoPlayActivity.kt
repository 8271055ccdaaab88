/*
 * Plays a list of videos one at a time, with previous and next switching, while a Chronometer
 * counts the seconds watched of the current item. The list arrives through a sticky EventBus
 * event. onKnowHowVideoEntity fills dataList and calls playVideo, which rebuilds the player
 * controller, sets the url, updates the switch bar and resets the counter. Before the index
 * changes, and when an item completes, the counted seconds go to the view model through
 * saveProgress; on leaving, they are posted as a ProgressEvent instead. Player state callbacks
 * start and stop the chronometer, and the lifecycle methods pause, resume and release the player
 * and balance the EventBus registration.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import app.extensions.setAllGone
import app.extensions.setAllVisible
import app.extensions.setOnClickListeners
import app.extensions.startActivityNewTask
import app.extensions.logVerbose
import app.home.viewmodel.CourseViewModel
import view.KnowHowVideoView
import event.ProgressEvent
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityKnowHowVideoPlayBinding
import com.dratalio.zsyte.student.net.entity.ChapterVideoEntity
import com.dratalio.zsyte.student.net.entity.KnowHowVideoEntity
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity
import com.dratalio.zsyte.student.ui.widget.VideoProgressController
import com.dratalio.zsyte.student.ui.widget.ProgressControlComponent
import com.dratalio.zsyte.student.util.ProxyCacheHelper
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.JetpackApplication
import com.alnevel.library.jetpack.base.app
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class KnowHowVideoPlayActivity : BaseVbActivity<CourseViewModel, ActivityKnowHowVideoPlayBinding>(), KnowHowVideoView, BaseVideoView.OnStateChangeListener {

    /**
     * Index into dataList of the item now playing; it stays 0 until a previous or next click
     * changes it.
     */
    private var currentIndex = 0
    /**
     * Seconds counted by chronometer ticks for the current item; playVideo resets it to 0, and
     * onResume uses it to rebuild the chronometer base.
     */
    private var elapsedTime = 0L
    private var videoController: VideoProgressController? = null
    /**
     * Replaced whole by a tag 1 event, appended to by a tag 19 event.
     */
    private var dataList = arrayListOf<KnowHowVideoEntity.DataListBean>()
    /**
     * Kept current by onConfigurationChanged so onPlayStateChanged only reshows the switch bar in
     * portrait.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    companion object {
        /**
         * No list is passed here; the videos come from the sticky event delivered when initView
         * registers with EventBus.
         */
        fun showActivity() {
            startActivityNewTask(KnowHowVideoPlayActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        hideSystemUi()
        mBind.videoChronometer.setOnChronometerTickListener(this)
        mBind.videoChronometer.onChronometerTickListener = this
        // Registration delivers any sticky EventBusEntity already posted, so playback can start
        // inside this call, after the tick listener is set.
        EventBus.getDefault().register(this)
        JetpackApplication.getInstance().onVideoPageOpened()
    }

    override fun onLandscapeViewClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.back -> {
                    onBackPressed()
                }
                // 上一个
                R.id.tv_video_play_up -> {
                    // Progress is saved before the index moves so the counted seconds belong to
                    // the item being left; at index 0 nothing happens.
                    if (dataList.isNotEmpty()) {
                        if (currentIndex > 0) {
                            val current = dataList[currentIndex]
                            saveProgress(current.videoId, current.sectionId, elapsedTime)
                            currentIndex--
                            val bean = dataList[currentIndex]
                            playVideo(bean)
                        }
                    }
                }
                // 下一个
                R.id.tv_video_play_next -> {
                    if (dataList.isNotEmpty()) {
                        // With 3 items at index 2, 2 < 2 fails and the click does nothing.
                        if (currentIndex < dataList.size - 1) {
                            val current = dataList[currentIndex]
                            saveProgress(current.videoId, current.sectionId, elapsedTime)
                            currentIndex++
                            val bean = dataList[currentIndex]
                            playVideo(bean)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // When the player view handles back itself, the activity stays open and no progress is
        // posted.
        if (!mBind.videoPlay.onBackPressed()) {
            super.onBackPressed()
            // Progress is posted only when the current item is not the last; with 3 items at index
            // 2 nothing is sent.
            if (dataList.isNotEmpty() && currentIndex < dataList.size - 1) {
                val bean = dataList[currentIndex]
                if (!TextUtils.isEmpty(bean.sectionId) && !TextUtils.isEmpty(bean.videoId)) {
                    JetpackApplication.getInstance().videoProgressEvent.post(ProgressEvent(bean.videoId, bean.sectionId, elapsedTime))
                }
            }
        }
    }

    override fun onPlayerStateChanged(state: Int) {
        "onPlayerStateChanged:$state".logVerbose()
    }

    override fun onPlayStateChanged(state: Int) {
        when (state) {
            // 出错或播放完成
            VideoView.STATE_ERROR, VideoView.STATE_PLAYBACK_COMPLETED -> {
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setAllVisible(mBind.llLayoutVideoPlaySwatch)
                }
                mBind.videoChronometer.stop()
                if (state == VideoView.STATE_PLAYBACK_COMPLETED) {
                    // Same last-item condition as onBackPressed, so finishing the final video
                    // records nothing here.
                    if (dataList.isNotEmpty() && currentIndex < dataList.size - 1) {
                        val bean = dataList[currentIndex]
                        saveProgress(bean.videoId, bean.sectionId, elapsedTime)
                    }
                }
            }
            // 播放中
            VideoView.STATE_PLAYING -> {
                mBind.videoChronometer.start()
            }
            // 暂停
            VideoView.STATE_PAUSED -> {
                mBind.videoChronometer.stop()
            }
        }
    }

    /**
     * 保存观看进度
     */
    private fun saveProgress(videoId: String, sectionId: String, elapsedTime: Long) {
        // Items built from tag 19 events carry empty ids, so their progress is never recorded.
        if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(sectionId)) {
            mViewModel.recordVideoProgress(videoId, sectionId, elapsedTime)
        }
    }

    override fun onBindViewClick() {
        // Repeats the logic of onLandscapeViewClick for the portrait controls.
        setOnClickListeners(mBind.tvVideoPlayUp, mBind.tvVideoPlayNext, mBind.ivVideoPlayBack) {
            when (it.id) {
                mBind.tvVideoPlayUp.id -> {
                    if (dataList.isNotEmpty()) {
                        if (currentIndex > 0) {
                            val current = dataList[currentIndex]
                            saveProgress(current.videoId, current.sectionId, elapsedTime)
                            currentIndex -= 1
                            val bean = dataList[currentIndex]
                            playVideo(bean)
                        }
                    }
                }
                mBind.tvVideoPlayNext.id -> {
                    if (dataList.isNotEmpty()) {
                        if (currentIndex < dataList.size - 1) {
                            val current = dataList[currentIndex]
                            saveProgress(current.videoId, current.sectionId, elapsedTime)
                            currentIndex++
                            val bean = dataList[currentIndex]
                            playVideo(bean)
                        }
                    }
                }
                mBind.ivVideoPlayBack.id -> {
                    onBackPressed()
                }
            }
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        mBind.videoPlay.resume()
        // The base is set back by elapsedTime seconds, so with elapsedTime 42 it becomes now minus
        // 42000 ms and the display continues from 0:42. The listener is detached because
        // Chronometer.start() fires an immediate tick, which would add a second that was never
        // watched.
        if (mBind.videoPlay != null && mBind.videoChronometer != null && mBind.videoPlay.isPlaying) {
            /* 重新开始计时 */
            mBind.videoChronometer.onChronometerTickListener = null
            mBind.videoChronometer.base = SystemClock.elapsedRealtime() - elapsedTime * 1000
            mBind.videoChronometer.start()
            mBind.videoChronometer.onChronometerTickListener = this
        }

    }

    override fun onPause() {
        super.onPause()
        // Stopping the chronometer here keeps time in the background out of elapsedTime.
        mBind.videoPlay.pause()
        mBind.videoChronometer?.stop()
    }

    override fun onDestroy() {
        mBind.videoPlay.release()
        mBind.videoChronometer?.stop()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 延迟后重新隐藏系统UI
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The bars are hidden again 500 ms after a rotation; Handler() binds to the looper of the
        // calling main thread.
        Handler().postDelayed({
            hideSystemUi()
        },500)
        orientation = newConfig.orientation
    }

    private fun hideSystemUi() {
        val decorView = window.decorView
        // Immersive flags hide the status and navigation bars and lay the content out behind them.
        decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    override fun onChronometerTick(chronometer: Chronometer?) {
        // Ticks arrive about once a second while the chronometer runs, so this counts seconds
        // rather than reading the player position.
        elapsedTime++
    }

    /**
     * With sticky delivery the last posted event arrives on registration. Tag 1 carries a
     * KnowHowVideoEntity, tag 19 a list of ChapterVideoEntity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onKnowHowVideoEntity(bean: EventBusEntity) {
        if (bean.tag == 1) {
            val entity = bean.entity as KnowHowVideoEntity
            if (!entity.dataList.isNullOrEmpty()) {
                dataList = entity.dataList as ArrayList<KnowHowVideoEntity.DataListBean>
                // currentIndex is still 0 on the first delivery, so the first item plays.
                playVideo(dataList[currentIndex])
            } else {
                showEmptyUi()
            }
        }
        if (bean.tag == 19) {
            val entity = bean.entity as ArrayList<ChapterVideoEntity>?
            if (!entity.isNullOrEmpty()) {
                for (i in entity.indices) {
                    val chapterData = entity[i]
                    // Chapter files get empty videoId and sectionId, so saveProgress and
                    // onBackPressed skip them.
                    val data = KnowHowVideoEntity.DataListBean().apply {
                        address = chapterData.fileUrl
                        videoName = chapterData.fileName
                        videoId = ""
                        kpId = "0"
                        unitId = "0"
                        sectionId = ""
                    }
                    dataList.add(data)
                }
                // Starts at index 0 of the list as it stands after appending, while currentIndex
                // keeps its value.
                playVideo(dataList[0])
            } else {
                showEmptyUi()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun playVideo(bean: KnowHowVideoEntity.DataListBean?) {
        // A null bean leaves the player and counter untouched.
        bean?.let {
            // The previous playback is released before a new controller and url are attached.
            mBind.videoPlay.release()
            videoController = VideoProgressController(this).apply {
                setTitle(it.videoName)
            }

            val completeView = ProgressControlComponent(this)
            // Arguments are has-previous, has-next, single and the position label; index 1 of 3
            // gives true, true, false, "2/3".
            completeView.setState(currentIndex != 0, currentIndex != dataList.size - 1, dataList.size == 1, "${currentIndex + 1}/${dataList.size}")
            videoController?.addControlComponent(completeView)

            mBind.videoPlay.setVideoController(videoController)
            mBind.videoPlay.addOnStateChangeListener(this)
            // Only addresses ending in .mp4 are routed through the proxy cache; others are played
            // from the address directly.
            var url = if (it.address.endsWith(".mp4")) ProxyCacheHelper.getProxyCache(app).getProxyUrl(bean.address) else bean.address
            mBind.videoPlay.setUrl(url)

            updateSwitchButtons(currentIndex != 0, currentIndex != dataList.size - 1, dataList.size == 1)
            mBind.tvVideoPlayTitle.text = it.videoName
            mBind.tvVideoPlayProgress.text = "${currentIndex + 1}/${dataList.size}"

            mBind.videoPlay.start()
            // 开始计时
            elapsedTime = 0L
            // Detached during start for the same reason as in onResume, so the fresh count begins
            // at 0.
            mBind.videoChronometer.onChronometerTickListener = null
            mBind.videoChronometer.base = SystemClock.elapsedRealtime() - elapsedTime * 1000
            mBind.videoChronometer.start()
            mBind.videoChronometer.onChronometerTickListener = this
        }
    }

    private fun updateSwitchButtons(up: Boolean, next: Boolean, single: Boolean) {
        // The bar is made visible on every switch, even when a completion had hidden nothing.
        mBind.llLayoutVideoPlaySwatch.visibility = View.VISIBLE
        // A single item hides both buttons and the position text; otherwise each button shows only
        // when a neighbour exists in that direction.
        if (single) {
            setAllGone(mBind.tvVideoPlayUp, mBind.tvVideoPlayNext, mBind.tvVideoPlayProgress)
        } else {
            mBind.tvVideoPlayUp.visibility = if (up) View.VISIBLE else View.GONE
            mBind.tvVideoPlayNext.visibility = if (next) View.VISIBLE else View.GONE
        }
    }
}
