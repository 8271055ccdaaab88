/*
 * Builds complete HTML pages as strings for showing exam topics in an Android WebView. A page can
 * hold the stem, lettered options, knowledge tags, the correct answer, the student's answer,
 * analysis text, a video entry and automatic-marking scores. Each public page method assembles one
 * page variant by concatenating fragments from the private builders. Each builder falls back to
 * the placeholder "<div></div>" when its data is missing, so every section keeps a slot in the
 * layout. Topics with sub-questions (slave lists) are walked recursively, so numbers, answers and
 * analyses come out in the same order. Entity text is inserted as raw HTML, and several fragments
 * call methods on a page-global JavaScript object named JsTopicListener that the hosting view must
 * provide.
 */
package app.render;

import android.text.TextUtils;

import com.alnevel.library.net.entity.bundle.TopicDetailBundleEntity;
import com.alnevel.library.net.entity.paper.Comments;
import com.alnevel.library.net.entity.paper.Dimensions;
import com.alnevel.library.net.entity.paper.SlaveEntity;
import com.alnevel.library.net.entity.paper.TopicContentEntity;
import com.alnevel.library.net.entity.paper.TopicOptionBean;
import com.alnevel.library.net.entity.stage.StageTopicContentEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.storage.GsonUtils;
import utils.AppUtils;

/**
 * Every member is static and the class has no fields, so each method's output depends only on its
 * arguments and the methods can be called in any order.
 */
public class TopicHtmlBuilder2 {


    /**
     * Maps a 0–100 percentage to a bar colour in four bands whose upper bounds are exclusive. For
     * example, 24.9 gives "#FF4040", 25 gives "#FF9830", 74.9 gives "#0155FE", and 75 or more,
     * including values above 100, gives "#00CE7F".
     */
    private static String scoreColor(float percent) {
        if (percent < 25) return "#FF4040";
        else if (percent < 50) return "#FF9830";
        else if (percent < 75) return "#0155FE";
        else return "#00CE7F";
    }

    /**
     * Appends one labelled progress row: the label on the left, a grey track whose coloured fill
     * is as wide as the percentage, and the percentage text on the right. One formatted string
     * sets both the CSS width and the visible number, so the bar and the text always agree.
     */
    private static void appendScoreBar(StringBuilder sb, String label, float percent) {
        // Rounds to one decimal place, then drops a trailing ".0". For example, 66.666 becomes
        // "66.7", and 50.0 becomes "50.0" and then "50". The format uses the default locale.
        String p = String.format("%.1f", percent);
        if(p.endsWith(".0")) {
            p = p.substring(0, p.length()-2);
        }
        // The fill's width is a percentage of the track. A value above 100 makes the fill wider
        // than the track, and the track's overflow:hidden clips it.
        sb.append(" <div style='display: flex; align-items: center; margin-bottom: 12px; font-size: 14px;'>")
                .append("<div style='text-align: right;width: 80px;color: #666666;'>").append(label).append("</div>")
                .append("<div style='flex: 1; height: 6px; background-color: #E0E0E0; border-radius: 3px; margin: 0 8px; overflow: hidden;'>")
                .append("<div style='height: 100%; border-radius: 3px; background: ").append(scoreColor(percent))
                .append("; width: ").append(p).append("%;'></div>")
                .append("</div>")
                .append("<div style='width: 40px; text-align: right;margin: 0 10px 0 0; color: #666666;'>").append(p).append("%</div>")
                .append("</div>");
    }

    /**
     * Builds the automatic-marking block shown under the answer: a heading, the system total
     * score, one score bar per dimension, then the general comment. The argument must be non-null;
     * both page builders call this only when their comments argument is non-null.
     */
    private static StringBuilder buildCommentsSection(Comments mCommentsData) {
        StringBuilder commentsBuilder = new StringBuilder();
        commentsBuilder.append("<hr style='height:5px' color='#F2F2F6'>");
        commentsBuilder.append("<div style='display:flex;align-items:center;margin:20px 10px 10px 10px'><img style='padding:0 4px 0 0' width=16 height=17 src='file:///android_asset/ic_auto_mark_detail.png'/><font>自动批阅详情</font></div>");
        commentsBuilder.append("<div style='height:1px;border: none;margin:0 10px 0 10px;background-color: #F2F2F6;'></div>");
        // A row with the label on the left and the system score on the right.
        // justify-content:space-between pushes them to opposite edges, and the clip-path polygon
        // turns a 12px square into a diamond marker.
        commentsBuilder.append("<div style='display:flex; justify-content: space-between; align-items: center; margin: 10px; font-size: 14px;'>")
                .append("<div style='display: flex; align-items: center;'>")
                .append("<div style='width: 12px; height: 12px; background-color: #65C6FB; clip-path: polygon(50% 0%, 100% 50%, 50% 100%, 0% 50%); margin-right: 8px;'></div>")
                .append("<font>分数</font>")
                .append("</div>")
                .append("<font>系统判分：<span>").append(String.valueOf(mCommentsData.getTotalScore())).append("</span></font>")
                .append("</div>");
        commentsBuilder.append("<div style='margin-bottom: 16px;'>");
        // A null dimension list is skipped and leaves the wrapping div empty. An empty list gives
        // the same result.
        List<Dimensions> dimensions = mCommentsData.getDimensions();
        if(dimensions!=null){
            for (Dimensions d : dimensions) {
                // A null or zero dimension total gives 0 instead of dividing, and a null score
                // counts as 0. Otherwise the ratio of score to total, times 100, is the percentage
                // the bar draws.
                float score = d.getDimensionTotalScore() == null || d.getDimensionTotalScore() == 0 ? 0f : ((d.getScore() == null ? 0 : d.getScore()) / d.getDimensionTotalScore());
                float percent = score * 100;
                appendScoreBar(commentsBuilder, d.getName(), percent);
            }
        }
        commentsBuilder.append("</div>");
        commentsBuilder.append("<div style='height: 0;border-top: 1px dashed #EBEEF5;margin: 4px 10px 16px 10px;'></div>");
        commentsBuilder.append("<div style='display: flex; align-items: center;margin: 0 10px 16px 10px;font-size: 14px;'>")
                .append("<div style='width: 12px; height: 12px; background-color: #65C6FB; clip-path: polygon(50% 0%, 100% 50%, 50% 100%, 0% 50%); margin-right: 8px;'></div>")
                .append("<font>评语</font>")
                .append("</div>");
        // The general comment is inserted as raw HTML after the 评语 heading. Any markup it carries
        // is rendered, not shown as text.
        commentsBuilder.append("<div style='margin:0 10px 16px 10px;font-size: 14px;'>").append(mCommentsData.getGeneralComments()).append("</div>");
        return commentsBuilder;
    }

