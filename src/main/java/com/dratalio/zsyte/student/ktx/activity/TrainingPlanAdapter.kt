/*
 * Binds the training-plan entries shown inside one topic row of StageSelectTopicActivity, each
 * with its topic HTML, type, source and basket toggle. It keeps the outer row's holder so each
 * callback can address its data as activity.mAdapter.data[outer position].planList[inner
 * position]. A basket change goes through the activity's view model, then flips that plan entry,
 * updates the activity's basket summary and redraws the whole outer row.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import app.extensions.*
import app.render.ExamTopicWebBridge
import app.render.TopicHtmlBuilder2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.alnevel.library.common.widget.CustomWebView
import com.alnevel.library.net.entity.stage.StageTopicContentEntity
import com.alnevel.library.net.entity.stage.UpdateBasketBody
import com.chad.library.adapter.base.BaseQuickAdapter

class TrainingPlanAdapter(private val parentHolder: BaseViewHolder, private val activity: StageSelectTopicActivity, list: ArrayList<StageTopicContentEntity>?) : BaseQuickAdapter<StageTopicContentEntity, BaseViewHolder>(R.layout.item_stage_select_topic_training_plan, list) {

    override fun convert(holder: BaseViewHolder, trainingItem: StageTopicContentEntity) {
        holder.getView<CustomWebView>(R.id.item_stage_training_webView).apply {
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            loadHtmlData(TopicHtmlBuilder2.getStageTopicHtml(trainingItem))
            // The bridge is marked as training and carries both the outer and inner positions, the
            // pair used to address this entry in the activity.
            addJavascriptInterface(
                ExamTopicWebBridge(
                    UpdateBasketBody(
                        parentHolder.absoluteAdapterPosition,
                        trainingItem,
                        true,
                        holder.adapterPosition
                    ), activity
                ), "JsTopicListener"
            )
        }
        holder.setText(R.id.item_stage_training_type, "题型：${trainingItem.typeName}")
        holder.setText(R.id.item_stage_training_source, "来源：${trainingItem.sourceTitle}")
        // This row's basket button uses the item_stage_select_more_iv id; its selected state shows
        // whether the entry is in the basket.
        val trainingBasketIv = holder.getView<AppCompatImageView>(R.id.item_stage_select_more_iv).apply { isSelected = (trainingItem.isBasket == 1) }
        setDebouncedClicks(trainingBasketIv) {
            // Sends 3 when the entry is already in the basket and 1 otherwise; nothing changes
            // unless the returned LiveData emits.
            activity.mViewModel.editBasketDataBack(
                activity.subjectId,
                arrayListOf(trainingItem.topicId),
                if (trainingItem.isBasket == 1) {
                    3
                } else {
                    1
                },
            )?.observe(
                activity,
                Observer { _ ->
                    parentAdapterItem(holder).apply {
                        // Flips the stored entry's flag from the bound item's state, then
                        // toggleBasketEntry reads the stored entry's new flag to add or remove one
                        // of its type.
                        if (trainingItem.isBasket != 1) {
                            isBasket = 1
                        } else {
                            isBasket = 0
                        }
                        activity.refreshBasketView(
                            activity.toggleBasketEntry(
                                this,
                                activity.mAdapter.data[parentHolder.absoluteAdapterPosition].planList!![holder.adapterPosition].isBasket
                            )
                        )
                    }
                    activity.mAdapter.notifyItemChanged(parentHolder.absoluteAdapterPosition)
                })
        }
    }

    /**
     * Looks the entry up by outer and inner adapter positions, so both must still be valid when
     * the callback runs.
     */
    private fun parentAdapterItem(holder: BaseViewHolder): StageTopicContentEntity {
        return activity.mAdapter.data[parentHolder.absoluteAdapterPosition].planList!![holder.adapterPosition]
    }
}
