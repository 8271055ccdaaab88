/*
 * Shows one of two paged topic lists in a web view, chosen by the paperType argument (1 for the
 * wrong-topic book, 2 for improve-plan practice). loadTopicList asks the view model for a page,
 * and the LiveData observers set up in onRequestSuccess pass each result to onWrongTopicBookLoaded
 * or onImprovePlanLoaded. Those handlers append the page to topicList or groupedTopics and hand
 * the list to the JavaScript bridge. onPageFinished then serialises the accumulated entity to JSON
 * and posts it to the page's getQuestionDetail function. createJsListener must run before any page
 * arrives, and lazyLoadData calls it first.
 */
package app.exam.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.extensions.RefreshUtils
import app.extensions.synchronizedProperty
import app.home.viewmodel.TopicDetailViewModel
import app.render.ExamTopicWebBridge
import app.storage.GsonUtils
import app.student.loading.LoadStatusEntity
import utils.AppUtils
import com.dratalio.zsyte.student.databinding.ActivityIpAndWtbNewBinding
import com.dratalio.zsyte.student.net.entity.bundle.JsBundleEntity
import com.dratalio.zsyte.student.net.entity.bundle.ScreenBundleEntity
import com.dratalio.zsyte.student.util.NumberUtil
import com.alnevel.library.common.widget.CustomWebView
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.paper.ImprovePlanListEntity
import com.alnevel.library.net.entity.paper.TopicContentEntity
import com.alnevel.library.net.entity.paper.WrongTopicBookListEntity

