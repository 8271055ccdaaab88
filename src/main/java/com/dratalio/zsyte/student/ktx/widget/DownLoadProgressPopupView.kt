/*
 * Shows download progress in a centered popup that only its buttons can close. The caller sets the
 * type, the starting percent and a close callback, and calls showPopup(). After that, updates go
 * through updateProgress(). onCreate() binds the views, labels the background button by type and
 * applies the starting percent. While a download runs only the background button shows; once the
 * percent is 100 or a result state arrives, the close and view buttons take its place.
 */
package com.dratalio.zsyte.student.ktx.widget

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.PopupFileDownloadBinding
import com.dratalio.zsyte.student.ktx.activity.DownloadActivity
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import app.extensions.setVisibleOrGone
import com.lxj.xpopup.XPopup

/**
 * 显示下载进度
 * @param context Context
 * @property downLoadType Int
 * @property progress Int
 * @property closeAction 小窗下载时、关闭弹窗的回调
 */
open class DownLoadProgressPopupView(
    context: Context,
    var downLoadType: Int = 0,
    var progress: Int = 0,
    var closeAction: () -> Unit = {}
) : CenterPopupView(context) {

    // Set in onCreate(); updateProgress() reads it only once isCreated is true.
    lateinit var mBind: PopupFileDownloadBinding

    override fun getImplLayoutId() = R.layout.popup_file_download

    override fun onCreate() {
        super.onCreate()

        mBind = PopupFileDownloadBinding.bind(popupImplView)

        //设置小窗、或者后台下载按钮
        if (downLoadType != FileSourceEnum.LAYERED.sourceType) {
            mBind.popupSmallLook.text = "后台下载"
        } else {
            mBind.popupSmallLook.text = "小窗口下载"
        }

        //小窗或后台下载，关闭弹窗
        mBind.popupSmallLook.setOnClickListener {
            closeAction()
            this@DownLoadProgressPopupView.dismiss()
        }
        //关闭按钮
        mBind.popupDownloadCancel.setOnClickListener {
            this@DownLoadProgressPopupView.dismiss()
        }
        //查看
        mBind.popupDownloadLook.setOnClickListener {
            DownloadActivity.start(downLoadType)
            this@DownLoadProgressPopupView.dismiss()
        }

        //默认进度
        updateProgress(progress)
    }

    /**
     * 显示弹窗
     */
    fun showPopup() {
        // Not destroyed on dismiss, so later updateProgress() calls on this instance still reach
        // its bound views.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
            .show()
    }

    /**
     * 刷新页面
     */
    @SuppressLint("SetTextI18n")
    fun updateProgress(percent: Int, state: Int = -1) {
        // A call made before onCreate() returns here because mBind is not set yet; the
        // constructor's progress value covers the first display.
        if (!this@DownLoadProgressPopupView.isCreated) return

        //进度、有下载结果时展示100%
        val showPer = if (state != -1) 100 else percent
        mBind.popupDownloadProgress.progress = showPer
        mBind.popupDownloadCancel.setVisibleOrGone(percent == 100 || state != -1)
        mBind.popupDownloadLook.setVisibleOrGone(percent == 100 || state != -1)
        mBind.popupSmallLook.setVisibleOrGone(percent != 100 && state == -1)
        //百分比
        mBind.popupDownloadProgressText.text = "$showPer%"
        //下载状态
        if (percent >= 100 && state <= 0) {//正常下载完成
            mBind.popupDownloadTip.text = "文件下载完成"
        } else when (state) {
            1 -> {//部分下载成功
                mBind.popupDownloadTip.text = "部分文件下载完成"
            }
            2 -> {//下载失败
                mBind.popupDownloadTip.text = "文件下载失败"
            }
            else -> {//下载中
                mBind.popupDownloadTip.text = "文件下载中"
            }
        }
    }
}