    /**
     * Lists options as "A. …", "B. …" for the comment pages. An option whose content is exactly
     * "<p></p>" is skipped, but the letter still comes from the list index. For example, options
     * [x, "<p></p>", y] render as A and C.
     */
    private static StringBuilder buildOptionList(List<TopicOptionBean> options) {
        StringBuilder optionBuilder = new StringBuilder();
        // A null or empty list gives only the placeholder div, so the page always has an option
        // slot.
        if (options == null || AppUtils.isEmpty(options)) {
            optionBuilder.append("<div></div>");
        } else {
            for (int i = 0; i < options.size(); i++) {
                if (!options.get(i).getOptionContent().equals("<p></p>")) {
                    // The letter is 'a' plus the index, upper-cased: index 0 gives 'A' and index 3
                    // gives 'D'. It is only alphabetical for the first 26 options.
                    optionBuilder.append("<div  style='display:flex;align-items:center;margin:10px 10px 0px 10px'><font>")
                            .append(Character.toUpperCase((char) ('a' + i))).append(". ").append("</font><div>")
                            .append("</font><div style ='word-break: break-all'>")
                            .append(options.get(i).getOptionContent()).append("</div>")
                            .append("</div>")
                            .append("</div>");
                }
            }
        }
        return optionBuilder;
    }

    /** A missing correct answer is shown as 无. */
    private static String orNone(String answer) {
        // TextUtils.isEmpty treats both null and "" as missing, so either one becomes 无.
        return TextUtils.isEmpty(answer) ? "无" : answer;
    }

    /**
     * Renders the sub-questions of a composite topic in list order: a floated number, the
     * sub-question stem, its options, and then any nested sub-questions. The list must be non-null
     * because its size is read first. An empty list gives the placeholder div.
     */
    private static StringBuilder buildSlaveTopics(List<SlaveEntity> slaveList, String inputTopicNo) {
        StringBuilder slaveListBuilder = new StringBuilder();
        if (slaveList.size() > 0) {
            for (int i = 0; i < slaveList.size(); i++) {
                String topicNo = slaveList.get(i).getTopicNo();
                // A sub-question without its own number is numbered by its 1-based position,
                // prefixed by the parent number when one is given. For example, parent "5" at
                // index 1 gives "5(2)", and no parent gives "(2)". A sub-question that has its own
                // number keeps it unchanged.
                if (TextUtils.isEmpty(topicNo)){
                    if (TextUtils.isEmpty(inputTopicNo)){
                        topicNo = "(" + (i + 1) + ")";
                    }else {
                        topicNo = inputTopicNo + "(" + (i+1) + ")";
                    }
                }
                // The number div floats left so the stem div can sit beside it. Options come from
                // buildOptions, which keeps every entry, including empty ones.
                slaveListBuilder.append(new StringBuilder().append("<div style='float:left'>").append(topicNo).append("、").append("</div>")
                        .append("<div style='text-align:left' class='clearfix'>").append(slaveList.get(i).getTopicTitleSlave()).append("</div>"))
                        .append(buildOptions(slaveList.get(i).getTopicOption()));
                // Recursion happens only when the child list is both non-null and non-empty. A
                // leaf sub-question adds nothing after its options.
                if (slaveList.get(i).getSlaveList()!=null){
                    if (slaveList.get(i).getSlaveList().size()>0){
                        // Nested levels get an empty parent number, so their unnumbered children
                        // are labelled "(1)", "(2)" and so on, with no compound prefix.
                        slaveListBuilder.append(buildSlaveTopics(slaveList.get(i).getSlaveList(),""));
                    }
                }
            }
        } else {
            slaveListBuilder.append("<div></div>");
        }
        return slaveListBuilder;
    }

    /**
     * Lists a sub-question's options. Unlike buildOptionList, it keeps every option, and a null or
     * empty list gives the placeholder. Letters follow the list position, so index 1 is "B".
     */
    private static StringBuilder buildOptions(ArrayList<TopicOptionBean> options) {
        StringBuilder optionBuilder = new StringBuilder();
        if (AppUtils.isEmpty(options)) {
            optionBuilder.append("<div></div>");
        } else {
            for (int i = 0; i < options.size(); i++) {
                optionBuilder.append("<div  style='display:flex;align-items:center;margin:10px 10px 0px 10px'><font>")
                        .append(Character.toUpperCase((char) ('a' + i))).append(". ")
                        .append("</font><div style ='word-break: break-all'>")
                        .append(options.get(i).getOptionContent()).append("</div>")
                        .append("</div>");
            }

        }
        return optionBuilder;
    }

    /**
     * Builds the stem page for the analysis view. The 【id】 label, the stem and the options appear
     * only when titleAnalysis is true, and the options only for topic types "1" and "2" with
     * optionAnalysis on. Knowledge tags always follow. The answer area below depends on the
     * questionType and correctAnswer pair, as the branches show.
     */
    public static String buildTopicPage(TopicContentEntity topicBean, boolean optionAnalysis, int questionType, int correctAnswer, boolean titleAnalysis){
        StringBuilder mTopicTitleBuilder = new StringBuilder();
        if (titleAnalysis){
            mTopicTitleBuilder.append("<div style='float:left'>").append("【").append(topicBean.getTopicId()).append("】").append("</div>")
                    .append("<div style='text-align:left' class='clearfix'>")
                    .append(topicBean.getTopicTitle())
                    .append("</div>").append("</div>");
            // TextUtils.equals is null-safe, so a null topic type simply leaves the options out.
            if (TextUtils.equals(topicBean.getTopicType(), "1") || TextUtils.equals(topicBean.getTopicType(), "2")){
                mTopicTitleBuilder.append(buildOptionHtml(topicBean.getTopicOption(),optionAnalysis));
            }
        }
        String topicTagListHtml = "<div></div>";
        // Tags come from the array when it has entries. Otherwise the comma-separated methodName
        // string is split, so "a,b" gives two tags. When both are empty, the slot stays the
        // placeholder.
        if (!AppUtils.isEmpty(topicBean.getMethodNameArr())) {
            topicTagListHtml = String.valueOf(TopicHtmlBuilder2.buildTagList(topicBean.getMethodNameArr(), false));
        } else if (!TextUtils.isEmpty(topicBean.getMethodName())) {
            String[] split = topicBean.getMethodName().split(",");
            topicTagListHtml = String.valueOf(TopicHtmlBuilder2.buildTagList(Arrays.asList(split), false));
        }
        StringBuilder correctRelatedBuilder = new StringBuilder();
        // questionType 3 with correctAnswer 1 shows the correct answer and, when parse text
        // exists, the 试题解析 analysis. questionType 2 or more with correctAnswer 0 goes to the
        // student-answer branch. Any other pair, such as 2 with 1 or 1 with 0, leaves this area
        // empty.
        if (questionType == 3 && correctAnswer == 1){

            correctRelatedBuilder.append("<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div>");
            correctRelatedBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
            correctRelatedBuilder.append("<div style='word-break:break-all;align-items:center;margin:10px'>").append(topicBean.getCorrectAnswer()).append("</div>");
            // Without parse text, only a placeholder follows the correct answer, so no analysis
            // heading is drawn.
            if (TextUtils.isEmpty(topicBean.getParseContent())){
                correctRelatedBuilder.append("<div></div>");
            }else {
                correctRelatedBuilder.append("<hr style='height:5px;margin-bottom:10px' color='#F2F2F6'>");
                correctRelatedBuilder.append("<div style='display:flex;align-items:center;margin:10px'>").append("<img  width=22 height=22 src='file:///android_asset/ic_topic_detail_analysis.png'/>").append("<font>试题解析</font>")
                        .append("</div>");
                correctRelatedBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
                correctRelatedBuilder.append("<p>");
                correctRelatedBuilder.append("<div  style='margin:10px;width:100%'>").append(topicBean.getParseContent()).append("</div>");
                correctRelatedBuilder.append("</p>");
            }
        }else {
            // Only topics with isDone() == 1 show the 我的答案 heading. The student's answer text is
            // added only when optionAnalysis is also true. A topic that is not done gets the
            // placeholder.
            if (questionType >= 2 && correctAnswer == 0){
                if (topicBean.isDone() == 1 && optionAnalysis){
                    correctRelatedBuilder.append("<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div>");
                    correctRelatedBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
                    correctRelatedBuilder.append("<div  style='display:flex;align-items:center;margin:10px'>").append(topicBean.getStudentAnswer()).append("</div>");
                }else if (topicBean.isDone() == 1 && !optionAnalysis){
                    correctRelatedBuilder.append("<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div>");
                }else{
                    correctRelatedBuilder.append("<div></div>");
                }
            }
        }
        // The clearfix style adds a hidden block after the stem that clears floats, so the floated
        // 【id】 label does not overlap the tags and answer sections that follow.
        String topicHtml = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}.clearfix:after{" +
                "content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:0px 10px 0px 10px'>" +
                mTopicTitleBuilder +
                topicTagListHtml +
                correctRelatedBuilder +
                "</body>" +
                "</html>";
        return topicHtml;
    }

