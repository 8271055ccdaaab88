/*
 * Shows the question basket for one subject as tabs, with one StageBasketChildFragment per topic
 * type, a toolbar button that clears the current tab's questions, and a button that opens the
 * paper preview. initView adds the clear button and calls onStatusRetry, which asks the view model
 * to load the basket. onRequestSuccess then wires basketLiveData to bindBasket and examIdsLiveData
 * to postWrongTopicEvent. The titles and fragments lists are shared by the tab indicator and the
 * pager adapter, so they are changed in place rather than replaced. EventBus registration in
 * initView is paired with unregistration in onDestroy.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lxj.xpopup.XPopup
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityStageBasketBinding
import com.dratalio.zsyte.student.net.entity.WrongTopicCallbackEntity
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.stage.StageBasketRootEntity
import app.extensions.dp2px
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.bindViewPager
import app.extensions.setOnClickListeners
import app.extensions.startActivityWithExtras
import app.extensions.toast
import app.exam.ui.StageBasketChildFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.home.viewmodel.StageWrongViewModel

class StageBasketActivity : BaseVbActivity<StageWrongViewModel, ActivityStageBasketBinding>() {

    companion object {
        /**
         * Stores the id under "subjectId", the key the subjectId property reads back; no activity
         * instance is needed to call this.
         */
        fun launch(subjectId: String) {
            val bundle = Bundle()
            bundle.run {
                putString("subjectId", subjectId)
            }
            startActivityWithExtras(StageBasketActivity::class.java, bundle)
        }
    }

    /**
     * Stays null until bindBasket first builds the tabs, so the delayed refresh in
     * postWrongTopicEvent does nothing to it before then.
     */
    private var adapter: FragmentStateAdapter? = null

    private var rootEntity: StageBasketRootEntity? = null
    /**
     * Index i here matches index i in titles and in the basket's topicList, because bindBasket
     * fills all three in the same order.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()

    /**
     * Falls back to an empty string when the extra is missing or is not a String.
     */
    private val subjectId by lazy { intent?.getSerializableExtra("subjectId") as? String ?: "" }


    override fun initView(bundle: Bundle?) {
        mToolbar.title = getString2(R.string.stage_basket)
        addClearButton()
        onStatusRetry()
        EventBus.getDefault().register(this)
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.stageBasketPreviewPaper) {
            if (it.id == mBind.stageBasketPreviewPaper.id)
                StagePreviewPaperActivity.launch(subjectId)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Observers are attached with this activity as owner, so they stop when it is destroyed.
     */
    override fun onRequestSuccess() {
        mViewModel.basketLiveData.observe(this) {
            rootEntity = it
            bindBasket(it)
        }
        mViewModel.examIdsLiveData.observe(this) {
            postWrongTopicEvent()
        }
        // A global retry signal reloads the same basket as the status-page retry.
        AppContext.instance.retrySignal.observeInActivity(this) {
            onStatusRetry()
        }
    }

    /**
     * Posts event code 22 with this subject and two zero counts, then refreshes the tab titles and
     * the preview button from the basket without rebuilding the fragments.
     */
    private fun postWrongTopicEvent() {
        EventBus.getDefault().post(
            EventBusEntity(
                22,
                WrongTopicCallbackEntity(subjectId, 0, 0)
            )
        )
        // The refresh runs 100 ms later and reads the basket value current at that moment; a type
        // "A" holding 3 questions becomes title "A 3". Titles are left as they were when the
        // basket has no types.
        mBind.stageBasketPreviewPaperMagic.postDelayed({
            mViewModel.basketLiveData.value?.let {
                if (it.topicList.isNotEmpty()) {
                    titles.clear()
                    titles.addAll(it.topicList.map { item ->
                        "${item.topicName} ${item.topicList.size}"
                    })
                }
                mBind.stageBasketPreviewPaperMagic.navigator.notifyDataSetChanged()
                adapter?.notifyDataSetChanged()
                // Totals the questions across all types: types holding 2 and 0 give 2, so preview
                // stays enabled, while 0 in every type disables it.
                val size = it.topicList.sumOf { flat -> flat.topicList.size }
                mBind.stageBasketPreviewPaper.isEnabled = size != 0
            }
        }, 100)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTopicDetailBundleEntity(entity: EventBusEntity) {
    }

    private fun addClearButton() {
        val layoutParams = Toolbar.LayoutParams(
            Toolbar.LayoutParams.WRAP_CONTENT,
            Toolbar.LayoutParams.WRAP_CONTENT
        )
        val rightText = TextView(this).also {
            it.text = "清空"
            it.setTextColor(getColor(R.color.color_theme))
            it.textSize = 14f
        }
        rightText.setOnClickListener {
            // No tabs have been built yet, so there is no current type to clear.
            if (fragments.isEmpty()) return@setOnClickListener
            mViewModel.basketLiveData.value?.let {
                // The pager's current page indexes topicList directly, relying on one page per
                // type in list order.
                val item =
                    it.topicList[mBind.stageBasketPreviewPaperViewPager2.currentItem].topicList
                val ids = ArrayList(item.map { flat ->
                    flat.topicId
                })
                // Shows a toast instead of a dialog when the current type holds no questions.
                if (ids.isEmpty()) {
                    toast("该题型下已经没有试题了")
                    return@setOnClickListener
                }
                XPopup.Builder(this)
                    .asConfirm(
                        null, "确定清除当前题型下所有试题？", "取消", "确定",
                        {
                            // Runs only after the user confirms, sending every question id of the
                            // current type with operation code 3.
                            mViewModel.editBasketData(subjectId, ids, 3)
                        }, null, false
                    ).show()
            }
        }
        layoutParams.gravity = Gravity.END or Gravity.CENTER_HORIZONTAL
        // Places the text 12 dp in from the toolbar's end edge.
        layoutParams.marginEnd = dp2px(12)
        mToolbar.addView(rightText, layoutParams)
    }


    override fun onStatusRetry() {
        mViewModel.loadBasketData(subjectId)
    }

    /**
     * When tabs already exist and the type count equals the fragment count, only titles and
     * preview state are refreshed. Otherwise, for example 3 tabs against 4 types, every tab is
     * rebuilt.
     */
    fun bindBasket(basketList: StageBasketRootEntity) {
        //题库 试题篮 支持新增题型
        if (fragments.isNotEmpty()) {
            val topicTypes = basketList.topicList.map { it.topicType }

            if (topicTypes.size == fragments.size) {
                postWrongTopicEvent()
                return
            }
        }
        titles.clear()
        fragments.clear()
        titles.addAll(basketList.topicList.map { "${it.topicName} ${it.topicList.size}" })
        for ((i, item) in basketList.topicList.withIndex()) {
            fragments.add(
                StageBasketChildFragment.newInstance(
                    item.topicType,
                    subjectId,
                    i
                )
            )
        }
        // Tabs share the width evenly only when there are at most four titles.
        mBind.stageBasketPreviewPaperMagic.bindViewPager(
            viewPager = mBind.stageBasketPreviewPaperViewPager2,
            mStringList = titles,
            adjustMode = titles.size <= 4
        )
        // Returns the prebuilt instances from fragments instead of creating new ones on each call.
        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        mBind.stageBasketPreviewPaperViewPager2.adapter = adapter
        // Keeps every page attached; coerceAtLeast(1) is needed because ViewPager2 rejects a limit
        // of 0, which would otherwise occur with an empty basket.
        mBind.stageBasketPreviewPaperViewPager2.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        //若题篮无题目则屏蔽预览功能
        val size = basketList.topicList.sumOf { it.topicList.size }
        mBind.stageBasketPreviewPaper.isEnabled = size != 0
    }
}
