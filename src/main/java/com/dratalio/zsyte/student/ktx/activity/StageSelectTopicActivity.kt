/*
 * Shows a refreshable, load-more list of topics requested with the launch filters, and lets the
 * user put each topic, and each entry of its training plan, into or out of a basket, with a
 * per-type count summary of that basket at the bottom. The launch values come from intent extras
 * through the reader delegates and go unchanged into every topic request; onStatusRetry loads the
 * first page and the basket together. Results arrive through view-model LiveData observed in
 * onRequestSuccess, while empty and error results are routed by request code. basketList is the
 * shared summary: a basket load replaces it, and every toggle, whether from a list row, a
 * training-plan row or the app-wide basket event, edits it in place through toggleBasketEntry
 * before refreshBasketView redraws it.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.extensions.*
import app.home.viewmodel.StageWrongViewModel
import app.render.ExamTopicWebBridge
import app.render.TopicHtmlBuilder2
import app.student.loading.LoadStatusEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityStageSelectTopicBinding
import com.alnevel.library.common.widget.CustomWebView
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.stage.StageBasketEntity
import com.alnevel.library.net.entity.stage.StageTopicContentEntity
import com.alnevel.library.net.entity.stage.UpdateBasketBody
import decoration.DividerStyle
import utils.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class StageSelectTopicActivity :
    BaseVbActivity<StageWrongViewModel, ActivityStageSelectTopicBinding>() {
    /**
     * Each launch value is read from the extra of the same key that start puts; the constructor
     * arguments are the fallbacks when an extra is missing.
     */
    val subjectId by SubjectIdExtraReader()
    val semesterId by SemesterIdExtraReader("")
    val methodIds by MethodIdsExtraReader(arrayListOf())
    val minRage by MinRageExtraReader("0")
    val maxRage by MaxRageExtraReader("0.2")
    val count by CountExtraReader("1")
    val methodCount by MethodCountExtraReader("15")
    /**
     * Per-type basket summary. The basket load and an empty basket response replace it outright;
     * toggleBasketEntry mutates it in place. Its size gates both the preview button and opening
     * the basket screen.
     */
    var basketList: ArrayList<StageBasketEntity> = arrayListOf()
        private set
    /**
     * Assigned in initView; the observers, the click handlers and TrainingPlanAdapter all read it,
     * so it has to exist before data or clicks arrive.
     */
    lateinit var mAdapter: BaseQuickAdapter<StageTopicContentEntity, BaseViewHolder>
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle("选择试题")
        // Pull-to-refresh passes true as the last argument and load-more passes false, both with
        // the same launch filters.
        mBind.stageSelectTopicRl.onRefresh { mViewModel.getStageSelectTopicData(subjectId, semesterId, minRage, maxRage, count, methodCount, methodIds, true) }.onLoadMore { mViewModel.getStageSelectTopicData(subjectId, semesterId, minRage, maxRage, count, methodCount, methodIds, false) }
        mAdapter = object : BaseQuickAdapter<StageTopicContentEntity, BaseViewHolder>(
            R.layout.item_stage_select_topic,
            arrayListOf()
        ) {
            override fun convert(holder: BaseViewHolder, item: StageTopicContentEntity) {
                holder.setText(R.id.item_stage_topic_id, "ID:${item.topicId}")
                holder.setText(R.id.item_stage_topic_difficulty, "难度:${item.methodDifficulty}")
                // Every bind reloads the topic HTML and registers a new bridge under
                // "JsTopicListener" carrying this row's absolute position and item, with the
                // training flag false.
                holder.getView<CustomWebView>(R.id.item_stage_topic_webView).apply {
                    settings.cacheMode = WebSettings.LOAD_DEFAULT
                    loadHtmlData(TopicHtmlBuilder2.getStageTopicHtml(item))
                    addJavascriptInterface(
                        ExamTopicWebBridge(
                            UpdateBasketBody(holder.absoluteAdapterPosition, item, false),
                            this@StageSelectTopicActivity
                        ),
                        "JsTopicListener"
                    )
                }

                val trainingRl = holder.getView<FrameLayout>(R.id.item_stage_select_training_rl)
                val trainingRv = holder.getView<RecyclerView>(R.id.item_stage_select_training_rv)
                val moreTv = holder.getView<AppCompatTextView>(R.id.item_stage_topic_more)
                // The training area has three states: closed (hidden), open with plans (inner list
                // shown), and open with no plans (moreTv shown instead of the list).
                if (item.trainingOpen) {
                    trainingRl.setVisible()
                    val trainingList = item.planList
                    if (!trainingList.isNullOrEmpty()) {
                        trainingRv.setVisible()
                        moreTv.setGone()
                        // A new TrainingPlanAdapter is built on each bind; it keeps this outer
                        // holder so its clicks can find the row's position later.
                        trainingRv.setupLinearBaseAdapter(TrainingPlanAdapter(holder, this@StageSelectTopicActivity, item.planList))
                    } else {
                        trainingRv.setGone()
                        moreTv.setVisible()
                    }
                } else {
                    trainingRl.setGone()
                }
                // The arrow's selected state mirrors whether the training area is open.
                holder.getView<AppCompatImageView>(R.id.item_stage_select_more_iv).isSelected = item.trainingOpen
                holder.setText(R.id.item_stage_topic_type, "题型：${item.typeName}")
                holder.setText(R.id.item_stage_topic_source, "来源：${item.sourceTitle}")
                holder.getView<AppCompatImageView>(R.id.item_stage_select_topic_basket_iv)
                    .isSelected = item.isBasket == 1
            }
        }
        // Only these two child views deliver clicks to the listener below.
        mAdapter.addChildClickViewIds(
            R.id.item_stage_select_topic_basket_iv,
            R.id.item_stage_select_more_iv
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            when {
                view.id == R.id.item_stage_select_topic_basket_iv -> {
                    // Passes 3 when the topic is already in the basket and 1 otherwise; the local
                    // flag changes only after the returned LiveData emits, and a null LiveData
                    // leaves everything unchanged.
                    mViewModel.editBasketDataBack(
                        subjectId, arrayListOf(item.topicId), if (item.isBasket == 1) {
                            3
                        } else {
                            1
                        },
                    )?.observe(this@StageSelectTopicActivity, Observer { _ ->
                        if (item.isBasket != 1) {
                            item.isBasket = 1
                        } else {
                            item.isBasket = 0
                        }
                        // The flag is flipped first so toggleBasketEntry receives the new state: 1
                        // adds one to this type's count, 0 removes one.
                        refreshBasketView(toggleBasketEntry(item, item.isBasket))
                        mAdapter.notifyItemChanged(position)
                    })
                }
                view.id == R.id.item_stage_select_more_iv -> {
                    val trainingList = item.planList
                    // Plans are fetched only when none are stored and the area is closed, sending
                    // the row position so the result can be matched back; otherwise the area just
                    // toggles, so stored or known-empty plans are never requested again.
                    if ((trainingList.isNullOrEmpty()) && !item.trainingOpen) {
                        mViewModel.getStageSummaryStagePlan(
                            item.examIds,
                            semesterId,
                            subjectId,
                            item.topicId,
                            position
                        )
                    } else {
                        mAdapter.data[position].trainingOpen = !item.trainingOpen
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
        mBind.stageSelectTopicRv.recyclerView.setupLinearBaseAdapter(mAdapter)
            .withItemDecoration {
                setColor(getColor(R.color.gray_f6f6f6))
                setSize(dp2px(10))
                setStyle(DividerStyle.VERTICAL)
            }
        // Starts the first topic page and the basket load as soon as the view is set up.
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.stageSelectTopicPreviewPaperBtn,
            mBind.stageSelectTopicTypeNum
        ) {
            when (it.id) {
                mBind.stageSelectTopicPreviewPaperBtn.id -> {
                    // The button's selected state serves as its enabled flag; refreshBasketView
                    // sets it from the size of basketList.
                    if (mBind.stageSelectTopicPreviewPaperBtn.isSelected) {
                        StagePreviewPaperActivity.launch(subjectId)
                    }
                }
                mBind.stageSelectTopicTypeNum.id -> {
                    // The summary text opens the basket screen only when the basket has entries.
                    if (basketList.size > 0) {
                        StageBasketActivity.launch(subjectId)
                    }
                }
            }
        }
    }

    /**
     * Shows the per-type topic counts of the basket and enables the preview button when it is not empty.
     */
    internal fun refreshBasketView(list: ArrayList<StageBasketEntity>?) {
        // Builds HTML of a blue count followed by the type name, joined by 、; e.g. entries (2, A)
        // and (1, B) render as "2A、1B". A null or empty list renders an empty div, which clears
        // the text.
        val basket = StringBuilder()
        if (!list.isNullOrEmpty()) {
            list.forEachIndexed { i, basketEntry ->
                basket.append("<span style='color:#57ADFC'>${basketEntry.topicCount}</span>${basketEntry.topicName}")
                if (i < list.size - 1) {
                    basket.append("、")
                }
            }
        } else {
            basket.append("<div></div>")
        }
        mBind.stageSelectTopicTypeNum.text = AppUtils.fromHtml(basket.toString())
        // The button state comes from basketList rather than the argument; every caller here
        // passes basketList itself.
        mBind.stageSelectTopicPreviewPaperBtn.isSelected = basketList.size > 0
    }

    /**
     * Adds (basket == 1) or removes one topic of the item's type to or from the basket summary.
     */
    internal fun toggleBasketEntry(item: StageTopicContentEntity, basket: Int): ArrayList<StageBasketEntity> {
        // Records whether an existing entry of the topic's type was found while adding.
        var isT = false
        // With an empty summary only an add has any effect; a removal leaves it empty.
        if (basketList.isNotEmpty()) {
            // Scans from the end and stops at the first entry of the same type, so at most one
            // entry changes per call; removing inside the index loop works only because the loop
            // breaks right after.
            for (i in basketList.size - 1 downTo 0) {
                val basketItem = basketList[i]
                if (basket == 1) {
                    if (basketItem.topicType == item.topicType) {
                        basketItem.topicCount += 1;isT = true
                        break
                    }
                } else {
                    if (basketItem.topicType == item.topicType) {
                        basketItem.topicCount -= 1
                        // An entry whose count drops to zero or below is dropped; e.g. count 1
                        // minus 1 gives 0 and the type leaves the summary.
                        if (basketItem.topicCount <= 0) {
                            basketList.remove(basketItem)
                        }
                        break
                    }
                }
            }
            // Adding a type not yet present appends a new entry with count 1 and an empty list.
            if (!isT && basket == 1) {
                basketList.add(
                    StageBasketEntity(
                        item.topicType, item.typeName, 1, arrayListOf()
                    )
                )
            }
        } else if (basket == 1) {
            basketList.add(
                StageBasketEntity(
                    item.topicType, item.typeName, 1, arrayListOf()
                )
            )
        }
        // Returns the same list it edited, not a copy.
        return basketList
    }

    override fun onRequestSuccess() {
        mViewModel.topicContentLiveData.observe(this) {
            RefreshUtils.setData(mAdapter, it, mBind.stageSelectTopicRl)
        }
        mViewModel.trainingPlanLiveData.observe(this) {
            // Plans come back tagged with the row position sent in getStageSummaryStagePlan; the
            // bounds check drops a result whose row no longer exists, e.g. after a refresh
            // shortened the list.
            if (mAdapter.data.isNotEmpty() && it.trainingTopicPosition < mAdapter.data.size) {
                mAdapter.data[it.trainingTopicPosition].planList = it.planList
                mAdapter.data[it.trainingTopicPosition].trainingOpen = true
                mAdapter.notifyItemChanged(it.trainingTopicPosition)
            }
        }
        // The basket from the server replaces the local summary outright.
        mViewModel.basketLiveData.observe(this) {
            basketList = it.topicList
            refreshBasketView(basketList)
        }
        AppContext.getInstance().updateBasketEvent().observeInActivity(this) {
            // For a top-level topic the event item's isBasket is taken as the new state for the
            // summary, and the row named by the event position is redrawn even when the item is
            // null.
            if (!it.isTraining) {
                it.item?.let { item ->
                    refreshBasketView(toggleBasketEntry(item, item.isBasket))
                }
                mAdapter.notifyItemChanged(it.position)
            } else {
                it.item?.let { item ->
                    if (mAdapter.data.isNotEmpty() && it.position <= mAdapter.data.size - 1) {
                        // For a training-plan entry the new flag is copied onto the stored plan
                        // only when the row exists, trainingPos is not -1 and lies inside the plan
                        // list; the summary and row are still updated whenever the item is
                        // present.
                        if (it.trainingPos != -1) {
                            if (!mAdapter.data[it.position].planList.isNullOrEmpty()) {
                                if (it.trainingPos < mAdapter.data[it.position].planList!!.size) {
                                    mAdapter.data[it.position].planList!![it.trainingPos].isBasket = item.isBasket
                                }
                            }
                        }
                    }
                    refreshBasketView(toggleBasketEntry(item, item.isBasket))
                    mAdapter.notifyItemChanged(it.position)
                }
            }
        }
        // A retry event carrying true reloads both the topics and the basket.
        AppContext.getInstance().retryEvent().observeInActivity(this) {
            if (it) {
                onStatusRetry()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // The "wrong/summary-stage-wrong" request shows an error state through RefreshUtils, a
        // failed basket view only toasts, and any other code is ignored here.
        if (loadStatus.requestCode == "wrong/summary-stage-wrong") {
            RefreshUtils.showError(mAdapter, loadStatus, uiStatusManger, mBind.stageSelectTopicRl)
        } else if (loadStatus.requestCode == "exam/view-basket-app") {
            toast(loadStatus.errorMessage)
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "improve/summary-stage-plan") {
            // intentData is read as the row index. An empty plan response still opens that row
            // with an empty list, so moreTv shows and the next arrow tap only toggles instead of
            // fetching again.
            val rowIndex = loadStatus.intentData as Int
            if (mAdapter.data.isNotEmpty() && rowIndex < mAdapter.data.size) {
                mAdapter.data[rowIndex].planList = arrayListOf()
                mAdapter.data[rowIndex].trainingOpen = true
                mAdapter.notifyItemChanged(rowIndex)
            }
        } else if (loadStatus.requestCode == "exam/view-basket-app") {
            // An empty basket clears the summary and unselects the preview button.
            basketList = arrayListOf()
            refreshBasketView(basketList)
        } else {
            // Every other empty result falls back to the base handling.
            super.onRequestEmpty(loadStatus)
        }
    }

    override fun onStatusRetry() {
        // Unlike pull-to-refresh this passes an extra trailing true; the basket is reloaded
        // alongside so the summary matches the list.
        mViewModel.getStageSelectTopicData(
            subjectId,
            semesterId,
            minRage,
            maxRage,
            count,
            methodCount,
            methodIds,
            true,
            true
        )
        mViewModel.loadBasketData(subjectId, false)
    }

    companion object {
        /**
         * Packs the launch values under the keys the reader delegates look up; methodIds goes in
         * as a string list, which its reader reads back through getSerializableExtra as an
         * ArrayList.
         */
        fun start(subjectId: String, semesterId: String, methodIds: ArrayList<String>, minRage: String, maxRage: String, count: String, methodCount: String) {
            val bundle = Bundle()
            bundle.apply {
                putString("subjectId", subjectId)
                putString("semesterId", semesterId)
                putString("minRage", minRage)
                putString("maxRage", maxRage)
                putString("count", count)
                putString("methodCount", methodCount)
                putStringArrayList("methodIds", methodIds)
            }
            startActivityWithExtras(StageSelectTopicActivity::class.java, bundle)
        }
    }
}