    /**
     * Option list for the stem page. It returns only the placeholder when options are switched off
     * by optionAnalysis or the list is empty, so callers need no separate check.
     */
    private static StringBuilder buildOptionHtml(List<TopicOptionBean> options,boolean optionAnalysis) {
        StringBuilder optionBuilder = new StringBuilder();
        if (AppUtils.isEmpty(options) || !optionAnalysis) {
            optionBuilder.append("<div></div>");
        } else {
            for (int i = 0; i < options.size(); i++) {
                optionBuilder.append("<div  style='display:flex;align-items:center;margin:10px 10px 0px 10px'><font>")
                        .append(Character.toUpperCase((char) ('a' + i))).append(". ")
                        .append("</font><div style ='word-break: break-all'>")
                        .append(options.get(i).getOptionContent()).append("</div>")
                        .append("</div>");
            }

        }
        return optionBuilder;
    }

    /**
     * Builds the student's answer block. A text answer wins over the image URL; the URL is used
     * only when the text is empty, and it is drawn as a full-width image. When both are empty, the
     * whole block is the placeholder div.
     */
    private static String buildAnswerSection(TopicContentEntity topicBean, boolean isRightAnswerLayoutVisible) {
        StringBuilder correctRelatedBuilder = new StringBuilder();
        if (TextUtils.isEmpty(topicBean.getAnswer()) && TextUtils.isEmpty(topicBean.getAnswerUrl())) {
            correctRelatedBuilder.append("<div></div>");
        } else {
            String answerStr = "";
            if (TextUtils.isEmpty(topicBean.getAnswer())){
                answerStr = "<img style='width:100%' src='"+topicBean.getAnswerUrl()+"'/>";
            }else {
                answerStr = topicBean.getAnswer();
            }

            // The deletable layout tags its parts with the ids deleteDiv, answerDiv, line and
            // answer. These are the elements the onDeleteAnswer script in getAnswerPageHtml looks
            // up. The 刪除 link calls JsTopicListener.onDeleteAnswer with the topic id written
            // unquoted into the JavaScript, so the id must read as a JavaScript literal such as a
            // number.
            if (isRightAnswerLayoutVisible) {
                correctRelatedBuilder.append("<hr style='height:5px' color='#F2F2F6'>");
                correctRelatedBuilder.append("<div id='deleteDiv'>");
                correctRelatedBuilder.append("<div id='answerDiv' style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font><div style='flex:1'></div><font onclick='window.JsTopicListener.onDeleteAnswer(" + topicBean.getTopicId() + ")'>刪除</font></div>");
                correctRelatedBuilder.append("<hr id='line' style='height:0.1px' color='#F2F2F6'>");
                correctRelatedBuilder.append("<div id='answer' style='display:flex;align-items:center;margin:10px'>").append(answerStr).append("</div>");
                correctRelatedBuilder.append("</div>");

            } else {
                // Read-only layout with the same heading, divider and answer, but without ids or a
                // delete link.
                correctRelatedBuilder.append("<hr style='height:5px' color='#F2F2F6'>");
                correctRelatedBuilder.append("<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div>");
                correctRelatedBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
                correctRelatedBuilder.append("<div  style='display:flex;align-items:center;margin:10px'>").append(answerStr).append("</div>");
            }
        }
        return correctRelatedBuilder.toString();
    }

    /**
     * Walks one sub-question tree in the same order as buildSlaveTopics and prints the student's
     * answers. A node with children prints only its number, then recurses with each child's own
     * number. A leaf prints its number followed by the text answer, or by the answer image when
     * the text is empty, or by nothing when both are empty. A null child list and an empty one
     * both make the node a leaf.
     */
    private static StringBuilder buildMyAnswerSection(SlaveEntity slaveBean,String inputTopicNo){
        StringBuilder answerBuilder = new StringBuilder();
        if (slaveBean.getSlaveList()!=null){
            if (slaveBean.getSlaveList().size()>0){
                answerBuilder.append("<div>");
                answerBuilder.append(inputTopicNo+"、");
                answerBuilder.append("</div>");
                for (int i = 0; i < slaveBean.getSlaveList().size(); i++) {
                    // Children are labelled with their own topicNo, not with the "(n)" fallback
                    // numbers that buildSlaveTopics generates.
                    answerBuilder.append(buildMyAnswerSection(slaveBean.getSlaveList().get(i),slaveBean.getSlaveList().get(i).getTopicNo()));
                }
            }else {
                answerBuilder.append("<div>");
                answerBuilder.append(inputTopicNo+"、");
                if (TextUtils.isEmpty(slaveBean.getAnswer())){
                    if (!TextUtils.isEmpty(slaveBean.getAnswerUrl())){
                        answerBuilder.append("<img style='width:100%' src='"+slaveBean.getAnswerUrl()+"'/>");
                    }
                }else {
                    answerBuilder.append(slaveBean.getAnswer());
                }
                answerBuilder.append("</div>");
            }
        }else {
            answerBuilder.append("<div>");
            answerBuilder.append(inputTopicNo+"、");
            if (TextUtils.isEmpty(slaveBean.getAnswer())){
                if (!TextUtils.isEmpty(slaveBean.getAnswerUrl())){
                    answerBuilder.append("<img style='width:100%' src='"+slaveBean.getAnswerUrl()+"'/>");
                }
            }else {
                answerBuilder.append(slaveBean.getAnswer());
            }
            answerBuilder.append("</div>");
        }
        return answerBuilder;
    }

