/*
 * Shows one stage topic received through a sticky EventBus event and lets the student toggle
 * whether that topic is in the basket. The companion start posts a sticky event tagged by entry
 * point and then launches the activity. After initView registers with EventBus, onStageTopicDetail
 * receives the event, stores the position, training flags and topic, sets the button label and
 * renders the topic HTML. From the basket, a toggle asks the view model to edit the basket, and
 * its examIdsLiveData result flips the label; from other entries the flag flips locally and
 * AppContext.deleteBasketTopic is called at once. Leaving through the toolbar or back reports a
 * changed basket flag to AppContext.updateBasket.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityStageTopicDetailBinding
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.bundle.EventBusEntity
import com.alnevel.library.net.entity.stage.DeleteBasketTopicBody
import com.alnevel.library.net.entity.stage.StageTopicContentEntity
import com.alnevel.library.net.entity.stage.UpdateBasketBody
import app.extensions.equalsNonEmpty
import app.extensions.getString2
import app.extensions.setOnClickListeners
import app.extensions.startActivityNewTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.render.TopicHtmlBuilder2
import utils.isInvalidEntity
import utils.isValidEntity
import app.home.viewmodel.StageWrongViewModel

class StageTopicDetailActivity : BaseVbActivity<StageWrongViewModel, ActivityStageTopicDetailBinding>() {

    /**
     * Only onStageTopicDetail sets this, and the button handlers change its isBasket field in
     * place as the student toggles.
     */
    private var topicEntity: StageTopicContentEntity? = null
    /**
     * The isBasket value when the page was opened from the basket; onLeftClick compares against it
     * to decide whether anything changed.
     */
    private var originalBasket = 0
    private var training = false
    var fromBasket = false
        private set
    var position = -1
        private set
    /**
     * This stays -1 for a non-training topic opened from the basket, because onStageTopicDetail
     * copies it only for training or non-basket entries.
     */
    var trainingPos = -1
        private set

    override fun onRequestSuccess() {
        // Every emission toggles the label whatever the list holds, since updateBasketButton never
        // reads its argument.
        mViewModel.examIdsLiveData.observe(this) { updateBasketButton(it) }
    }

    override fun initView(bundle: Bundle?) {
        mToolbar.title = getString2(R.string.stage_topic_detail_title)
        // Registering here lets the sticky event posted by start reach onStageTopicDetail on the
        // main thread right after creation.
        EventBus.getDefault().register(this)
    }

    override fun onLeftClick() {
        topicEntity?.let {
            // Only basket entries report back, and only on a real change: opened with isBasket 1
            // and toggled to 0, leaving sends an UpdateBasketBody.
            if (originalBasket != it.isBasket && fromBasket){
                AppContext.requireInstance().updateBasket(UpdateBasketBody(position, it, training, trainingPos))
            }
        }
        super.onLeftClick()
    }

    override fun onBackPressed() {
        // This sends hardware back through the same basket report as the toolbar button.
        onLeftClick()
        super.onBackPressed()
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.stageTopicDetailChangeBasket){ view ->
            when(view.id){
                mBind.stageTopicDetailChangeBasket.id -> {
                    if (fromBasket){
                        topicEntity?.let { entity ->
                            mViewModel.editBasketData(entity.subjectId, arrayListOf(entity.topicId), if (entity.isBasket == 1) 3 else 1)
                        }
                    }else {
                        // Other entries flip the flag and label right away, and the body's last
                        // argument is true when the topic has just been taken out.
                        if (topicEntity!!.isBasket == 1) {
                            topicEntity!!.isBasket = 0
                            mBind.stageTopicDetailChangeBasket.text = getString2(R.string.stage_exam_add_basket)
                        } else {
                            topicEntity!!.isBasket = 1
                            mBind.stageTopicDetailChangeBasket.text = getString2(R.string.stage_exam_remove_basket)
                        }
                        AppContext.requireInstance()
                            .deleteBasketTopic(DeleteBasketTopicBody(position, trainingPos, topicEntity!!.isBasket == 0))
                    }
                }
            }
        }
    }

    private fun updateBasketButton(list: ArrayList<String>){
        // The toggle follows the current label text, not topicEntity, so the label decides which
        // way it flips.
        if (equalsNonEmpty(mBind.stageTopicDetailChangeBasket.text.toString(), getString2(R.string.stage_exam_remove_basket))){
            mBind.stageTopicDetailChangeBasket.text = getString2(R.string.stage_exam_add_basket)
            // A position of -1 means no event has set the page up yet, so the flag is left alone.
            if (position != -1 && topicEntity.isValidEntity()){
                topicEntity?.isBasket = 0
            }
        }else {
            mBind.stageTopicDetailChangeBasket.text = getString2(R.string.stage_exam_remove_basket)
            if (position != -1){
                topicEntity?.isBasket = 1
            }
        }
    }

    // 17：从试题篮进入，18：其他入口
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStageTopicDetail(event: EventBusEntity){
        if (17 == event.tag || 18 == event.tag){
            fromBasket = 17 == event.tag
            val body = event.entity as UpdateBasketBody
            if (body.isInvalidEntity()) {
                showEmptyUi()
                return
            }
            position = body.position
            training = body.isTraining
            if (training || !fromBasket){
                trainingPos = body.trainingPos
            }
            topicEntity = body.item
            if (fromBasket){
                //更新选中状态
                if (body.item?.isBasket == 1){
                    originalBasket = 1
                    mBind.stageTopicDetailChangeBasket.text = getString2(R.string.stage_exam_remove_basket)
                }else{
                    originalBasket = 0
                    mBind.stageTopicDetailChangeBasket.text = getString2(R.string.stage_exam_add_basket)
                }
            }else {
                // Other entries treat the topic as already in the basket and leave originalBasket
                // unset, which onLeftClick ignores for them anyway.
                topicEntity!!.isBasket = 1
                mBind.stageTopicDetailChangeBasket.text = getString2(R.string.stage_exam_remove_basket)
            }
            mBind.stageTopicDetailWebView.loadHtml(TopicHtmlBuilder2.getStageDetailHtml(topicEntity))
        }
    }

    override fun onDestroy() {
        // The web view is released before unregistering and before the base class tears down.
        mBind.stageTopicDetailWebView.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * The sticky post has to come before the launch, because the new activity registers only
         * in initView and then takes the event from the sticky cache.
         */
        fun start(item: UpdateBasketBody, fromBasket: Boolean) {
            if (fromBasket){
                EventBus.getDefault().postSticky(EventBusEntity(17, item))
            }else {
                EventBus.getDefault().postSticky(EventBusEntity(18, item))
            }
            startActivityNewTask(StageTopicDetailActivity::class.java)
        }
    }
}
