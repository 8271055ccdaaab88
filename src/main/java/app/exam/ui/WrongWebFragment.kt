/*
 * Shows one subject's wrong-answer topics as a paged list, with each row's HTML drawn in a web
 * view, a toggle that adds the topic to or removes it from the basket, and a badge with the basket
 * total. newInstance supplies subjectId and the filter entity. initView then wires pull-to-refresh
 * and load-more to the view model, builds the adapter and starts the first load through
 * onStatusRetry. onRequestSuccess observes the list and basket results and writes the returned
 * filter back into bundleEntity. Sticky EventBus events only set flags, and onResume acts on them
 * later; basketCount is shared by toggles, basket loads and empty basket responses.
 */
package app.exam.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.extensions.RefreshUtils
import app.extensions.setOnClickListeners
import app.extensions.setupLinearBaseAdapter
import app.extensions.stripTrailingZeros
import app.home.viewmodel.WrongViewModel
import app.render.ExamTopicWebBridge
import app.student.loading.LoadStatusEntity
import utils.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentWrongWebBinding
import com.dratalio.zsyte.student.ktx.activity.StageBasketActivity
import com.dratalio.zsyte.student.net.entity.WrongTopicCallbackEntity
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity
import com.dratalio.zsyte.student.net.entity.bundle.ScreenBundleEntity
import com.dratalio.zsyte.student.util.ToastUtils
import com.dratalio.zsyte.student.util.toSpannable
import com.alnevel.library.common.widget.CustomWebView
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.paper.TopicContentEntity
import com.alnevel.library.net.entity.stage.StageBasketEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import paper.html.PaperHtmlBuilder

/**
 * 错题本 错题列表
 */
@SuppressLint("WrongConstant")
class WrongWebFragment : BaseVbFragment<WrongViewModel, FragmentWrongWebBinding>() {

    /**
     * Falls back to a blank entity when no argument is present. The object is mutable:
     * onRequestSuccess overwrites screenType and screenContentId on it, and every later load reads
     * it.
     */
    private val bundleEntity: ScreenBundleEntity by lazy {
        arguments?.getParcelable("bundleEntity") ?: ScreenBundleEntity()
    }
    /**
     * Every toInt call below parses this value, so it must hold numeric text.
     */
    private val subjectId: String by lazy { arguments?.getString("subjectId", "") ?: "" }
    lateinit var mAdapter: BaseQuickAdapter<TopicContentEntity, BaseViewHolder>
    /**
     * Inflated once and added as the adapter header. It shows the filter name and the total, which
     * are rewritten only for first-page results.
     */
    val headView by lazy {
        LayoutInflater.from(mActivity).inflate(R.layout.item_exam_topic_head, null, false)
    }
    var basketList = ArrayList<StageBasketEntity>()
    /**
     * Set by the tag 21 event and consumed in onResume, which redraws rows and refetches the
     * basket.
     */
    private var needReload = false
    /**
     * Set by the tag 22 event; onResume clears it and reloads everything.
     */
    private var needRetry = false
    /**
     * Badge value. A basket load recomputes it from the server, each successful toggle shifts it
     * by one, and an empty basket response zeroes it.
     */
    var basketCount = 0