    /**
     * Uses the same tree walk as buildMyAnswerSection, but each leaf shows its parse content after
     * its number. It is public, so pages outside this class can reuse it for a single
     * sub-question.
     */
    public static StringBuilder buildSlaveAnalysisSection(SlaveEntity slaveBean,String inputTopicNo){
        StringBuilder slaveParseBuilder = new StringBuilder();
        if (slaveBean.getSlaveList()!=null){
            if (slaveBean.getSlaveList().size()>0){
                slaveParseBuilder.append("<div>");
                slaveParseBuilder.append(inputTopicNo+"、");
                slaveParseBuilder.append("</div>");
                for (int i = 0; i < slaveBean.getSlaveList().size(); i++) {
                    slaveParseBuilder.append(buildSlaveAnalysisSection(slaveBean.getSlaveList().get(i),slaveBean.getSlaveList().get(i).getTopicNo()));
                }
            }else {
                slaveParseBuilder.append("<div>");
                slaveParseBuilder.append(inputTopicNo+"、");
                // The parse content is appended as given, with no placeholder for missing text.
                slaveParseBuilder.append(slaveBean.getParseContent());
                slaveParseBuilder.append("</div>");
            }
        }else {
            slaveParseBuilder.append("<div>");
            slaveParseBuilder.append(inputTopicNo+"、");
            slaveParseBuilder.append(slaveBean.getParseContent());
            slaveParseBuilder.append("</div>");
        }
        return slaveParseBuilder;
    }

    /**
     * Uses the same tree walk again, with each leaf showing its correct answer through orNone, so
     * a missing answer reads 无. The comment pages join these results for every top-level
     * sub-question into one 正确答案 block.
     */
    public static StringBuilder buildSlaveCorrectAnswerSection(SlaveEntity slaveBean,String inputTopicNo){
        StringBuilder answerBuilder = new StringBuilder();
        if (slaveBean.getSlaveList()!=null){
            if (slaveBean.getSlaveList().size()>0){
                answerBuilder.append("<div>");
                answerBuilder.append(inputTopicNo+"、");
                answerBuilder.append("</div>");
                for (int i = 0; i < slaveBean.getSlaveList().size(); i++) {
                    answerBuilder.append(buildSlaveCorrectAnswerSection(slaveBean.getSlaveList().get(i),slaveBean.getSlaveList().get(i).getTopicNo()));
                }
            }else {
                answerBuilder.append("<div>");
                answerBuilder.append(inputTopicNo+"、");
                answerBuilder.append(orNone(slaveBean.getCorrectAnswer()));
                answerBuilder.append("</div>");
            }
        }else {
            answerBuilder.append("<div>");
            answerBuilder.append(inputTopicNo+"、");
            answerBuilder.append(orNone(slaveBean.getCorrectAnswer()));
            answerBuilder.append("</div>");
        }
        return answerBuilder;
    }

    /**
     * Builds the page for a stage list item: the stem plus lettered options in a 14px body. A tap
     * anywhere on the body calls JsTopicListener.onStageTopicItemClick. A null entity gives an
     * empty stem and the placeholder options, because both paths check for null.
     */
    public static String getStageTopicHtml(StageTopicContentEntity stageEntity){
        StringBuilder topicTitleBuilder = new StringBuilder();
        if (AppUtils.isNotNull(stageEntity)){
            topicTitleBuilder.append(stageEntity.getTopicTitle());
        }
        // The extra style breaks long words and caps images at the page width, keeping their
        // aspect ratio through height:auto.
        String topicHtml = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}.clearfix:after{" +
                "content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "<style>" +
                "body{word-break:break-all;}" +
                "img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}" +
                "</style>" +
                "</head>" +
                "<body onclick='window.JsTopicListener.onStageTopicItemClick()' style='font-size:14px'>" +
                "<div style='word-break:break-all;padding: 10px'>" +
                topicTitleBuilder +
                buildStageOptions(stageEntity)+
                "</div>" +
                "</body>" +
                "</html>";
        return topicHtml;
    }
    /**
     * Null-safe version of the option list for stage entities. It is public so other views can
     * reuse the same option markup.
     */
    public static StringBuilder buildStageOptions(StageTopicContentEntity stageEntity) {
        StringBuilder optionBuilder = new StringBuilder();
        if (stageEntity == null || AppUtils.isEmpty(stageEntity.getTopicOption())) {
            optionBuilder.append("<div></div>");
        } else {
            for (int i = 0; i < stageEntity.getTopicOption().size(); i++) {
                optionBuilder.append("<div  style='display:flex;align-items:center;margin:10px 10px 0px 10px'><font>")
                        .append(Character.toUpperCase((char) ('a' + i))).append(". ")
                        .append("</font><div>")
                        .append("</font><div style ='word-break: break-all'>")
                        .append(stageEntity.getTopicOption().get(i).getOptionContent()).append("</div>")
                        .append("</div>")
                        .append("</div>");
            }

        }
        return optionBuilder;
    }


