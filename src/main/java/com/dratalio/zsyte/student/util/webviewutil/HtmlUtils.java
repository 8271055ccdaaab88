/*
 * Builds complete HTML pages, as strings, that show exam questions (topics) in an Android WebView.
 * The input comes from several entity types: plain topic beans, bundled topic details, and live
 * math and English practice entities. Each public builder joins a fixed head (charset meta plus a
 * margin/padding reset) with a body made from field getters and from fragments returned by private
 * helpers. Those helpers cover options, method tags, the student's answer, the parse text and the
 * video entry, and most return "<div></div>" when their data is empty. Field values are spliced in
 * without escaping, so any HTML they contain is rendered as markup. Clickable parts call methods
 * on a page object named JsTopicListener, which the hosting WebView has to provide under that
 * name.
 */
package com.dratalio.zsyte.student.util.webviewutil;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import utils.AppUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.entity.LiveEnglishPracticeTopicEntity;
import com.dratalio.zsyte.student.entity.LiveEnglishTopicDetailEntity;
import com.dratalio.zsyte.student.entity.LiveMathPracticeDetailListEntity;
import com.dratalio.zsyte.student.entity.LiveMathPracticeTopicEntity;
import com.dratalio.zsyte.student.entity.TopicContentEntity;
import com.dratalio.zsyte.student.entity.bundle.TopicDetailBundleEntity;

import java.util.List;

/**
 * Only static members and no instance state, so each builder's output depends only on its
 * arguments and on the topic_option_array resource.
 */
public class HtmlUtils {
    public static final String QUESTION_LIST_HTML = "file:///android_asset/webViews/html/questionList.html";
    public static final String LIVE_MATH_TOPIC_LIST_HTML = "file:///android_asset/webViews/html/liveMathTopicDetailList.html";
    /**
     * Matches the meta charset that every page built here declares, so a caller loading these
     * strings can pass the same encoding.
     */
    public static String getCoding() {
        return "utf-8";
    }

    public static final String LIVE_ENGLISH_TOPIC_LIST_HTML = "file:///android_asset/webViews/html/liveEnglishTopicDetailList.html";
    /**
     * MIME type of every string that the public builders return.
     */
    public static String getMimeType() {
        return "text/html";
    }

    /**
     * 获取试题答案解析Html内容
     *
     * @param topicBean
     * @return
     */
    public static String getTopicDetailAnalysisHtml(TopicContentEntity topicBean) {
        // Answer-only page: a thick separator, the correct-answer header and value, then the
        // student's answer without a delete control, the parse text and the video entry. Each of
        // the last three shrinks to an empty div when its data is empty. topicBean must be
        // non-null, because getCorrectAnswer is called on it directly before any helper runs.
        String html = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'>" + topicBean.getCorrectAnswer() + "</div>" +
                getMyAnswer(topicBean,false) +
                getTopicAnalysis(topicBean) +
                getTopicVideo(topicBean) +
                "</body>" +
                "</html>";
        return html;
    }