class TopicListFragment2 : BaseVbFragment<TopicDetailViewModel, ActivityIpAndWtbNewBinding>(),
    CustomWebView.PageFinishedListener {

    // 错题本数据
    private var wrongTopicBook: WrongTopicBookListEntity? = null

    // 巩固练习数据
    private var improvePlan: ImprovePlanListEntity? = null

    /**
     * Created in lazyLoadData and cleared in onDestroyView; while it is null, pushTopicsToWeb
     * registers no bridge and sets no data.
     */
    private var jsListener: ExamTopicWebBridge<Any, Fragment>? = null

    /**
     * Grows with every page and is written back into wrongTopicBook.topicList, so the JSON built
     * in onPageFinished holds all pages loaded so far.
     */
    private var topicList = arrayListOf<TopicContentEntity>() //错题本用

    /**
     * Each element is one group of topics, added as a whole from a page's topicList.
     */
    private var groupedTopics = arrayListOf<ArrayList<TopicContentEntity>>() //巩固练习用

    //1错题2巩固
    private val paperType by synchronizedProperty<TopicListFragment2, Int> {
        // A missing or non-Int argument gives 0, which matches no branch in loadTopicList, so no
        // request is made and onPageFinished posts an empty string.
        arguments?.getSerializable("paperType") as? Int ?: 0
    }
    private val subjectId by synchronizedProperty<TopicListFragment2, String> {
        // Falls back to "3"; onPageFinished turns it into a number with NumberUtil.parseIntSafe.
        arguments?.getSerializable("subjectId") as? String ?: "3"
    }
    private val bundleEntity by synchronizedProperty<TopicListFragment2, ScreenBundleEntity?> {
        // When this is null, loadTopicList runs no request and onRequestEmpty keeps no filter.
        arguments?.getParcelable("bundleEntity")
    }

    companion object {
        /**
         * paperType is stored with putInt and read back through getSerializable, which returns the
         * boxed Int.
         */
        fun newInstance(
            paperType: Int, subjectId: String, bundleEntity: ScreenBundleEntity?,
        ): TopicListFragment2 = TopicListFragment2().apply {
            arguments = Bundle().apply {
                putInt("paperType", paperType)
                putString("subjectId", subjectId)
                putParcelable("bundleEntity", bundleEntity)
            }
        }
    }

    // 重置
    private fun resetTopicList() {
        // Clears only the list for the current type, then reloads the HTML page; once that load
        // completes, onPageFinished sends the data.
        when (paperType) {
            1 -> topicList.clear()
            2 -> groupedTopics.clear()
        }
        mBind.ipAndWtbWebView.run {
            loadUrl("file:///android_asset/webViews/html/questionList.html")
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun pushTopicsToWeb(list: Any, page: Int) {
        mBind.ipAndWtbWebView.run {
            // For page 1, delivery waits for the reload started by resetTopicList; on page 3, for
            // example, the page is already loaded, so onPageFinished is called directly below.
            setPageFinishedListener(this@TopicListFragment2)
            initWebChromeClient()
            jsListener?.setData(list)
            jsListener?.let { addJavascriptInterface(it, "JsTopicListener") }
            // 第一页由页面加载完成回调推送，之后的页手动推送
            if (page != 1) {
                onPageFinished()
            }
        }
    }

    // Java对象传递给js
    private fun createJsListener() {
        jsListener = ExamTopicWebBridge(null, this@TopicListFragment2)
    }

    // 增加数据
    private fun onWrongTopicBookLoaded(book: WrongTopicBookListEntity) {
        with(mBind.smartRefreshLayout) {
            finishRefresh()
            resetNoMoreData()
        }
        showSuccessUi()
        // The reset comes before the lastPage check, so a page 1 with lastPage 0 clears the list
        // and then reports no more data.
        if (book.currentPage == 1) resetTopicList()
        // With currentPage 4 and lastPage 3, paging stops and wrongTopicBook keeps the previous
        // page's entity.
        if (book.currentPage > book.lastPage) {
            mBind.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        wrongTopicBook = book

        // 传过来的数据作为筛选的信息, 暂存
        bundleEntity?.screenType = (book.chooseBean.type)
        bundleEntity?.screenContentId = (book.chooseBean.id)
        // An empty page leaves the list and web view unchanged but still ends the load-more
        // animation.
        if (!book.topicList.isNullOrEmpty()) {
            topicList.addAll(book.topicList)
            wrongTopicBook?.topicList = topicList
            pushTopicsToWeb(topicList, book.currentPage)
        }
        mBind.smartRefreshLayout.finishLoadMore()
    }

    private fun onImprovePlanLoaded(plan: ImprovePlanListEntity) {
        with(mBind.smartRefreshLayout) {
            finishRefresh()
            resetNoMoreData()
        }
        showSuccessUi()
        // Follows the same order as onWrongTopicBookLoaded: reset on page 1, stop past lastPage,
        // then append and push.
        if (plan.currentPage == 1) resetTopicList()
        if (plan.currentPage > plan.lastPage) {
            mBind.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        improvePlan = plan

        // 传过来的数据作为筛选的信息, 暂存
        bundleEntity?.screenType = (plan.chooseBean.type)
        bundleEntity?.screenContentId = (plan.chooseBean.id)
        if (!plan.topicList.isNullOrEmpty()) {
            groupedTopics.addAll(plan.topicList)
            improvePlan?.topicList = groupedTopics
            pushTopicsToWeb(groupedTopics, plan.currentPage)

        }
        mBind.smartRefreshLayout.finishLoadMore()
    }


    /**
     * The flag pairs used are refresh (true, false), load more (false, false), first load or retry
     * (false, true) and resume (true, true).
     */
    private fun loadTopicList(isRefresh: Boolean, isChangeQs: Boolean) {
        when (paperType) {
            1 -> bundleEntity?.run {
                mViewModel.getWrongTopicBookList(
                    semesterId, examId, isMester, this@TopicListFragment2.subjectId, wrongAnalys,
                    isRefresh, isChangeQs
                )
            }

            2 -> bundleEntity?.run {
                mViewModel.getImprovePlanList(
                    semesterId, examId, this@TopicListFragment2.subjectId, isRefresh, isChangeQs
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
        createJsListener()
        // Binds pull-to-refresh and load-more; the first request comes from the onStatusRetry call
        // below.
        RefreshUtils.onLoadMore(RefreshUtils.onRefresh(mBind.smartRefreshLayout) {
            loadTopicList(true, false)
        }) {
            loadTopicList(false, false)
        }
        onStatusRetry()
    }

    override fun onStatusRetry() {
        loadTopicList(false, true)
    }

    //刷新
    override fun onPageFinished() {
        val json = when (paperType) {
            // 每一页的jsonStr, 动态更新列表
            1 -> {
                // If no page has arrived yet, the error UI is shown and nothing is posted.
                if (AppUtils.isNull(wrongTopicBook)) {
                    showErrorUi()
                    return
                }
                wrongTopicBook?.run {
                    // The wrong-topic bundle uses type 2 and the literal string "null" where the
                    // improve-plan bundle passes 3 and currentSemester.
                    val bundle = JsBundleEntity(
                        2, chooseBean.name, listTotal,
                        NumberUtil.parseIntSafe(this@TopicListFragment2.subjectId), "homeWorkStatus",
                        "null", topicList
                    )
                    // The !! throws if GsonUtils.toJson returns null.
                    GsonUtils.toJson(bundle)!!
                } ?: ""
            }
            // 巩固时以该页面获取的所有节点试题传给初始化的html页面
            2 -> {
                if (AppUtils.isNull(improvePlan)) {
                    showErrorUi()
                    return
                }
                improvePlan?.run {
                    val bundle = JsBundleEntity(
                        3, chooseBean.name, listTotal,
                        NumberUtil.parseIntSafe(this@TopicListFragment2.subjectId),
                        "homeWorkStatus", currentSemester, topicList
                    )
                    GsonUtils.toJson(bundle)!!
                } ?: ""
            }


            else -> ""
        }
        // Runs for every paperType, so the empty string from the else branch is still posted.
        mBind.ipAndWtbWebView.postJavascript("getQuestionDetail", json)
    }

    override fun onResume() {
        super.onResume()
        //刷新学期
        if (paperType == 1 && isLoad && bundleEntity?.isMester != 0) {
            loadTopicList(true, true)
        }
    }

    override fun onDestroyView() {
        // The web view is destroyed and the bridge dropped before super, while mBind is still
        // usable.
        mBind.ipAndWtbWebView.destroyWebView()
        jsListener = null
        super.onDestroyView()
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "wrong/wrong-note" -> bundleEntity?.run {
                if (!TextUtils.isEmpty(loadStatus.requestResult)) {
                    val book = GsonUtils.fromJson(loadStatus.requestResult,
                        WrongTopicBookListEntity::class.java)
                    screenType = (book.chooseBean.type)
                    screenContentId = (book.chooseBean.id)
                }
            }

            "improve/improve-plan" -> bundleEntity?.run {
                if (!TextUtils.isEmpty(loadStatus.requestResult)) {
                    val book = GsonUtils.fromJson(loadStatus.requestResult,
                        ImprovePlanListEntity::class.java)
                    screenType = (book.chooseBean.type)
                    screenContentId = (book.chooseBean.id)
                }
            }

        }
        super.onRequestEmpty(loadStatus)
    }

    override fun onRequestSuccess() {
        // The fragment itself, not the view lifecycle, is the owner of both observers.
        mViewModel.getWrongTopicBookListLiveData().observe(this, this::onWrongTopicBookLoaded)
        mViewModel.getImprovePlanListLiveData().observe(this, this::onImprovePlanLoaded)
    }
}