    /**
     * Builds a topic's analysis block. It is the placeholder when there is no parse text.
     * Otherwise it is the 试题解析 heading and the text, prefixed with "大题解析: " only when
     * getThirteenTopicType() is 1 and the topic has at least one sub-question. The comment pages
     * compare the result with "<div></div>" to detect the empty case, so that placeholder string
     * must stay exactly the same.
     */
    private static StringBuilder buildAnalysisBlock(TopicContentEntity topicBean){
        StringBuilder analysisBuilder = new StringBuilder();
        if (TextUtils.isEmpty(topicBean.getParseContent())) {
            analysisBuilder.append("<div></div>");
        }else if (topicBean.getThirteenTopicType() == 1 && topicBean.getSlaveList()!=null && topicBean.getSlaveList().size()>0){
            analysisBuilder.append("<hr style='height:5px;margin-bottom:10px' color='#F2F2F6'>");
            analysisBuilder.append("<div style='display:flex;align-items:center;margin:10px'>").append("<img  width=22 height=22 src='file:///android_asset/ic_topic_detail_analysis.png'/>").append("<font>试题解析</font>")
                    .append("</div>");
            analysisBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
            analysisBuilder.append("<p>");
            analysisBuilder.append("<div  style='margin:10px;width:100%'>").append("大题解析: ").append(topicBean.getParseContent()).append("</div>");
            analysisBuilder.append("</p>");
        }else {
            analysisBuilder.append("<hr style='height:5px;margin-bottom:10px' color='#F2F2F6'>");
            analysisBuilder.append("<div style='display:flex;align-items:center;margin:10px'>").append("<img  width=22 height=22 src='file:///android_asset/ic_topic_detail_analysis.png'/>").append("<font>试题解析</font>")
                    .append("</div>");
            analysisBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
            analysisBuilder.append("<p>");
            analysisBuilder.append("<div  style='margin:10px;width:100%'>").append(topicBean.getParseContent()).append("</div>");
            analysisBuilder.append("</p>");
        }
        return analysisBuilder;
    }

    /**
     * Builds the full review page with optional marking comments, in this order: 【id】, stem,
     * options, 正确答案, the student's answer, comments, analysis and video. For a topic with
     * sub-questions, one loop fills three builders in the same sub-question order: correct
     * answers, per-sub-question analyses and the student's answers. The rendered sub-question
     * stems are then appended to the main stem. replaceTopicNum is used only to compute a fallback
     * topic number.
     */
    public static String getTopicHtmlWithComments(TopicContentEntity topicBean, int replaceTopicNum, Comments mCommentsData) {
        StringBuilder correctAnswerBuilder = new StringBuilder();
        StringBuilder topicTittleBuilder = new StringBuilder();

        // A null or empty title leaves the stem builder empty, but sub-question stems may still be
        // appended to it later.
        if (topicBean.getTopicTitle() != null && !topicBean.getTopicTitle().equals("")) {
            topicTittleBuilder.append("<div style='text-align:left' class='clearfix'>")
                    .append(topicBean.getTopicTitle())
                    .append("</div>");
        }
        
        StringBuilder commentsBuilder = null;
        if (mCommentsData!=null){
            commentsBuilder = buildCommentsSection(mCommentsData);
        }
        StringBuilder slaveListBuilder;
        StringBuilder myAnswerBuilder;
        StringBuilder optionBuilder;
        String answer;
        StringBuilder analysisBuilder = new StringBuilder();
        analysisBuilder.append(buildAnalysisBlock(topicBean));
        // When the topic has no parse text, the 试题解析 heading is still added after the placeholder.
        // The section therefore always has a heading, under which the per-sub-question analyses
        // are appended.
        if (analysisBuilder.toString().equals("<div></div>")){
            analysisBuilder.append("<hr style='height:5px;margin-bottom:10px' color='#F2F2F6'>");
            analysisBuilder.append("<div style='display:flex;align-items:center;margin:10px'>").append("<img  width=22 height=22 src='file:///android_asset/ic_topic_detail_analysis.png'/>").append("<font>试题解析</font>")
                    .append("</div>");
            analysisBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
        }
        // This branch runs only for composite topics. The loop calls all three recursive builders
        // for each sub-question, so entry i in every section belongs to the same sub-question.
        if (!AppUtils.isEmpty(topicBean.getSlaveList()) && topicBean.getSlaveList().size() > 0) {
            analysisBuilder.append("<div style='margin-left:10px;margin-right:10px;width:100%'>");
            myAnswerBuilder = new StringBuilder();
            myAnswerBuilder.append("<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div><div  style='margin:10px'>");
            for (int i = 0; i < topicBean.getSlaveList().size(); i++) {
                correctAnswerBuilder.append(buildSlaveCorrectAnswerSection(topicBean.getSlaveList().get(i),topicBean.getSlaveList().get(i).getTopicNo()));
                analysisBuilder.append(buildSlaveAnalysisSection(topicBean.getSlaveList().get(i),topicBean.getSlaveList().get(i).getTopicNo()));
                myAnswerBuilder.append(buildMyAnswerSection(topicBean.getSlaveList().get(i),topicBean.getSlaveList().get(i).getTopicNo()));
            }
            analysisBuilder.append("</div>");
            // Closes the div that was opened at the end of the 我的答案 header string, which wraps all
            // sub-question answers.
            answer = String.valueOf(myAnswerBuilder.append("</div>"));
            slaveListBuilder = buildSlaveTopics(topicBean.getSlaveList(), topicBean.getTopicNo());
            optionBuilder = buildOptionList(topicBean.getTopicOption());
            topicTittleBuilder.append(slaveListBuilder);
        } else {
            // Single topic: the read-only answer block, because the flag is false, plus the
            // topic's own correct answer.
            answer = buildAnswerSection(topicBean, false);
            optionBuilder = buildOptionList(topicBean.getTopicOption());
            // StringBuilder.append(String) writes "null" for a null answer, which the check below
            // turns into 无.
            correctAnswerBuilder.append(topicBean.getCorrectAnswer());
        }
        
        String correctAnswerText = correctAnswerBuilder.toString();
        // Both the literal "null" and "" count as missing. For example, a single topic with no
        // correct answer appends "null", which is replaced by 无. A composite topic always has at
        // least the sub-question numbers here.
        if (correctAnswerText.equals("null")||correctAnswerText.equals("")){
            correctAnswerBuilder.setLength(0);
            correctAnswerBuilder.append("无");
        }
        String contentTop;
        String type;
        // The 【id】 label is shown only when the topic has a title.
        if (!TextUtils.isEmpty(topicBean.getTopicTitle())){
            contentTop = "<div style='text-align:left' class='clearfix'>【"+topicBean.getTopicId()+"】</div>";
        }else {
            contentTop = "";
        }
        if (TextUtils.isEmpty(topicBean.getTopicNo())){
            type = String.valueOf(replaceTopicNum + 1);
        }else {
            type = topicBean.getTopicNo();
        }

        String parseVideos;
        // Without a parse video, the slot is the placeholder. Otherwise buildVideoSection supplies
        // the play entry.
        if (TextUtils.isEmpty(topicBean.getParseVideo())){
            parseVideos = "<div></div>";
        }else {
            parseVideos = buildVideoSection(topicBean).toString();
        }
        // The body style breaks long words and limits images and tables to the page width. The
        // comments block is included only when marking data was passed in.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head><meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "<style>" +
                "body{word-break:break-all;}" +
                "img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}" +
                "table{width: 100%}"+
                "</style>" +
                "</head>" +
                "<body>" +
                "<div>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/>" +
                "<div style='margin:0px 10px 0px 10px'>" +
                contentTop +
                "<div style='text-align:left' class='clearfix'>" + topicTittleBuilder + "</div>" +
                "</div>" +
                optionBuilder +
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'>" +
                "<img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/>" +
                "<font>" +
                "正确答案" +
                "</font>" +
                "</div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='word-break:break-all;align-items:center;margin:10px'>" +
                correctAnswerBuilder +
                "</div>" +
                answer+
                (commentsBuilder!=null?commentsBuilder:"") +
                analysisBuilder+
                parseVideos +
                "</div>" +
                "</body>" +
                "</html>";
    }

