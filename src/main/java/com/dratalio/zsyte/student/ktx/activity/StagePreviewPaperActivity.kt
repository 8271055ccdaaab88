/*
 * Shows a subject's question basket as groups of questions by topic type, and lets the user remove
 * questions, move them up or down, and download the assembled paper. initView wires the adapter
 * callbacks and starts the first load through onStatusRetry. onRequestSuccess subscribes to the
 * basket data, to the download path and to an app-wide delete event. Each edit is sent to
 * mViewModel.editBasketDataBack first, and adapter.data is changed only once the returned LiveData
 * emits. After a removal, cancelShortListTopic refreshes the list, the summary text and the
 * download button, then broadcasts basket events.
 */
package com.dratalio.zsyte.student.ktx.activity

import app.ui.adapter.StageBasketAdapter
import android.os.Bundle
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityStagePreviewPaperBinding
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.stage.DeleteBasketTopicBody
import com.alnevel.library.net.entity.stage.StageBasketEntity
import com.alnevel.library.net.entity.stage.StageBasketRootEntity
import com.alnevel.library.net.entity.stage.StageWrongTopicItemEntity
import com.alnevel.library.upgrade.DownloadProgressDialog
import com.alnevel.library.upgrade.util.FileUtils
import decoration.DividerStyle
import app.extensions.withItemDecoration
import app.extensions.dp2px
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.setOnClickListeners
import app.extensions.setupLinearBaseAdapter
import utils.AppUtils
import app.home.viewmodel.StageWrongViewModel

class StagePreviewPaperActivity : BaseVbActivity<StageWrongViewModel, ActivityStagePreviewPaperBinding>() {

    companion object {
        /**
         * 跳转方法
         * subjectId  科目id
         */
        fun launch(subjectId: String) =
            Bundle().let {
                // The key "subjectId" must match the one read back in the subjectId property.
                it.putString("subjectId", subjectId)
                AppUtils.startActivity(StagePreviewPaperActivity::class.java, it)
            }
    }