    companion object {
        /**
         * Packs both values under the keys that the lazy fields above read back.
         */
        fun newInstance(
            subjectId: String,
            entity: ScreenBundleEntity
        ): WrongWebFragment {
            val bundle = Bundle()
            bundle.putString("subjectId", subjectId)
            bundle.putParcelable("bundleEntity", entity)
            return WrongWebFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The refresh callback differs from load-more only in passing true as the second argument
        // and in also refetching basket data.
        RefreshUtils.onLoadMore(RefreshUtils.onRefresh(mBind.smart) {
            mViewModel.loadWrongList(
                false,
                true,
                bundleEntity.semesterId,
                bundleEntity.examId,
                subjectId,
                bundleEntity.isMester,
                bundleEntity.wrongAnalys
            )
            mViewModel.loadBasketData(subjectId.toInt())
        }) {
            mViewModel.loadWrongList(
                false,
                false,
                bundleEntity.semesterId,
                bundleEntity.examId,
                subjectId,
                bundleEntity.isMester,
                bundleEntity.wrongAnalys
            )
        }
        mAdapter = object :
            BaseQuickAdapter<TopicContentEntity, BaseViewHolder>(R.layout.activity_exam_topic_item) {
            // Runs on every bind, so the HTML is reloaded and a bridge bound to this item is
            // registered each time. The toggle icon is selected only when isBasket equals 1.
            override fun convert(holder: BaseViewHolder, item: TopicContentEntity) {
                holder.setText(
                    R.id.item_exam_topic_tv_topic,
                    "${item.topicNo}${item.classRate.stripTrailingZeros()}${item.scoring.stripTrailingZeros()}${item.score.stripTrailingZeros()}"
                        .toSpannable()
                        .addSpan("${item.topicNo}", R.color.color_local_theme)
                        .addSpan(item.classRate.stripTrailingZeros() + "%", Color.RED)
                        .addSpan("", R.color.color_local_theme)
                        .addSpan(item.scoring.stripTrailingZeros() + "", Color.RED)
                        .addSpan(" (" + item.score.stripTrailingZeros() + "", R.color.color_local_theme)
                        .build()
                )
                val webView = holder.getView<CustomWebView>(R.id.item_exam_topic_web_view)
                webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                val html = PaperHtmlBuilder.buildWrongTopicHtml(item)
                webView.loadHtmlData(html)
                webView.addJavascriptInterface(ExamTopicWebBridge(item, mActivity), "JsTopicListener")
                holder.getView<AppCompatImageView>(R.id.base_topic_add_basket).isSelected = item.isBasket == 1
            }
        }
        mAdapter.addHeaderView(headView)
        mAdapter.addChildClickViewIds(R.id.base_topic_add_basket)
        mBind.rv.setupLinearBaseAdapter(mAdapter)
        // position indexes mAdapter.data, which excludes the header row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val topicDetailEntity = mAdapter.data[position]
            when (view.id) {
                R.id.base_topic_add_basket -> {
                    // 已在试题篮中则移除，否则加入
                    mViewModel.editBasket(
                        subjectId.toInt(),
                        arrayListOf(topicDetailEntity.topicId),
                        if (topicDetailEntity.isBasket == 1) 3 else 1
                    )?.observe(this) {
                        if (topicDetailEntity.isBasket != 1) {
                            topicDetailEntity.isBasket = 1
                            basketCount++
                            ToastUtils.showToast("添加试题篮成功")
                        } else {
                            topicDetailEntity.isBasket = 0
                            basketCount--
                            ToastUtils.showToast("移除试题成功")
                        }
                        mBind.stageWrongKnowledgeBasketNumTv.text = basketCount.toString()
                        // Adds 1 because the header occupies adapter position 0; tapping the third
                        // topic (data index 2) refreshes adapter row 3.
                        mAdapter.notifyItemChanged(position + 1)
                    }
                }
            }
        }
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.stageWrongKnowledgeBasket) {
            when (it.id) {
                mBind.stageWrongKnowledgeBasket.id -> {
                    // The basket screen opens only when the badge is above zero.
                    if (basketCount > 0) {
                        StageBasketActivity.launch(subjectId)
                    }

                }
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        //根据请求码分辨是哪个请求 观察状态
        if (loadStatus.requestCode == "exam/view-basket-app") {
            basketCount = 0
            mBind.stageWrongKnowledgeBasketNumTv.text = basketCount.toString()
        } else {
            super.onRequestEmpty(loadStatus)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        //根据请求码分辨是哪个请求 观察状态
        if (loadStatus.requestCode == "wrong/wrong-note") {
            RefreshUtils.showError(mAdapter, loadStatus, uiStatusManger, mBind.smart)
        } else {
            super.onRequestError(loadStatus)
        }
    }

    override fun onRequestSuccess() {
        // Stores the server's current filter type and id into bundleEntity, so later refresh and
        // retry calls reuse the same object.
        mViewModel.wrongList.observe(viewLifecycleOwner) {
            RefreshUtils.setData(mAdapter, it, mBind.smart)
            //保存当前筛选类型和内容id
            bundleEntity.screenType = it.choose.type
            bundleEntity.screenContentId = it.choose.id
            //更新头部统计
            if (it.currentPage == 1) {
                headView.findViewById<TextView>(R.id.item_exam_topic_head_tv)
                    .text = it.choose.name
                headView.findViewById<TextView>(R.id.item_exam_topic_head_all)
                    .text = "${it.listTotal}".toSpannable()
                    .addSpan("${it.listTotal}", Color.RED)
                    .build()
            }
        }
        // Rebuilds the count from scratch by summing topicCount over the entries; entries with 2
        // and 3 topics give 5. A null or empty list leaves it at 0.
        mViewModel.basket.observe(viewLifecycleOwner) {
            basketList = it.topicList
            basketCount = 0
            if (!basketList.isNullOrEmpty()) {
                basketList.forEach { mBasket ->
                    basketCount += mBasket.topicCount
                }
            }
            mBind.stageWrongKnowledgeBasketNumTv.text = basketCount.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws rows whose isBasket was changed by an event while the fragment was away, then
        // refetches the basket for the badge.
        if (needReload) {
            mAdapter.notifyDataSetChanged()
            mViewModel.loadBasketData(subjectId.toInt())
            needReload = false
        }
        if (needRetry) {
            // The flag is cleared before the reload starts.
            needRetry = false
            onStatusRetry()
        }
    }

    override fun onStatusRetry() {
        // Unlike pull-to-refresh, this passes true as the first argument. It reloads the list and
        // basket data together and serves as both the first load and the retry.
        mViewModel.loadWrongList(
            true,
            true,
            bundleEntity.semesterId,
            bundleEntity.examId,
            subjectId,
            bundleEntity.isMester,
            bundleEntity.wrongAnalys
        )
        mViewModel.loadBasketData(subjectId.toInt())
    }


    /**
     * Because the subscription is sticky, an event posted before registration is still delivered
     * when initView registers. Tag 21 syncs one topic's basket flag, and tag 22 asks for a full
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onTopicDetailBundleEntity(entity: EventBusEntity) {
        if (entity.tag == 21) {
            val mCallbackEntity = entity.entity as WrongTopicCallbackEntity
            // An event without a subject id is treated as subject "3", and events for other
            // subjects are ignored.
            val sourceId = if (AppUtils.isEmpty(mCallbackEntity.subjectId)) "3" else mCallbackEntity.subjectId
            if (sourceId == subjectId && mCallbackEntity.topicNo <= mAdapter.data.size) {
                // topicNo is used as a 1-based index into the loaded data, so topicNo 4 updates
                // data[3]. The size check skips topics on pages not loaded yet.
                mAdapter.data[mCallbackEntity.topicNo - 1].isBasket = mCallbackEntity.isBasket
                needReload = true
            }
        } else if (entity.tag == 22) {
            val mCallbackEntity = entity.entity as WrongTopicCallbackEntity
            val sourceId = if (AppUtils.isEmpty(mCallbackEntity.subjectId)) "3" else mCallbackEntity.subjectId
            if (sourceId == subjectId) {
                needRetry = true
            }
        }
    }
}