    /**
     * Same page as getTopicHtmlWithComments, built from the other bundle type. It differs in three
     * ways: the label prefers the stem id, the body is sized to 100vw, and the sections are not
     * wrapped in an outer div.
     */
    public static String getStudentTopicHtml(com.dratalio.zsyte.student.net.entity.bundle.TopicDetailBundleEntity topicBean, Comments mCommentsData) {
        // Converts the bundle's topic into a TopicContentEntity by serialising it to JSON and
        // parsing it back, so every builder below can take the one entity type. Only fields whose
        // JSON names match carry over.
        TopicContentEntity topicBean1 = GsonUtils.fromJson(GsonUtils.toJson(topicBean.getTopicBean()), TopicContentEntity.class);
        StringBuilder correctAnswerBuilder = new StringBuilder();
        StringBuilder topicTittleBuilder = new StringBuilder();

        if (topicBean1.getTopicTitle() != null && !topicBean1.getTopicTitle().equals("")) {
            topicTittleBuilder.append("<div style='text-align:left' class='clearfix'>")
                    .append(topicBean1.getTopicTitle())
                    .append("</div>");
        }

        StringBuilder commentsBuilder = null;
        if (mCommentsData!=null){
            commentsBuilder = buildCommentsSection(mCommentsData);
        }
        StringBuilder slaveListBuilder;
        StringBuilder myAnswerBuilder;
        StringBuilder optionBuilder;
        String answer;
        StringBuilder analysisBuilder = new StringBuilder();
        analysisBuilder.append(buildAnalysisBlock(topicBean1));
        if (analysisBuilder.toString().equals("<div></div>")){
            analysisBuilder.append("<hr style='height:5px;margin-bottom:10px' color='#F2F2F6'>");
            analysisBuilder.append("<div style='display:flex;align-items:center;margin:10px'>").append("<img  width=22 height=22 src='file:///android_asset/ic_topic_detail_analysis.png'/>").append("<font>试题解析</font>")
                    .append("</div>");
            analysisBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
        }
        if (!AppUtils.isEmpty(topicBean1.getSlaveList()) && topicBean1.getSlaveList().size() > 0) {
            analysisBuilder.append("<div style='margin-left:10px;margin-right:10px;width:100%'>");
            myAnswerBuilder = new StringBuilder();
            myAnswerBuilder.append("<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_answer.png'/><font>我的答案</font></div><div  style='margin:10px'>");
            for (int i = 0; i < topicBean1.getSlaveList().size(); i++) {
                correctAnswerBuilder.append(buildSlaveCorrectAnswerSection(topicBean1.getSlaveList().get(i),topicBean1.getSlaveList().get(i).getTopicNo()));
                analysisBuilder.append(buildSlaveAnalysisSection(topicBean1.getSlaveList().get(i),topicBean1.getSlaveList().get(i).getTopicNo()));
                myAnswerBuilder.append(buildMyAnswerSection(topicBean1.getSlaveList().get(i),topicBean1.getSlaveList().get(i).getTopicNo()));
            }
            analysisBuilder.append("</div>");
            answer = String.valueOf(myAnswerBuilder.append("</div>"));
            slaveListBuilder = buildSlaveTopics(topicBean1.getSlaveList(), topicBean1.getTopicNo());
            optionBuilder = buildOptionList(topicBean1.getTopicOption());
            topicTittleBuilder.append(slaveListBuilder);
        } else {
            answer = buildAnswerSection(topicBean1, false);
            optionBuilder = buildOptionList(topicBean1.getTopicOption());
            correctAnswerBuilder.append(topicBean1.getCorrectAnswer());
        }

        String correctAnswerText = correctAnswerBuilder.toString();
        if (correctAnswerText.equals("null")||correctAnswerText.equals("")){
            correctAnswerBuilder.setLength(0);
            correctAnswerBuilder.append("无");
        }
        String contentTop;
        if (!TextUtils.isEmpty(topicBean1.getTopicTitle())){
            // The label uses the stem id unless it is empty or "0", and otherwise the topic id. It
            // is still shown only when a title exists.
            if (!TextUtils.isEmpty(topicBean1.getStemId()) && !topicBean1.getStemId().equals("0")){
                contentTop = "<div style='text-align:left' class='clearfix'>【"+topicBean1.getStemId()+"】</div>";

            }else {
                contentTop = "<div style='text-align:left' class='clearfix'>【"+topicBean1.getTopicId()+"】</div>";
            }
        }else {
            contentTop = "";
        }

        String parseVideos;
        if (TextUtils.isEmpty(topicBean1.getParseVideo())){
            parseVideos = "<div></div>";
        }else {
            parseVideos = buildVideoSection(topicBean1).toString();
        }
        // Same section order as getTopicHtmlWithComments. width:100vw sizes the body to the
        // viewport width.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head><meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "<style>" +
                "body{word-break:break-all;width: 100vw;}" +
                "img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}" +
                "table{width: 100%}"+
                "</style>" +
                "</head>" +
                "<body>" +
                "<hr style='height:0.1px;margin:0px 0px 10px 0px' color='#F2F2F6'/>" +
                "<div style='margin:0px 10px 0px 10px'>" +
                contentTop +
                "<div style='text-align:left' class='clearfix'>" + topicTittleBuilder + "</div>" +
                "</div>" +
                optionBuilder +
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'>" +
                "<img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/>" +
                "<font>" +
                "正确答案" +
                "</font>" +
                "</div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='word-break:break-all;align-items:center;margin:10px'>" +
                correctAnswerBuilder +
                "</div>" +
                answer+
                (commentsBuilder!=null?commentsBuilder:"") +
                analysisBuilder+
                parseVideos +
                "</div>" +
                "</body>" +
                "</html>";
    }

