/*
 * Builds complete HTML documents as strings for a WebView from several kinds of topic entity:
 * exam, homework, wrong-topic, bundle detail, slave question, and English or math practice. Each
 * public builder concatenates a head with a margin/padding reset, a body made of sections, and the
 * closing tags. Private helpers build the sections: lettered options, knowledge tags, "my answer",
 * analysis and video. When a helper has nothing to show it returns a "<div></div>" placeholder or
 * an empty builder, so callers can always concatenate its result. Everything is static with no
 * shared fields, so calls need no particular order. Entity values are inserted as raw HTML without
 * escaping. The video and delete-answer sections emit onclick calls to window.JsTopicListener,
 * which does nothing unless the host WebView exposes that object.
 */
package app.render;

import android.text.TextUtils;

import com.dratalio.zsyte.student.net.entity.ExamTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.LiveEnglishPracticeTopicEntity;
import com.dratalio.zsyte.student.net.entity.LiveEnglishTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeDetailListEntity;
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeTopicEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.WorkTopicContentEntity;
import com.dratalio.zsyte.student.net.entity.WrongTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.util.NumberUtil;

import java.util.Arrays;
import java.util.List;

import utils.AppUtils;

/**
 * Builds HTML content for topic display in WebView.
 */
public class TopicHtmlBuilder {

    /**
     * Builds the lettered option rows for a TopicContentEntity. A null topic or an empty option
     * list returns the placeholder div. Otherwise each option becomes a flex row: the letter sits
     * in a font tag and the option content follows in a break-all div. The content is inserted as
     * raw HTML, so any markup in it is rendered. The returned builder is concatenated directly by
     * the exam, simple and detail pages.
     */
    private static StringBuilder buildTopicOptionsHtml(TopicContentEntity topicBean) {
        StringBuilder topicOptions = new StringBuilder();
        if (topicBean == null || AppUtils.isEmpty(topicBean.getTopicOption())) {
            topicOptions.append("<div></div>");
        } else {
            for (int i = 0; i < topicBean.getTopicOption().size(); i++) {
                topicOptions.append("<div  style='display:flex;align-items:center;" +
                        "margin:10px 10px 0px 10px'><font>");
                // The letter comes only from the list index: i=0 gives 'a', upper-cased to 'A',
                // and i=3 gives 'D'. No field of the option decides its letter.
                topicOptions.append(Character.toUpperCase((char) ('a' + i)));
                topicOptions.append(". ");
                topicOptions.append("</font><div>");
                topicOptions.append("</font><div style ='word-break: break-all'>");
                topicOptions.append(topicBean.getTopicOption().get(i).getOptionContent());
                topicOptions.append("</div></div></div>");
            }
        }
        // The result is never null, so callers can concatenate it without checking.
        return topicOptions;
    }

    /**
     * Adds the video-tutorial section only when getParseVideo is non-empty; otherwise it adds the
     * placeholder. topicBean must be non-null because its getter is called directly. The video
     * value itself is never written into the markup. The play image calls
     * window.JsTopicListener.onVideoPlay() with no arguments, so the host side has to know which
     * topic the page shows.
     */
    private static StringBuilder buildVideoHtml(TopicContentEntity topicBean) {
        StringBuilder videoToHtml = new StringBuilder();
        if (TextUtils.isEmpty(topicBean.getParseVideo())){
            videoToHtml.append("<div></div>");
        }
        else {
            // The thick grey rule separates the section from the one above it, and the thin rule
            // under the heading matches the other sections.
            videoToHtml.append("<hr style='height:5px' color='#F2F2F6'>");
            videoToHtml.append("<div style='display:flex;align-items:center;" +
                    "margin:10px'><img style='width: 20px;height: 20px;' src='file:///android_asset/ic_topic_detail_video.png'/><font>视频教程</font></div>");
            videoToHtml.append("<hr style='height:0.1px' color='#F2F2F6'>");
            videoToHtml.append("<p>");
            videoToHtml.append("<img  onclick='window.JsTopicListener.onVideoPlay()' width=100 height=100 src='file:///android_asset/ic_topic_detail_video_play.png'/>");
            videoToHtml.append("</p>");
        }
        return videoToHtml;

    }

    /**
     * Builds a topic page whose question block appears only when isExam is true. With isExam false
     * the body holds only the knowledge tags. Options are added only for topic type "1" or "2",
     * and buildChoiceOptionsHtml still suppresses them unless isShowChoiceTopicOption is true.
     * This page has no answer or analysis section.
     */
    public static String buildTopicPage(TopicContentEntity topicBean, boolean isShowChoiceTopicOption,
                                         int examIndex, boolean isExam) {
        StringBuilder questionsHtmlBuilder = new StringBuilder();
        if (isExam) {
            // The topic id in 【】 floats left beside the title. The title div has class clearfix,
            // and the head's :after rule clears the float, so the knowledge tags start below both
            // the id and the title.
            questionsHtmlBuilder.append("<div style='float:left'>【");
            questionsHtmlBuilder.append(topicBean.getTopicId());
            questionsHtmlBuilder.append("】</div>");
            questionsHtmlBuilder.append("<div style='text-align:left' class='clearfix'>");
            questionsHtmlBuilder.append(topicBean.getTopicTitle());
            questionsHtmlBuilder.append("</div>")
                    .append("</div>");
            // TextUtils.equals handles null, so a null topic type simply skips the options instead
            // of throwing.
            if (TextUtils.equals(topicBean.getTopicType(), "1") ||
                    TextUtils.equals(topicBean.getTopicType(), "2")) {
                //如果是选择题的话，显示答案选项列表
                StringBuilder answersListHtml = buildChoiceOptionsHtml(topicBean.getTopicOption(),
                        isShowChoiceTopicOption);
                questionsHtmlBuilder.append(answersListHtml);
            }

        }
        String knowledgeListHtml;
        // Knowledge tags prefer the methodNameArr list. If that list is empty, methodName is split
        // on commas, so "A,B" gives two tags, "A" and "B". With neither, a placeholder is used.
        // The false argument means no separator rule follows the tags.
        if (!AppUtils.isEmpty(topicBean.getMethodNameArr())) {
            knowledgeListHtml = String.valueOf(buildTagsHtml(topicBean.getMethodNameArr(), false));
        } else if (!TextUtils.isEmpty(topicBean.getMethodName())) {
            // String.split keeps surrounding spaces, so "A, B" yields the tags "A" and " B".
            knowledgeListHtml = String.valueOf(buildTagsHtml(Arrays.asList(topicBean.getMethodName().
                    split(",")), false));
        } else {
            knowledgeListHtml = "<div></div>";
        }

        // Every element's margin and padding are reset to zero, so all spacing on the page comes
        // from the inline styles in the body.
        String html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>";
        html += "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body>" ;

        // The outer margin div is not closed before </body>.
        html += "<div style='margin:0px 10px 0px 10px'>" + questionsHtmlBuilder + knowledgeListHtml + "</body></html>";
        return html;
    }

