/*
 * Renders each StageBasketTopicEntity as HTML in a CustomWebView row and attaches an
 * ExamTopicWebBridge that page scripts reach as JsTopicListener. Each bind converts the entity to
 * StageTopicContentEntity, then packs it with the adapter's stageId and the row position into the
 * UpdateBasketBody the bridge holds. topicWrongRemove is registered for child clicks so the host
 * handles removal taps.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import app.storage.GsonUtils
import app.render.ExamTopicWebBridge
import app.render.TopicHtmlRenderer
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.alnevel.library.common.widget.CustomWebView
import com.alnevel.library.net.entity.stage.StageBasketTopicEntity
import com.alnevel.library.net.entity.stage.StageTopicContentEntity
import com.alnevel.library.net.entity.stage.UpdateBasketBody

/**
 * stageId defaults to 0 and goes unchanged into every UpdateBasketBody this adapter builds.
 */
class StageBasketTopicAdapter(private val stageId: Int = 0) :
    BaseQuickAdapter<StageBasketTopicEntity, BaseViewHolder>(R.layout.include_web_view) {


    init {
        addChildClickViewIds(R.id.topicWrongRemove)
    }

    override fun convert(holder: BaseViewHolder, item: StageBasketTopicEntity) {
        // A JSON round trip copies the fields whose names match into a StageTopicContentEntity;
        // fields with no matching name keep their defaults.
        val stageTopicEntity =
            GsonUtils.fromJson(
                GsonUtils.toJson(item),
                StageTopicContentEntity::class.java
            )
        val webView = holder.getView<CustomWebView>(R.id.etWeb)
        // The row position is passed to the renderer and to the bridge body, so both see the same
        // index for the topic.
        val html = TopicHtmlRenderer.render(item, holder.absoluteAdapterPosition)
        webView.loadHtmlData(html)
        val jsTopicListener = ExamTopicWebBridge(
            UpdateBasketBody(stageId, stageTopicEntity, false, holder.absoluteAdapterPosition)
            , webView.context)

        // A WebView holds one interface per name, so adding it on every bind replaces the bridge
        // left by the item the view showed before.
        webView.addJavascriptInterface(jsTopicListener, "JsTopicListener")
    }


}
