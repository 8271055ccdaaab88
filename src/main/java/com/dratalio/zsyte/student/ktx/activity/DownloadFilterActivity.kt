/*
 * Lists every entry of FileSourceEnum.all, and tapping one opens DownloadActivity for that source.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityNewTask
import app.ui.adapter.FileSourceAdapter
import com.dratalio.zsyte.student.databinding.ActivityDownloadFilterBinding
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel

class DownloadFilterActivity : BaseVbActivity<BaseViewModel, ActivityDownloadFilterBinding>(){

    companion object Launcher {
        /**
         * Launched as a new task, so it can be started without an activity context.
         */
        fun start() {
            startActivityNewTask(DownloadFilterActivity::class.java)
        }
    }

    val filterAdapter by lazy { FileSourceAdapter() }

    override fun initView(bundle: Bundle?) {
        mToolbar.setTitle("我的下载文件")
        mBind.downloadFilterRv.setupLinearBaseAdapter(filterAdapter)
        filterAdapter.setNewInstance(FileSourceEnum.all)
        filterAdapter.setOnItemClickListener { _, _, position ->
            with(DownloadActivity) {
                // Only the source type is passed, so DownloadActivity receives the default
                // layeredType of 1.
                start(filterAdapter.data[position].sourceType)
            }
        }
    }
}