    /**
     * Uses the same lettered layout as buildTopicOptionsHtml but takes the option list directly.
     * It also returns the placeholder when isShowChoiceTopicOption is false, which lets
     * buildTopicPage show the title while hiding the choices. A null or empty list gives the
     * placeholder as well.
     */
    private static StringBuilder buildChoiceOptionsHtml(List<TopicContentEntity.TopicOptionBean> topicOptions, boolean isShowChoiceTopicOption) {
        StringBuilder choiceAnswerBuilder = new StringBuilder();
        //如果是对答题模式，则显示答案列表
        if (AppUtils.isEmpty(topicOptions) || !isShowChoiceTopicOption) {
            choiceAnswerBuilder.append("<div></div>");
        } else {
            for (int i = 0; i < topicOptions.size(); i++) {
                choiceAnswerBuilder
                        .append("<div  style='display:flex;align-items:center;margin:10px 10px 0" +
                                "px 10px'><font>").append(Character.toUpperCase((char) ('a' + i))).append(". ").append("</font><div style ='word-break: break-all'>").append(topicOptions.get(i).getOptionContent())
                        .append("</div></div>");
            }
        }
        return choiceAnswerBuilder;
    }

    /**
     * 包装Html代码，顶部显示【题号】。
     */

    public static String wrapHtmlWithTitle(String htmlBody, String topicNo) {
        // Wraps caller-supplied body HTML and places the topic number in 【】, floated left, above a
        // margined content div. The img rule caps images at the container width with height auto,
        // so wide pictures in the body scale down and keep their aspect ratio. topicNo is
        // concatenated as it is, so a null value prints the text "null".
        String html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>";
        html += "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}" +
                "</style>"+
                "<style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}" +
                "</style>"+
                "</head>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'>" +
                "<style>body{word-break:break-all;}" +
                "</style>"+
                "<body>" +
                "<div style='float:left'>【" + topicNo +
                "】</div>";
        // The 30px bottom margin leaves space below the last line of the body.
        html += "<div style='margin-right: 10px;margin-left: 10px;margin-top: 10px;margin-bottom: 30px;'>" + htmlBody + "</div></body></html>";
        return html;
    }



    /**
     * Renders a full detail page from the bundle's topic. For subject id 8 with at least one slave
     * entry, the options, the correct answer and "my answer" come from the first slave, and isbig
     * is false. In every other case they come from the parent topic. The title, knowledge tags,
     * analysis and video always come from the parent.
     */
    public static String buildBundleDetailHtml(TopicDetailBundleEntity mTopicDetailBundleBean) {
        TopicContentEntity topicBean = mTopicDetailBundleBean.getTopicBean();
        // A fresh SlaveEntity is the default, so mSlaveEntity is never null. It is read only when
        // isbig is false, and by then it has been replaced by the first slave.
        TopicContentEntity.SlaveEntity mSlaveEntity = new TopicContentEntity.SlaveEntity();
        boolean isbig;

        // Integer.valueOf parses the subject id, so a null or non-numeric id throws
        // NumberFormatException before any HTML is built. Both "8" and "08" parse to 8 and take
        // the slave path.
        if (Integer.valueOf(topicBean.getSubjectId()) == 8) {
            if (topicBean.getSlave() != null && topicBean.getSlave().size() > 0) {
                mSlaveEntity = topicBean.getSlave().get(0);
                isbig = false;
            } else {
                isbig = true;
            }
        } else {
            isbig = true;
        }

        // No empty check is needed here: buildTagsHtml turns a null list into the placeholder and
        // an empty list into no tags.
        String KnowledgeHtml = buildTagsHtml(topicBean.getMethodNameArr(), false).toString();
        String html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>";
        html += "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}" +
                "</style>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'>" +
                "<style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:10px'>" + topicBean.getTopicTitle() + "</div>";
        // Options come from the parent through buildTopicOptionsHtml, or from the slave through
        // buildOptionListHtml. Only the slave path skips options whose content is exactly
        // "<p></p>".
        if (isbig) {
            html += buildTopicOptionsHtml(topicBean);
        } else {
            html += buildOptionListHtml(mSlaveEntity.getTopicOption());
        }
        // The correct-answer value follows the same isbig choice as the options and is inserted
        // raw. A null value prints "null" because string concatenation converts null that way.
        html += KnowledgeHtml +
                "<hr style='height:5px' color='#F2F2F6'><div  style='display:flex;align-items:center;" +
                "margin:10px'><img style='width: 20px;height: 20px;' src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div><hr style='height:0.1px' color='#F2F2F6'>" +
                "<div  style='word-break:break-all;align-items:center;margin:10px'>" + (isbig ? topicBean.getCorrectAnswer() : mSlaveEntity.getCorrectAnswer()) + "</div>";
        // The "my answer" block is built without the delete link in either case.
        html += isbig ? buildAnswerHtml(topicBean, false) : buildSlaveAnswerHtml(mSlaveEntity, false);
        html += buildAnalysisHtml(topicBean);
        html += buildVideoHtml(topicBean);
        return html + "</body></html>";

    }

    /**
     * Returns true only for subject ids "3", "6" and "51". TextUtils.equals handles null, so a
     * null id returns false. The builders that call it show knowledge tags only when it returns
     * true.
     */
    private static boolean isStepSubject(String subjectId) {
        return TextUtils.equals("3", subjectId) || TextUtils.equals("6", subjectId) || TextUtils.equals("51", subjectId);
    }

    /**
     * 包装Html代码
     */
    public static String wrapHtml(String htmlBody) {
        // A minimal wrapper containing only the reset style and the body inserted as it is. It has
        // no viewport or image-scaling rules, unlike wrapHtmlWithTitle.
        String html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>";
        html += "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}</style>" +
                "</head>" +
                "<body>" + htmlBody +
                "</body></html>";
        return html;
    }

    /**
     * Builds the "my answer" block for a slave entry. It returns the placeholder only when both
     * the answer text and the answer URL are empty. With showDelText true the block is wrapped in
     * the ids deleteDiv, answerDiv, line and answer, and it gets a delete link that passes the
     * slave id to window.JsTopicListener.onDeleteAnswer.
     */
    private static String buildSlaveAnswerHtml(TopicContentEntity.SlaveEntity slaveTopic, boolean showDelText) {
        if (TextUtils.isEmpty(slaveTopic.getAnswer()) && TextUtils.isEmpty(slaveTopic.getAnswerUrl())) {
            return "<div></div>";
        } else {
            // A text answer takes priority. With no text, the URL is wrapped in a full-width image
            // tag.
            String answerText = TextUtils.isEmpty(slaveTopic.getAnswer()) ? "<img style='width:100%' src='" + slaveTopic.getAnswerUrl() + "'/>" : slaveTopic.getAnswer();
            // This line is reached with an empty answer only when the URL is non-empty, so
            // contains never runs on null. A URL without "http" replaces the image tag with the
            // raw string. For example, answerUrl "abc" is shown as the text abc, while a value
            // containing http stays an image.
            if (TextUtils.isEmpty(slaveTopic.getAnswer()) && !slaveTopic.getAnswerUrl().contains("http"))
                answerText = slaveTopic.getAnswerUrl();
            // After the steps above, answerText is always non-empty. In practice this check takes
            // effect only when the value is the literal text "null", which is then shown as 无.
            if (answerText == null || answerText.equals("null") || answerText.equals(""))
                answerText = "无";
            // The delete variant places a flex spacer before the 刪除 link, which pushes the link to
            // the right edge of the heading row.
            if (showDelText) {
                return "<hr style='height:5px' color='#F2F2F6'><div id='deleteDiv'><div id='answerDiv' style='display:flex;align-items:center;" +
                        "margin:10px'><img style='width: 20px;height: 20px src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font><div style='flex:1'></div><font onclick='window.JsTopicListener.onDeleteAnswer(" + slaveTopic.getTopicSlaveId() + ")'>刪除</font></div><hr id='line' style='height:0.1px' color='#F2F2F6'>" +
                        "<div id='answer' style='display:flex;align-items:center;margin:10px'>" + answerText + "</div></div>";
            } else {
                return "<hr style='height:5px' color='#F2F2F6'><div  style='display:flex;align-items:center;" +
                        "margin:10px'><img style='width: 20px;height: 20px;' src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div><hr style='height:0.1px' color='#F2F2F6'>" +
                        "<div  style='display:flex;align-items:center;margin:10px'>" + answerText + "</div>";
            }
        }
    }