    private val adapter by lazy { StageBasketAdapter() }
    private val subjectId: String by lazy {
        // Falls back to an empty string when the intent or the extra is missing.
        intent?.getStringExtra("subjectId") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle(getString2(R.string.stage_preview_paper))
        mBind.stagePreviewPaperTopicRv.setupLinearBaseAdapter(adapter).withItemDecoration {
            setColor(getColor(R.color.ui_e7e7e7))
            setSize(dp2px(1))
            setStyle(DividerStyle.VERTICAL)
        }

        // If editBasketDataBack returns null, no observer is attached and the question stays in
        // the local list.
        adapter.onTopicSelected = { rootPosition, childPosition, item ->
            mViewModel.editBasketDataBack(subjectId, arrayListOf(item.topicId), 3)
                ?.observe(this@StagePreviewPaperActivity) {
                    cancelShortListTopic(rootPosition, childPosition)
                }
        }

        // Builds the full ordered id list of every group, with one question shifted, and sends it
        // with code 2. For ids [a,b,c] at childPosition 1, mark gives [a,c,b] and no mark gives
        // [b,a,c]. With mark, childPosition must not be the last index; without it, it must not be
        // 0, or add throws IndexOutOfBoundsException.
        adapter.onTopicMark = { rootPosition, childPosition, _, mark ->
            val topicList = arrayListOf<String>()
            adapter.data.forEachIndexed { index, stageBasketEntity ->
                if (index == rootPosition) {
                    val topicIds =
                        adapter.data[rootPosition].topicList.map { it.topicId }.toMutableList()
                    val removeTopic = topicIds[childPosition]
                    topicIds.removeAt(childPosition)
                    // mark moves the topic one step down, otherwise one step up
                    if (mark) {
                        topicIds.add(childPosition + 1, removeTopic)
                    } else {
                        topicIds.add(childPosition - 1, removeTopic)
                    }
                    topicList.addAll(topicIds)
                } else {
                    topicList.addAll(stageBasketEntity.topicList.map { it.topicId })
                }
            }
            mViewModel.editBasketDataBack(subjectId, topicList, 2)?.observe(this@StagePreviewPaperActivity) {
                // Repeats the same move on the local list only after the server reply arrives, so
                // screen and basket stay in step.
                val removeTopic = adapter.data[rootPosition].topicList[childPosition]
                adapter.data[rootPosition].topicList.removeAt(childPosition)
                if (mark) {
                    removeTopic.position += 1
                    // After removeAt, the neighbour has shifted into childPosition, so its
                    // position value moves opposite to the moved item's. The two values swap.
                    adapter.data[rootPosition].topicList[childPosition].position -= 1
                    adapter.data[rootPosition].topicList.add(childPosition + 1, removeTopic)
                    adapter.childAdapter[rootPosition].setList(adapter.data[rootPosition].topicList)
                    adapter.childAdapter[rootPosition]
                        .notifyItemMoved(childPosition, childPosition + 1)
                    // Both affected rows are rebound so they show their new position values, not
                    // just their new places.
                    adapter.childAdapter[rootPosition].notifyItemChanged(childPosition)
                    adapter.childAdapter[rootPosition].notifyItemChanged(childPosition + 1)
                } else {
                    removeTopic.position -= 1
                    // Here the neighbour is still above at childPosition - 1, because the insert
                    // has not happened yet.
                    adapter.data[rootPosition].topicList[childPosition - 1].position += 1
                    adapter.data[rootPosition].topicList.add(childPosition - 1, removeTopic)
                    adapter.childAdapter[rootPosition].setList(adapter.data[rootPosition].topicList)
                    adapter.childAdapter[rootPosition]
                        .notifyItemMoved(childPosition, childPosition - 1)
                    adapter.childAdapter[rootPosition].notifyItemChanged(childPosition)
                    adapter.childAdapter[rootPosition].notifyItemChanged(childPosition - 1)
                }
            }
        }

        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.stagePreviewPaperDownload) {
            when (it.id) {
                mBind.stagePreviewPaperDownload.id -> {
                    // One entry is built per group, holding its topicType and ids in the current
                    // order, so the downloaded paper follows any reordering made on screen.
                    val paperList = arrayListOf<StageWrongTopicItemEntity>()
                    adapter.data.forEach { stageBasketEntity ->
                        val topicIds = StageWrongTopicItemEntity(
                            stageBasketEntity.topicType,
                            arrayListOf()
                        )
                        topicIds.topicIds.addAll(stageBasketEntity.topicList.map { it.topicId })
                        paperList.add(topicIds)
                    }

                    mViewModel.downloadBasketPaper(subjectId, paperList)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.basketLiveData.observe(this) { basketEntity ->
            configTopicList(basketEntity)
        }

        // Each value is a path passed to startDownload.
        mViewModel.subjectIdLiveData.observe(this) {
            startDownload(it)
        }

        // Deletions requested elsewhere in the app arrive here and go through the same
        // server-then-local removal.
        AppContext.eventViewModel().deleteBasketTopicEvent().observeInActivity(this) {
            cancelTopicResolveEvent(it)
        }
    }

    private fun configTopicList(basketEntity: StageBasketRootEntity) {
        setTopicInfo(basketEntity.topicList)
        adapter.updateData(basketEntity.topicList)
        // The download button is selected only while at least one group exists.
        mBind.stagePreviewPaperDownload.isSelected = basketEntity.topicList.size > 0
    }

    override fun onStatusRetry() {
        mViewModel.loadBasketData(subjectId)
    }

    private fun startDownload(path: String) {
        // A path such as x/y/paper.pdf gives fileName "paper" and fileExtension ".pdf". If there
        // is no slash, or the last dot comes before it, both stay empty.
        val dotIndex = path.lastIndexOf(".")
        val slashIndex = path.lastIndexOf("/")
        var fileName = ""
        var fileExtension = ""
        if (slashIndex != -1 && dotIndex > slashIndex) {
            fileName = path.substring(slashIndex + 1, dotIndex)
            fileExtension = path.substring(dotIndex, path.length)
        }
        // The callback receives the split name, so the cached entry's type and display name come
        // from this parsing.
        DownloadProgressDialog.create(this)
            .setTitle("试题下载")
            .setDownloadUrl(path)
            .setDownloadPath(FileUtils.getDiskFileDir(this, fileName + fileExtension).toString())
            .setTag("")
            .setDownloadCallBack(DownloadCallback(fileExtension, fileName, this))
            .start()
    }

    /**
     * The event's positions index straight into adapter.data, so they must still match the current
     * list when it arrives.
     */
    private fun cancelTopicResolveEvent(body: DeleteBasketTopicBody) {
        if (body.isDelete) {
            val rootPosition = body.rootPosition
            val childPosition = body.childPosition
            mViewModel.editBasketDataBack(
                subjectId,
                arrayListOf(adapter.data[rootPosition].topicList[childPosition].topicId),
                3
            )
                ?.observe(this) {
                    cancelShortListTopic(rootPosition, childPosition)
                }
        }
    }

    fun setTopicInfo(data: List<StageBasketEntity>) {
        // Groups holding 3 questions of "A" and 2 of "B" give "3A+2B". An empty list clears the
        // text.
        val topicInfoBuilder = StringBuilder()
        data.forEachIndexed { index, stageBasketEntity ->
            if (index == 0) {
                topicInfoBuilder.append("${stageBasketEntity.topicList.size}")
                topicInfoBuilder.append(stageBasketEntity.topicName)
            } else {
                topicInfoBuilder.append("+${stageBasketEntity.topicList.size}")
                topicInfoBuilder.append(stageBasketEntity.topicName)
            }
        }
        mBind.stagePreviewPaperTopicInfo.text = topicInfoBuilder.toString()
    }

    fun cancelShortListTopic(rootPosition: Int, childPosition: Int) {
        // A group left empty is dropped, so adapter.data never keeps a group with no questions.
        adapter.data[rootPosition].topicList.removeAt(childPosition)
        if (adapter.data[rootPosition].topicList.isEmpty()) {
            adapter.data.removeAt(rootPosition)
        }
        // A fresh ArrayList copy is handed to updateData, not adapter.data itself.
        adapter.updateData(ArrayList(adapter.data))
        setTopicInfo(adapter.data)
        if (adapter.data.size <= 0) {
            showEmptyUi()
        }
        mBind.stagePreviewPaperDownload.isSelected = adapter.data.size > 0

        // Both events are posted with true after every removal, including the last one.
        AppContext.eventViewModel().basketChangedEvent().update(true)
        AppContext.eventViewModel().basketRefreshEvent().update(true)
    }

}
