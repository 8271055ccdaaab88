/*
 * Wraps strings in a SpannableStringBuilder with size, bold or color spans. The simple builders
 * take offsets from the caller, and these must lie within the text. The score builders format a
 * resource string with the question text, class rate, scoring and score, then find the rate and
 * scoring substrings by arithmetic on string lengths. Those offsets depend on the exact layout of
 * the format resources, so changing a resource string means rechecking them.
 */
package com.dratalio.zsyte.student.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;

import utils.AppUtils;

// 富文本构建工具,使用SpannableStringBuilder将字符串设置富文本
public class SpanTextBuilder {
    // 设置大号字体
    // endSpan 长度
    public static SpannableStringBuilder buildLargeText(String text, int endSpan) {
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder(text);
        // The true flag makes 40 a dp size that scales with screen density. The span covers 0 up
        // to endSpan, which must not exceed the text length.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(40, true);
        spanStringBuilder.setSpan(span, 0, endSpan, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanStringBuilder;
    }

    // 设置粗字体
    public static SpannableStringBuilder buildBoldText(String text, int endSpan) {
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder(text);
        // This constructor reads its size as pixels, so the value from AppUtils.getDimension is
        // used as a pixel size, truncated to an int.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan((int) AppUtils.getDimension(R.dimen.sp_18));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppUtils.getColor(R.color.black_222222));//颜色跨度
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);//加粗
        // Size, bold and color all cover the same range, 0 up to endSpan.
        spanStringBuilder.setSpan(span, 0, endSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStringBuilder.setSpan(styleSpan, 0, endSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE);//粗体
        spanStringBuilder.setSpan(colorSpan, 0, endSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanStringBuilder;
    }

    // 设置部分颜色
    public static SpannableStringBuilder buildColorSpan(String text, int color, int start, int end) {
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);//颜色跨度
        // The color covers start up to end as given. EXCLUSIVE_INCLUSIVE means text typed right
        // after end would also take the color.
        spanStringBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spanStringBuilder;
    }

    // 得分率与得分着色
    public static SpannableStringBuilder buildScoreSpan(TopicContentEntity entity, String qustionText) {
        // Formats text_classRate with four arguments in order: question text, class rate with the
        // percent text appended, scoring, and score. Both scoring and score have a trailing ".0"
        // removed.
        String text = String.format(AppUtils.getString(R.string.text_classRate), qustionText, entity.getClassRate() + AppUtils.getString(R.string.text_percent), NumberUtil.trimTrailingZero(entity.getScoring()), NumberUtil.trimTrailingZero(entity.getScore()));
        // Assumes the resource puts exactly 7 characters before the rate after the question text.
        // For example, question text of length 3 puts the rate at index 10.
        int startSpan1 = qustionText.length() + 7;//得分率
        // Assumes the text after the scoring value is the score plus 4 fixed characters. For
        // example, a 30-character text with score "10" and scoring "8" gives 30 − 4 − 2 − 1 = 23.
        int startSpan2 = text.length() - 4 - NumberUtil.trimTrailingZero(entity.getScore()).length() - NumberUtil.trimTrailingZero(entity.getScoring()).length();//得分
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(AppUtils.getColor(R.color.green_marker));//颜色跨度
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(AppUtils.getColor(R.color.black_333333));//颜色跨度
        // Green covers the rate plus one more character, the first character of the percent text.
        // Black covers only the scoring characters.
        spanStringBuilder.setSpan(colorSpan1, startSpan1, startSpan1 + entity.getClassRate().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStringBuilder.setSpan(colorSpan2, startSpan2, startSpan2 + NumberUtil.trimTrailingZero(entity.getScoring()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanStringBuilder;
    }

    // 构建两段文字，前段着色
    public static SpannableStringBuilder buildTwoPartSpan(String text1, String text2) {
        // The gray span ends at length − text2.length, which is exactly the end of text1, so text2
        // keeps the TextView's own color. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // uncolored.
        String result = text1 + text2;
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder(result);
        ForegroundColorSpan color = new ForegroundColorSpan(AppUtils.getColor(R.color.gray_999999));//颜色跨度
        spanStringBuilder.setSpan(color, 0, spanStringBuilder.length() - text2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStringBuilder;
    }

    public static SpannableStringBuilder buildPaperScoreSpan(com.alnevel.library.net.entity.paper.TopicContentEntity entity, String qustionText) {
        // Same offsets and colors as buildScoreSpan, but for the paper entity type and the
        // text_paper_average_score resource. That resource must keep the same 7-character and
        // 4-character layout.
        String text = String.format(AppUtils.getString(R.string.text_paper_average_score), qustionText, entity.getClassRate() + AppUtils.getString(R.string.text_percent), NumberUtil.trimTrailingZero(entity.getScoring()), NumberUtil.trimTrailingZero(entity.getScore()));
        int startSpan1 = qustionText.length() + 7;//得分率
        int startSpan2 = text.length() - 4 - NumberUtil.trimTrailingZero(entity.getScore()).length() - NumberUtil.trimTrailingZero(entity.getScoring()).length();//得分
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(AppUtils.getColor(R.color.green_marker));//颜色跨度
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(AppUtils.getColor(R.color.black_333333));//颜色跨度
        spanStringBuilder.setSpan(colorSpan1, startSpan1, startSpan1 + entity.getClassRate().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStringBuilder.setSpan(colorSpan2, startSpan2, startSpan2 + NumberUtil.trimTrailingZero(entity.getScoring()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanStringBuilder;
    }

    public static SpannableStringBuilder buildPaperScoreSpanAlt(com.alnevel.library.net.entity.paper.TopicContentEntity entity, String qustionText) {
        // Same as buildScoreSpan, including the text_classRate resource, but takes the paper
        // entity type.
        String text = String.format(AppUtils.getString(R.string.text_classRate), qustionText, entity.getClassRate() + AppUtils.getString(R.string.text_percent), NumberUtil.trimTrailingZero(entity.getScoring()), NumberUtil.trimTrailingZero(entity.getScore()));
        int startSpan1 = qustionText.length() + 7;//得分率
        int startSpan2 = text.length() - 4 - NumberUtil.trimTrailingZero(entity.getScore()).length() - NumberUtil.trimTrailingZero(entity.getScoring()).length();//得分
        SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(AppUtils.getColor(R.color.green_marker));//颜色跨度
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(AppUtils.getColor(R.color.black_333333));//颜色跨度
        spanStringBuilder.setSpan(colorSpan1, startSpan1, startSpan1 + entity.getClassRate().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStringBuilder.setSpan(colorSpan2, startSpan2, startSpan2 + NumberUtil.trimTrailingZero(entity.getScoring()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanStringBuilder;
    }
}