    /**
     * Builds lettered options and skips any option whose content is exactly "<p></p>". Letters
     * still follow the list index, so ["x", "<p></p>", "y"] renders "A. x" and "C. y". A null or
     * empty list gives the placeholder. Each option's content must be non-null because equals is
     * called on it.
     */
    private static StringBuilder buildOptionListHtml(List<TopicContentEntity.TopicOptionBean> topicOptions) {
        StringBuilder choiceBuilder = new StringBuilder();
        //如果是对答题模式，则显示答案列表
        if (topicOptions == null || AppUtils.isEmpty(topicOptions)) {
            choiceBuilder.append("<div></div>");
        } else {
            for (int i = 0; i < topicOptions.size(); i++) {
                if (!topicOptions.get(i).getOptionContent().equals("<p></p>"))
                    choiceBuilder
                            .append("<div  style='display:flex;align-items:center;margin:10px " +
                                    "10px 0px 10px'><font>").append(Character.toUpperCase((char) ('a' + i))).append(". ").append("</font><div>").
                            append("</font><div style ='word-break: break-all'>").append((topicOptions.get(i)).getOptionContent())
                            .append("</div></div></div>");
            }
        }
        return choiceBuilder;
    }

    /**
     * Lays out English options in one of two forms chosen by topicType. It returns the placeholder
     * when the outer list is empty or the first entry's option list is empty, and both lists must
     * be non-null. Any topicType other than 1 or 2 returns an empty builder, not the placeholder.
     */
    private static StringBuilder buildEnglishOptionsHtml(List<LiveEnglishPracticeTopicEntity.OptionsBean> topicOptions, int topicType) {
        StringBuilder choiceBuilder = new StringBuilder();
        //如果是对答题模式，则显示答案列表
        if (topicOptions.isEmpty() || topicOptions.get(0).getOption().isEmpty()) {
            choiceBuilder.append("<div></div>");
        } else {
            // Type 2 produces one block per entry, numbered 【第n题】 with n = i+1. Its four options
            // form a 2x2 grid: A and B sit on the first row beside the number, and C and D sit on
            // a second row indented 100px to line up under A. Each entry needs at least four
            // options or get(3) throws IndexOutOfBoundsException, and any options after the fourth
            // are not shown.
            if (topicType == 2) {
                for (int i = 0; i < topicOptions.size(); i++) {
                    // An empty entry title is replaced by an empty div so the flex row still
                    // starts with the same element.
                    String title = (TextUtils.isEmpty(topicOptions.get(i).getTitle())) ? "<div></div>" : topicOptions.get(i).getTitle();
                    choiceBuilder.append("<div style='display:flex'>");
                    choiceBuilder.append(title);
                    choiceBuilder.append("<font style='width:100px;margin:0px 20px 0px 0px'>【第" + (i + 1) + "题】</font>");
                    // The options class, combined with the ".options >p" rule in
                    // buildEnglishPracticeHtml's head, keeps paragraph-wrapped option text inline
                    // after its letter. buildEnglishDetailHtml's head has no such rule.
                    choiceBuilder.append("<font style='flex:1;vertical-align: inherit;' class='options'>" + "A. " + topicOptions.get(i).getOption().get(0) + "</font>");
                    choiceBuilder.append("<font style='flex:1;vertical-align: inherit;' class='options'>" + "B. " + topicOptions.get(i).getOption().get(1) + "</font>" + "</div>");
                    choiceBuilder.append("<br/>");
                    choiceBuilder.append("<div style='display:flex;margin:0px 0px 0px 100px'>");
                    choiceBuilder.append("<font style='flex:1;vertical-align: inherit;' class='options'>" + "C. " + topicOptions.get(i).getOption().get(2) + "</font>");
                    choiceBuilder.append("<font style='flex:1;vertical-align: inherit;' class='options'>" + "D. " + topicOptions.get(i).getOption().get(3) + "</font>" + "</div>");
                    choiceBuilder.append("</div>");
                    choiceBuilder.append("<br/>");
                }
            } else if (topicType == 1) {
                // Type 1 reads only the first entry. Its options are lettered from A by index, and
                // any later entries are ignored.
                for (int i = 0; i < topicOptions.get(0).getOption().size(); i++) {
                    choiceBuilder.append("<div  style='display:flex;align-items:center;margin:10px 10px 0px 10px'><font>").
                            append(Character.toUpperCase((char) ('a' + i))).append(". ").append("</font><div style ='word-break: break-all'>").
                            append(topicOptions.get(0).getOption().get(i))
                            .append("</div></div>");
                }
            }
        }
        return choiceBuilder;
    }


