/*
 * Plays a course video with teacher, description and answer tabs, and reports how many seconds
 * were watched. initView builds the controller and thumbnail page and asks the view model for the
 * lesson. onRequestSuccess then observes the detail, and bindDetail sets the proxied URL and the
 * tab pager. While the player reports the playing state, a chronometer runs and each tick adds one
 * to watchTime, the state these methods share. Leaving through back or the toolbar home button
 * posts a VideoWatchLog built from watchTime and the player position.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.widget.Chronometer
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.exam.ui.CourseChildDetailFragment
import app.exam.ui.CourseChildInfoFragment
import app.exam.ui.TeacherInfoFragment
import app.extensions.*
import app.home.viewmodel.CourseViewModel
import app.storage.ImageLoader
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityCourseDetailNewBinding
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity
import com.dratalio.zsyte.student.ui.widget.VideoProgressController
import com.dratalio.zsyte.student.util.ProxyCacheHelper
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.JetpackApplication
import log.VideoWatchLog
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class CourseDetailActivity : BaseVbActivity<CourseViewModel,ActivityCourseDetailNewBinding>(),
    BaseVideoView.OnStateChangeListener {

    /**
     * Both extras default to empty text. An empty lvId still requests the lesson but turns off
     * progress reporting.
     */
    private val title by intentExtra("title", "")
    private val lvId by intentExtra("lvId", "")

    companion object{
        fun launch(title:String,lvId:String?) {
            val extra = Bundle()
            extra.putString("title", title)
            extra.putString("lvId", lvId)
            startActivityWithExtras(CourseDetailActivity::class.java,extra)
        }
    }

    private var videoController: VideoProgressController? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Without a bundle only the empty page shows: videoController stays null and prepareView
        // is never assigned.
        if (bundle==null) {
            showEmptyUi()
            return
        }
        mToolbar.title=title
        videoController= VideoProgressController(this).also {
            it.addDefaultControlComponent(title,false)
        }

        prepareView=PrepareView(this).also{
            it.setClickStart()
        }
        ImageLoader.loadResource(prepareView.findViewById(R.id.thumb),R.mipmap.ic_course_thumb)
        videoController?.addControlComponent(prepareView)
        mBind.courseDetailVideoPlayer.setVideoController(videoController)
        mBind.courseDetailVideoPlayer.addOnStateChangeListener(this)
        onStatusRetry()
    }

    override fun onStatusRetry() {
        mViewModel.loadVideoInfo(lvId)
        AppContext.getInstance().refresh()
    }

    private lateinit var prepareView:PrepareView
    private var watchTime: Long = 0

    override fun onRequestSuccess() {
        mViewModel.getCourseDetail().observe(this) { bindDetail(it) }
    }

    private fun bindDetail(detail: CourseDetailEntity) {
        videoController?.let { controller ->
            ImageLoader.loadUrl(prepareView.findViewById(R.id.thumb),detail.videoImg)
        }

        // The player is given the proxy cache's URL for detail.videoUrl rather than the raw
        // address.
        val url= ProxyCacheHelper.getProxyCache(JetpackApplication.getApplication()).getProxyUrl(detail.videoUrl)

        mBind.courseDetailVideoPlayer.setUrl(url)

        val magicIndicator=mBind.courseDetailIndicator.magicIndicator
        val viewPager=mBind.courseDetailViewPager.viewPager2
        // Tab titles come from the string array in order and must match the adapter's positions: 0
        // is the teacher, 1 is the course remark, and any other position is the answer image.
        magicIndicator.bindViewPager(viewPager, arrayListOf(*getStringArray2(R.array.exam_course_detail_tabs)))

        mBind.courseDetailViewPager.viewPager2.adapter=object :FragmentStateAdapter(this){
            override fun getItemCount(): Int =3
            override fun createFragment(position: Int): Fragment {
                return when(position){
                    0->{
                        TeacherInfoFragment.newInstance(detail.teacherFace, detail.teacherName,detail.teacherRemark)
                    }
                    1->{
                        CourseChildInfoFragment.newInstance(detail.remark)
                    }
                    else->{
                        CourseChildDetailFragment.newInstance(detail.answerImg)
                    }
                }
            }
        }
        // A limit of 3 keeps every page built, so switching tabs does not recreate them.
        mBind.courseDetailViewPager.viewPager2.offscreenPageLimit=3

        (magicIndicator.navigator as? CommonNavigator)?.setAdjustMode(true)
        // Adjust mode spreads the tabs across the width, and notifyDataSetChanged rebuilds the
        // navigator with that setting.
        mBind.courseDetailIndicator.magicIndicator.navigator.notifyDataSetChanged()
    }

    private fun reportProgress(lvId:String) {
        // Nothing is posted for an empty id or before any tick. Suppose watchTime is 42 and the
        // progress is 125400: the end is 125400 / 1000 = 125, so start 42 and end 125 are posted.
        if (mBind.courseDetailVideoPlayer == null || videoController == null || lvId.isEmpty()||watchTime<=0)
            return
        videoController?.let {
            if (it.getVideoProgress()>0) {
                AppContext.getInstance().getVideoLogEvent().post(
                    VideoWatchLog(
                        lvId = lvId, logStartTime = watchTime, logEndTime = it.getVideoProgress()/1000, logType = 1
                    )
                )
            }
        }
    }

    override fun onBackPressed() {
        // The report is posted before the player sees the press, so a press the player consumes
        // still posts a log.
        reportProgress(lvId)
        if (!mBind.courseDetailVideoPlayer.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        mBind.courseDetailVideoPlayer.release()
        mBind.videoChronometer.stop()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                reportProgress(lvId)
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // The chronometer is stopped so time in the background is not counted. onResume only
        // resumes the player, and counting starts again when the playing state is reported.
        mBind.courseDetailVideoPlayer.pause()
        mBind.videoChronometer?.stop()
    }

    override fun onResume() {
        super.onResume()
        mBind.courseDetailVideoPlayer.resume()
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
            }
            VideoView.STATE_PLAYING -> {
                // setBase and start each fire a tick at once, so the old listener is cleared
                // first and set again after start; ticks are not counted twice.
                mBind.videoChronometer.onChronometerTickListener = null
                // The base is now minus watchTime seconds, so the display continues from the count
                // so far. For example, 42 counted seconds resume at 00:42.
                mBind.videoChronometer.base=SystemClock.elapsedRealtime() - watchTime * 1000
                mBind.videoChronometer.start()
                mBind.videoChronometer.onChronometerTickListener=Chronometer.OnChronometerTickListener { chronometer->
                    onWatchTick(chronometer)
                }
            }
            // The paused, completed and error states stop counting. The idle and buffering states
            // leave the chronometer as it is.
            VideoView.STATE_PAUSED -> {
                mBind.videoChronometer.stop()
            }
            VideoView.STATE_PLAYBACK_COMPLETED -> {
                mBind.videoChronometer.stop()
            }
            VideoView.STATE_ERROR -> {
                mBind.videoChronometer.stop()
            }
            VideoView.STATE_BUFFERING -> {
            }
            VideoView.STATE_BUFFERED -> {
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    // Counts the chronometer ticks while the video plays
    private fun onWatchTick(chronometer: Chronometer) {
        // Each tick adds one, so watchTime counts seconds actually played, not the player
        // position, and seeking does not change it.
        watchTime += 1
        logDebug("watchTime:$watchTime")
    }

}
