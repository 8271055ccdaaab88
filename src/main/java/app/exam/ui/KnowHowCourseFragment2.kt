/*
 * Shows a course-guidance screen where a title button opens a popup for choosing a textbook module
 * and a collapsible tree below lists that module's chapters. Loading starts at onStatusRetry,
 * which calls loadTextBook(). The getLittleVideo observer then builds one popup group, picks the
 * first module and requests its tree. It calls loadTextBook when the module's round is empty and
 * loadCourseTrees otherwise. The tree observers rebuild rootNode, wrap it in a NodeTreeView with
 * the matching adapter and swap it into flLayoutKnowHowRoot. Leaf clicks read the shared
 * selectedModule to request videos, which are posted as a sticky event before the player activity
 * opens.
 */
package app.exam.ui

import android.os.Bundle
import android.view.View
import org.greenrobot.eventbus.EventBus
import app.extensions.getString2
import app.extensions.setOnClickListeners
import app.extensions.toast
import app.home.viewmodel.CourseViewModel
import app.init.ChapterTreeAdapter
import app.init.TextbookTreeAdapter
import listener.ItemActionListener
import app.student.loading.LoadStatusEntity
import app.tree.NodeTreeView
import app.tree.TreeNode
import utils.AppUtils
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentKnowHowCourseNewBinding
import com.dratalio.zsyte.student.ktx.activity.KnowHowVideoPlayActivity
import com.dratalio.zsyte.student.ktx.widget.KnowHowPopupView
import com.dratalio.zsyte.student.net.entity.KnowHowModuleEntity
import com.dratalio.zsyte.student.net.entity.KnowHowTreeEntity
import com.dratalio.zsyte.student.net.entity.PopupKnowHowEntity
import com.dratalio.zsyte.student.net.entity.TextBookEntity
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity
import com.alnevel.library.jetpack.base.BaseVbFragment

/**
 * Gets mBind and mViewModel from BaseVbFragment, which also calls the lifecycle hooks overridden
 * here.
 */
class KnowHowCourseFragment2 : BaseVbFragment<CourseViewModel, FragmentKnowHowCourseNewBinding>() {


    companion object {
        fun newInstance() = KnowHowCourseFragment2()
    }


    /**
     * 树形图
     */
    private var treeView: NodeTreeView? = null

    /**
     * 根结点
     */
    private var rootNode: TreeNode? = null

    /**
     * 选择的版本模块
     */
    private var selectedModule: KnowHowModuleEntity? = null

    /**
     * popup dataList
     */
    private val popupEntity = PopupKnowHowEntity(ArrayList<PopupKnowHowEntity.GradeBean>())
    /**
     * A single list reused across loads: it is cleared and refilled on each result and then
     * assigned into popupEntity, so the popup always sees the latest group.
     */
    private val gradeBeans = ArrayList<PopupKnowHowEntity.GradeBean>()


    /**
     * Hands the refresh layout to the base class as the area that holds the loading and status
     * views.
     */
    override fun getLoadingView(): View {
        return mBind.listSmartRefreshLayout
    }

    override fun initView(bundle: Bundle?) {
        // Only load-more is turned off here, so the list gets no paging.
        mBind.listSmartRefreshLayout.setEnableLoadMore(false)
    }


    override fun lazyLoadData() {
        // The first lazy load and a retry start the same request.
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.tvKnowHowCourseTitle) {
            when (it.id) {
                mBind.tvKnowHowCourseTitle.id -> {
                    // Marks the title as selected while the popup is open; the dismiss listener
                    // below clears the mark.
                    mBind.tvKnowHowCourseTitle.isSelected = true
                    // If no module list has arrived yet, the click reloads the data instead of
                    // opening an empty popup.
                    if (popupEntity.gradeBeanList.isNullOrEmpty()) {
                        onStatusRetry()
                        return@setOnClickListeners
                    }
                    KnowHowPopupView(mActivity, popupEntity).also {
                        // Confirming a module repeats the branching used for the default pick: an
                        // empty round loads the textbook tree, otherwise the course tree for that
                        // round and module.
                        it.onRightConfirmAction = { moduleEntity ->
                            selectedModule = moduleEntity
                            mBind.tvKnowHowCourseTitle.text = moduleEntity.moduleName
                            if (moduleEntity.round.isNullOrEmpty()) {
                                //未划分学段
                                mViewModel.loadTextBook("3", moduleEntity.textbookId)
                            } else {
                                //已划分学段
                                mViewModel.loadCourseTrees(moduleEntity.round, moduleEntity.moduleId)
                            }
                        }
                        it.setOnDismissListener {
                            mBind.tvKnowHowCourseTitle.isSelected = false
                        }
                    }.showAttached(mBind.viewLine)
                }
            }
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }

