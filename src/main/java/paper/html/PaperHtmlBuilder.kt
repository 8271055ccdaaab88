/*
 * Builds self-contained HTML pages for a question so it can be shown in a WebView. A public
 * builder takes the question title and, for composite questions, appends nested sub-questions via
 * buildSlaveHtml. That function recurses into deeper sub-question lists and appends each level's
 * lettered options via buildOptionHtml. The result is wrapped in a page with fixed CSS and a body
 * click handler that calls a JavaScript interface named JsTopicListener. The two public builders
 * differ only in the styling, the height cap and the handler method they call.
 */
package paper.html

import android.text.TextUtils
import com.alnevel.library.net.entity.paper.SlaveEntity
import com.alnevel.library.net.entity.paper.TopicContentEntity
import com.alnevel.library.net.entity.paper.TopicOptionBean
import utils.AppUtils

object PaperHtmlBuilder {

    /**
     * Emits one numbered title block per sub-question, followed by its options and then any nested
     * sub-questions, so the output order follows a depth-first walk.
     */
    private fun buildSlaveHtml(list: List<SlaveEntity>?, no: String?): StringBuilder {
        val htmlBuilder = StringBuilder()
        if (!list.isNullOrEmpty()) {
            list.forEachIndexed { index: Int, itemData ->

                val topicNo = if (TextUtils.isEmpty(itemData.topicNo)) {
                    // When the sub-question has no number of its own, one is made from the
                    // parent's: parent "3" and index 0 give "3(1)", and an empty parent gives
                    // "(1)".
                    if (TextUtils.isEmpty(no)) "(${index + 1})" else "${no}(${index + 1})"
                } else {
                    itemData.topicNo
                }
                val stringBuilder = StringBuilder()
                stringBuilder.append("<div style='text-align:left' class='clearfix'>")
                    .append(topicNo).append(".")
                    .append(
                        if (TextUtils.isEmpty(
                                itemData.topicTitleSlave
                            )
                        ) "&nbsp;&nbsp;" else itemData.topicTitleSlave
                    ).append("</div>")

                htmlBuilder.append(stringBuilder).append(buildOptionHtml(itemData.topicOption))
                if (!itemData.slaveList.isNullOrEmpty()) {
                    // Nested levels get an empty parent number, so their fallback numbers restart
                    // as "(1)", "(2)" with no prefix.
                    htmlBuilder.append(buildSlaveHtml(itemData.slaveList,""))
                }
            }
        } else {
            // A null or empty list still yields an empty div, so callers can always append the
            // result.
            htmlBuilder.append("<div></div>")
        }
        return htmlBuilder

    }

    private fun buildOptionHtml(list: List<TopicOptionBean>): StringBuilder {
        val htmlBuilder = StringBuilder()
        if (!AppUtils.isEmpty(list)) {
          val size = list.size
            val a = 'a';
            for ( i in 0 until size){
                htmlBuilder.append("<div  style='display:flex;align-items:center;margin:10px 10px 0px 10px'><font>")
                    .append((a.toInt() + i).toChar().uppercaseChar()).append(". ")
                    .append("</font><div style ='word-break: break-all'>").append(list[i].optionContent)
                    .append("</div></div>")
            }
        } else {
            htmlBuilder.append("<div></div>")
        }
        return htmlBuilder
    }

    fun buildTopicHtml(entity: TopicContentEntity): String {
        val topicBuilder = StringBuilder(entity.topicTitle)
        val topicNo =
            "<div style='text-align:left' class='clearfix'>【${entity.topicId}】</div>"
        // Sub-questions are appended only for type 1 questions that have a non-empty slave list;
        // other types show just the title and options.
        if (entity.thirteenTopicType == 1 && !entity.slaveList.isNullOrEmpty()) {
            topicBuilder.append(buildSlaveHtml(entity.slaveList, entity.topicNo))
        }

        return "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/>" +
                    "<style type='text/css'>*{margin:0;padding:0}</style>" +
                    "<style>body{word-break:break-all;width: 100vw}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}p{margin-left:auto !important;}table{width: 100%}</style>" +
                    "</head>" +
                    "<body onclick='window.JsTopicListener.onSelectionExamItemClick()' style='font-size:14px'>" +
                    "<div class='clearfix' style='padding: 10px;max-height:500px;display: -webkit-box;-webkit-box-orient: vertical;overflow: hidden;'>" +
                    "<div style='margin:0px 10px 0px 10px'>" + (topicNo) + "<div style='text-align:left' class='clearfix'>" +
                    topicBuilder.append(buildOptionHtml(entity.topicOption)) + "</div></div></div></body></html>"
    }

    /**
     * Same structure as buildTopicHtml, but with no height cap, with a clearfix after-rule that
     * clears floats, and with the ID block outside the extra margin wrapper; a click calls
     * wrongTopicItemClick.
     */
    fun buildWrongTopicHtml(entity: TopicContentEntity): String {
        val topicBuilder = StringBuilder(entity.topicTitle)
        val topicNo =
            "<div style='text-align:left' class='clearfix'>【${entity.topicId}】</div>"
        if (entity.thirteenTopicType == 1 && !entity.slaveList.isNullOrEmpty()) {
            topicBuilder.append(buildSlaveHtml(entity.slaveList, entity.topicNo))
        }

        return "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/>" +
                    "<style type='text/css'>*{margin:0;padding:0}.clearfix{}.clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}</style>" +
                    "<style>body{word-break:break-all;width: 100vw}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}p{margin-left:auto !important;}table{width: 100%}</style>" +
                    "</head>" +
                    "<body onclick='window.JsTopicListener.wrongTopicItemClick()' style='font-size:14px'>" +
                    "<div class='clearfix' style='padding: 10px;display: -webkit-box;-webkit-box-orient: vertical;overflow: hidden;'>" +
                    (topicNo) + "<div style='text-align:left' class='clearfix'>" +
                    topicBuilder.append(buildOptionHtml(entity.topicOption)) + "</div></div></div></body></html>"
    }
}
