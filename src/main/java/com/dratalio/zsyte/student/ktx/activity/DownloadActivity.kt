/*
 * Shows the downloaded files of one source, read from DownloadCacheManager, narrowed by a
 * file-type tab and, for the layered source only, by a layered-type picker in the toolbar. Every
 * change of tab or picker goes through filterFiles, which re-reads the cached list, filters it
 * into the adapter and then calls updateStateUi to switch between the empty and the content view.
 * Deleting an item removes it from both the adapter and the cache, so the next filter pass stays
 * consistent.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.extensions.prepareFile
import app.extensions.setOnClickListeners
import app.extensions.setVisible
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityWithExtras
import app.ui.adapter.DownloadFileAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityDownloadBinding
import com.dratalio.zsyte.student.databinding.LayoutMainPaperToolbarBinding
import com.dratalio.zsyte.student.net.entity.download.DownloadEntity
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import com.dratalio.zsyte.student.util.DownloadCacheManager
import com.dratalio.zsyte.student.util.DownloadFileUpdatePop
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.jetpack.widget.BaseSinglePullDownPopup

class DownloadActivity : BaseVbActivity<BaseViewModel, ActivityDownloadBinding>() {

    companion object Launcher {
        /**
         * Packs both values into the extras that the lazy sourceType and layeredType properties
         * read back under the same keys.
         */
        fun start(
            sourceType: Int = FileSourceEnum.LAYERED.sourceType, layeredType: Int = 1
        ) {
            val bundle = Bundle()
            bundle.putInt("sourceType", sourceType)
            bundle.putInt("layeredType", layeredType)
            startActivityWithExtras(DownloadActivity::class.java, bundle)
        }
    }

    val fileTypeTitles: ArrayList<String> by lazy { arrayListOf("全部", "pdf", "word", "其他") }
    /**
     * Falls back to the layered source when the extra is absent, so the toolbar picker appears by
     * default.
     */
    val sourceType: Int by lazy {
        intent.getIntExtra(
            "sourceType", FileSourceEnum.LAYERED.sourceType
        )
    }
    private val layeredType: Int by lazy {
        intent.getIntExtra(
            "layeredType", 1
        )
    }

    /**
     * Inflated with no parent; initView attaches it to the toolbar only when the source is the
     * layered one.
     */
    private val toolbarBinding: LayoutMainPaperToolbarBinding by lazy {
        LayoutMainPaperToolbarBinding.bind(
            LayoutInflater.from(this).inflate(R.layout.layout_main_paper_toolbar, null)
        )
    }

    val adapter by lazy { DownloadFileAdapter() }
    private val sourceTitles: ArrayList<String> by lazy {
        arrayListOf(
            "全部", "分层作业", "个性化学习手册", "分层测评卷", "高三备考"
        )
    }
    /**
     * Index into sourceTitles: 0 means no layered filter, and any other value is matched directly
     * against an entity's layeredType, so position 2 keeps entries with layeredType 2.
     */
    private var layeredIndex = 0
    lateinit var allFileList: ArrayList<DownloadEntity>
    override fun getLoadingView(): RecyclerView = mBind.downloadRv
    override fun initView(bundle: Bundle?) {
        mToolbar.setTitle(FileSourceEnum.byType(sourceType).sourName)
        if (sourceType == FileSourceEnum.LAYERED.sourceType) {
            val toolbarParams = Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            toolbarParams.gravity = Gravity.END
            mToolbar.addView(toolbarBinding.root, toolbarParams)
            toolbarBinding.tvToolbarPaper.text = sourceTitles[layeredIndex]
            toolbarBinding.toolbarPaper.setVisible()
        }
        fileTypeTitles.forEach { title ->
            mBind.downloadTabLayout.addTab(mBind.downloadTabLayout.newTab().setText(title))
        }
        // Only a selection change refilters; tapping the current tab again leaves the list as it
        // is.
        mBind.downloadTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                filterFiles()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        mBind.downloadRv.setupLinearBaseAdapter(adapter)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.item_download_action) {
                val entity = adapter.data[position]
                // The first lambda opens the file and the second asks for confirmation before
                // deleting.
                DownloadFileUpdatePop(this, adapter.data[position].fileName, {
                    prepareFile(entity.filePath)
                }) {
                    MaterialDialog.Builder(this).content("确定删除该文件吗？").positiveText("确定")
                        .negativeText("取消").onPositive { dialog, which ->
                            val index = adapter.data.indexOf(entity)
                            // The position is looked up again from the entity because the list may
                            // have been refiltered while the dialog was open; if the entity is
                            // gone, only the cache entry is removed.
                            if (index >= 0) adapter.removeAt(index)
                            DownloadCacheManager.removeDownload(entity)
                            updateStateUi()
                        }.show()

                }.showPopup()

            }
        }
        // The first tab added becomes selected, so this first pass runs the tab-0 branch.
        filterFiles()
    }

    // Tab 0 shows every file type; the layered source is further narrowed by the chosen layered type.
    fun filterFiles() {
        // Reloaded on every call so that deletions and newly cached downloads show up.
        allFileList = DownloadCacheManager.getDownloadList()
        if (mBind.downloadTabLayout.selectedTabPosition == 0) {
            if (sourceType == FileSourceEnum.LAYERED.sourceType) {
                if (layeredIndex == 0) {
                    adapter.setNewInstance(allFileList.filter { it.fileSource == sourceType }.toMutableList())
                } else {
                    val list = allFileList.filter { it.fileSource == sourceType }
                    adapter.setNewInstance(list.filter { it.layeredType == layeredIndex }.toMutableList())
                }
            }else{
                adapter.setNewInstance(allFileList.filter { it.fileSource == sourceType }.toMutableList())
            }
        } else if (sourceType == FileSourceEnum.LAYERED.sourceType) {
            // The tab position is compared directly with fileType, so tab 1 ("pdf") keeps entries
            // whose fileType is 1 and the tab order must follow those values.
            val tab = mBind.downloadTabLayout.selectedTabPosition
            if (layeredIndex == 0) {
                val list = allFileList.filter { it.fileType == tab }
                adapter.setNewInstance(list.filter { it.fileSource == sourceType }.toMutableList())
            } else {
                val list = allFileList.filter { it.fileType == tab }
                    .filter { it.fileSource == sourceType }
                adapter.setNewInstance(list.filter { it.layeredType == layeredIndex }.toMutableList())
            }
        } else {
            val tab = mBind.downloadTabLayout.selectedTabPosition
            val fileList = allFileList.filter { it.fileType == tab }
                .filter { it.fileSource == sourceType }
            adapter.setNewInstance(fileList.toMutableList())
        }
        updateStateUi()
    }

    /**
     * Runs after every filter and every delete so the empty view matches the adapter's current
     * data.
     */
    private fun updateStateUi() {
        if (adapter.data.isEmpty()) {
            showEmptyUi()
        } else {
            showSuccessUi()
        }
    }

    override fun onBindViewClick() {
        // The listener is bound even for other sources, but the view is only shown and attached
        // for the layered source.
        setOnClickListeners(toolbarBinding.toolbarPaper) {
            when (it.id) {
                toolbarBinding.toolbarPaper.id -> {
                    // Opens with the current index preselected; a pick stores the new index, shows
                    // its title and refilters.
                    val pop = BaseSinglePullDownPopup(this, layeredIndex, sourceTitles)
                    pop.onSelectAction = { position, item ->
                        layeredIndex = position
                        toolbarBinding.tvToolbarPaper.text = item
                        filterFiles()
                    }
                    pop.showAt(mToolbar)
                }
            }
        }
    }
}
