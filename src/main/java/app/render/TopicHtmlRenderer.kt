package app.render

import app.storage.GsonUtils
import com.alnevel.library.net.entity.stage.StageBasketTopicEntity
import com.alnevel.library.net.entity.stage.StageTopicContentEntity

/**
 * The page of one question-basket topic: its number (position + 1), stem and options, as the stage
 * topic lists show them (TopicHtmlBuilder2.getStageTopicHtml); a tap opens the topic's detail
 * through JsTopicListener.onStageTopicItemClick.
 */
object TopicHtmlRenderer {
    fun render(item: StageBasketTopicEntity, position: Int): String {
        val topic = GsonUtils.fromJson(GsonUtils.toJson(item), StageTopicContentEntity::class.java)
        topic.topicTitle = "${position + 1}. ${topic.topicTitle ?: ""}"
        return TopicHtmlBuilder2.getStageTopicHtml(topic)
    }
}
