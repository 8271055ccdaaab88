/*
 * Lists type-1 student messages with pull-to-refresh and paging, and lets the user mark them read
 * or delete them. The adapter's callbacks pass message ids to the view model. Its LiveData results
 * are observed in onRequestSuccess, and read or delete results set the global refresh flag in
 * AppContext.
 */
package com.dratalio.zsyte.student.ktx.activity

import app.ui.adapter.MessageAdapter
import android.os.Bundle
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityListSmartRefreshBinding
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import app.extensions.RefreshUtils
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityNewTask
import app.student.loading.LoadStatusEntity
import app.home.viewmodel.HomeViewModel

/**
 *  推送判断中心
 */
class PushJudgmentCenterActivity : BaseVbActivity<HomeViewModel, ActivityListSmartRefreshBinding>() {

    private val adapter: MessageAdapter by lazy {
        MessageAdapter(this::onMessageRead, this::onMessageDelete)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle(R.string.string_student_events)

        // onRefresh returns the refresh layout, which onLoadMore then takes. Refresh requests with
        // reset true, and load-more requests with reset false to continue the current list.
        RefreshUtils.onLoadMore(RefreshUtils.onRefresh(mBind.listSmartRefreshLayout) {
            mViewModel.getMessageList(type = 1, reset = true)
        }) {
            mViewModel.getMessageList(type = 1, reset = false)
        }

        mBind.listRecyclerView.recyclerView.setupLinearBaseAdapter(adapter)
        onStatusRetry()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only message-list failures go to RefreshUtils.showError; errors with any other request
        // code are ignored here.
        if (loadStatus.requestCode == "student-message/message-list") {
            RefreshUtils.showError(
                adapter = adapter,
                loadStatus = loadStatus,
                loadService = uiStatusManger,
                layout = mBind.listSmartRefreshLayout
            )
        }
    }

    override fun onRequestSuccess() {
        mViewModel.messageListLiveData.observe(this) {
            RefreshUtils.setData(adapter, it, mBind.listSmartRefreshLayout)
        }

        mViewModel.readMessageLiveData.observe(this) { result ->
            AppContext.get().setRefresh(true)
        }

        mViewModel.delMessageLiveData.observe(this) { result ->
            AppContext.get().setRefresh(true)
            // When the last message has been deleted, the list reloads from the start with the
            // loading view.
            if (adapter.data.size < 1) onStatusRetry()
        }
    }

    override fun onStatusRetry() {
        mViewModel.getMessageList(type = 1, reset = true, showLoading = true)
    }

    private fun onMessageRead(messageId: String) {
        mViewModel.updateMessageStatus(messageId)
    }

    private fun onMessageDelete(messageId: String) {
        mViewModel.delMessage(messageId)
    }

    companion object {
        fun start() {
            startActivityNewTask(PushJudgmentCenterActivity::class.java)
        }
    }

}
