/*
 * Builds the about screen: a version label, the current image cache size, three contact lines
 * whose tails are clickable, and a logo and title picked by the user's school. Taps on the store,
 * upgrade and cache views all go to one listener, which dispatches on view id. The upgrade handle
 * is kept in a field so that onDestroy can release it. Each contact span acts on the type code
 * given when its text was built.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.cache.UserDataCache
import app.extensions.copyToClipboard
import app.extensions.dial
import app.extensions.dismissLoading
import app.extensions.getString2
import app.extensions.goToMarket
import app.extensions.setAllClickListeners
import app.extensions.showLoadingExt
import app.extensions.startActivityNewTask
import app.extensions.toast
import app.storage.ImageLoader
import utils.AppUtils
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityAboutBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.upgrade.Upgrade
import com.alnevel.library.upgrade.VersionUploadEntity
import com.alnevel.library.upgrade.callback.UpgradeCallback

/**
 * 关于中心
 */
class AboutActivity : BaseVbActivity<BaseViewModel, ActivityAboutBinding>() {
    /**
     * Stays null until the upgrade view is tapped; each tap replaces it with the newly started
     * check.
     */
    private var upgrade: Upgrade? = null

    companion object {
        /**
         * Opens this screen from the companion, so callers need no instance.
         */
        fun start() {
            startActivityNewTask(AboutActivity::class.java)
        }
    }

    /**
     * The three contact texts need LinkMovementMethod, or their ClickableSpans would not receive
     * taps.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle(getString2(R.string.app_about))
        mBind.tvVersion.text = String.format(getString2(R.string.app_about_version), "1.7.2")
        mBind.tvRemoveDiskCache.text = String.format(getString2(R.string.user_remove_disk_cache), ImageLoader.getCacheSize(this))
        mBind.tvSendEmail.text = buildContactLink(getString2(R.string.app_about_send_email), 1)
        mBind.tvSendEmail.movementMethod = LinkMovementMethod.getInstance()
        mBind.tvCallTelPhone.text = buildContactLink(getString2(R.string.app_about_call_phone), 2)
        mBind.tvCallTelPhone.movementMethod = LinkMovementMethod.getInstance()
        mBind.tvCallPhone.text = buildContactLink(getString2(R.string.app_about_ordinary_call_phone), 3)
        mBind.tvCallPhone.movementMethod = LinkMovementMethod.getInstance()
        //logo和title
        val schoolId = UserDataCache.getUserInfo()?.schoolId
        // Requires cached user info with a school id; if either is null, this throws.
        if (AppUtils.isCustomBrandSchool(schoolId!!)) {
            ImageLoader.loadResource(mBind.icStudentLogo, R.drawable.ic_logo_learning_st_partner)
            mBind.aboutZxhx.text = "示例教育平台"
        } else {
            ImageLoader.loadResource(mBind.icStudentLogo, R.drawable.ic_logo_learning_st)
            mBind.aboutZxhx.text = "示例学堂"
        }
    }

    override fun onBindViewClick() {
        setAllClickListeners(arrayOf<View?>(mBind.tvGotoStore, mBind.tvUpgrade, mBind.tvRemoveDiskCache), ViewClickListener())
    }

    /**
     * Implementing (View) -> Unit lets one instance be passed as the listener for several views at
     * once.
     */
    inner class ViewClickListener : (View) -> Unit {
        override fun invoke(view: View) {
            onViewClicked(view)
        }

        fun onViewClicked(view: View) {
            when (view.id) {
                mBind.tvGotoStore.id -> goToMarket()
                // Type, icon, apk name, software id and package name are all set before start; the
                // callback drives the loading dialog.
                mBind.tvUpgrade.id -> upgrade = Upgrade.getInstance(this@AboutActivity)
                    .setType(1)
                    .setIcon(R.mipmap.ic_launcher)
                    .setApkName("zsy-student")
                    .setSoftwareId("7")
                    .setPackageName("com.dratalio.zsyte.student")
                    .setUpgradeCallback(UpgradeProgressCallback(this@AboutActivity))
                    .start()
                // The loading dialog stays up for 500 ms, then refreshCacheText hides it and reads
                // the cache size again.
                mBind.tvRemoveDiskCache.id -> {
                    this@AboutActivity.showLoadingExt()
                    // Handler() binds to the current thread's looper, so the delayed refresh runs
                    // on the UI thread.
                    Handler().postDelayed({ refreshCacheText(this@AboutActivity) }, 500)
                }
            }
        }

        private fun refreshCacheText(activity: AboutActivity) {
            activity.dismissLoading()
            mBind.tvRemoveDiskCache.text = String.format(AppUtils.getString(R.string.user_remove_disk_cache), ImageLoader.getCacheSize(activity))
        }

        /**
         * Shows loading when the check starts and hides it on either outcome; only an error also
         * shows a toast.
         */
        inner class UpgradeProgressCallback(private val activity: AboutActivity) : UpgradeCallback {
            override fun onUpgradeStart() {
                activity.showLoadingExt()
            }

            override fun onUpgradeError() {
                activity.dismissLoading()
                toast("版本检测失败")
            }

            override fun onUpgradeSuccess(entity: VersionUploadEntity) {
                activity.dismissLoading()
            }
        }
    }

    /**
     * The link and colour cover index 5 to the end, so the first five characters stay plain. For a
     * 12-character text, both spans cover characters 5 to 11. A text shorter than five characters
     * makes setSpan throw.
     */
    private fun buildContactLink(text: String, type: Int): SpannableStringBuilder = SpannableStringBuilder(text).also {
        it.setSpan(ContactLinkSpan(type), 5, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        it.setSpan(ForegroundColorSpan(AppUtils.getColor(R.color.colorPrimary)), 5, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }

    override fun onDestroy() {
        upgrade?.onDestroy()
        super.onDestroy()
    }

    /**
     * Codes 1, 2 and 3 match those passed in initView; any other code does nothing on click.
     */
    class ContactLinkSpan(val type: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            when (type) {
                // Copies the contact to the clipboard instead of opening a mail app.
                1 -> {
                    //邮件
                    copyToClipboard("legal@support.example")
                }
                2 -> {
                    //客服电话
                    dial("0000\u201300000000")
                }
                3 -> {
                    //电话
                    dial("10000000000")
                }
            }
        }
    }
}