    /**
     * Registers every observer on viewLifecycleOwner, so they stop when the view is destroyed and
     * are set up again with the next view.
     */
    override fun onRequestSuccess() {
        mViewModel.getLittleVideo().observe(viewLifecycleOwner) {
            if (it.data.isNullOrEmpty()) {
                toast(getString2(R.string.tv_empty_text2))
                return@observe
            }
            val entityList = ArrayList<KnowHowModuleEntity>()
            // Each textbook becomes one module. For example, two textbooks give two modules, and
            // only index 0 is selected.
            it.data.forEachIndexed { index, textbook ->
                entityList.add(KnowHowModuleEntity().also {
                    // The first module is marked selected, which matches the default module picked
                    // below.
                    it.isSelected = index == 0
                    it.textbookId = textbook.textbookId
                    it.moduleName = textbook.textbookName
                    // round is set to an empty string for every module built here, so the default
                    // pick always goes through loadTextBook("3", textbookId).
                    it.round = ""
                })
            }
            gradeBeans.clear()
            // Wraps all modules in one group with index 0 that is marked selected, so the popup
            // shows a single group.
            gradeBeans.add(PopupKnowHowEntity.GradeBean("新版教材", 0, true, entityList))
            popupEntity.gradeBeanList = gradeBeans
            //标题(模块)-->目录数据
            if (!popupEntity.gradeBeanList.isNullOrEmpty() && !popupEntity.gradeBeanList?.get(0)?.knowHowModuleEntityList.isNullOrEmpty()) {
                selectedModule = popupEntity.gradeBeanList?.get(0)?.knowHowModuleEntityList?.get(0)
                selectedModule?.let { entity ->
                    mBind.tvKnowHowCourseTitle.text = entity.moduleName
                    if (entity.round.isNullOrEmpty()) {
                        //未划分学段
                        mViewModel.loadTextBook("3", entity.textbookId)
                    } else {
                        //已划分学段
                        mViewModel.loadCourseTrees(entity.round, entity.moduleId)
                    }
                }
            } else {
                showEmptyUi()
            }
        }
        // This observer handles only the empty case; a non-empty module list changes nothing here.
        mViewModel.getKnowHowModules().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                showEmptyUi()
            }
        }
        // A non-empty course tree swaps in the status view for content and rebuilds the chapter
        // tree.
        mViewModel.getKnowHowTrees().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                showEmptyUi()
            } else {
                showSuccessUi()
                showChapterTree(it)
            }
        }
        // A non-empty textbook list swaps in the status view for content and rebuilds the textbook
        // tree.
        mViewModel.getTextBooks().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                showEmptyUi()
            } else {
                showSuccessUi()
                showTextbookTree(it)
            }
        }
        //加载-->章节视频
        mViewModel.getChapterVideos().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                toast("暂无视频")
                return@observe
            }
            // The video list is passed over the event bus, posted sticky before the player activity
            // is started, so the player gets it when it registers.
            EventBus.getDefault().postSticky(EventBusEntity(19, it))
            KnowHowVideoPlayActivity.showActivity()
        }
        mViewModel.getKnowHowVideo().observe(viewLifecycleOwner) {
            if (it == null || it.dataList.isNullOrEmpty()) {
                toast(getString2(R.string.tv_empty_text2))
                return@observe
            }
            // A null result or an empty dataList gives a toast instead, and the player is not
            // started.
            EventBus.getDefault().postSticky(EventBusEntity(1, it))
            KnowHowVideoPlayActivity.showActivity()
        }
    }

    override fun onStatusRetry() {
        // Called with no arguments, unlike the ("3", textbookId) calls used for a chosen module.
        mViewModel.loadTextBook()
    }


    /**
     * 树形图数据初始化-->现行教材
     */
    private fun showTextbookTree(dataList: ArrayList<TextBookEntity>) {
        // Makes the tree container visible; showChapterTree instead makes the title visible.
        mBind.flLayoutKnowHowRoot.visibility = View.VISIBLE
        clearTree()
        rootNode = TreeNode.createRoot()
        dataList.forEachIndexed { index, textbookEntity ->
            val node = TreeNode(textbookEntity)
            node.setDepth(0)
            // Only the first top-level textbook starts expanded; all deeper nodes are added
            // expanded.
            node.setExpanded(index == 0)
            if (!textbookEntity.child.isNullOrEmpty()) {
                //递归加载树节点
                addTextbookChildren(textbookEntity, node, 1)
            }
            rootNode?.addChild(node)
        }
        setupTextbookTree()
    }

    /**
     * Recursively adds each child at the given depth. Only depth-1 nodes are clickable. For
     * example, a textbook's chapters (depth 1) respond to taps, while their sub-entries at depth 2
     * and below do not.
     */
    private fun addTextbookChildren(entity: TextBookEntity, parentNode: TreeNode, depth: Int) {
        if (entity.child.isNullOrEmpty()) return
        entity.child.forEach { childBean ->
            val node = TreeNode(childBean)
            node.setExpanded(true)
            node.setDepth(depth)

            /**
             * 判断是否可点击-->只能点击depth=1层级的
             */
            if (depth == 1) {
                node.isClickable = true
            } else {
                node.isClickable = false
            }

            if (!childBean.child.isNullOrEmpty()) {
                addTextbookChildren(childBean, node, depth + 1)
            }
            parentNode.addChild(node)
        }
    }


    /**
     * 树形图数据初始化-->按课程导学
     */
    private fun showChapterTree(dataList: ArrayList<KnowHowTreeEntity>) {
        mBind.tvKnowHowCourseTitle.visibility = View.VISIBLE
        clearTree()
        rootNode = TreeNode.createRoot()
        dataList.forEachIndexed { pI, chapterBean ->
            val parent = TreeNode(chapterBean)
            parent.setDepth(0)
            parent.setExpanded(pI == 0)

            if (!chapterBean.childs.isNullOrEmpty()) {
                chapterBean.childs.forEachIndexed { cI, sectionBean ->
                    val prefix = "${pI + 1}.${cI + 1}  "
                    // The startsWith check keeps a name from being prefixed twice when the same
                    // entity objects are shown again.
                    if (sectionBean.name?.startsWith(prefix) != true) {
                        sectionBean.name = "$prefix${sectionBean.name}"
                    }
                    val child = TreeNode(sectionBean)
                    child.setDepth(1)
                    child.setExpanded(true)
                    // Section rows are not clickable. Depth-2 knowledge-point rows keep the
                    // TreeNode default, and only they lead to a video request.
                    child.setClickable(false)

                    if (!sectionBean.childs.isNullOrEmpty()) {
                        sectionBean.childs.forEach {
                            val xNode = TreeNode(it)
                            xNode.setDepth(2)
                            child.addChild(xNode)
                        }

                    }
                    parent.addChild(child)
                }
            }
            rootNode?.addChild(parent)
        }
        //树形图适配器初始化
        setupChapterTree()
    }


    /**
     * treeView-->现行教材
     */
    private fun setupTextbookTree() {
        // A depth-0 tap with no children shows a hint. Any deeper tap requests chapter videos, but
        // only while the selected module has an empty round.
        val adapter = TextbookTreeAdapter(object : ItemActionListener {
            override fun onItemClick(treeNode: TreeNode?) {
                if (treeNode == null) return
                if (treeNode.getDepth() == 0) {
                    //一级目录-->版本
                    val data = treeNode.getData() as TextBookEntity
                    if (AppUtils.isEmpty(data) || data.child.isNullOrEmpty()) {
                        toast(getString2(R.string.tv_knowhow_edition))
                        return
                    }
                } else {
                    //二级目录-->教材知识点列表
                    selectedModule?.let {
                        if (it.round.isNullOrEmpty()) {
                            //未划分学段前的-->教材知识点列表
                            val textBookEntity = treeNode.getData() as TextBookEntity
                            if (textBookEntity.knowledge.isNullOrEmpty()) return
                            // Collects the knowledge ids of the tapped entry. For example, an
                            // entry with three knowledge items sends a list of three ids.
                            val knowledgeId = ArrayList<String>()
                            textBookEntity.knowledge.forEach {
                                knowledgeId.add(it.knowledgeId)
                            }
                            mViewModel.loadChapterVideos("3", knowledgeId)
                        }
                    }
                }
            }

            override fun onItemLongClick(treeNode: TreeNode?) {

            }
        })
        rootNode?.let {
            // treeView is replaced on each rebuild, so only the newest tree is kept.
            treeView = NodeTreeView(it, mActivity, adapter)
            // The container holds at most the one tree view, so removing index 0 drops the
            // previous tree before the new one is added.
            if (mBind.flLayoutKnowHowRoot.childCount != 0) {
                mBind.flLayoutKnowHowRoot.removeViewAt(0)
            }
            mBind.flLayoutKnowHowRoot.addView(treeView?.view)
        }
    }

    /**
     * treeView-->典例导学
     */
    private fun setupChapterTree() {
        // Only depth-2 taps reach the video request; depth-1 sections fall through without action.
        val adapter = ChapterTreeAdapter(object : ItemActionListener {
            override fun onItemClick(treeNode: TreeNode?) {
                if (treeNode == null) return
                if (treeNode.getDepth() == 0) {
                    //一级目录-->版本
                    val data = treeNode.getData() as KnowHowTreeEntity
                    if (AppUtils.isEmpty(data) || data.childs.isNullOrEmpty()) {
                        toast(getString2(R.string.tv_knowhow_edition))
                        return
                    }
                } else {
                    //典例导学
                    selectedModule?.let { entity ->
                        if (treeNode.getDepth() == 2) {
                            //三级目录
                            val xParent = treeNode.getParent().getParent().getData() as KnowHowTreeEntity
                            // The casts assume a depth-2 node sits under a section node, which
                            // sits under a chapter node, as built in showChapterTree.
                            val parent = treeNode.getParent().getData() as KnowHowTreeEntity.ChildsBeanX
                            val data = treeNode.getData() as KnowHowTreeEntity.ChildsBeanX.ChildsBean
                            if (AppUtils.isEmpty(selectedModule)) return
                            // Each id falls back to an empty string when its entity or id is
                            // empty, so the request always receives three strings.
                            val unitId = if (!AppUtils.isEmpty(xParent) && !AppUtils.isEmpty(xParent.id)) {
                                xParent.id
                            } else ""
                            val smallSectionId = if (!AppUtils.isEmpty(parent) && !AppUtils.isEmpty(parent.id)) {
                                parent.id
                            } else ""
                            val kpId = if (!AppUtils.isEmpty(data) && !AppUtils.isEmpty(data.id)) {
                                data.id
                            } else ""
                            // Uses the module's round and moduleId together with the chapter,
                            // section and point ids from the tapped path.
                            mViewModel.loadKnowHowCourseVideos(entity.round, entity.moduleId, unitId, smallSectionId, kpId)
                        }
                    }
                }
            }

            override fun onItemLongClick(treeNode: TreeNode?) {

            }
        })
        rootNode?.let {
            treeView = NodeTreeView(it, mActivity, adapter)
            if (mBind.flLayoutKnowHowRoot.childCount != 0) {
                mBind.flLayoutKnowHowRoot.removeViewAt(0)
            }
            mBind.flLayoutKnowHowRoot.addView(treeView?.view)
        }
    }


    /**
     * Detaches every top-level child and then drops the root, so the next build starts from a
     * fresh root.
     */
    private fun clearTree() {
        if (rootNode == null || rootNode?.getChildren().isNullOrEmpty()) {
            return
        }
        // The count is taken once because each removal shrinks the list. For example, with 3
        // children, the loop removes index 0 three times until the list is empty.
        val childCount = rootNode?.getChildren()?.size
        childCount?.let {
            for (i in 0 until childCount) {
                rootNode?.removeChild(rootNode?.getChildren()?.get(0))
            }
        }
        rootNode = null
    }

}
