/*
 * Shows the about screen for the app. initView fills the version and image-cache-size texts, and
 * turns three texts into tappable links that call AppUtils.sendEmail or AppUtils.callPhone.
 * Tapping the upgrade entry builds an Upgrade run whose callbacks show and hide the progress
 * dialog; that instance's onDestroy is called from the activity's onDestroy. Tapping the cache
 * entry shows the progress dialog and, half a second later, recomputes and redisplays the cache
 * size.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import app.storage.ImageLoader;
import com.alnevel.library.upgrade.Upgrade;
import com.alnevel.library.upgrade.VersionUploadEntity;
import com.alnevel.library.upgrade.callback.UpgradeCallback;

import utils.AppUtils;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.about_sendEmail)
    AppCompatTextView mSendEmail;
    @BindView(R.id.about_callTelPhone)
    AppCompatTextView mCallTelPhone;
    @BindView(R.id.about_callPhone)
    AppCompatTextView mCallPhone;
    @BindView(R.id.mineSetting_versionView)
    AppCompatTextView mVersion;
    @BindView(R.id.mineSetting_diskCache)
    AppCompatTextView mDiskCache;
    // 升级对象
    private Upgrade upgrade;


    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(2131821156);
        // The version shown is the fixed literal formatted into the template text, not a value
        // read at run time.
        mVersion.setText(String.format(AppUtils.getString(2131820572), "1.7.2"));
        // Uses the same format and size call as refreshDiskCacheText, so the first display and
        // later refreshes look alike.
        mDiskCache.setText(String.format(AppUtils.getString(2131821221), ImageLoader.getCacheSize(this)));
        mSendEmail.setText(buildLinkText(AppUtils.getString(2131820646), 1));
        // A ClickableSpan only receives taps when the text view has LinkMovementMethod, so each
        // link text is paired with this call.
        mSendEmail.setMovementMethod(LinkMovementMethod.getInstance());
        mCallTelPhone.setText(buildLinkText(AppUtils.getString(2131820648), 2));
        mCallTelPhone.setMovementMethod(LinkMovementMethod.getInstance());
        mCallPhone.setText(buildLinkText(AppUtils.getString(2131820647), 3));
        mCallPhone.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return 2131492908;
    }

    @Override
    protected void onDestroy() {
        // upgrade is assigned only in onUpgrade, so it is still null here if the upgrade entry was
        // never tapped.
        if (null != upgrade) {
            upgrade.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Makes everything from character index 5 to the end clickable and coloured, leaving the first
     * five characters plain; for a 12-character text, indexes 5 to 11 become the link. A text
     * shorter than five characters makes setSpan throw because the start would pass the end. tag
     * 1, 2 or 3 picks the action; any other tag makes the link do nothing.
     */
    private SpannableStringBuilder buildLinkText(String text, final int tag) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                switch (tag) {
                    case 1:
                        AppUtils.sendEmail("legal@company.example");
                        break;
                    case 2:
                        AppUtils.callPhone(AboutActivity.this, "0000\u201300000000");
                        break;
                    case 3:
                        AppUtils.callPhone(AboutActivity.this, "10000000000");
                        break;
                }

            }
        }, 5, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The colour span covers exactly the same range as the click span, so only the tappable
        // part is tinted.
        builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(2131099714)), 5, builder.length(), (Spanned.SPAN_INCLUSIVE_INCLUSIVE));
        return builder;
    }


    /**
     * Reached through the about_viewClicked view wired in the view binding.
     */
    @OnClick
    public void onViewClicked() {
        AppUtils.handleAboutClick();
    }

    /**
     * Each tap builds a fresh configured Upgrade and overwrites the field, so onDestroy only
     * reaches the most recent one.
     */
    @OnClick
    public void onUpgrade() {
        upgrade = Upgrade.getInstance(this)
                .setType(1)
                .setIcon(2131623936)
                .setApkName("zsy-student")
                .setSoftwareId("SOFTWARE_ID")
                .setPackageName("com.dratalio.zsyte.student")
                .setUpgradeCallback(new UpgradeCallback() {
                    @Override
                    public void onUpgradeSuccess(VersionUploadEntity versionUploadEntity) {
                        // 升级接口调用成功
                        dismissProgressDialog();
                    }

                    @Override
                    public void onUpgradeError() {
                        // 升级接口调用失败
                        dismissProgressDialog();
                    }

                    @Override
                    public void onUpgradeStart() {
                        showProgressDialog();
                    }
                })
                .start();
    }

    @OnClick
    public void onRemoveDiskCacheClicked() {
        showProgressDialog();
        // Handler() here uses the main thread's looper because click handlers run on it, so the
        // refresh also runs on the main thread after 500 ms.
        new Handler().postDelayed(this::refreshDiskCacheText, 500);
    }

    /**
     * 重新计算缓存数据
     */
    private void refreshDiskCacheText() {
        mDiskCache.setText(String.format(AppUtils.getString(2131821221), ImageLoader.getCacheSize(this)));
        dismissProgressDialog();
    }
}
