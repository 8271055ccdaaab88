/*
 * Looks up a single question by the id the user types and opens its detail screen. Clicking the
 * confirm button trims the input and asks UserViewModel to search. The topic-content LiveData
 * observed in initView then drives onSearchResult. A found entity is posted as a sticky EventBus
 * event before the detail activity starts, and this screen finishes. A null result, an empty
 * response or a request error shows the empty state instead.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivitySearchQuestionBinding
import com.dratalio.zsyte.student.net.entity.TopicContentEntity
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity
import com.dratalio.zsyte.student.ui.activity.SearchQuestionDetailActivity
import com.alnevel.library.jetpack.base.BaseVbActivity
import org.greenrobot.eventbus.EventBus
import app.extensions.getString2
import app.extensions.setOnClickListeners
import app.extensions.startActivityNewTask
import app.extensions.toast
import app.student.loading.LoadStatusEntity
import utils.AppUtils
import app.home.viewmodel.UserViewModel

/**
 * @Description 通过id查询详情页
 */
class SearchQuestionActivity : BaseVbActivity<UserViewModel, ActivitySearchQuestionBinding>() {

    companion object {
        fun start() {
            startActivityNewTask(SearchQuestionActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.title = getString2(R.string.question_batch_search)

        // Observed once here, so every searchQuestion call reports back through onSearchResult.
        mViewModel.getTopicContent().observe(this) { onSearchResult(it) }
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.searchQuestionOk) {
            if (it.id == mBind.searchQuestionOk.id) {
                val etId = mBind.searchQuestionEt.text.toString().trim()
                // Hides the previous empty state before each attempt. An empty id only shows a
                // toast and sends no request.
                mBind.searchQuestionEmptyIv.visibility = View.GONE
                mBind.searchQuestionEmptyTips.visibility = View.GONE
                if (TextUtils.isEmpty(etId)) {
                    return@setOnClickListeners toast(getString2(R.string.please_enter_topic_id_tips))
                } else mViewModel.searchQuestion(etId)
            }
        }

    }

    private fun onSearchResult(entity: TopicContentEntity?) {
        if (entity == null) {
            showEmptyState()
            return
        }
        // Posted sticky before the detail screen starts, so that screen can still receive the
        // entity after it registers. Event code 9 is passed to EventBusEntity with the found
        // content.
        EventBus.getDefault().postSticky(EventBusEntity(9, entity))
        startActivityNewTask(SearchQuestionDetailActivity::class.java)
        finish()

    }

    private fun showEmptyState() {
        mBind.searchQuestionEmptyTips.visibility = View.VISIBLE
        mBind.searchQuestionEmptyIv.visibility = View.VISIBLE
    }

    /**
     * 结束
     */
    private fun finishDelayed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                AppUtils.hideKeyboard(this)
                // Hides the keyboard first, then finishes 300 ms later through a Handler.
                // Returning true consumes the home press.
                Handler().postDelayed(Runnable { finishDelayed() }, 300)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An empty response and a failed request both end in the same empty state.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        showEmptyState()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showEmptyState()
    }
}