    /**
     * Renders one slave question of a wrong-topic record, chosen by index. It shows the slave's
     * title and options, the parent's knowledge tags, the slave's correct answer and "my answer",
     * then the parent's analysis and video. The slave list must be non-null and index must be
     * within range, or get throws.
     */
    public static String buildWrongTopicHtml(WrongTopicDetailEntity mWrongTopicDetailBean, int index) {
        String html = "";
        TopicContentEntity TopicContentData = mWrongTopicDetailBean.getTopicContentBean();
        String knowledge = buildTagsHtml(TopicContentData.getMethodNameArr(), false).toString();
        html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}</style>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'>" +
                "<style>body{word-break:break-all;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:10px'>" + TopicContentData.getSlave().get(index).getTopicTitleSlave() + buildOptionListHtml(TopicContentData.getSlave().get(index).getTopicOption()) + "</div>" +
                knowledge +
                "<hr style='height:5px' color='#F2F2F6'><div  style='display:flex;align-items:center;" +
                "margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div><hr style='height:0.1px' color='#F2F2F6'>" +
                "<div  style='word-break:break-all;align-items:center;margin:10px'>" + TopicContentData.getSlave().get(index).getCorrectAnswer() + "</div>" +
                buildSlaveAnswerHtml(TopicContentData.getSlave().get(index), false) +
                buildAnalysisHtml(TopicContentData) +
                buildVideoHtml(TopicContentData) +
                "</body></html>";
        return html;
    }

    /**
     * Builds a homework topic page. showTitle controls the block with the id, title and options.
     * Options appear only for topic type 1 or 2 and only when isShowChoiceTopicOption is true. The
     * area after the knowledge tags depends on the operateMode and taskStatus pair handled below.
     */
    public static String buildWorkTopicHtml(WorkTopicContentEntity topicBean, boolean isShowChoiceTopicOption,
                                            int operateMode, int taskStatus, boolean showTitle) {
        StringBuilder questionsHtmlBuilder = new StringBuilder();
        if (showTitle) {
            questionsHtmlBuilder.append("<div style='float:left'>【");
            questionsHtmlBuilder.append(topicBean.getTopicId());
            questionsHtmlBuilder.append("】</div>");
            questionsHtmlBuilder.append("<div style='text-align:left' class='clearfix'>");
            questionsHtmlBuilder.append(topicBean.getTopicTitle());
            questionsHtmlBuilder.append("</div>")
                    .append("</div>");
            // In WorkTopicContentEntity the topic type is compared as an int, while
            // TopicContentEntity compares it as a string.
            if (topicBean.getTopicType() == 1 ||
                    topicBean.getTopicType() == 2) {
                StringBuilder choiceAnswersListHtml = buildWorkOptionsHtml(
                        topicBean.getTopicOption(), isShowChoiceTopicOption);
                questionsHtmlBuilder.append(choiceAnswersListHtml);
            }

        }
        String knowledgeListHtml;
        // Uses the same tag fallback as buildTopicPage: the list first, then the comma-split
        // methodName, then the placeholder.
        if (!AppUtils.isEmpty(topicBean.getMethodNameArr())) {
            knowledgeListHtml = String.valueOf(buildTagsHtml(topicBean.getMethodNameArr(), false));
        } else if (!TextUtils.isEmpty(topicBean.getMethodName())) {
            knowledgeListHtml = String.valueOf(buildTagsHtml(Arrays.asList(topicBean.getMethodName().
                    split(",")), false));
        } else {
            knowledgeListHtml = "<div></div>";
        }


        StringBuilder analysisAndAnswers = new StringBuilder();
        // Mode 3 with status 1 shows the correct answer, followed by the analysis when parse
        // content is non-empty. This check runs first, so mode 3 with status 0 falls through to
        // the next branch.
        if (operateMode == 3 && taskStatus == 1) {
            analysisAndAnswers.append("<div  style='display:flex;align-items:center;" +
                    "margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div>")
                    .append("<hr style='height:0.1px' color='#F2F2F6'>")
                    .append("<div style='word-break:break-all;align-items:center;margin:10px'>")
                    .append(topicBean.getCorrectAnswer())
                    .append("</div>");
            if (TextUtils.isEmpty(topicBean.getParseContent())) {
                analysisAndAnswers.append("<div></div>");
            } else {
                analysisAndAnswers.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>");
                analysisAndAnswers.append("<div style='display:flex;align-items:center;" +
                        "margin:10px'><img  width=22 height=22 src='file:///android_asset/ic_topic_detail_analysis.png'/><font>试题解析</font></div>");
                analysisAndAnswers.append("<hr style='height:0.1px' color='#F2F2F6'>");
                analysisAndAnswers.append("<p>");
                analysisAndAnswers.append("<div  style='margin:10px;width:100%'>");
                analysisAndAnswers.append(topicBean.getParseContent())
                        .append("</div></p>");
            }
        } else if (operateMode >= 2 && taskStatus == 0) {
            // Reached for operateMode 2 or higher with status 0. A topic whose isDone is 1 shows
            // the "my answer" heading, and shows the student's answer under it only when
            // isShowChoiceTopicOption is true. A topic that is not done gets the placeholder. Any
            // other pair, such as mode 2 with status 1 or mode 1 with any status, leaves
            // analysisAndAnswers empty.
            if (topicBean.getIsDone() == 1 && isShowChoiceTopicOption) {
                analysisAndAnswers.append("<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div>")
                        .append("<hr style='height:0.1px' color='#F2F2F6'>")
                        .append("<div  style='display:flex;align-items:center;margin:10px'>")
                        .append(topicBean.getStudentAnswer())
                        .append("</div>");
            } else if (topicBean.getIsDone() == 1 && !isShowChoiceTopicOption) {
                analysisAndAnswers.append("<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div>");
            } else {
                analysisAndAnswers.append("<div></div>");
            }
        }

        // The assembled parts follow one order: question block, knowledge tags, then the answer
        // area. The same clearfix rule as buildTopicPage supports the floated id.
        String html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/>"
                + "<style type='text/css'>*{margin:0;padding:0}" + ".clearfix{}" + ".clearfix:after{content: '.';display: block;height: 0;" +
                "clear: both;visibility: hidden;}" + "</style>"
                + "</head><body><div style='margin:0px 10px 0px 10px'>"
                + questionsHtmlBuilder + knowledgeListHtml +
                analysisAndAnswers +
                "</body></html>";
        return html;
    }

    /**
     * Produces the same lettered option rows as buildChoiceOptionsHtml, but for
     * WorkTopicContentEntity options. Empty options or a false flag give the placeholder.
     */
    private static StringBuilder buildWorkOptionsHtml(List<WorkTopicContentEntity.TopicOptionBean> topicOptions, boolean isShowChoiceTopicOption) {
        StringBuilder choiceAnswerBuilder = new StringBuilder();
        //如果是对答题模式，则显示答案列表
        if (AppUtils.isEmpty(topicOptions) || !isShowChoiceTopicOption) {
            choiceAnswerBuilder.append("<div></div>");
        } else {
            for (int i = 0; i < topicOptions.size(); i++) {
                choiceAnswerBuilder
                        .append("<div  style='display:flex;align-items:center;margin:10px 10px 0" +
                                "px 10px'><font>").append(Character.toUpperCase((char) ('a' + i))).append(". ").append("</font><div style ='word-break: break-all'>").append(topicOptions.get(i).getOptionContent())
                        .append("</div></div>");
            }
        }
        return choiceAnswerBuilder;
    }

    /**
     * Builds the English practice header: the number in blue, the type string, a flex spacer, then
     * the difficulty followed by its status text. The title and the options follow, with the
     * options laid out by topic type through buildEnglishOptionsHtml. The options list must be
     * non-null.
     */
    public static String buildEnglishPracticeHtml(LiveEnglishPracticeTopicEntity topicEntities) {
        String html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}"
                + ".clearfix{}" + ".clearfix:after{content: '.';display: block;height: 0;" +
                "clear: both;visibility: hidden;}" + ".options >p,.options >br{display:inline-block;}" + "</style>"
                + "</head><body>" +
                "<div style='display:flex;align-items:center;margin:10px;font-size:16px'><font style='color:#57ADFC'> " + topicEntities.getNo() + "</font><font>"
                + topicEntities.getTopicTypeStr() + "</font><div style='flex:1'></div><font>试题难度:" + topicEntities.getTopicDifficulty() + topicEntities.getTopicDiffStatus() + "</font></div>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/><div style='text-align:left' class='clearfix'>"
                + topicEntities.getTopicTitle() +
                "</div></div>" + buildEnglishOptionsHtml(topicEntities.getOptions(), topicEntities.getTopicType()) +
                "</body></html>";
        return html;
    }

    /**
     * Builds an English detail page. The header shows the number, the class score rate and the
     * scoring, followed by the title, the options, the numbered correct answers, "my answer" when
     * isShowAnswer is true, and the analysis. The answer, answerUrl and collectAnswer lists must
     * all be non-null because isEmpty is called on each.
     */
    public static String buildEnglishDetailHtml(LiveEnglishTopicDetailEntity topicEntity, boolean isShowAnswer) {
        String html = "";
        StringBuilder urlToAnswer = new StringBuilder();
        StringBuilder correctAnswer = new StringBuilder();
        StringBuilder parseToHtml = new StringBuilder();
        // For type 2 or lower with text answers, each answer is numbered: ["B","D"] becomes
        // "1.B&nbsp;&nbsp;2.D&nbsp;&nbsp;". If the text list is empty, or for a higher type, each
        // answer URL becomes an 80%-wide image in its own paragraph. With neither, the placeholder
        // is used.
        if (topicEntity.getType() <= 2 && !topicEntity.getAnswer().isEmpty()) {
            for (int i = 0; i < topicEntity.getAnswer().size(); i++) {
                urlToAnswer.append(i + 1);
                urlToAnswer.append(".");
                urlToAnswer.append(topicEntity.getAnswer().get(i));
                urlToAnswer.append("&nbsp;&nbsp;");//空格
            }
        } else if (!topicEntity.getAnswerUrl().isEmpty()) {
            for (String path : topicEntity.getAnswerUrl()) {
                urlToAnswer.append("<p><img style='width:80%' src='");
                urlToAnswer.append(path);
                urlToAnswer.append("'/></p>");
            }
        } else {
            urlToAnswer.append("<div></div>");
        }

        // urlToAnswer is always built but is emitted only when isShowAnswer is true. The analysis
        // below is appended to the same builder in both cases.
        if (isShowAnswer) {
            parseToHtml.append("<hr style='height:5px' color='#F2F2F6'><div  style='display:flex;align-items:center;" +
                    "margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div>");
            parseToHtml.append("<hr style='height:0.1px' color='#F2F2F6'>");
            parseToHtml.append("<div  style='width:100%;word-wrap:break-word;align-items:center;margin:10px'>");
            parseToHtml.append(urlToAnswer);
            parseToHtml.append("</div>");
        } else {
            parseToHtml.append("<div></div>");
        }
        if (TextUtils.isEmpty(topicEntity.getParseContent())) {
            parseToHtml.append("<div></div>");
        } else {
            parseToHtml.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>");
            parseToHtml.append("<div style='display:flex;align-items:center;" +
                    "margin:10px'><img  width=22 height=22 src='file:///android_asset/ic_topic_detail_analysis.png'/><font>试题解析</font></div>");
            parseToHtml.append("<hr style='height:0.1px' color='#F2F2F6'>");
            parseToHtml.append("<p>");
            parseToHtml.append("<div  style='margin:10px;width:100%'>");
            parseToHtml.append(topicEntity.getParseContent())
                    .append("</div></p>");
        }

        // The correct answers are numbered the same way as the student answers. An empty list
        // leaves a placeholder inside the correct-answer div.
        if (topicEntity.getCollectAnswer().isEmpty()) {
            correctAnswer.append("<div></div>");
        } else {
            for (int i = 0; i < topicEntity.getCollectAnswer().size(); i++) {
                correctAnswer.append(i + 1)
                        .append(".")
                        .append(topicEntity.getCollectAnswer().get(i))
                        .append("&nbsp;&nbsp;");//空格
            }
        }
        // Unlike buildEnglishPracticeHtml, this head has no .options rule, so paragraph option
        // text is laid out with default block styling.
        html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}</style>" +
                "</head>" +
                "<body>" +
                "<div style='display:flex;align-items:center;margin:10px;font-size:12px'><font> " + topicEntity.getNo() + ",本班得分率: </font><font color='#F0C962'>" + topicEntity.getClassRate() + "</font>" +
                "<div style='margin:0px 0px 0px 10px'><font>我的得分:<span style='color:#c00811'>" + topicEntity.getScoring() + "分</span></font><font>(" + topicEntity.getScoring() + "分)</font></div>" +
                "</div>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/>" +
                "<div style='margin:10px'>" + topicEntity.getTopicTitle() + "</div></div>" +
                buildEnglishOptionsHtml(topicEntity.getTopicOption(), topicEntity.getType()) +
                "<hr style='height:5px' color='#F2F2F6'><div  style='display:flex;align-items:center;" +
                "margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div><hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='width:100%;word-wrap:break-word;align-items:center;margin:10px'>" + correctAnswer +
                "</div>" + parseToHtml +
                "</body></html>";
        return html;
    }


    /**
     * Builds a math practice page: the number and difficulty header, the title, options taken from
     * plain strings, and knowledge tags. The tags appear only when topicMethods is non-empty, and
     * they are followed by the separator rule because true is passed. The options list must be
     * non-null.
     */
    public static String buildMathPracticeHtml(LiveMathPracticeTopicEntity topicBean) {
        String html = "";
        StringBuilder optionsHtml = buildStringOptionsHtml(topicBean.getOptions());
        String knowledgeHtml = AppUtils.isEmpty(topicBean.getTopicMethods()) ? "<div></div>" : buildTagsHtml(topicBean.getTopicMethods(), true).toString();

        html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{content: '.';display: block;height: 0;" +
                "clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='display:flex;align-items:center;margin:10px;font-size:16px'><font style='color:#57ADFC'> " + topicBean.getNo() + "</font>"
                + "<div style='flex:1'></div><font>试题难度:" + topicBean.getTopicDifficulty() + topicBean.getTopicDiffStatus() + "</font></div>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/>" +
                "<div style='text-align:left' class='clearfix'>" + topicBean.getTopicTitle() +
                "</div></div>" +
                optionsHtml + knowledgeHtml +
                "</body></html>";
        return html;
    }

    /**
     * Builds a math detail page. Options appear only for type 1. Knowledge tags appear when
     * methodNameArr is non-empty. After them come the correct answer, "my answer" when
     * isShowAnswer is true, the analysis, and the video.
     */
    public static String buildMathDetailHtml(LiveMathPracticeDetailListEntity.TopicBean topicBean, boolean isShowAnswer) {
        String html = "";
        StringBuilder optionsHtml = buildMathOptionsHtml(topicBean);
        String knowledgeHtml = AppUtils.isEmpty(topicBean.getMethodNameArr()) ? "<div></div>" : buildTagsHtml(topicBean.getMethodNameArr(), false).toString();
        StringBuilder urlToAnswer = new StringBuilder();
        StringBuilder parseToHtml = new StringBuilder();
        StringBuilder videoToHtml = new StringBuilder();
        // Type 1 with a text answer shows the text. Otherwise each answer URL becomes a full-width
        // image followed by a line break, so the answerUrl list must be non-null whenever this
        // branch is reached. If both the text and the list are empty, urlToAnswer stays empty and
        // a shown "my answer" heading has nothing under it.
        if (topicBean.getTopicType() == 1 && !TextUtils.isEmpty(topicBean.getAnswer())) {
            urlToAnswer.append(topicBean.getAnswer());
        } else if (!topicBean.getAnswerUrl().isEmpty()) {
            for (String path : topicBean.getAnswerUrl()) {
                urlToAnswer.append("<img style='width:100%' src='" + path + "'/><br/>");
            }
        }

        if (isShowAnswer) {
            parseToHtml.append("<hr style='height:5px' color='#F2F2F6'><div  style='display:flex;align-items:center;" +
                    "margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div>");
            parseToHtml.append("<hr style='height:0.1px' color='#F2F2F6'>");
            parseToHtml.append("<div  style='display:flex;align-items:center;margin:10px'>");
            parseToHtml.append(urlToAnswer);
            parseToHtml.append("</div>");
        } else {
            parseToHtml.append("<div></div>");
        }
        if (TextUtils.isEmpty(topicBean.getParseContent())) {
            parseToHtml.append("<div></div>");
        } else {
            parseToHtml.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>");
            parseToHtml.append("<div style='display:flex;align-items:center;" +
                    "margin:10px'><img  width=22 height=22 src='file:///android_asset/ic_topic_detail_analysis.png'/><font>试题解析</font></div>");
            parseToHtml.append("<hr style='height:0.1px' color='#F2F2F6'>");
            parseToHtml.append("<p>");
            parseToHtml.append("<div  style='margin:10px;width:100%'>");
            parseToHtml.append(topicBean.getParseContent())
                    .append("</div></p>");
        }
        // This is the same video markup as buildVideoHtml, built inline because this topic type is
        // not a TopicContentEntity, with 22px icons in place of the 20px style.
        if (TextUtils.isEmpty(topicBean.getParseVideo())) {
            videoToHtml.append("<div></div>");
        } else {
            videoToHtml.append("<hr style='height:5px' color='#F2F2F6'>");
            videoToHtml.append("<div style='display:flex;align-items:center;" +
                    "margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_video.png'/><font>视频教程</font></div>");
            videoToHtml.append("<hr style='height:0.1px' color='#F2F2F6'>");
            videoToHtml.append("<p>");
            videoToHtml.append("<img  onclick='window.JsTopicListener.onVideoPlay()' width=100 height=100 src='file:///android_asset/ic_topic_detail_video_play.png'/>");
            videoToHtml.append("</p>");
        }
        // The header shows the scoring and then, in parentheses, the value of getScore, both
        // followed by 分.
        html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}</style>" +
                "</head>" +
                "<body>" +
                "<div style='display:flex;align-items:center;margin:10px;font-size:12px'><font> " + topicBean.getNo() + ",本班得分率: </font><font color='#F0C962'>" + topicBean.getClassRate() + "</font>" +
                "<div style='margin:0px 0px 0px 10px'><font>我的得分:<span style='color:#c00811'>" + topicBean.getScoring() + "分</span></font><font>(" + topicBean.getScore() + "分)</font></div>" +
                "</div>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/>" +
                "<div style='margin:10px'>" + topicBean.getTopicTitle() + "</div></div>" +
                optionsHtml + knowledgeHtml +
                "<hr style='height:5px' color='#F2F2F6'><div  style='display:flex;align-items:center;" +
                "margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div><hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='word-break:break-all;align-items:center;margin:10px'>" + topicBean.getCorrectAnswer() +
                "</div>" + parseToHtml + videoToHtml +
                "</body></html>";
        return html;
    }

    /**
     * Builds lettered option rows from plain strings. An empty list gives the placeholder. A null
     * list throws, because isEmpty is called on it.
     */
    private static StringBuilder buildStringOptionsHtml(List<String> topicOptions) {
        StringBuilder choiceBuilder = new StringBuilder();
        //如果是对答题模式，则显示答案列表
        if (topicOptions.isEmpty()) {
            choiceBuilder.append("<div></div>");
        } else {
            for (int i = 0; i < topicOptions.size(); i++) {
                choiceBuilder
                        .append("<div  style='display:flex;align-items:center;margin:10px 10px 0" +
                                "px 10px'><font>").append(Character.toUpperCase((char) ('a' + i))).append(". ").append("</font><div style ='word-break: break-all'>").append(topicOptions.get(i))
                        .append("</div></div>");
            }
        }
        return choiceBuilder;
    }

    /**
     * Builds the "my answer" block for the parent topic. A text answer takes priority; otherwise
     * answerUrl becomes a full-width image. Unlike buildSlaveAnswerHtml there is no "http" check
     * and no 无 fallback. With showDelText true it emits the ids that buildTopicPageWithScript's
     * script removes, plus a delete link that passes the topic id to JsTopicListener.
     */
    private static String buildAnswerHtml(TopicContentEntity topicBean, boolean showDelText) {
        if (TextUtils.isEmpty(topicBean.getAnswer()) && TextUtils.isEmpty(topicBean.getAnswerUrl())) {
            return "<div></div>";
        } else {
            String answerText = TextUtils.isEmpty(topicBean.getAnswer()) ? "<img style='width:100%' src='" + topicBean.getAnswerUrl() + "'/>" : topicBean.getAnswer();
            if (showDelText) {
                return "<hr style='height:5px' color='#F2F2F6'><div id='deleteDiv'><div id='answerDiv' style='display:flex;align-items:center;" +
                        "margin:10px'><img style='width: 20px;height: 20px;' src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font><div style='flex:1'></div><font onclick='window.JsTopicListener.onDeleteAnswer(" + topicBean.getTopicId() + ")'>刪除</font></div><hr id='line' style='height:0.1px' color='#F2F2F6'>" +
                        "<div id='answer' style='display:flex;align-items:center;margin:10px'>" + answerText + "</div></div>";
            } else {
                return "<hr style='height:5px' color='#F2F2F6'><div  style='display:flex;align-items:center;" +
                        "margin:10px'><img style='width: 20px;height: 20px;' src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div><hr style='height:0.1px' color='#F2F2F6'>" +
                        "<div  style='display:flex;align-items:center;margin:10px'>" + answerText + "</div>";
            }
        }

    }

    /**
     * Builds the analysis section from parseContent, or the placeholder when that is empty. The
     * content goes into a full-width break-all div, so long unbroken strings wrap instead of
     * widening the page.
     */
    private static StringBuilder buildAnalysisHtml(TopicContentEntity topicBean) {
        StringBuilder analysisHtml = new StringBuilder();
        if (TextUtils.isEmpty(topicBean.getParseContent())) {
            analysisHtml.append("<div></div>");
        } else {
            analysisHtml.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>");
            analysisHtml.append("<div style='display:flex;align-items:center;" +
                    "margin:10px'><img  style='width: 20px;height: 20px;' src='file:///android_asset/ic_topic_detail_analysis.png'/><font>试题解析</font></div>");
            analysisHtml.append("<hr style='height:0.1px' color='#F2F2F6'>");
            analysisHtml.append("<div style='margin:10px'><p>")
                    .append("<div style='word-break: break-all;width:100%'>")
                    .append(topicBean.getParseContent())
                    .append("</div></p></div>");
        }
        return analysisHtml;
    }

    /**
     * Produces the same markup as buildAnalysisHtml for caller-supplied text. TextUtils.isEmpty
     * accepts null, so a null text gives the placeholder.
     */
    private static StringBuilder buildAnalysisTextHtml(String analysis) {
        StringBuilder analysisHtml = new StringBuilder();
        if (TextUtils.isEmpty(analysis)) {
            analysisHtml.append("<div></div>");
        } else {
            analysisHtml.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>");
            analysisHtml.append("<div style='display:flex;align-items:center;" +
                    "margin:10px'><img  style='width: 20px;height: 20px;' src='file:///android_asset/ic_topic_detail_analysis.png'/><font>试题解析</font></div>");
            analysisHtml.append("<hr style='height:0.1px' color='#F2F2F6'>");
            analysisHtml.append("<div style='margin:10px'><p>")
                    .append("<div style='word-break: break-all;width:100%'>")
                    .append(analysis)
                    .append("</div></p></div>");
        }
        return analysisHtml;
    }

    /**
     * 组装显示在WebView的文本
     */
    public static String buildTopicHtml(TopicContentEntity topicBean) {
        // Assembles the main detail page for a topic: a header with the number, class rate and
        // scores, then the title, options, correct answer, "my answer" and analysis.
        String html = "";

        StringBuilder topicOptionsHtml = null;
        String correctAnswerText, correctAnswerHtml;
        // When the topic has slave entries, the first slave supplies the correct answer text, the
        // "my answer" block and the options. Otherwise the parent supplies them. The analysis
        // always comes from the parent.
        if (!AppUtils.isEmpty(topicBean.getSlave()) && topicBean.getSlave().size() > 0) {
            TopicContentEntity.SlaveEntity mSlaveEntity = topicBean.getSlave().get(0);
            correctAnswerText = mSlaveEntity.getCorrectAnswer();
            correctAnswerHtml = buildSlaveAnswerHtml(mSlaveEntity, false);
            topicOptionsHtml = buildOptionListHtml(mSlaveEntity.getTopicOption());
        } else {
            correctAnswerText = topicBean.getCorrectAnswer();
            correctAnswerHtml = buildAnswerHtml(topicBean, false);
            topicOptionsHtml = buildOptionListHtml(topicBean.getTopicOption());
        }


        // A null, empty or literal "null" correct answer is shown as 无.
        if (correctAnswerText == null || correctAnswerText.equals("null") || correctAnswerText.equals("")) {
            correctAnswerText = "无";
        }

        String topicTitle = "";
        // The 【id】 prefix is added only when the title is non-null and non-empty, so an untitled
        // topic shows no id.
        if (topicBean.getTopicTitle() != null && !"".equals(topicBean.getTopicTitle())) {
            topicTitle = "<div style='float:left'>【" + topicBean.getTopicId() +
                    "】</div>";

        }

        // The class rate gets a % suffix here. Both scores pass through
        // NumberUtil.trimTrailingZero before 分 is appended.
        html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}" +
                "</style>" +
                "<style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='display:flex;align-items:center;margin:10px;font-size:16px'><font> " + topicBean.getTopicNo() + "、本班得分率: </font><font color='#F0C962'>" + topicBean.getClassRate() + "%</font>" +
                "<div style='margin:0px 0px 0px 10px'><font>我的得分:<span style='color:#c00811'>" + NumberUtil.trimTrailingZero(topicBean.getScoring()) + "分</span></font><font>(" + NumberUtil.trimTrailingZero(topicBean.getScore()) + "分)</font></div>" +
                "</div>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/>" +
                "<div style='margin:0px 10px 0px 10px'>" + topicTitle +
                "<div style='text-align:left' class='clearfix'>" + topicBean.getTopicTitle() +
                "</div></div>" + topicOptionsHtml +

                "<hr style='height:5px' color='#F2F2F6'><div style='display:flex;align-items:center;margin:10px'>" +
                "<img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div><hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='word-break:break-all;align-items:center;margin:10px'>" + correctAnswerText + "</div>" + correctAnswerHtml
                + buildAnalysisHtml(topicBean)
                + "</body></html>";
        return html;
    }

    /**
     * Builds an exam topic page. The shown number comes from envelopeBean.getCurrentTopicNo, not
     * from the topic. Knowledge tags, followed by the separator rule, appear only when
     * isShowAnswer is true and the subject passes isStepSubject. The options are always shown. No
     * answer or analysis section is included.
     */
    public static String buildExamTopicHtml(TopicDetailBundleEntity bundleBean,
                                            ExamTopicDetailEntity envelopeBean,
                                            boolean isShowAnswer) {
        String html, knowledgeHtml;
        TopicContentEntity topicBean = bundleBean.getTopicBean();
        if (isShowAnswer && isStepSubject(topicBean.getSubjectId())) {
            knowledgeHtml = buildTagsHtml(topicBean.getMethodNameArr(), true).toString();
        } else {
            knowledgeHtml = "<div></div>";
        }
        html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{content: '.';display: block;height: 0;" +
                "clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='display:flex;align-items:center;margin:10px;font-size:16px'><font> " + envelopeBean.getCurrentTopicNo() + "、本班得分率: </font><font color='#F0C962'>" + topicBean.getClassRate() + "%</font>" +
                "<div style='margin:0px 0px 0px 10px'><font>我的得分:<span style='color:#c00811'>" + NumberUtil.trimTrailingZero(topicBean.getScoring()) + "分</span></font><font>(" + NumberUtil.trimTrailingZero(topicBean.getScore()) + "分)</font></div>" +
                "</div>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/>" +
                "<div style='margin:0px 10px 0px 10px'>" +
                "<div style='float:left'>【" + topicBean.getTopicId() + "】</div>" +
                "<div style='text-align:left' class='clearfix'>" + topicBean.getTopicTitle() + "</div>" +
                "</div>" + buildTopicOptionsHtml(topicBean) + knowledgeHtml +
                "</body></html>";
        return html;
    }

    /**
     * Builds an answer-only page containing the correct answer, "my answer" without the delete
     * link, the analysis and the video. Despite its name, answerText holds the video section.
     */
    public static String buildCorrectAnswerHtml(TopicContentEntity topicBean) {
        String analysisHtml, answerText;
        String answerHtml = buildAnswerHtml(topicBean, false);
        analysisHtml = buildAnalysisHtml(topicBean).toString();
        answerText = buildVideoHtml(topicBean).toString();
        String html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<hr style='height:5px' color='#F2F2F6'><div style='display:flex;align-items:center;margin:10px'>" +
                "<img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div><hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='word-break:break-all;align-items:center;margin:10px'>" +topicBean.getCorrectAnswer() + "</div>" +
                answerHtml + analysisHtml +
                answerText +
                "</body></html>";
        return html;

    }

    /**
     * Builds a slave analysis page: the correct answer and "my answer" come from the slave, and
     * the analysis text comes from the argument. analysisHtmlText must be non-null, because
     * isEmpty is called on it directly; buildAnalysisTextHtml, by contrast, accepts null.
     */
    public static String buildSlaveAnalysisPage(TopicContentEntity.SlaveEntity slaveTopic, String analysisHtmlText) {
        String html;
        StringBuilder analysisHtml = new StringBuilder();
        if (analysisHtmlText.isEmpty()) {
            analysisHtml.append("<div></div>");
        } else {
            analysisHtml.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>");
            analysisHtml.append("<div style='display:flex;align-items:center;" +
                    "margin:10px'><img  style='width: 20px;height: 20px;' src='file:///android_asset/ic_topic_detail_analysis.png'/><font>试题解析</font></div>");
            analysisHtml.append("<hr style='height:0.1px' color='#F2F2F6'>");
            analysisHtml.append("<div style='margin:10px'><p>")
                    .append("<div style='word-break: break-all;width:100%'>")
                    .append(analysisHtmlText)
                    .append("</div></p></div>");
        }
        html = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "<style>" +
                "body{word-break:break-all;}" +
                "img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div  style='display:flex;align-items:center;" +
                "margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div><hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='word-break:break-all;align-items:center;margin:10px'>" + slaveTopic.getCorrectAnswer() + "</div>" +
                buildSlaveAnswerHtml(slaveTopic, false)
                + analysisHtml
                + "</body></html>";
        return html;
    }

    /**
     * Builds an answer page with an inline script; showAnalysis and showVideo each toggle their
     * section. The delete link appears only for topic types other than "1" and "2". getTopicType
     * must be non-null because equals is called on it.
     */
    public static String
    buildTopicPageWithScript(TopicContentEntity topicBean, boolean showAnalysis, boolean showVideo) {
        String html, parseStr, answerText;
        if (!showAnalysis) {
            parseStr = "<div></div>";
        } else {
            parseStr = buildAnalysisHtml(topicBean).toString();
        }
        if (showVideo) {
            answerText = buildVideoHtml(topicBean).toString();
        } else {
            answerText = "<div></div>";
        }
        // The inline script defines a global onDeleteAnswer that removes the elements with ids
        // answerDiv, line and answer from deleteDiv, which are the ids buildAnswerHtml emits when
        // showDelText is true. If those elements are absent, getElementById returns null and
        // removeChild throws inside the page. The delete link itself calls
        // window.JsTopicListener.onDeleteAnswer, not this global function.
        html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                " <script type=text/javascript>" +
                "function onDeleteAnswer(){" +
                "var deleteDiv= document.getElementById('deleteDiv');" +
                "var answerDiv=document.getElementById('answerDiv');" +
                "var line=document.getElementById('line');" +
                "var answer=document.getElementById('answer');" +

                "deleteDiv.removeChild(answerDiv);" +
                "deleteDiv.removeChild(line);" +
                "deleteDiv.removeChild(answer);" +
                "}" +
                "</script>" +
                "<div  style='display:flex;align-items:center;" +
                "margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div><hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='word-break:break-all;align-items:center;margin:10px'>" + topicBean.getCorrectAnswer() + "</div>" + buildAnswerHtml(topicBean, !topicBean.getTopicType().equals("2") && !topicBean.getTopicType().equals("1")) +
                parseStr
                + answerText
                + "</body></html>";
        return html;
    }

    /**
     * Builds a page from the bundle's topic with the title, the options, and knowledge tags for
     * step subjects only. It contains no answer or analysis.
     */
    public static String buildSimpleDetailHtml(TopicDetailBundleEntity bundleBean) {
        String html, knowledgeHtml;
        TopicContentEntity topicBean = bundleBean.getTopicBean();
        if (isStepSubject(topicBean.getSubjectId())) {
            knowledgeHtml = buildTagsHtml(topicBean.getMethodNameArr(), false).toString();
        } else {
            knowledgeHtml = "<div></div>";
        }
        html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:10px'>" + topicBean.getTopicTitle() + "</div>"
                + buildTopicOptionsHtml(topicBean) + knowledgeHtml
                + "</body></html>";
        return html;
    }

    /**
     * Builds the same page as buildSimpleDetailHtml, but takes the topic directly instead of a
     * bundle.
     */
    public static String buildSimpleTopicHtml(TopicContentEntity topicBean) {
        String html, knowledgeHtml;
        if (isStepSubject(topicBean.getSubjectId())) {
            knowledgeHtml = buildTagsHtml(topicBean.getMethodNameArr(), false).toString();
        } else {
            knowledgeHtml = "<div></div>";
        }
        html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:10px'>" + topicBean.getTopicTitle() + "</div>"
                + buildTopicOptionsHtml(topicBean) + knowledgeHtml
                + "</body></html>";
        return html;

    }

    /**
     * Builds a full detail page for the parent topic with no slave handling, unlike
     * buildBundleDetailHtml. It shows the title, the options, knowledge tags for step subjects,
     * the correct answer, "my answer" without the delete link, the analysis and the video.
     */
    public static String buildDetailHtml(TopicDetailBundleEntity bundleBean) {
        String html, knowledgeHtml;
        TopicContentEntity topicBean = bundleBean.getTopicBean();
        if (isStepSubject(topicBean.getSubjectId())) {
            knowledgeHtml = buildTagsHtml(topicBean.getMethodNameArr(), false).toString();
        } else {
            knowledgeHtml = "<div></div>";
        }
        html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:10px'>" + topicBean.getTopicTitle() + "</div>" +
                "</div>" + buildTopicOptionsHtml(topicBean) + knowledgeHtml +
                "<hr style='height:5px' color='#F2F2F6'><div  style='display:flex;align-items:center;" +
                "margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div><hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='word-break:break-all;align-items:center;margin:10px'>" + topicBean.getCorrectAnswer() + "</div>"
                + buildAnswerHtml(topicBean, false) +
                buildAnalysisHtml(topicBean) +
                buildVideoHtml(topicBean) +
                "</body></html>";
        return html;
    }

    /**
     * Builds a slave question page. It shows the slave's title, its options with "<p></p>" entries
     * skipped, the correct answer or 无, the slave's "my answer", and the caller's analysis text
     * passed through buildAnalysisTextHtml.
     */
    public static String buildSlaveTopicHtml(TopicContentEntity.SlaveEntity mSlaveEntity,String analysis){
        String html="";
        StringBuilder optionList = buildOptionListHtml(mSlaveEntity.getTopicOption());
        String correctAnswerHtml = buildSlaveAnswerHtml(mSlaveEntity, false);
        String correctAnswerText=mSlaveEntity.getCorrectAnswer();
        // A null, empty or literal "null" correct answer is shown as 无, the same rule as in
        // buildTopicHtml.
        if(correctAnswerText==null||correctAnswerText.equals("null")||correctAnswerText.equals("")){
            correctAnswerText="无";
        }
        html = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                 "<style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='text-align:left;margin:10px'>" + mSlaveEntity.getTopicTitleSlave() + "</div></div>" +
                optionList +

                "<hr style='height:5px' color='#F2F2F6'><div style='display:flex;align-items:center;margin:10px'>" +
                "<img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div>"+
                "<hr style='height:0.1px' color='#F2F2F6'>" +
               "<div style='word-break:break-all;align-items:center;margin:10px'>" + correctAnswerText+"</div>" +
                correctAnswerHtml
                + buildAnalysisTextHtml(analysis)
                + "</body>" +
                "</html>";
        return html;
    }

    /**
     * Renders tag chips: each name goes in a rounded grey span with keep-all, so a single name
     * does not break across lines. A null list gives only the placeholder. A non-null list, even
     * an empty one, gets a trailer: a 5px grey rule when isCorrectTopic is true, otherwise an
     * empty div. For example, ["A","B"] with true gives two spans followed by the rule.
     */
    private static StringBuilder buildTagsHtml(List<String> topicKnowledgeList, boolean isCorrectTopic) {
        StringBuilder knowledgeHtmlBuilder = new StringBuilder();
        StringBuilder knowledgesHtml = new StringBuilder();
        if (topicKnowledgeList != null) {
            for (String name : topicKnowledgeList) {
                knowledgeHtmlBuilder.append("<span style='font-size:12px;color:#B4B4B4;" +
                        "border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:10px;padding:4px'>");
                knowledgeHtmlBuilder.append(name).append("</span>");
            }
            knowledgesHtml.append(knowledgeHtmlBuilder);
            knowledgesHtml.append(isCorrectTopic ? "<hr style='height:5px' " +
                    "color='#F2F2F6'>" : "<div></div>");
        } else {
            knowledgesHtml.append("<div></div>");
        }
        return knowledgesHtml;
    }

    /**
     * Builds math options only for topic type 1 with a non-null option list. A null topic, any
     * other type, or a null list gives the placeholder. An empty list gives an empty builder.
     */
    private static StringBuilder buildMathOptionsHtml(LiveMathPracticeDetailListEntity.TopicBean topicBean) {
        StringBuilder topicOptions = new StringBuilder();
        if (topicBean == null || topicBean.getTopicType() != 1 || topicBean.getTopicOption() == null) {
            topicOptions.append("<div></div>");
        } else {
            for (int i = 0; i < topicBean.getTopicOption().size(); i++) {
                topicOptions.append("<div  style='display:flex;align-items:center;" +
                        "margin:10px 10px 0px 10px'><font>");
                topicOptions.append(Character.toUpperCase((char) ('a' + i)));
                topicOptions.append(". ");
                topicOptions.append("</font><div style ='word-break: break-all'>");
                topicOptions.append(topicBean.getTopicOption().get(i).getOptionContent());
                topicOptions.append("</div></div>");
            }
        }
        return topicOptions;
    }

}
