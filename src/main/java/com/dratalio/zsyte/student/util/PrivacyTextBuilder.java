/*
 * Builds privacy-consent text from a string resource and turns four fixed character ranges into
 * blue clickable links. Each link opens a web page in AgentWebActivity, with a URL from UrlHelper
 * and a title from a string resource. The two builders differ only in the resource text and in
 * their offsets, which are shifted by two in the alternate version. Because the offsets are
 * hard-coded against the resource text, editing or translating that text moves the links, and an
 * offset past the text length makes setSpan throw IndexOutOfBoundsException.
 */
package com.dratalio.zsyte.student.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.activity.AgentWebActivity;

import utils.AppUtils;
import config.UrlHelper;

// 隐私协议 SpannableStringBuilder 构建工具
public class PrivacyTextBuilder {

    public static SpannableStringBuilder buildPrivacyText() {
        String privacy = AppUtils.getString(R.string.text_privacy_hint_activity);
        SpannableStringBuilder builder = new SpannableStringBuilder(privacy);
        // Clicks reach these spans only when the TextView showing the result has a movement method
        // such as LinkMovementMethod.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.startWebPageWithAgreement(UrlHelper.getUrl("version"), AppUtils.getString(R.string.privacy_title_version_detail), true, false, true);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.startWebPageWithAgreement(UrlHelper.getUrl("agreement"), AppUtils.getString(R.string.privacy_title_coupon), true, false, true);
            }
        };
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.startWebPageWithAgreement(UrlHelper.getUrl("service"), AppUtils.getString(R.string.privacy_title_nonprofit), true, false, true);
            }
        };
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.startWebPageWithAgreement(UrlHelper.getPrivacyUrl("studentpricacy"), AppUtils.getString(R.string.privacy_title_privacy_policy), true, false, true);
            }
        };
        // Span ranges are start-inclusive and end-exclusive: 7–11 covers four characters, 12–18
        // six and 19–23 four. The single characters at 11, 18 and 23 are left unlinked.
        builder.setSpan(clickableSpan1, 7, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan2, 12, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan3, 19, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The last link runs to the end of the text, so its length follows the resource text.
        builder.setSpan(clickableSpan4, 24, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Colors the same four ranges as the click spans, one for one, so each visible link
        // matches its clickable area.
        builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.blue_main_theme)), 7, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.blue_main_theme)), 12, 18, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.blue_main_theme)), 19, 23, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.blue_main_theme)), 24, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return builder;
    }

    // 另一版隐私文案，链接位置不同
    public static SpannableStringBuilder buildPrivacyTextAlt() {
        // Uses a different resource text, so every range below sits two characters later than in
        // buildPrivacyText.
        String privacy = AppUtils.getString(R.string.text_privacy_hint_activity_1220);
        SpannableStringBuilder builder = new SpannableStringBuilder(privacy);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.startWebPageWithAgreement(UrlHelper.getUrl("version"), AppUtils.getString(R.string.privacy_title_version_detail), true, false, true);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.startWebPageWithAgreement(UrlHelper.getUrl("agreement"), AppUtils.getString(R.string.privacy_title_coupon), true, false, true);
            }
        };
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.startWebPageWithAgreement(UrlHelper.getUrl("service"), AppUtils.getString(R.string.privacy_title_nonprofit), true, false, true);
            }
        };
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgentWebActivity.startWebPageWithAgreement(UrlHelper.getPrivacyUrl("studentpricacy"), AppUtils.getString(R.string.privacy_title_privacy_policy), true, false, true);
            }
        };
        // The ranges are 9–13, 14–20, 21–25 and 26 to the end, each the first version's range plus
        // 2.
        builder.setSpan(clickableSpan1, 9, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan2, 14, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan3, 21, 25, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan4, 26, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.blue_main_theme)), 9, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.blue_main_theme)), 14, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.blue_main_theme)), 21, 25, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.blue_main_theme)), 26, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }
}