    /**
     * 获取试题详情Html内容
     *
     * @param topicDetailBundleEntity
     * @param isShowTopicMethods      是否展示试题方法
     * @return
     */
    public static String getTopicContentHtml(TopicDetailBundleEntity topicDetailBundleEntity, boolean isShowTopicMethods) {
        // The bundle's topic bean must be non-null; getTopicOptions tolerates null, but the getNo,
        // getClassRate and getTitle calls below would throw first.
        TopicContentEntity topicBean = topicDetailBundleEntity.getTopicBean();
        String topicMethods = "<div></div>";
        // Method tags appear only when the caller passes true and the subject id is "3" or "6".
        // This builder reads the subject id from the bundle, while the other builders read it from
        // the topic bean. TextUtils.equals accepts a null id and just yields false. Passing true
        // for isDivider puts a thick separator under the tags.
        if (isShowTopicMethods && (TextUtils.equals("3", topicDetailBundleEntity.getSubjectId()) || TextUtils.equals("6",topicDetailBundleEntity.getSubjectId()))) {//数学方法
            topicMethods = getTopicMethods(topicBean.getMethodNameArr(), true).toString();
        }
        // The header row shows the number, the class rate with "%" appended, the student's score
        // and the full score in brackets. For example, classRate "80", scoring "3" and score "5"
        // show 80%, 3 and (5), each of the last two followed by the points unit. The bracketed
        // topic id floats left beside the title. The clearfix :after pseudo-element clears that
        // float, so the options start below it.
        String html = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{" +
                "content: '.';display: block;" +
                "height: 0;clear: both;" +
                "visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='display:flex;align-items:center;margin:10px;font-size:12px'><font> " + topicBean.getNo() + ",本班得分率: </font><font color='#F0C962'>" + topicBean.getClassRate() + "%</font><div style='margin:0px 0px 0px 10px'><font>我的得分:<span style='color:#c00811'>" + topicBean.getScoring() + "分</span></font><font>(" + topicBean.getScore() + "分)</font></div></div>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/>" +
                "<div style='margin:0px 10px 0px 10px'><div style='float:left'>【" + topicBean.getTopicId() + "】</div><div style='text-align:left' class='clearfix'>" + topicBean.getTopicTitle() + "</div></div>" +
                getTopicOptions(topicBean) + topicMethods +
                "</body>" +
                "</html>";
        return html;
    }

    /**
     * 获取错题详情，用于错题界面展示
     *
     * @param topicDetailBundleEntity
     * @return
     */
    public static String getWrongTopicDetailHtml(TopicDetailBundleEntity topicDetailBundleEntity) {
        // Here the topic bean's own subject id decides whether method tags are shown, and no flag
        // from the caller is involved.
        TopicContentEntity topicBean = topicDetailBundleEntity.getTopicBean();
        String topicMethods = "<div></div>";
        if (TextUtils.equals("3", topicBean.getSubjectId()) || TextUtils.equals("6",topicBean.getSubjectId())) {//数学方法
            // isDivider is false, so the tags end with an empty div instead of a separator; a
            // thick separator follows anyway from the markup after the options.
            topicMethods = getTopicMethods(topicBean.getMethodNameArr(), false).toString();
        }
        // Order: title, options, method tags, then the same answer, analysis and video sections as
        // getTopicDetailAnalysisHtml. The result is one scrolling page that holds both the
        // question and its review.
        String html = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:10px'>" + topicBean.getTopicTitle() + "</div>" +
                getTopicOptions(topicBean) + topicMethods +
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div  style='display:flex;align-items:center;margin:10px'>" + topicBean.getCorrectAnswer() + "</div>" +
                getMyAnswer(topicBean,false) +
                getTopicAnalysis(topicBean) +
                getTopicVideo(topicBean) +
                "</body>" +
                "</html>";
        return html;
    }

    /**
     * 作答下方试题内容展示Html内容
     *
     * @param topicDetailBundleEntity
     * @return
     */
    public static String getTopicDetailAnswerModeContentHtml(TopicDetailBundleEntity topicDetailBundleEntity) {
        // Same null rules as the other bundle builders: the bundle and its topic bean must both be
        // non-null.
        TopicContentEntity topicBean = topicDetailBundleEntity.getTopicBean();
        String topicMethods = "<div></div>";
        if (TextUtils.equals("3", topicBean.getSubjectId()) || TextUtils.equals("6",topicBean.getSubjectId())) {//数学方法
            topicMethods = getTopicMethods(topicBean.getMethodNameArr(), false).toString();
        }
        // Question part only: title, options and method tags. It contains no correct answer,
        // student answer, analysis or video section.
        String html = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:10px'>" + topicBean.getTopicTitle() + "</div>" +
                getTopicOptions(topicBean) + topicMethods +
                "</body>" +
                "</html>";
        return html;
    }

    /**
     * 作答上方展示答案解析Html内容
     *
     * @param topicBean
     * @return
     */
    public static String getTopicDetailAnswerModeAnalysisHtml(TopicContentEntity topicBean) {
        // The inline onDeleteAnswer script removes the elements with ids answerDiv, line and
        // answer from deleteDiv. Those ids exist only when getMyAnswer runs with isDelete true;
        // otherwise getElementById returns null and removeChild throws. Deletion is enabled
        // whenever getTopicType is not "1", and getTopicType must be non-null because equals is
        // called on it. The delete label built in getMyAnswer calls the native listener, not this
        // page function, so the page function runs only when something invokes it by name.
        String html = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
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
                "<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'>" + topicBean.getCorrectAnswer() + "</div>" +
                getMyAnswer(topicBean,!topicBean.getTopicType().equals("1")) +
                getTopicAnalysis(topicBean) +
                getTopicVideo(topicBean) +
                "</body>" +
                "</html>";
        return html;
    }

    /**
     * 展示模式
     *
     * @param topicDetailBundleEntity
     * @return
     */
    public static String getTopicDetailSeeModeHtml(TopicDetailBundleEntity topicDetailBundleEntity) {
        // Same layout as getWrongTopicDetailHtml: method tags follow the topic bean's subject id
        // and are shown without a divider.
        TopicContentEntity topicBean = topicDetailBundleEntity.getTopicBean();
        String topicMethods = "<div></div>";
        if (TextUtils.equals("3", topicBean.getSubjectId()) || TextUtils.equals("6",topicBean.getSubjectId())) {//数学方法
            topicMethods = getTopicMethods(topicBean.getMethodNameArr(), false).toString();
        }
        // Sections after the options match getTopicDetailAnalysisHtml, with the student's answer
        // always read-only.
        String html = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:10px'>" + topicBean.getTopicTitle() + "</div></div>" +
                getTopicOptions(topicBean) + topicMethods +
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'>" + topicBean.getCorrectAnswer() + "</div>" +
                getMyAnswer(topicBean,false) +
                getTopicAnalysis(topicBean) +
                getTopicVideo(topicBean) +
                "</body>" +
                "</html>";
        return html;
    }

    /**
     * 获取试题选项
     *
     * @param topicBean
     * @return
     */
    private static StringBuilder getTopicOptions(TopicContentEntity topicBean) {
        // One flex row per option: the label taken from topic_option_array at position i, then ".
        // ", then the option content. A null bean or a null option list yields a single empty div.
        // An empty list yields an empty string, because the loop never runs. The resource array
        // needs at least as many entries as there are options; with 5 options and 4 labels, index
        // 4 throws ArrayIndexOutOfBoundsException.
        StringBuilder optionsBuilder = new StringBuilder();
        if (topicBean != null && topicBean.getTopicOption() != null) {
            for (int i = 0; i < topicBean.getTopicOption().size(); i++) {
                optionsBuilder.append("<div  style='display:flex;align-items:center;margin:10px 10px 0px 10px'>");
                optionsBuilder.append("<font>");
                // The label array is fetched again on every pass; only the element at index i is
                // used.
                optionsBuilder.append(AppUtils.getStringArray(R.array.topic_option_array)[i]);
                optionsBuilder.append(". ");
                optionsBuilder.append("</font>");
                optionsBuilder.append("<div>");
                // Option content is inserted raw, so an option may carry its own tags or images.
                optionsBuilder.append(topicBean.getTopicOption().get(i).getOptionContent());
                optionsBuilder.append("</div>");
                optionsBuilder.append("</div>");
            }
        }else {
            optionsBuilder.append("<div></div>");
        }
        return optionsBuilder;
    }

    /**
     * 获取试题方法
     *
     * @param topicMethods
     * @param isDivider    是否展示间隔分割线
     * @return
     */
    private static StringBuilder getTopicMethods(List<String> topicMethods, boolean isDivider) {
        // Each method name becomes an inline-block pill span with a grey border and 10px rounded
        // corners. The pills are followed by a thick separator when isDivider is true, or by an
        // empty div when it is false. A null list gives only an empty div. An empty list still
        // gives the separator or the empty div. Callers convert the returned builder with toString
        // before concatenating it.
        StringBuilder methodBuilder = new StringBuilder();
        if (topicMethods != null) {
            for (String method : topicMethods) {
                methodBuilder.append("<span style='font-size:12px;color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:10px;padding:4px'>");
                methodBuilder.append(method);
                methodBuilder.append("</span>");
            }
            // This trailing element is added once after all pills, not after each one.
            methodBuilder.append(isDivider ? "<hr style='height:5px' color='#F2F2F6'>" : "<div></div>");
        }else {
            methodBuilder.append("<div></div>");
        }
        return methodBuilder;
    }

    /**
     * 获取试题解析
     *
     * @param topicBean
     * @return
     */
    private static StringBuilder getTopicAnalysis(TopicContentEntity topicBean) {
        // A null or empty parse text collapses the whole analysis section to an empty div, so no
        // header is shown without content. Otherwise the section is a thick separator, a header
        // with the analysis icon, a thin line, and the raw parse HTML in a full-width div inside a
        // paragraph. topicBean must be non-null.
        StringBuilder topicAnalysisBuilder = new StringBuilder();
        if (TextUtils.isEmpty(topicBean.getParseContent())){
            topicAnalysisBuilder.append("<div></div>");
        }else {
            topicAnalysisBuilder.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>");
            topicAnalysisBuilder.append("<div style='display:flex;align-items:center;margin:10px'><img  width=22 height=22 src='file:///android_asset/ic_topic_detail_analysis.png'/><font>试题解析</font></div>");
            topicAnalysisBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
            topicAnalysisBuilder.append("<p>");
            topicAnalysisBuilder.append("<div  style='margin:10px;width:100%'>");
            topicAnalysisBuilder.append(topicBean.getParseContent());
            topicAnalysisBuilder.append("</div></p>");
        }
        return topicAnalysisBuilder;
    }

    /**
     * 获取视频教程
     *
     * @param topicBean
     * @return
     */
    private static StringBuilder getTopicVideo(TopicContentEntity topicBean) {
        // Only the presence of a video value matters here. The URL itself never appears in the
        // page. The play image calls window.JsTopicListener.onVideoPlay() with no argument, so the
        // page passes no topic identity to the native side.
        StringBuilder videoBuilder = new StringBuilder();
        if (TextUtils.isEmpty(topicBean.getParseVideo())) {
            videoBuilder.append("<div></div>");
        } else {
            videoBuilder.append("<hr style='height:5px' color='#F2F2F6'>");
            videoBuilder.append("<div style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_video.png'/><font>视频教程</font></div>");
            videoBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
            videoBuilder.append("<p>");
            videoBuilder.append("<img  onclick='window.JsTopicListener.onVideoPlay()' width=100 height=100 src='file:///android_asset/ic_topic_detail_video_play.png'/>");
            videoBuilder.append("</p>");
        }
        return videoBuilder;
    }

    /**
     * 获取我的答案
     *
     * @param topicBean
     * @param isDelete  是否能够删除
     * @return
     */
    private static String getMyAnswer(TopicContentEntity topicBean, boolean isDelete) {
        // The section is left out only when both the text answer and the image URL are null or
        // empty. The text is preferred; the URL is used only when the text is empty. For example,
        // answer "" with answerUrl "a.png" becomes a single full-width img pointing at a.png.
        if (TextUtils.isEmpty(topicBean.getAnswer()) && TextUtils.isEmpty(topicBean.getAnswerUrl())) {
            return "<div></div>";
        } else {
            String answer = TextUtils.isEmpty(topicBean.getAnswer()) ? ("<img style='width:100%' src='" + topicBean.getAnswerUrl() + "'/>") : topicBean.getAnswer();
            // The delete variant wraps the header, line and body in deleteDiv and gives them the
            // ids answerDiv, line and answer. These are the ids that the onDeleteAnswer script in
            // getTopicDetailAnswerModeAnalysisHtml removes, so they must stay in step with it.
            if (isDelete) {
                return "<hr style='height:5px' color='#F2F2F6'>" +
                        "<div id='deleteDiv'>" +
                        "<div id='answerDiv' style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font><div style='flex:1'></div><font onclick='window.JsTopicListener.onDeleteAnswer(" + topicBean.getTopicId() + ")'>刪除</font></div>" +
                        "<hr id='line' style='height:0.1px' color='#F2F2F6'>" +
                        "<div id='answer' style='display:flex;align-items:center;margin:10px'>" + answer + "</div>" +
                        "</div>";
            } else {
                // The read-only variant has the same header, line and body but no ids and no
                // delete label.
                return "<hr style='height:5px' color='#F2F2F6'>" +
                        "<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div>" +
                        "<hr style='height:0.1px' color='#F2F2F6'>" +
                        "<div  style='display:flex;align-items:center;margin:10px'>" + answer + "</div>";
            }
        }
    }

    //直播-------------------数学-------------------数学

    /**
     * 直播数学-课堂练习
     * @param topic
     * @return
     */
    public static String getLiveMathPracticeTopicHtml(LiveMathPracticeTopicEntity topic){
        // getTopicMethods() must be non-null, because isEmpty is called on it directly. A
        // non-empty list is rendered with a divider under the tags.
        String topicMethods = "<div></div>";
        if (!topic.getTopicMethods().isEmpty()){
            topicMethods = getTopicMethods(topic.getTopicMethods(), true).toString();
        }
        // The flex:1 spacer div pushes the difficulty to the right edge of the header. The
        // difficulty value and its status are joined with no separator between them. Options come
        // from a plain string list through getMathTopicOptions.
        String html = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{" +
                "content: '.';display: block;" +
                "height: 0;clear: both;" +
                "visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='display:flex;align-items:center;margin:10px;font-size:16px'><font style='color:#57ADFC'> " + topic.getNo() + "</font><div style='flex:1'></div><font>试题难度:" + topic.getTopicDifficulty()+topic.getTopicDiffStatus()+ "</font></div>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/>" +
                "<div style='text-align:left' class='clearfix'>" + topic.getTopicTitle() + "</div></div>" +
                getMathTopicOptions(topic.getOptions()) + topicMethods +
                "</body>" +
                "</html>";
        return html;
    }

    /**
     * 直播英语-试题练习
     * @param topicBean
     * @return
     */
    public static String getLiveEnglishPracticeTopicHtml(LiveEnglishPracticeTopicEntity topicBean){
        // The .options rule makes p and br children of option cells inline-block, so option HTML
        // that contains paragraphs stays inside its flex cell. The header shows the number, the
        // type string and the difficulty. The option layout depends on getTopicType, as
        // getEnglishTopicOptions explains.
        String html = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{" +
                "content: '.';display: block;" +
                "height: 0;clear: both;" +
                "visibility: hidden;}" +
                ".options >p,.options >br{display:inline-block;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='display:flex;align-items:center;margin:10px;font-size:16px'><font style='color:#57ADFC'> " + topicBean.getNo() + "</font><font>" + topicBean.getTopicTypeStr() + "</font><div style='flex:1'></div><font>试题难度:" + topicBean.getTopicDifficulty()+topicBean.getTopicDiffStatus()+ "</font></div>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/>" +
                "<div style='text-align:left' class='clearfix'>" + topicBean.getTopicTitle() + "</div></div>" +
                getEnglishTopicOptions(topicBean.getOptions(),topicBean.getTopicType()) +
                "</body>" +
                "</html>";
        return html;
    }

    /**
     * 直播数学-试题详情
     * @param topicBean
     * @param isAnswerOpen 是否展示我的答案
     * @return
     */
    public static String getLiveMathTopicDetailHtml(@NonNull LiveMathPracticeDetailListEntity.TopicBean topicBean,
                                                    boolean isAnswerOpen){
        // getMethodNameArr must be non-null; non-empty tags are shown without a divider.
        String topicMethods = "<div></div>";
        if (!topicBean.getMethodNameArr().isEmpty()){
            topicMethods = getTopicMethods(topicBean.getMethodNameArr(), false).toString();
        }
        StringBuilder answerStrBuilder = new StringBuilder();
        StringBuilder showAnswerStrBuilder = new StringBuilder();
        StringBuilder analysisBuilder = new StringBuilder();
        StringBuilder videoBuilder = new StringBuilder();
        // A text answer is used only for topic type 1 with non-empty text. Otherwise each URL in
        // getAnswerUrl becomes a full-width image followed by a line break; for example, type 2
        // with [u1, u2] gives two stacked images. getAnswerUrl must be non-null whenever the first
        // test fails. A type 1 topic with empty text and no URLs leaves the answer body empty.
        if ((topicBean.getTopicType() == 1) && !TextUtils.isEmpty(topicBean.getAnswer())){        //文字
            answerStrBuilder.append(topicBean.getAnswer() );
        }else if (!topicBean.getAnswerUrl().isEmpty()){     //图片
            for (String url : topicBean.getAnswerUrl()) {
                answerStrBuilder.append( "<img style='width:100%' src='" + url + "'/><br/>");
            }
        }
        // When isAnswerOpen is false, the answer built above is dropped and only a placeholder div
        // is emitted.
        if(isAnswerOpen){
            showAnswerStrBuilder.append("<hr style='height:5px' color='#F2F2F6'>" +
                    "<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div>") ;
            showAnswerStrBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
            showAnswerStrBuilder.append( "<div  style='display:flex;align-items:center;margin:10px'>");
            showAnswerStrBuilder.append(answerStrBuilder);
            showAnswerStrBuilder.append("</div>");
        }else {
            showAnswerStrBuilder.append("<div></div>");
        }
        //解析
        if (TextUtils.isEmpty(topicBean.getParseContent())){
            analysisBuilder.append("<div></div>");
        }else {
            // getTopicAnalysis takes only TopicContentEntity, so the same analysis markup is built
            // inline for this bean type.
            analysisBuilder.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>");
            analysisBuilder.append("<div style='display:flex;align-items:center;margin:10px'><img  width=22 height=22 src='file:///android_asset/ic_topic_detail_analysis.png'/><font>试题解析</font></div>");
            analysisBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
            analysisBuilder.append("<p>");
            analysisBuilder.append("<div  style='margin:10px;width:100%'>");
            analysisBuilder.append(topicBean.getParseContent());
            analysisBuilder.append("</div></p>");
        }
        //视频
        if (TextUtils.isEmpty(topicBean.getParseVideo())) {
            videoBuilder.append("<div></div>");
        } else {
            // Same video markup as getTopicVideo, built inline for the same reason. The play image
            // again passes no argument.
            videoBuilder.append("<hr style='height:5px' color='#F2F2F6'>");
            videoBuilder.append("<div style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_video.png'/><font>视频教程</font></div>");
            videoBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
            videoBuilder.append("<p>");
            videoBuilder.append("<img  onclick='window.JsTopicListener.onVideoPlay()' width=100 height=100 src='file:///android_asset/ic_topic_detail_video_play.png'/>");
            videoBuilder.append("</p>");
        }
        // Unlike getTopicContentHtml, the class rate gets no "%" appended here. getTopicOptions
        // resolves to the overload for this bean type, which shows options only for topic type 1.
        String html = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='display:flex;align-items:center;margin:10px;font-size:12px'><font> " + topicBean.getNo() + ",本班得分率: </font><font color='#F0C962'>" + topicBean.getClassRate() + "</font><div style='margin:0px 0px 0px 10px'><font>我的得分:<span style='color:#c00811'>" +topicBean.getScoring() + "分</span></font><font>(" + topicBean.getScore() + "分)</font></div></div>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/>" +
                "<div style='margin:10px'>" + topicBean.getTopicTitle() + "</div></div>" +
                getTopicOptions(topicBean) + topicMethods +
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'>" +topicBean.getCorrectAnswer() + "</div>" +
                showAnswerStrBuilder +
                analysisBuilder +
                videoBuilder +
                "</body>" +
                "</html>";
        return html;
    }

    /**
     * 直播英语-试题详情
     * @param bean
     * @param isAnswerOpen 是否展示我的答案
     * @return
     */
    public static String getLiveEnglishTopicDetailHtml(@NonNull LiveEnglishTopicDetailEntity bean,
                                                    boolean isAnswerOpen){

        // Answer body: for types up to 2 with a non-empty answer list, the answers are numbered
        // inline. For example, ["A", "C"] becomes "1.A" and "2.C", each followed by two
        // non-breaking spaces. Otherwise each answer URL becomes an 80%-wide image in its own
        // paragraph. If there are neither answers nor URLs, the body is an empty div. getAnswer
        // must be non-null, and getAnswerUrl too whenever the type or list test fails.
        StringBuilder answerBuilder = new StringBuilder();
        StringBuilder showAnswerBuilder = new StringBuilder();

        StringBuilder analysisBuilder = new StringBuilder();
        if (bean.getType() <= 2 && !bean.getAnswer().isEmpty()){
            for (int i = 0; i < bean.getAnswer().size(); i++) {
                answerBuilder.append( (i+1)+".");
                answerBuilder.append(bean.getAnswer().get(i)) ;
                answerBuilder.append("&nbsp;&nbsp;");
            }
        }else if (!bean.getAnswerUrl().isEmpty()){     //图片
            for (String url : bean.getAnswerUrl()) {
                answerBuilder.append("<p><img style='width:80%' src='" + url + "'/></p>");
            }
        }else {
            answerBuilder.append("<div></div>");
        }
        // isAnswerOpen decides whether the prepared answer is shown at all. word-wrap lets a long
        // run of numbered answers break across lines instead of overflowing.
        if(isAnswerOpen){
            showAnswerBuilder.append("<hr style='height:5px' color='#F2F2F6'>" +
                    "<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div>") ;
            showAnswerBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
            showAnswerBuilder.append( "<div  style='width:100%;word-wrap:break-word;align-items:center;margin:10px'>");
            showAnswerBuilder.append(answerBuilder);
            showAnswerBuilder.append("</div>");
        }else {
            showAnswerBuilder.append("<div></div>");
        }
        //解析
        if (TextUtils.isEmpty(bean.getParseContent())){
            analysisBuilder.append("<div></div>");
        }else {
            analysisBuilder.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>");
            analysisBuilder.append("<div style='display:flex;align-items:center;margin:10px'><img  width=22 height=22 src='file:///android_asset/ic_topic_detail_analysis.png'/><font>试题解析</font></div>");
            analysisBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
            analysisBuilder.append("<p>");
            analysisBuilder.append("<div  style='margin:10px;width:100%'>");
            analysisBuilder.append(bean.getParseContent());
            analysisBuilder.append("</div></p>");
        }

        // Correct answers are numbered the same way as the student's answers, for example ["B",
        // "D"] gives 1.B and 2.D. getCollectAnswer must be non-null; an empty list gives a
        // placeholder.
        StringBuilder collectAnswer = new StringBuilder();
        if(bean.getCollectAnswer().isEmpty()){
            collectAnswer.append("<div></div>");
        }else {
            for (int i = 0; i < bean.getCollectAnswer().size(); i++) {
                collectAnswer.append( (i+1)+".");
                collectAnswer.append(bean.getCollectAnswer().get(i));
                collectAnswer.append("&nbsp;&nbsp;");
            }
        }

        // Options come from getTopicOption with the bean's getType, so getEnglishTopicOptions
        // chooses the two-row grid or the single list. The correct-answer block shows the numbered
        // collectAnswer text built above.
        String html = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='display:flex;align-items:center;margin:10px;font-size:12px'><font> " + bean.getNo() + ",本班得分率: </font><font color='#F0C962'>" + bean.getClassRate() + "</font><div style='margin:0px 0px 0px 10px'><font>我的得分:<span style='color:#c00811'>" + bean.getScoring() + "分</span></font><font>(" + bean.getScoring() + "分)</font></div></div>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/>" +
                "<div style='margin:10px'>" + bean.getTopicTitle() + "</div></div>" +
                getEnglishTopicOptions(bean.getTopicOption(),bean.getType())+
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='width:100%;word-wrap:break-word;align-items:center;margin:10px'>" + collectAnswer + "</div>" +
                showAnswerBuilder +
                analysisBuilder +
                "</body>" +
                "</html>";
        return html;
    }


    /**
     * 获取试题选项
     *
     * @param topicBean
     * @return
     */
    private static StringBuilder getTopicOptions(LiveMathPracticeDetailListEntity.TopicBean topicBean) {
        // Overload for live math beans: options are rendered only when the integer topic type is
        // 1. Any other type gives a placeholder even when an option list is present. The same
        // label-array length rule applies as in the other getTopicOptions.
        StringBuilder optionsBuilder = new StringBuilder();
        if (topicBean != null && topicBean.getTopicType() == 1 && topicBean.getTopicOption() != null) {
            for (int i = 0; i < topicBean.getTopicOption().size(); i++) {
                optionsBuilder.append("<div  style='display:flex;align-items:center;margin:10px 10px 0px 10px'>");
                optionsBuilder.append("<font>");
                optionsBuilder.append(AppUtils.getStringArray(R.array.topic_option_array)[i]);
                optionsBuilder.append(". ");
                optionsBuilder.append("</font>");
                optionsBuilder.append("<div>");
                optionsBuilder.append(topicBean.getTopicOption().get(i).getOptionContent());
                optionsBuilder.append("</div>");
                optionsBuilder.append("</div>");
            }
        }else {
            optionsBuilder.append("<div></div>");
        }
        return optionsBuilder;
    }

    /**
     * 获取试题选项
     * @param options
     * @return
     */
    private static StringBuilder getMathTopicOptions(List<String> options) {
        // options must be non-null. Each string becomes one labelled row, and an empty list gives
        // a single placeholder div.
        StringBuilder b = new StringBuilder();
        if (!options.isEmpty()) {
            for (int i = 0; i < options.size(); i++) {
                b.append("<div  style='display:flex;align-items:center;margin:10px 10px 0px 10px'>");
                b.append("<font>");
                b.append(AppUtils.getStringArray(R.array.topic_option_array)[i]);
                b.append(". ");
                b.append("</font>");
                b.append("<div>");
                b.append(options.get(i));
                b.append("</div>");
                b.append("</div>");
            }
        }else {
            b.append("<div></div>");
        }
        return b;
    }

    /**
     * 直播英语-获取试题选项
     * @param options 试题选项
     * @param type  试题类型，==2每小题四个选项，==1单个选择题
     * @return
     */
    private static StringBuilder getEnglishTopicOptions(List<LiveEnglishPracticeTopicEntity.OptionsBean> options,int type){
        // The guard checks only that the list is non-empty and that the first entry has options.
        // For type 2, each entry is one sub-question. For type 1, only the first entry's options
        // are listed. Any other type returns an empty builder, with no placeholder at all.
        StringBuilder b = new StringBuilder();
        if (!options.isEmpty() && !options.get(0).getOption().isEmpty()) {
           if (type == 2){

            for (int i = 0; i < options.size(); i++){
               // A missing title becomes an empty div, so each sub-question block starts with an
               // element either way.
               String title = TextUtils.isEmpty(options.get(i).getTitle())?"<div></div>":options.get(i).getTitle();
               b.append("<div style='display:flex'>");
               b.append(title);
               // The 100px-wide label shows the sub-question number counted from 1. For example,
               // the third entry shows 【第3题】.
               b.append("<font style='width:100px;margin:0px 20px 0px 0px'>【第"+(i+1)+"题】</font>");
               // Positions 0 to 3 are read directly, so every entry needs at least four options or
               // get throws IndexOutOfBoundsException. The letters A to D are written here and not
               // taken from the resource array.
               b.append("<font style='flex:1;vertical-align: inherit;' class='options'>A. " + options.get(i).getOption().get(0) + "</font>");
               b.append("<font style='flex:1;vertical-align: inherit;' class='options'>B. " + options.get(i).getOption().get(1) + "</font>");
               b.append("</div>");
               b.append("<br/>");
               // The 100px left margin matches the label width above, so C and D line up under A
               // and B.
               b.append("<div style='display:flex;margin:0px 0px 0px 100px'>");
               b.append("<font style='flex:1;vertical-align: inherit;' class='options'>C. " + options.get(i).getOption().get(2) + "</font>");
               b.append("<font style='flex:1;vertical-align: inherit;' class='options'>D. " + options.get(i).getOption().get(3) + "</font>");
               b.append("</div>");
               b.append("</div>");
               b.append("<br/>");
           }
           }else if (type == 1){
                // Only options.get(0) is read; any later entries are ignored for single-choice
                // topics. The labels come from topic_option_array, which must be at least as long
                // as that option list.
                for (int j = 0; j < options.get(0).getOption().size(); j++){
                    b.append("<div  style='display:flex;align-items:center;margin:10px 10px 0px 10px'>");
                    b.append("<font>");
                    b.append(AppUtils.getStringArray(R.array.topic_option_array)[j]);
                    b.append(". ");
                    b.append("</font>");
                    b.append("<div>");
                    b.append(options.get(0).getOption().get(j));
                    b.append("</div>");
                    b.append("</div>");
                }
           }
        }else {
            b.append("<div></div>");
        }
        return b;
    }
}
