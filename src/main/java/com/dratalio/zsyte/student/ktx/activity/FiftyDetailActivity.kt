/*
 * Shows one entry of the 50-tips feature: reads a product id and completion flag from the
 * launching intent, asks FiftyHomeViewModel for its detail, and renders header counts, the like
 * state and HTML text into the layout. Results arrive through LiveData observed in
 * onRequestSuccess, which feeds bindDetail and onLikeToggled. bindDetail must run before the
 * submit button does anything, because it stores the detail that the button's topic list comes
 * from. The like count is then kept locally and adjusted on each toggle rather than reloaded.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.extensions.getString2
import app.extensions.setOnClickListeners
import app.extensions.startActivityForResult
import app.extensions.synchronizedProperty
import app.extensions.toast
import app.home.viewmodel.FiftyHomeViewModel
import app.init.ReportDataBuilder
import app.render.TopicHtmlBuilder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityFiftyDetailBinding
import com.dratalio.zsyte.student.util.EventTracker
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.JetpackApplication
import com.alnevel.library.net.entity.paper.SnatchPointsDetailEntity

/**
 * 50招详情
 */
class FiftyDetailActivity : BaseVbActivity<FiftyHomeViewModel, ActivityFiftyDetailBinding>() {

    /**
     * Read from the intent extra whose key equals the property name ("productId", as written by
     * launch). String is not Parcelable, so the serializable branch is the one taken; a missing or
     * non-String extra gives "".
     */
    private val productId by
        synchronizedProperty(this) { thisRef, property ->
            if (Parcelable::class.java.isAssignableFrom(String::class.java)) {
                thisRef?.intent?.getParcelableExtra<Parcelable>(property.name) as? String ?: ""
            } else {
                thisRef?.intent?.getSerializableExtra(property.name) as? String ?: ""
            }
        }

    /**
     * Same lookup keyed "isComplete"; a missing extra reads as false, so the screen behaves as a
     * first attempt.
     */
    private val isComplete by
        synchronizedProperty(this) { thisRef, property ->
            if (Parcelable::class.java.isAssignableFrom(Boolean::class.java)) {
                thisRef?.intent?.getParcelableExtra<Parcelable>(property.name) as? Boolean ?: false
            } else {
                thisRef?.intent?.getSerializableExtra(property.name) as? Boolean ?: false
            }
        }

    /**
     * Local mirror of the server's like state, set in bindDetail and flipped in onLikeToggled.
     */
    private var liked = false
    private var likeCount = 0

    /**
     * Null until the first detail arrives; while null, tapping submit does nothing.
     */
    private var detail: SnatchPointsDetailEntity? = null

    /**
     * With no bundle the empty state is shown and no request is made; otherwise the button label
     * depends on isComplete and the detail is fetched.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.title = getString2(R.string.snatchPoints50_launch)
        if (bundle == null) {
            showEmptyUi()
        } else {
            mBind.snatchPointsBtnSubmit.text =
                getString2(if (isComplete) R.string.snatch_points_again_submit else R.string.snatchPoints50_launch2)
            onStatusRetry()
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.snatchPointsHead.ivSelectionPaperInfoHeadThumb, mBind.snatchPointsBtnSubmit) {
            when (it.id) {
                mBind.snatchPointsHead.ivSelectionPaperInfoHeadThumb.id -> {
                    // Sends "2" when currently liked and "1" otherwise; the UI only changes once
                    // the like LiveData emits.
                    mViewModel.snatchPointsLike(productId, if (liked) "2" else "1")
                }
                mBind.snatchPointsBtnSubmit.id -> {
                    detail?.apply {
                        if (topicList.isNullOrEmpty()) {
                            toast(getString2(R.string.snatchPoints50_noItem))
                            return@setOnClickListeners
                        }
                        //再次挑战前清空已作答内容
                        if (isComplete) {
                            topicList.forEach {
                                it.stuAnswer = ""
                            }
                        }

                        if (isComplete) EventTracker.eventTracker(JetpackApplication.application, EventTracker.ExamEvents.snatchPoint50, "高考学习50招/再次挑战")
                        else EventTracker.eventTracker(JetpackApplication.application, EventTracker.ExamEvents.snatchPoint50, "高考学习50招/立即挑战")

                        WorkTopicDetailActivity.launchPaper(topicList, 0, pcId, 5)
                    }

                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.getSnatchPointsDetailData().observe(this) {
            bindDetail(it)
        }

        mViewModel.getSnatchPointsLikeData().observe(this) {
            onLikeToggled(it)
        }
    }

    /**
     * A null result shows the empty state and leaves any earlier detail in place.
     */
    private fun bindDetail(data: SnatchPointsDetailEntity?) {
        data ?: return showEmptyUi()
        detail = data
        mBind.snatchPointsHead.tvSelectionPaperHeaderTitle.text = data.pcName

        // Seeds the local counter that onLikeToggled adjusts later.
        likeCount = data.likes
        mBind.snatchPointsHead.tvSelectionPaperHeaderInfoName.text = getString2(R.string.paper_select_detail_like_count).format(likeCount)
        mBind.snatchPointsHead.tvSelectionPaperHeaderSubmitCount.text = getString2(R.string.submit_count).format(data.postCount)
        mBind.snatchPointsHead.tvSelectionPaperHeaderCompleteCount.text = getString2(R.string.handle_count).format(data.unPostCount)
        // A missing completion rate is shown as "0%".
        mBind.snatchPointsHead.tvSelectionPaperHeaderCompleteRate.text = getString2(R.string.complete_rate).format(data.postRate ?: "0%")

        // Content is reset before loading so earlier HTML is not kept on reload.
        mBind.snatchPointsWebView.resetContent()
        mBind.snatchPointsWebView.loadHtml(TopicHtmlBuilder.wrapHtml(ReportDataBuilder.joinStrings(data.text)))

        liked = data.isLike == 1
        mBind.snatchPointsHead.ivSelectionPaperInfoHeadThumb.isSelected = liked
    }

    /**
     * The emitted value is ignored; any emission flips the state. The count never goes below zero:
     * with liked true and likeCount 0, unliking gives -1, which is clamped back to 0.
     */
    private fun onLikeToggled(any: Any?) {
        mBind.snatchPointsHead.ivSelectionPaperInfoHeadThumb.isSelected = !liked
        liked = !liked
        if (liked) likeCount++
        else if (--likeCount < 0) likeCount = 0
        mBind.snatchPointsHead.tvSelectionPaperHeaderInfoName.text = getString2(R.string.paper_select_detail_like_count).format(likeCount)
    }

    override fun onStatusRetry() {
        mViewModel.getSnatchPointsDetail(productId)
    }

    companion object Launcher {
        fun launch(fragment: Fragment, productId: String, isComplete: Boolean) {
            // Extra keys must match the property names above so the delegates can find them; 1001
            // is the request code.
            startActivityForResult(fragment, FiftyDetailActivity::class.java, 1001, Bundle().apply {
                putString("productId", productId)
                putBoolean("isComplete", isComplete)
            })
        }
    }

    fun getDetail() = detail
}
