/*
 * Wraps a string in a SpannableStringBuilder and styles part of it (colour, size or bold) for
 * display in a TextView. Each method computes span offsets from the lengths of the input pieces.
 * The offsets therefore stay correct only while those pieces, and for the wrong-topic title the
 * string resource's fixed text, keep the lengths the arithmetic expects. Colours come from app
 * resources through AppUtils, except in createSpannableString, where the caller passes the colour
 * directly.
 */
package com.dratalio.zsyte.student.util;

import android.graphics.Typeface;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import utils.AppUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.entity.TopicContentEntity;

public class SpannableUtils {
    /**
     * 倒计时提示
     */
    public static SpannableStringBuilder getCountdownTips(String prefix, String content) {
        String wayTips = prefix + content;
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(wayTips);
        // The span end is total length minus content length, which is the prefix length. For
        // example, prefix "Left " (5) plus content "05:00" colours indices 0 to 5, so only the
        // prefix gets colorPrimary.
        spBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppUtils.getContext(), R.color.colorPrimary)), 0, spBuilder.length() - content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spBuilder;
    }

    /**
     * 普通方式显示
     */
    public static SpannableStringBuilder createSpannableString(String content, int colorId,
                                                               int start, int end) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // colorId goes straight into ForegroundColorSpan, which takes a resolved ARGB colour
        // value, not a resource id.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorId);
        // With EXCLUSIVE_INCLUSIVE, text later inserted at end extends the coloured range, while
        // text inserted at start does not.
        spannableStringBuilder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 设置部分文字的大小
     */
    public static SpannableStringBuilder createHomeSpannableString(String content, int start) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // The true flag makes 40 a dip size, so characters 0 to start render at 40dp regardless of
        // screen density.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(40, true);
        builder.setSpan(sizeSpan, 0, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * 错题本试题标题
     */
    public static SpannableStringBuilder createWrongTopicTitleSpannableString(TopicContentEntity bean, String frequency) {
        String format = String.format(AppUtils.getString(R.string.wrong_topic_title), frequency, bean.getClassRate() + AppUtils.getString(R.string.percentage), bean.getScoring(), bean.getScore());
        // Assumes the class rate begins exactly 7 characters after the end of frequency in
        // wrong_topic_title. For example, frequency "3" puts the rate at index 8.
        int frequencyIndex = frequency.length() + 7;
        // Counts back from the end, past score, scoring and 4 fixed trailing characters. For
        // example, a length of 40, score "100" and scoring "85" give 40 - 4 - 3 - 2 = 31.
        int scoringIndex = format.length() - 4 - bean.getScore().length() - bean.getScoring().length();

        SpannableStringBuilder builder = new SpannableStringBuilder(format);
        ForegroundColorSpan classRateSpan = new ForegroundColorSpan(AppUtils.getColor(R.color.colorOrange));
        ForegroundColorSpan scoringSpan = new ForegroundColorSpan(AppUtils.getColor(R.color.colorRed));

        // The +1 colours exactly one character after the rate, the appended percentage text, so a
        // longer percentage string would be cut off.
        builder.setSpan(classRateSpan, frequencyIndex, frequencyIndex + bean.getClassRate().length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(scoringSpan, scoringIndex, scoringIndex + bean.getScoring().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder createLiveExamPointSpannableString(String content, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // getDimension returns pixels, and the single-argument AbsoluteSizeSpan treats its size as
        // pixels, so sp_16 keeps its scaled value.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) AppUtils.getDimension(R.dimen.sp_16));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppUtils.getColor(R.color.theTextColor));
        StyleSpan typeface = new StyleSpan(Typeface.BOLD);

        // All three spans cover the same 0 to end range, so the leading text becomes larger, bold
        // and theTextColor together.
        builder.setSpan(sizeSpan, 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(typeface, 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(colorSpan, 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }
}