    /**
     * Builds the answer page: 正确答案 (无 when missing), the student's answer, then optional analysis
     * and video. The answer block uses the deletable layout unless the topic type is "1" or "2".
     * getTopicType() must be non-null, because equals is called on it.
     */
    public static String getAnswerPageHtml(TopicContentEntity topicBean, boolean slaveAnalysis, boolean parseVideo) {
        StringBuilder analysisBuilder = new StringBuilder();
        // When slaveAnalysis is false, the analysis is hidden whatever its content. When true, it
        // is delegated, and the result is still the placeholder if there is no parse text.
        if (!slaveAnalysis) {
            analysisBuilder.append("<div></div>");
        }else {
            analysisBuilder.append(buildAnalysisBlock(topicBean));
        }


        String parseVideos;
        // When parseVideo is true but the topic has no parse video, buildVideoSection still
        // returns only the placeholder.
        if (parseVideo){
            parseVideos = buildVideoSection(topicBean).toString();
        }else {
            parseVideos = "<div></div>";
        }
        
        // The inline onDeleteAnswer script removes the heading, divider and answer from deleteDiv
        // by id. It relies on those ids, which exist only when the deletable layout was built,
        // that is, for topic types other than "1" and "2". The delete link itself calls the
        // bridge, not this function, and nothing in the page markup calls it.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head><meta charset='utf-8'/>" +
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
                "<div style='word-break:break-all;align-items:center;margin:10px'>" +
                orNone(topicBean.getCorrectAnswer()) +
                "</div>" +
                buildAnswerSection(topicBean, !topicBean.getTopicType().equals("2") && !topicBean.getTopicType().equals("1"))+
                analysisBuilder +
                parseVideos +
                "</body>" +
                "</html>";
    }

    /**
     * Builds the full detail page from a bundle: stem, options, tags, 正确答案, the student's answer,
     * analysis and video. Each section falls back to its placeholder. The bundle and its topic
     * must be non-null.
     */
    public static String getTopicDetailHtml(TopicDetailBundleEntity bundleEntity) {
        TopicContentEntity topic = bundleEntity.getTopicBean();

        // Tags appear only for subject ids "3", "6" and "51". For any other subject they are left
        // out even when the topic has tags.
        String tagHtml = isSpecialSubject(topic.getSubjectId())
                ? String.valueOf(buildTagList(topic.getMethodNameArr(), false))
                : "<div></div>";

        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:10px'>" +
                topic.getTopicTitle() +
                "</div>" +
                buildOptionItems(topic) +
                tagHtml +
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div  style='word-break:break-all;align-items:center;margin:10px'>" +
                orNone(topic.getCorrectAnswer()) +
                "</div>" +
                buildAnswerSection(topic, false) +
                buildAnalysisBlock(topic) +
                buildVideoSection(topic) +
                "</body>" +
                "</html>";
    }

    /**
     * Short variant with only the stem, options and tags, and no answer, analysis or video
     * sections.
     */
    public static String getTopicHtmlBasic(TopicDetailBundleEntity bundleEntity) {
        TopicContentEntity topic = bundleEntity.getTopicBean();

        String tagHtml = isSpecialSubject(topic.getSubjectId())
                ? String.valueOf(buildTagList(topic.getMethodNameArr(), false))
                : "<div></div>";

        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:10px'>" +
                topic.getTopicTitle() +
                "</div>" +
                buildOptionItems(topic) +
                tagHtml +
                "</body>" +
                "</html>";
    }

    /**
     * Same sections, order and fallbacks as getTopicDetailHtml.
     */
    public static String getTopicHtmlFull(TopicDetailBundleEntity bundleEntity) {
        TopicContentEntity topic = bundleEntity.getTopicBean();

        String tagHtml = isSpecialSubject(topic.getSubjectId())
                ? String.valueOf(buildTagList(topic.getMethodNameArr(), false))
                : "<div></div>";

        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:10px'>" +
                topic.getTopicTitle() +
                "</div>" +
                "</div>" +
                buildOptionItems(topic) +
                tagHtml +
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 src='file:///android_asset/ic_topic_detail_right_key.png'/><font>正确答案</font></div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='word-break:break-all;align-items:center;margin:10px'>" +
                orNone(topic.getCorrectAnswer()) +
                "</div>" +
                buildAnswerSection(topic, false) +
                buildAnalysisBlock(topic) +
                buildVideoSection(topic) +
                "</body>" +
                "</html>";
    }

    /**
     * Subject ids are compared as strings with the null-safe TextUtils.equals, so a null id
     * returns false.
     */
    private static boolean isSpecialSubject(String subjectId) {
        return TextUtils.equals("3", subjectId)
                || TextUtils.equals("6", subjectId)
                || TextUtils.equals("51", subjectId);
    }

