/*
 * Shows a two-level basket in which each group row has a numbered heading and a nested list of
 * topics, each rendered as HTML in a WebView. Data must go in through updateData. That method
 * numbers every topic continuously across all groups and creates one child adapter per group
 * before the rows are bound, because convert looks up the child adapter by the holder's position.
 * Button taps in child rows reach the owner through onTopicSelected and onTopicMark with the group
 * index, the index within the group and the topic.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setVisible
import app.extensions.setVisibleOrGone
import app.extensions.setupLinearAdapter
import app.extensions.toJson2
import app.render.ExamTopicWebBridge
import app.render.TopicHtmlRenderer
import app.storage.ChineseNumerals
import app.storage.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.ktx.activity.StagePreviewPaperActivity
import com.alnevel.library.common.widget.CustomWebView
import com.alnevel.library.net.entity.stage.StageBasketEntity
import com.alnevel.library.net.entity.stage.StageBasketTopicEntity
import com.alnevel.library.net.entity.stage.StageTopicContentEntity
import com.alnevel.library.net.entity.stage.UpdateBasketBody
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratalio.zsyte.student.R

class StageBasketAdapter : BaseQuickAdapter<StageBasketEntity, BaseViewHolder>(R.layout.item_stage_basket_head, ArrayList()) {
    var onTopicSelected: (Int, Int, StageBasketTopicEntity) -> Unit = { _, _, _ -> }
    /**
     * The Boolean is true for the down control and false for the up control.
     */
    var onTopicMark: (Int, Int, StageBasketTopicEntity, Boolean) -> Unit = { _, _, _, _ -> }
    /**
     * Indexed in step with the group list, and convert reads it by adapter position, so its size
     * must match the data passed to setNewData.
     */
    val childAdapter = ArrayList<TopicChildAdapter>()

    fun updateData(data: ArrayList<StageBasketEntity>) {
        childAdapter.clear()
        var index = 0
        // Positions run across groups: groups of 2 and 3 topics get 0,1 and then 2,3,4, and the
        // renderer receives these global numbers.
        data.forEachIndexed { groupIndex, basketEntity ->
            basketEntity.topicList.forEach {
                it.position = index
                index++
            }
            childAdapter.add(TopicChildAdapter(groupIndex))
        }
        // Called only after childAdapter is filled, because binding a group row reads its child
        // adapter.
        setNewData(data)
    }

    override fun convert(holder: BaseViewHolder, item: StageBasketEntity) {
        // Heading number comes from position plus one, so the first group uses the numeral for 1
        // followed by the topic name.
        holder.setText(
            R.id.tv_topic_name,
            "${ChineseNumerals.toChinese(holder.absoluteAdapterPosition + 1)}、${item.topicName}"
        )
        childAdapter[holder.absoluteAdapterPosition].setList(item.topicList)
        // Setting the listener on each bind replaces the previous one, so callbacks always refer
        // to this group's current topic list.
        childAdapter[holder.absoluteAdapterPosition].setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_un_collect -> {
                    onTopicSelected.invoke(holder.absoluteAdapterPosition, position, item.topicList[position])
                }
                R.id.ll_up -> {
                    onTopicMark.invoke(holder.absoluteAdapterPosition, position, item.topicList[position], false)
                }
                R.id.ll_down -> {
                    onTopicMark.invoke(holder.absoluteAdapterPosition, position, item.topicList[position], true)
                }
            }
        }
        val childRecycler = holder.getView<RecyclerView>(R.id.recycler_view_child)
        childRecycler.setupLinearAdapter(childAdapter[holder.absoluteAdapterPosition])
    }

    inner class TopicChildAdapter(private val groupIndex: Int) : BaseQuickAdapter<StageBasketTopicEntity, BaseViewHolder>(R.layout.item_stage_basket_child) {
        init {
            addChildClickViewIds(R.id.ll_un_collect, R.id.ll_down, R.id.ll_up)
        }

        override fun convert(holder: BaseViewHolder, childItem: StageBasketTopicEntity) {
            holder.getView<View>(R.id.ll_un_collect).setVisible()
            // Down is hidden on the last topic and up on the first; a group with one topic shows
            // neither.
            holder.getView<View>(R.id.ll_down).setVisibleOrGone(holder.absoluteAdapterPosition != data.size - 1)
            holder.getView<View>(R.id.ll_up).setVisibleOrGone(holder.absoluteAdapterPosition != 0)
            val wvContent: CustomWebView = holder.getView(R.id.wv_content)
            // Uses the global position set in updateData, not the index within this group.
            wvContent.loadHtmlData(TopicHtmlRenderer.render(childItem, childItem.position))
            // Builds the bridge payload from the group index, a copy of the topic made by JSON
            // round-trip, false, and the topic's index within its group.
            val body = UpdateBasketBody(
                groupIndex,
                GsonUtils.fromJson(childItem.toJson2(), StageTopicContentEntity::class.java),
                false,
                holder.absoluteAdapterPosition
            )
            // The cast requires that the WebView was inflated in StagePreviewPaperActivity; page
            // scripts reach the bridge by the name "JsTopicListener".
            wvContent.addJavascriptInterface(ExamTopicWebBridge(body, wvContent.context as StagePreviewPaperActivity), "JsTopicListener")
            holder.setText(
                R.id.tv_details,
                "难度：${childItem.methodDifficulty}"
            )
        }
    }
}
