/*
 * Shows a selectable tree of textbook or file entries for the chosen subject and downloads the
 * chosen items with progress feedback. onStatusRetry asks LayeredViewModel for textbooks, and the
 * knowList and threeTextBooks observers call refreshData, which rebuilds the tree through
 * buildTree and initTreeView. Tree clicks and selectNode keep selectedTextbookIds in step with the
 * selected nodes. The submit button either builds response objects straight from the tree (test
 * mode) or asks createDownUrl for URLs, whose downloadEntity result reaches startDownloadFiles.
 * DownLoadExt progress events then drive the bar and popup, and at 100 the tree is rebuilt so
 * downloaded flags reflect the cache.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import app.cache.UserDataCache
import app.extensions.setupTitles
import app.extensions.dismissLoading
import app.extensions.getColor
import app.extensions.setGone
import app.extensions.isVisible
import app.extensions.setOnClickListeners
import app.extensions.setVisibleOrGone
import app.extensions.toast
import app.extensions.setVisible
import app.init.ViewHolderFactory
import app.tree.NodeTreeView
import app.tree.TreeNode
import app.ui.statelayout.ProgressLayout
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityLayeredBinding
import com.dratalio.zsyte.student.ktx.widget.DownLoadProgressPopupView
import com.dratalio.zsyte.student.ktx.widget.LayeredAttachPopup
import com.dratalio.zsyte.student.net.entity.download.DownloadEntity
import com.dratalio.zsyte.student.net.entity.download.FileSourceEnum
import com.dratalio.zsyte.student.util.DownLoadExt
import com.dratalio.zsyte.student.util.DownloadCacheManager
import com.dratalio.zsyte.student.util.EventTracker
import com.hjq.toast.ToastUtils
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.JetpackApplication
import com.alnevel.library.jetpack.widget.BaseSinglePullDownPopup
import com.alnevel.library.net.entity.LayeredKnowEntity
import com.alnevel.library.net.entity.LayeredTextBookRequest
import com.alnevel.library.net.entity.LayeredTextBookResponse
import com.alnevel.library.net.entity.LayeredThreeTextBook
import com.alnevel.library.upgrade.util.FileUtils
import listener.ItemActionListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import subject.SubjectType
import app.home.viewmodel.LayeredViewModel

class LayeredInfoActivity : BaseVbActivity<LayeredViewModel, ActivityLayeredBinding>() {

    /**
     * Root of the tree being shown; buildTree replaces it on every rebuild.
     */
    private var rootNode: TreeNode? = null
    /**
     * Wraps rootNode for display; its allNodes are scanned for selected nodes when the user
     * submits a download.
     */
    private var treeController: NodeTreeView? = null
    private var subjectPopup: BaseSinglePullDownPopup<SubjectType>? = null
    /**
     * Index into knowList of the textbook being shown, restored per subject from
     * subjectPositionCache.
     */
    private var selectedIndex: Int = 0
    private var progressPopup: DownLoadProgressPopupView? = null
    /**
     * Ids of selected leaves (textbookId for knowledge nodes, pcId for file nodes); the none
     * checks before each add keep it free of duplicates, and its size drives the button state and
     * the 50-item warning.
     */
    private var selectedTextbookIds: ArrayList<String> = ArrayList()
    private var subjectType: Int = SubjectType.MATH.value
    /**
     * Maps a subject value, as a string, to the textbook index last picked for it; loaded on first
     * use and written back when the picker changes.
     */
    private val subjectPositionCache: HashMap<String, Int> by lazy { UserDataCache.getLayeredPositions() }
    /**
     * Cached downloads of the layered source, reloaded on each buildTree and used to flag nodes as
     * already downloaded.
     */
    private var downloadEntities: ArrayList<DownloadEntity> = arrayListOf()
    /**
     * Stays true until a download start callback in this activity runs; a progress event that
     * arrives first sets downLoadStatus to false, once.
     */
    private var firstProgress = true

    override fun initView(savedInstanceState: Bundle?) {
        // The popup's callback sets downLoadStatus to false, which shows the inline progress bar
        // instead of the popup.
        progressPopup = DownLoadProgressPopupView(this, FileSourceEnum.LAYERED.sourceType) {
            mViewModel.downLoadStatus.value = false
        }
        EventTracker.trackEvent(JetpackApplication.getApplication(), EventTracker.LayeredEvents.layeredJoin, EventTracker.LayeredEvents.layeredJoin.label)
        mToolbar.setTitle("云课堂")
        rightLayout.setVisible()
        rightText.text = SubjectType.MATH.label
        // Tab index 0..2 becomes subjectId 1..3, so the third tab gives 3; refreshData(false)
        // keeps the current textbook index.
        mBind.layeredMagic.setupTitles(arrayListOf("分层作业", "个性化学习手册", "分层测评卷"), true) {
            mViewModel.subjectId.value = it + 1
            refreshData(false)
        }
        // The cached map needs an entry for the current subject value, since the !! throws when
        // the key is absent.
        selectedIndex = subjectPositionCache[subjectType.toString()]!!
        onStatusRetry()
    }

    /**
     * Clears the selection and disables the button before rebuilding, so ids from the old tree
     * never reach a download.
     */
    private fun refreshData(isSubject: Boolean) {
        selectedTextbookIds.clear()
        updateDownloadButton()
        treeController?.collapseAll()
        if (isSubject) {
            // With isSubject true the index is re-read and clamped: a cached 5 with only 3
            // textbooks falls back to 0.
            selectedIndex = subjectPositionCache[subjectType.toString()]!!
            if (selectedIndex >= (mViewModel.knowList.value?.size ?: 0)) {
                selectedIndex = 0
            }
            mBind.selectSiteSubjectText.text = mViewModel.knowList.value?.get(selectedIndex)?.textbookName ?: ""
        }
        if (isTestMode) {
            buildTree(textBooks = mViewModel.threeTextBooks.value ?: arrayListOf())
        } else {
            // Needs knowList to be loaded; only the children of the selected textbook become the
            // tree.
            buildTree(knowList = mViewModel.knowList.value!![selectedIndex].child ?: arrayListOf())
        }
    }

    private val isTestMode: Boolean
        get() = (mViewModel.subjectId.value) == 3 && (mViewModel.selectLeave.value) == 2

    override fun onBindViewClick() {
        setOnClickListeners(mBind.selectSiteChange, rightLayout, mBind.layeredDownloadSubmit, mBind.layeredTestOne, mBind.layeredTestThree, mBind.layeredDownloadLayout) {
            when (it) {
                rightLayout -> {
                    // Subject switching is ignored while the progress layout is the current state,
                    // meaning a load is under way.
                    if (uiStatusManger.currentCallback == ProgressLayout::class.java) return@setOnClickListeners
                    if (subjectPopup == null) {
                        // Built once on first use; picking a subject updates the label and
                        // subjectType, then reloads textbooks for it.
                        subjectPopup = BaseSinglePullDownPopup<SubjectType>(this, 0, SubjectType.all()) { p -> p.label }
                        subjectPopup?.onSelectAction = { _, p ->
                            rightText.text = p.label
                            subjectType = p.value
                            onStatusRetry()
                        }
                    }
                    subjectPopup?.showAt(it)
                }
                mBind.selectSiteChange -> {
                    val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
                        if (selectedIndex != options1) {
                            selectedIndex = options1
                            subjectPositionCache[subjectType.toString()] = selectedIndex
                            UserDataCache.saveLayeredPositions(subjectPositionCache)
                            refreshData(true)
                        }
                    }.setBgColor(Color.WHITE).setSubmitColor(getColor(R.color.bar_color)).setCancelColor(getColor(R.color.text_main_title_color))
                        .setLineSpacingMultiplier(2.0F).setSelectOptions(selectedIndex).build()
                    // Names follow knowList order, so the picked position options1 indexes
                    // knowList directly.
                    pvOptions.setPicker(ArrayList(mViewModel.knowList.value?.map { p -> p.textbookName }
                        ?: emptyList()))
                    pvOptions.show()
                }
                mBind.layeredDownloadSubmit -> {
                    // A visible progress bar inside a visible download layout marks a running
                    // download, so a second one is refused.
                    if (mBind.layeredDownloadLayout.isVisible() && mBind.layeredProgress.isVisible()) {
                        toast("有下载任务进行中，请进行中任务结束后再下载")
                        return@setOnClickListeners
                    }
                    // Test mode builds download entries from the tree's own file URLs; otherwise
                    // the selection goes to the server to create URLs.
                    if (isTestMode) {
                        val list: ArrayList<LayeredTextBookResponse> = ArrayList()
                        treeController?.allNodes?.filter { it.isSelected }?.forEach { collectTextbookResponses(it, list) }
                        if (list.isEmpty()) {
                            toast("部分文件未生成，请耐心等待或联系学校学管")
                            return@setOnClickListeners
                        }
                        startDownloadFiles(list, subjectType, false)
                    } else {
                        val list: ArrayList<LayeredTextBookRequest> = ArrayList()
                        treeController?.allNodes?.filter { it.isSelected }?.forEach { collectTextbookRequests(it, list) }
                        // Counts unique leaf requests, not selected nodes; ToastUtils.cancel
                        // dismisses any toast already showing before this one appears.
                        if (list.size > 50) {
                            ToastUtils.cancel()
                            toast("最多下载50个文档，当前${list.size}个,请重新选择")
                            return@setOnClickListeners
                        }
                        // The reply arrives through the downloadEntity observer in
                        // onRequestSuccess, which calls startDownloadFiles with flag true.
                        mViewModel.createDownUrl(subjectType, mViewModel.subjectId.value ?: 1, list)
                    }
                }
                mBind.layeredTestOne -> {
                    // The selectLeave observer updates the buttons and re-emits the data, which
                    // rebuilds the tree.
                    mViewModel.selectLeave.value = 1
                }
                mBind.layeredTestThree -> {
                    mViewModel.selectLeave.value = 2
                }
                mBind.layeredDownloadLayout -> {
                    // While a download runs, tapping reopens the progress popup; otherwise it
                    // opens the download list for the layered source.
                    if (mBind.layeredProgress.isVisible()) {
                        mViewModel.downLoadStatus.value = true
                    } else {
                        DownloadActivity.start(FileSourceEnum.LAYERED.sourceType)
                    }

                }
            }
        }
    }

    /**
     * Exactly one of knowList or textBooks is passed by refreshData, and that list decides the
     * kind of node the tree holds.
     */
    private fun buildTree(knowList: ArrayList<LayeredKnowEntity>? = null, textBooks: ArrayList<LayeredThreeTextBook>? = null) {
        clearTree()
        downloadEntities = ArrayList(DownloadCacheManager.getDownloadList().filter { it.fileSource == FileSourceEnum.LAYERED.sourceType })
        rootNode = TreeNode.createRoot()
        knowList?.forEach {
            val treeNode = TreeNode(it)
            treeNode.setExpanded(true)
            buildChildren(it, treeNode)
            rootNode?.addChild(treeNode)
        }
        textBooks?.forEach { fileBase ->
            fileBase.child = arrayListOf<LayeredThreeTextBook>()
            val treeNode = TreeNode(fileBase)
            treeNode.setExpanded(true)
            treeNode.setLeaf(false)
            treeNode.setDepth(0)
            fileBase.urls.forEach { file ->
                val childNode = LayeredThreeTextBook()
                // indexOf finds the first dot, so a file name "unit1.part.pdf" gives pcId and
                // pcName "unit1"; without a dot only pcName is set.
                val lastDotIndex = file.fileName.indexOf(".")
                if (lastDotIndex != -1) {
                    childNode.pcId = file.fileName.substring(0, lastDotIndex)
                    childNode.pcName = file.fileName.substring(0, lastDotIndex)
                } else {
                    childNode.pcName = file.fileName
                }
                childNode.fileName = file.fileName
                childNode.fileUrl = file.fileUrl
                // pcId of the textbook must be numeric text, or toInt throws.
                childNode.parentId = fileBase.pcId.toInt()
                // A file counts as downloaded when a cached entry with layeredType 4, the same
                // number startDownloadFiles passes as queue target in test mode, has the same id.
                childNode.download = downloadEntities.filter { p -> p.layeredType == 4 }.any { p ->
                    p.textBookId == childNode.pcId
                }
                val childTree = TreeNode(childNode)
                childTree.setExpanded(true)
                childTree.setLeaf(true)
                childTree.setDepth(1)
                fileBase.child.add(childNode)
                treeNode.addChild(childTree)
            }
            // A textbook is flagged downloaded only when every file under it is; with no files 0
            // == 0 also flags it.
            fileBase.download = fileBase.child.filter { p -> p.download }.size == fileBase.child.size
            rootNode?.addChild(treeNode)
        }

        initTreeView()
    }

    private fun initTreeView() {
        // The listener reads each node's isSelected as it stands when the click is reported: a
        // leaf adds or removes its own id, while a parent passes its state to all descendants
        // through selectNode.
        val factory = ViewHolderFactory(object : ItemActionListener {
            override fun onItemClick(node: TreeNode?) {
                node?.let {
                    val knowEntity: LayeredKnowEntity? = it.data as? LayeredKnowEntity
                    val fileEntity: LayeredThreeTextBook? = it.data as? LayeredThreeTextBook
                    if (it.isLeaf) {
                        if (it.isSelected) {
                            knowEntity?.let { p ->
                                if (selectedTextbookIds.none { textbookId -> textbookId == p.textbookId }) {
                                    selectedTextbookIds.add(p.textbookId)
                                }
                            }
                            fileEntity?.let { p ->
                                if (selectedTextbookIds.none { textbookId -> textbookId == p.pcId }) {
                                    selectedTextbookIds.add(p.pcId)
                                }
                            }
                        } else {
                            knowEntity?.let { p -> selectedTextbookIds.remove(p.textbookId) }
                            fileEntity?.let { p -> selectedTextbookIds.remove(p.pcId) }
                        }
                    } else {
                        selectNode(it, it.isSelected)
                    }
                    updateDownloadButton()
                }
            }

            override fun onItemLongClick(node: TreeNode?) {
            }
        }, isTestMode)
        rootNode?.let {
            treeController = NodeTreeView(it, this, factory)
            // Removes the previous tree view so the container only ever holds the newest tree.
            if (mBind.selectSiteTreeView.childCount != 0) {
                mBind.selectSiteTreeView.removeViewAt(0)
            }
            mBind.selectSiteTreeView.addView(treeController?.view)
        }
    }

    // Detaches all children from a non-empty root before a new tree is built
    private fun clearTree() {
        rootNode?.let {
            if (it.children.isNotEmpty()) {
                // Removing index 0 once per original child empties the list without indexes
                // shifting under the loop.
                val size = it.children.size
                for (childSize in 0 until size) {
                    it.removeChild(it.children[0])
                }
                rootNode = null
            }
        }
    }

    /**
     * Recursively adds child nodes one level deeper and stops once the subject's level limit is
     * reached.
     */
    private fun buildChildren(parentEntity: LayeredKnowEntity, treeNode: TreeNode) {
        parentEntity.child?.forEachIndexed { index, layeredKnowEntity ->

            layeredKnowEntity.parent = parentEntity
            // A knowledge node counts as downloaded when a cached entry whose layeredType equals
            // the current subjectId has the same textbookId.
            layeredKnowEntity.download = downloadEntities.filter { p -> p.layeredType == mViewModel.subjectId.value }.any { p -> p.textBookId == layeredKnowEntity.textbookId }
            val childNode = TreeNode(layeredKnowEntity)
            childNode.setDepth(treeNode.depth + 1)
            childNode.setExpanded(false)

            // With a limit of 3, a node at depth 1 can still get children (1 + 1 < 3), while a
            // node at depth 2 becomes a leaf even if it has children.
            if (!layeredKnowEntity.child.isNullOrEmpty() && childNode.depth + 1 < getLevelLimit()) {
                childNode.setLeaf(false)
                buildChildren(layeredKnowEntity, childNode)
            } else {
                childNode.setLeaf(true)
                // After the last leaf, mark ancestors as downloaded while all their children are
                if (index == parentEntity.child!!.size - 1) {
                    var checkBoxEntity: LayeredKnowEntity? = parentEntity
                    // Climbs while every child of the current entity is downloaded, and stops at
                    // the first ancestor with an undownloaded child or at one without a parent.
                    while (checkBoxEntity != null) {
                        val isAllDownLoad = checkBoxEntity.child?.let { child -> child.filter { p -> p.download }.size == child.size } ?: false
                        if (isAllDownLoad) {
                            checkBoxEntity.download = true
                            checkBoxEntity = checkBoxEntity.parent
                        } else {
                            checkBoxEntity = null
                        }
                    }
                }
            }
            treeNode.addChild(childNode)
        }
    }

    /**
     * Applies the same leaf rule as selectNode (no children, or entity level at or past the limit)
     * and recurses otherwise; since a selected parent and its selected children are both visited,
     * the id check stops duplicate requests.
     */
    private fun collectTextbookRequests(entity: TreeNode, list: ArrayList<LayeredTextBookRequest>) {
        val knowEntity = entity.data as? LayeredKnowEntity
        if (knowEntity != null) {
            if (knowEntity.child.isNullOrEmpty() || knowEntity.level >= getLevelLimit()) {
                if (list.none { p -> p.textbook_id == knowEntity.textbookId }) {
                    list.add(LayeredTextBookRequest(knowEntity.textbookId, knowEntity.textbookName))
                }
            } else entity.children.forEach { collectTextbookRequests(it, list) }
        }
    }

    // Only files without children are collected; a match already in the list descends into the node's children
    private fun collectTextbookResponses(entity: TreeNode, list: ArrayList<LayeredTextBookResponse>) {
        val knowEntity = entity.data as? LayeredThreeTextBook
        if (knowEntity != null && knowEntity.child.isEmpty()) {
            if (list.none { p -> p.textbook_id == knowEntity.pcId }) {
                list.add(LayeredTextBookResponse("", knowEntity.pcName, knowEntity.fileName, knowEntity.fileUrl))
            } else entity.children.forEach { collectTextbookResponses(it, list) }
        }
    }

    /**
     * English always uses 2; other subjects use 3 on the first tab and 2 otherwise; both tree
     * building and leaf collection depend on it.
     */
    private fun getLevelLimit(): Int = if (subjectType == SubjectType.ENGLISH.value) {
        2
    } else {
        if (mViewModel.subjectId.value == 1) {
            3
        } else {
            2
        }
    }

    /**
     * Adds or removes the ids of every leaf under the node, using the same leaf rules as
     * collection, so ids match what a download would send.
     */
    fun selectNode(entity: TreeNode, isSelected: Boolean) {
        val knowEntity = entity.data as? LayeredKnowEntity
        val fileEntity = entity.data as? LayeredThreeTextBook
        if (knowEntity != null) {
            if (knowEntity.child.isNullOrEmpty() || knowEntity.level >= getLevelLimit()) {
                if (isSelected) {
                    if (selectedTextbookIds.none { p -> p == knowEntity.textbookId }) {
                        selectedTextbookIds.add(knowEntity.textbookId)
                    }
                } else {
                    selectedTextbookIds.remove(knowEntity.textbookId)
                }
            } else entity.children.forEach { selectNode(it, isSelected) }
        }
        fileEntity?.let {
            if (it.child.isEmpty()) {
                if (isSelected) {
                    if (selectedTextbookIds.none { p -> p == fileEntity.pcId }) {
                        selectedTextbookIds.add(fileEntity.pcId)
                    }
                } else {
                    selectedTextbookIds.remove(fileEntity.pcId)
                }
            } else entity.children.forEach { selectNode(it, isSelected) }
        }
    }

    /**
     * Builds three parallel lists (URL, target path, id); entries with an empty topic are skipped
     * in all three, so positions stay aligned.
     */
    private fun startDownloadFiles(list: ArrayList<LayeredTextBookResponse>, subjectType: Int, flag: Boolean = true) {
        dismissLoading()
        EventTracker.trackChapterProgress(JetpackApplication.getApplication(), EventTracker.LayeredEvents.layeredDownCount, subjectType, list.size)
        val download: ArrayList<String> = ArrayList()
        val path: ArrayList<String> = ArrayList()
        val textId: ArrayList<String> = ArrayList()
        val subject: String = SubjectType.fromValue(subjectType).label
        list.forEach {
            if (!TextUtils.isEmpty(it.topic)) {
                if (!it.topic.startsWith("http")) {
                    download.add("https://" + it.topic)
                } else {
                    download.add(it.topic)
                }
                textId.add(it.textbook_id)
                // Server-made URLs are saved as subject_textbookname_type.pdf, with the type taken
                // from the tab.
                if (flag) {
                    val type = when (mViewModel.subjectId.value) {
                        1 -> "分层作业"
                        2 -> "个性化学习手册"
                        3 -> "分层测评卷"
                        else -> ""
                    }
                    path.add(FileUtils.getDiskFileDir(this, subject + "_" + it.textbook_name + "_" + type + ".pdf").toString())
                } else {
                    // Test-mode files keep the topic's text from its first dot on as the
                    // extension: name "a.doc" with topic "f.pdf" gives "a.pdf".
                    val topicDotIndex = it.topic.indexOf(".")
                    val nameDotIndex = it.textbook_name.indexOf(".")
                    var name = it.textbook_name

                    if (topicDotIndex != -1) {
                        val realName = it.topic.substring(topicDotIndex)
                        if (nameDotIndex != -1) {
                            name = it.textbook_name.substring(0, nameDotIndex) + realName
                        } else {
                            name = it.textbook_name + realName
                        }
                    }
                    path.add(FileUtils.getDiskFileDir(this, name).toString())
                }
            }
        }
        // Registers DownLoadExt as an observer of this activity's lifecycle before any download
        // starts.
        lifecycle.addObserver(DownLoadExt)
        // The queue target is the tab number, except 4 in test mode; buildTree matches these same
        // numbers against layeredType.
        val queueTarget = when (mViewModel.subjectId.value) {
            1 -> 1
            2 -> 2
            3 -> {
                if (isTestMode) {
                    4
                } else {
                    3
                }
            }
            else -> 0
        }
        DownLoadExt.startDownload(download, path, textId, FileSourceEnum.LAYERED.sourceType, queueTarget, {
            // The start callback resets the bar and popup, shows the popup through downLoadStatus,
            // and clears firstProgress so the first progress event won't hide it.
            progressPopup?.updateProgress(0)
            mBind.layeredLook.setGone()
            mBind.layeredProgress.setVisible()
            mBind.layeredProgress.setProcess(0)
            mViewModel.downLoadStatus.value = true
            firstProgress = false
        }, { _ ->
            if (list.size < selectedTextbookIds.size) {
                toast("部分文件未生成，请耐心等待或联系学校学管")
            }
        }, onErrorAction = { _ ->
            toast("下载失败")
        })
    }


    /**
     * The button is enabled and fully opaque only with at least one selected id, and drops to 0.2
     * alpha otherwise.
     */
    fun updateDownloadButton() {
        mBind.layeredDownloadSubmit.isEnabled = selectedTextbookIds.size > 0
        mBind.layeredDownloadSubmit.alpha = if (selectedTextbookIds.size > 0) 1F else 0.2F
        // Past 50 ids this only warns; the submit handler refuses requests over 50 itself.
        if (selectedTextbookIds.size > 50) {
            toast("最多下载50个文档，当前" + selectedTextbookIds.size + "个,请重新选择")
        }
    }

    override fun onRequestSuccess() {
        // Re-assigning a value to itself makes its observer fire again, so a tab change rebuilds
        // the tree from the data already loaded.
        mViewModel.subjectId.observe(this) { subjectId ->
            if (isTestMode) {
                mViewModel.threeTextBooks.value = mViewModel.threeTextBooks.value
            } else {
                mViewModel.knowList.value = mViewModel.knowList.value
            }
            // The level buttons exist only on the third tab, and the textbook picker is hidden in
            // test mode.
            mBind.layeredTestLayout.setVisibleOrGone(subjectId == 3)
            mBind.layeredLineView.setVisibleOrGone(subjectId != 3)
            mBind.selectSiteChange.setVisibleOrGone(!isTestMode)
        }
        mViewModel.selectLeave.observe(this) { level ->
            mBind.selectSiteChange.setVisibleOrGone(!isTestMode)
            mBind.layeredTestOne.isSelected = level == 1
            mBind.layeredTestThree.isSelected = level == 2

            if (isTestMode) {
                // A missing list becomes empty so the threeTextBooks observer still fires and
                // clears the tree.
                mViewModel.threeTextBooks.value = mViewModel.threeTextBooks.value ?: arrayListOf()
            } else {
                mViewModel.knowList.value = mViewModel.knowList.value
            }

        }
        // true hides the download layout and shows the popup; false shows the inline progress bar
        // instead.
        mViewModel.downLoadStatus.observeEvent(this) { isDownloading ->
            mBind.layeredDownloadLayout.setVisibleOrGone(!isDownloading)
            if (isDownloading) {
                progressPopup?.show()
            } else {
                mBind.layeredProgress.setVisible()
                mBind.layeredLook.setGone()
            }
        }
        mViewModel.knowList.observe(this) { knowList ->
            if (knowList.isNullOrEmpty()) return@observe
            showSuccessUi()
            refreshData(true)
        }

        mViewModel.threeTextBooks.observe(this) {
            refreshData(false)
        }
        mViewModel.downloadEntity.observe(this) {
            // An empty reply means nothing has been generated yet, so no download starts.
            if (it.lists.isEmpty()) {
                toast("部分文件未生成，请耐心等待或联系学校学管")
                return@observe
            }
            startDownloadFiles(it.lists, subjectType)
        }
        DownLoadExt.progressData.observeEvent(this) {
            // Only events from the layered source are handled, since DownLoadExt also reports
            // other sources.
            if (it.type == FileSourceEnum.LAYERED.sourceType) {
                if (firstProgress) {
                    mViewModel.downLoadStatus.value = false
                    firstProgress = false
                }
                progressPopup?.updateProgress(it.progress, it.endStatus)
                mBind.layeredProgress.setProcess(it.progress)
                if (it.progress >= 100) {
                    // Rebuilding re-reads the download cache, so newly finished items show as
                    // downloaded.
                    refreshData(false)
                    mBind.layeredLook.setVisible()
                    mBind.layeredProgress.setGone()
                    progressPopup?.updateProgress(100, it.endStatus)
                    // The hint popup appears only when the progress popup was closed; the !!
                    // requires downLoadStatus to hold a value.
                    if (!mViewModel.downLoadStatus.value!!) {
                        LayeredAttachPopup(this)
                            .showMenu(mBind.layeredDownloadLayout)
                    }
                }
            }
        }

    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // Results return through the knowList and threeTextBooks observers registered in
        // onRequestSuccess.
        mViewModel.getTextBook(subjectType)
    }

}