    /**
     * Builds one rounded grey span per tag. word-break:keep-all stops a tag from being split
     * across lines. A trailing divider or placeholder follows the spans. A null list gives only
     * the placeholder, and an empty list gives only the trailing element. Every call in this class
     * passes false for addDivider.
     */
    private static StringBuilder buildTagList(List<String> tags, boolean addDivider) {
        StringBuilder tagBuilder = new StringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                tagBuilder.append("<span style='font-size:12px;color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:10px;padding:4px'>")
                        .append(tag)
                        .append("</span>");
            }
            tagBuilder.append(addDivider
                    ? "<hr style='height:5px' color='#F2F2F6'>"
                    : "<div></div>");
        } else {
            tagBuilder.append("<div></div>");
        }
        return tagBuilder;
    }

    /**
     * Option list for the bundle pages. A null topic or an empty option list gives the
     * placeholder. Letters follow the list position, from "A" upward.
     */
    private static StringBuilder buildOptionItems(TopicContentEntity topic) {
        StringBuilder optionBuilder = new StringBuilder();
        if (topic != null && !AppUtils.isEmpty(topic.getTopicOption())) {
            for (int i = 0; i < topic.getTopicOption().size(); i++) {
                optionBuilder.append("<div  style='display:flex;align-items:center;margin:10px 10px 0px 10px'>")
                        .append("<font>").append(Character.toUpperCase((char) ('a' + i))).append(". ").append("</font>")
                        .append("<div>")
                        .append("</font><div style ='word-break: break-all'>")
                        .append(topic.getTopicOption().get(i).getOptionContent()).append("</div>")
                        .append("</div>")
                        .append("</div>");
            }
        } else {
            optionBuilder.append("<div></div>");
        }
        return optionBuilder;
    }

    /**
     * Builds the video entry: a 视频教程 heading and a play icon whose click calls
     * JsTopicListener.onVideoPlay with no argument. The video URL is never written into the page,
     * so the host must find the video itself. Without a parse video, only the placeholder is
     * returned.
     */
    private static StringBuilder buildVideoSection(TopicContentEntity topicBean) {
        StringBuilder videoBuilder = new StringBuilder();
        if (TextUtils.isEmpty(topicBean.getParseVideo())) {
            videoBuilder.append("<div></div>");
        } else {
            videoBuilder.append("<hr style='height:5px' color='#F2F2F6'>");
            videoBuilder.append("<div style='display:flex;align-items:center;margin:10px'>")
                    .append("<img width=22 height=22 src='file:///android_asset/ic_topic_detail_video.png'/>")
                    .append("<font>视频教程</font>")
                    .append("</div>");
            videoBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
            videoBuilder.append("<p>");
            videoBuilder.append("<img  onclick='window.JsTopicListener.onVideoPlay()' width=100 height=100 src='file:///android_asset/ic_topic_detail_video_play.png'/>");
            videoBuilder.append("</p>");
        }
        return videoBuilder;
    }

    /**
     * Same stem, option and tag logic as buildTopicPage, without the answer area, for views that
     * show only the question.
     */
    public static String getTopicTitleHtml(TopicContentEntity topicBean, boolean optionAnalysis, int questionType, boolean titleAnalysis){
        StringBuilder mTopicTitleBuilder = new StringBuilder();
        if (titleAnalysis){
            mTopicTitleBuilder.append("<div style='float:left'>").append("【").append(topicBean.getTopicId()).append("】").append("</div>")
                    .append("<div style='text-align:left' class='clearfix'>")
                    .append(topicBean.getTopicTitle())
                    .append("</div>").append("</div>");
            if (TextUtils.equals(topicBean.getTopicType(), "1") || TextUtils.equals(topicBean.getTopicType(), "2")){
                mTopicTitleBuilder.append(buildTitleOptionHtml(topicBean.getTopicOption(),optionAnalysis));
            }
        }
        String topicTagListHtml = "<div></div>";
        if (!AppUtils.isEmpty(topicBean.getMethodNameArr())) {
            topicTagListHtml = String.valueOf(TopicHtmlBuilder2.buildTagList(topicBean.getMethodNameArr(), false));
        } else if (!TextUtils.isEmpty(topicBean.getMethodName())) {
            String[] split = topicBean.getMethodName().split(",");
            topicTagListHtml = String.valueOf(TopicHtmlBuilder2.buildTagList(Arrays.asList(split), false));
        }
        String topicHtml = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}.clearfix:after{" +
                "content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<div style='margin:0px 10px 0px 10px'>" +
                mTopicTitleBuilder +
                topicTagListHtml +
                "</body>" +
                "</html>";
        return topicHtml;
    }

    /**
     * Same rule as buildOptionHtml: the placeholder when the options are switched off or empty,
     * otherwise options lettered by position.
     */
    private static StringBuilder buildTitleOptionHtml(List<TopicOptionBean> options,boolean optionAnalysis) {
        StringBuilder optionBuilder = new StringBuilder();
        if (AppUtils.isEmpty(options) || !optionAnalysis) {
            optionBuilder.append("<div></div>");
        } else {
            for (int i = 0; i < options.size(); i++) {
                optionBuilder.append("<div  style='display:flex;align-items:center;margin:10px 10px 0px 10px'><font>")
                        .append(Character.toUpperCase((char) ('a' + i))).append(". ")
                        .append("</font><div style ='word-break: break-all'>")
                        .append(options.get(i).getOptionContent()).append("</div>")
                        .append("</div>");
            }

        }
        return optionBuilder;
    }


    /**
     * Builds the stage detail page: a source banner, ID and difficulty chips, the stem, options
     * for topic types 1 and 2, 正确答案 and the analysis. The entity must be non-null, because its
     * fields are read without a check. Unlike the topic pages, a missing correct answer shows "空"
     * rather than 无.
     */
    public static String getStageDetailHtml(StageTopicContentEntity stageEntity) {
        StringBuilder sourceTitleBuilder = new StringBuilder();
        StringBuilder optionBuilder = new StringBuilder();
        StringBuilder parseBuilder = new StringBuilder();
        StringBuilder correctAnswerBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(stageEntity.getSourceTitle())) {
            // The banner keeps the source title on one line; nowrap, overflow:hidden and
            // text-overflow:ellipsis cut long titles with "…".
            sourceTitleBuilder.append("<div style='display:flex;align-items:center;margin:10px'>")
                    .append("<hr style='width:2px;height:25px' color='#5BA1F6'>")
                    .append("<div style='width:100%;color:#5BA1F6; background-color:#F1F5FA;padding:4px 10px;word-break:keep-all;white-space:nowrap;overflow:hidden;text-overflow:ellipsis;'>")
                    .append("来源：").append(stageEntity.getSourceTitle()).append("</div>")
                    .append("</div>");
        } else {
            sourceTitleBuilder.append("<div></div>");
        }
        // The stage topic type is an int here, unlike the string topic types on
        // TopicContentEntity.
        if (stageEntity.getTopicType() == 1 || stageEntity.getTopicType() == 2) {
            optionBuilder = buildStageOptions(stageEntity);
        } else {
            optionBuilder.append("<div></div>");
        }
        if (TextUtils.isEmpty(stageEntity.getParseContent())) {
            parseBuilder.append("<div></div>");
        } else {
            parseBuilder.append("<hr style='height:5px;margin-bottom:10px' color='#F2F2F6'>");
            parseBuilder.append("<div style='display:flex;align-items:center;margin:10px'>").append("<img  width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_paper_analysis.png'/>").append("<font>试题解析</font>")
                    .append("</div>");
            parseBuilder.append("<hr style='height:0.1px' color='#F2F2F6'>");
            parseBuilder.append("<p>");
            parseBuilder.append("<div  style='margin:10px;width:100%'>").append(stageEntity.getParseContent()).append("</div>");
            parseBuilder.append("</p>");
        }
        if (TextUtils.isEmpty(stageEntity.getParseVideo())) {
        } else {
        }
        if (TextUtils.isEmpty(stageEntity.getCorrectAnswer())) {
            correctAnswerBuilder.append("空");
        }else {
            correctAnswerBuilder.append(stageEntity.getCorrectAnswer());
        }
        // The viewport meta tag fixes the page to the device width at scale 1 and turns off pinch
        // zoom. The image rule caps images at the page width.
        String topicHtml = "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'>" +
                "<style>" +
                "body{word-break:break-all;}" +
                "img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}" +
                "</style>" +
                "</head>" +
                "<body style='font-size:14px;'>" +
                sourceTitleBuilder +
                "<div style='display:flex;align-items:center;margin:5px 10px'>" +
                "<div style='color:#6B93E5; background-color:#E0EAFF;padding:4px 10px;font-size:14px;line-height:90%;'>ID:"+stageEntity.getTopicId()+"</div>" +
                "<div style='color:#FF9900; background-color:#FFF4D7;padding:4px 10px;font-size:14px;margin-left:10px;line-height:90%;'>难度:"+stageEntity.getMethodDifficulty()+"</div>" +
                "<div style='flex:1'></div>" +
                "</div>"+
                "<div style='display:inline-block!important;margin:0px 10px'>" + stageEntity.getTopicTitle()+"</div>" +
                optionBuilder +
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_paper_answer.png'/><font>正确答案</font></div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='word-break:break-all;align-items:center;margin:10px'>" +
                correctAnswerBuilder +
                "</div>" +
                parseBuilder +
                "</body>" +
                "</html>";
        return topicHtml;
    }
}
