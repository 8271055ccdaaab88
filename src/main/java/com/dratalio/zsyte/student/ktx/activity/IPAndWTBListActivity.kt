/*
 * Shows one list of exam questions chosen by the paperType intent extra: 1 is the wrong-question
 * book, 2 the study-plan improvement list, 3 special practice, 4 holiday homework and 6 homework
 * practice. Type 1 renders items in a RecyclerView with a header and basket toggles. The other
 * types render in one WebView: the first page reloads a bundled HTML page, and when it finishes
 * the accumulated topics are sent to it as JSON. initView sets up the toolbar and adapter,
 * triggers the first load and requests the basket count. The ViewModel LiveData observed in
 * onRequestSuccess feed the per-type handlers, and EventBus flags defer refreshes until onResume.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityIpAndWtbNewBinding
import com.dratalio.zsyte.student.net.entity.WrongTopicCallbackEntity
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity
import com.dratalio.zsyte.student.net.entity.bundle.JsBundleEntity
import com.dratalio.zsyte.student.net.entity.bundle.ScreenBundleEntity
import com.dratalio.zsyte.student.util.NumberUtil
import com.dratalio.zsyte.student.util.toSpannable
import com.alnevel.library.common.widget.CustomWebView
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.paper.HomeWorkTopicListEntity
import com.alnevel.library.net.entity.paper.ImprovePlanListEntity
import com.alnevel.library.net.entity.paper.PracticeHolidayEntity
import com.alnevel.library.net.entity.paper.TopicContentEntity
import com.alnevel.library.net.entity.paper.WrongListExtEntity
import com.alnevel.library.net.entity.paper.WrongTopicBookListEntity
import com.alnevel.library.net.entity.stage.StageBasketEntity
import app.extensions.onRefresh
import app.extensions.onLoadMore
import app.extensions.setData
import extensions.doubleToString
import app.extensions.getString2
import app.extensions.setAllClickListeners
import app.extensions.setGone
import app.extensions.setVisible
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityWithExtras
import app.extensions.synchronizedProperty
import paper.html.PaperHtmlBuilder
import app.student.loading.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.render.ExamTopicWebBridge
import app.storage.GsonUtils
import app.storage.SpUtils
import utils.AppUtils
import app.home.viewmodel.TopicDetailViewModel

/**
 * 练习--错题本--试题列表(新)
 *
 */
class IPAndWTBListActivity : BaseVbActivity<TopicDetailViewModel, ActivityIpAndWtbNewBinding>(),
    PopupMenu.OnMenuItemClickListener, CustomWebView.PageFinishedListener {

    /**
     * Total number of questions in the knowledge basket, summed from each basket entry's
     * topicCount and adjusted by one on every basket toggle.
     */
    var basketCount = 0                                                    //加入知识篮数量
    /**
     * Set by the sticky tag-21 event after an item's basket state changes elsewhere; onResume then
     * redraws the list and refetches the basket count for type 1.
     */
    private var needRefreshOnResume = false                                //需要刷新
    /**
     * Set by the tag-22 event; onResume then reloads the whole list once for type 1 and clears the
     * flag first, so the reload runs only once per event.
     */
    private var needRetryOnResume = false                                  //retry
    /**
     * Filter state used for types 1 and 2 when not single-subject; restored from SpUtils in
     * setupForPaperType, replaced by ScreenActivity results and updated by semester menu picks.
     */
    private var screenBundle: ScreenBundleEntity? = null                   //筛选选择
    private var wrongBookList: WrongTopicBookListEntity? = null            //错题本信息
    private var improvePlanList: ImprovePlanListEntity? = null             //学案提升计划信息
    private var practiceEntity: PracticeHolidayEntity? = null              //专项练习
    private var holidayEntity: PracticeHolidayEntity? = null               //假期作业信息
    private var homeWorkEntity: HomeWorkTopicListEntity? = null             //作业
    /**
     * Created on first use by showFilterMenu and reused afterwards.
     */
    private var filterMenu: PopupMenu? = null
    private var filterTextView: AppCompatTextView? = null

    //筛选菜单标题，默认全部学期------------------------------------------------------------------------------------
    private var semesterType: Int = 1

    /**
     * Per-type accumulators. Each load-more page is appended here, and the loaded entity's
     * topicList is pointed back at this list so the JSON sent to the WebView holds every page so
     * far. clearTopicLists empties only the list of the current paperType.
     */
    private var wrongBookTopics = arrayListOf<TopicContentEntity>()           //错题本试题

    /**
     * Unlike the others, each element is a group of topics as delivered by the improvement-plan
     * response.
     */
    private var improvePlanTopics = arrayListOf<ArrayList<TopicContentEntity>>() //提升计划试题

    private var practiceTopics = arrayListOf<TopicContentEntity>()            //专项练习

    private var holidayTopics = arrayListOf<TopicContentEntity>()             //假期作业

    private var homeWorkTopics = arrayListOf<TopicContentEntity>()            //作业练习

    //知识篮-----------------------------------------------------------------------------
    private var jsListener: ExamTopicWebBridge<Any, Activity>? = null
    var stageBasketList: ArrayList<StageBasketEntity> = arrayListOf()      //加入知识篮的试题集合

    //列表相关-----------------------------------------------------------------------------
    private val subjectId: String by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("subjectId") as? String ?: "3" }

    /**
     * Header of the type 1 list showing the wrong-book name and question total; inflated once, and
     * updated only when page 1 arrives.
     */
    val headView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.item_paper_test, null, false)
    }

    /**
     * Defaults to true when the extra is absent. When false, types 1 and 2 load with the filter
     * values in screenBundle instead of the intent extras, and the screen entry button is shown.
     */
    private val isSingleSubject: Boolean by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("isSingleSubject") as? Boolean ?: true }  // 是否单一学科

    /**
     * Assigned only in setupForPaperType for paperType 1.
     */
    lateinit var mAdapter: BaseQuickAdapter<TopicContentEntity, BaseViewHolder>

    private val paperId: String by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("paperId") as? String ?: "" }

    private val chapterId: String by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("chapterId") as? String ?: "" }

    private val examId: String by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("examId") as? String ?: "" }

    private val semesterId: String by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("semesterId") as? String ?: "" }

    /**
     * Selects every branch in this class; values other than 1, 2, 3, 4 and 6 only get default
     * behavior.
     */
    private val paperType: Int by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("paperType") as? Int ?: 0 }

    private val chapterType: Int by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("chapterType") as? Int ?: 0 }

    private var extraText = ""

    private val homeWorkName: String by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("homeWorkName") as? String ?: "" }

    private val homeWorkStatus: Int by synchronizedProperty(this) { activity, _ -> activity?.intent?.getSerializableExtra("homeWorkStatus") as? Int ?: 0 } //作业状态


    /**
     * Registers with EventBus first so the sticky event subscription is active. With no extras it
     * shows the empty state and skips all setup and loading.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        if (bundle == null) {
            showEmptyUi()
            return
        }
        setupForPaperType()
       //设置刷新
        mBind.smartRefreshLayout.onLoadMore { loadTopics(false) }
            .onRefresh {
                if(paperType != 3 && paperType != 4 && paperType != 6){
                    loadTopics(true)
                }else{
                    mBind.smartRefreshLayout.finishRefresh()
                    mBind.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        // First load uses loadSmall false and retry true.
        onStatusRetry()
        mViewModel.getBasketData(subjectId.toInt())     // 获取加入知识篮的数量
    }

    /**
     * Each observer routes one response type to its handler; only the handler matching paperType
     * gets data because loadTopics requests just that type.
     */
    override fun onRequestSuccess() {
        //错题本
        mViewModel.getWrongList().observe(this){
           updateWrongList(it)
        }

       // 学案提升计划
        mViewModel.getImprovePlanListLiveData().observe(this){
            onImprovePlanLoaded(it)
        }

       // 专项练习
        mViewModel.getHolidayDetail().observe(this){
            onPracticeLoaded(it)
        }
       //假期作业
        mViewModel.getUnitListLiveData().observe(this){
            onHolidayLoaded(it)
        }

       //作业练习
        mViewModel.getHomeWorkTopicListLiveData().observe(this){
            onHomeWorkLoaded(it)
        }

        //知识篮 - 试题集合
        mViewModel.getBasketDataLiveData().observe(this){
            stageBasketList = it.topicList
            basketCount = 0
            if(stageBasketList.isNotEmpty()){
                stageBasketList.forEach {
                    basketCount +=  it.topicCount
                }
            }
            mBind.stageWrongKnowledgeBasketNumTv.text = basketCount.toString()
        }

    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered. Tag 21
     * carries a basket change for one question; tag 22 asks for a full reload on resume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTopicDetailBundleEntity(entity: EventBusEntity) {
        if (entity.tag == 21) {
            val topicBundle: WrongTopicCallbackEntity = entity.entity as WrongTopicCallbackEntity
            // topicNo is 1-based, so topicNo 3 updates data index 2; a number past the end of the
            // list is ignored.
            if (topicBundle.topicNo <= mAdapter.data.size) { //题号从1开始，所以1对应列表第一个索引0
                mAdapter.data[topicBundle.topicNo - 1].isBasket = topicBundle.isBasket
                needRefreshOnResume = true
            }
        } else if (entity.tag == 22) {
            needRetryOnResume = true
        }
    }


    /**
     * The basket bar opens the basket screen only when it holds at least one question.
     */
    override fun onBindViewClick() {
        val views = arrayOf<View?>(mBind.wrongKnowledgeBasketLl)
        setAllClickListeners(views) {
           when(it.id){
               mBind.wrongKnowledgeBasketLl.id ->{
                   if (basketCount > 0)
                       StageBasketActivity.launch(subjectId)
               }
           }
        }
    }

    /**
     * Also the status-layout retry action; reloads the first page with retry set.
     */
    override fun onStatusRetry() {
        loadTopics(false, true)
    }

    /**
     * Runs when the list WebView finishes loading, and directly from bindTopicList for later
     * pages. It serializes the current entity, whose topicList holds all accumulated pages, into a
     * JsBundleEntity whose first argument differs per type (3 for type 2, 8 for 3, 9 for 4, 7 for
     * 6) and posts it to the page's getQuestionDetail function. If the entity for the type is
     * still null it shows the error state and posts nothing.
     */
    override fun onPageFinished() {
        val result = when (paperType) {
            1 -> {
                if (AppUtils.isNull(wrongBookList)) {
                    showErrorUi()
                    return
                }
                wrongBookList?.run {
                    GsonUtils.toJson(JsBundleEntity(2, chooseBean.name, listTotal, NumberUtil.parseIntSafe(this@IPAndWTBListActivity.subjectId), "homeWorkStatus", "null" , topicList))
                }
            }

            2 -> {
                if (AppUtils.isNull(improvePlanList)) {
                    showErrorUi()
                    return
                }
                improvePlanList?.run {
                    GsonUtils.toJson(JsBundleEntity(3, chooseBean.name, listTotal, NumberUtil.parseIntSafe(this@IPAndWTBListActivity.subjectId), "homeWorkStatus", currentSemester, topicList))
                }
            }

            3 -> {
                if (AppUtils.isNull(practiceEntity)) {
                    showErrorUi()
                    return
                }
                practiceEntity?.run {
                    // For practice the bundle carries the intent paperId; the holiday branch below
                    // sends chapterId and chapterType instead.
                    GsonUtils.toJson(JsBundleEntity(8, paperName, listTotal, NumberUtil.parseIntSafe(this@IPAndWTBListActivity.subjectId), paperId, "null",  topicList))
                }
            }

            4 -> {
                if (AppUtils.isNull(holidayEntity)) {
                    showErrorUi()
                    return
                }
               holidayEntity?.run {
                   GsonUtils.toJson(JsBundleEntity(9, paperName, listTotal, NumberUtil.parseIntSafe(this@IPAndWTBListActivity.subjectId), this@IPAndWTBListActivity.chapterId, this@IPAndWTBListActivity.chapterType.toString(), topicList))
               }
            }

            6->{
                if (AppUtils.isNull(homeWorkEntity)) {
                    showErrorUi()
                    return
                }
                homeWorkEntity?.run {
                    // Homework is the only branch passing the work name and status taken from the
                    // intent.
                    GsonUtils.toJson(JsBundleEntity(7, this@IPAndWTBListActivity.homeWorkName, listTotal, NumberUtil.parseIntSafe(this@IPAndWTBListActivity.subjectId), paperId, examId, this@IPAndWTBListActivity.homeWorkStatus, topicList))
                }
            }
            else ->""
        }
        // Unlisted paper types post an empty string.
        mBind.ipAndWtbWebView.postJavascript("getQuestionDetail", result ?: "")
    }

    /**
     * For type 1 the list reloads on every resume unless the last-semester filter (0) is selected.
     * The flags then add a redraw plus basket refetch, or a full retry, only for type 1.
     */
    override fun onResume() {
        super.onResume()
        if (paperType == 1 && semesterType != 0) {
            loadTopics(true, true)
        }
        if (needRefreshOnResume && 1 == paperType) {
            mAdapter.notifyDataSetChanged()
            mViewModel.getBasketData(subjectId.toInt())
            needRefreshOnResume = false
        }
        if (needRetryOnResume && 1 == paperType) {
            needRetryOnResume = false
            onStatusRetry()
            mViewModel.getBasketData(subjectId.toInt())
        }
    }


    /**
     * Request code 103 with data brings back the filter chosen on the screen page. The list
     * reloads after any result, whether or not the filter changed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 103 && data != null) {
            val extras = data.extras
            if (extras != null) {
                screenBundle = extras.getParcelable("bundleEntity")
            }
        }
        loadTopics(true, true)
    }

    /**
     * Destroys the WebView and drops the bridge before unregistering from EventBus and calling
     * super.
     */
    override fun onDestroy() {
        mBind.ipAndWtbWebView?.destroyWebView()
        if (jsListener != null) {
            jsListener = null
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Maps the three menu items to semesterType 1 (all), 2 (current) and any other item to 0
     * (last), updating the toolbar label. Picking the item already selected returns early without
     * reloading.
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        if (menuItem != null) {
            when (menuItem.itemId) {
                R.id.menu_all_semester -> {
                    //选择相同的菜单项无需进行任何操作
                    if (semesterType == 1) {
                        return true
                    }
                    //选择了全部学期菜单项
                    semesterType = 1
                    filterTextView?.text = getString2(R.string.all_semester)
                }

                R.id.menu_current_semester -> {
                    //选择相同的菜单项无需进行任何操作
                    if (semesterType == 2) {
                        return true
                    }
                    //选择了当前学期菜单项
                    semesterType = 2
                    filterTextView?.text = getString2(R.string.current_semester)
                }

                else -> {
                    //选择相同的菜单项无需进行任何操作
                    if (semesterType == 0) {
                        return true
                    }
                    //选择了上学期菜单项
                    semesterType = 0
                    filterTextView?.text = getString2(R.string.last_semester)
                }

            }
        }

        // Keeps the filter bundle in step so non-single-subject loads use the same semester
        // choice.
        screenBundle?.let { bundle ->
            bundle.isMester = semesterType
        }
        loadTopics(true, true)

        filterMenu?.dismiss()
        return true
    }

    //网络请求获取为空
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "exam/view-basket-app") {
            basketCount = 0
            mBind.stageWrongKnowledgeBasketNumTv.text = basketCount.toString()
        } else {
            when (loadStatus.requestCode) {
                "improve/improve-plan" -> {
                    if (!isSingleSubject) {
                        screenBundle?.let { bundle ->
                            if (!TextUtils.isEmpty(loadStatus.requestResult)) {
                                val improvePlan = GsonUtils.fromJson(loadStatus.requestResult, ImprovePlanListEntity::class.java)
                                bundle.screenType = improvePlan.chooseBean.type
                                bundle.screenContentId = improvePlan.chooseBean.id
                            }
                        }
                    }
                }

                "exam/view-basket-app" ->{
                    basketCount =0
                    mBind.stageWrongKnowledgeBasketNumTv.text = basketCount.toString()
                }

                "wrong/wrong-note" -> {
                    if (!isSingleSubject) {
                        screenBundle?.let { bundle ->
                            if (!TextUtils.isEmpty(loadStatus.requestResult)) {
                                val wrongBookEntity = GsonUtils.fromJson(loadStatus.requestResult, WrongTopicBookListEntity::class.java)
                                bundle.screenType = wrongBookEntity.chooseBean.type
                                bundle.screenContentId = wrongBookEntity.chooseBean.id
                            }
                        }
                    }
                }
            }
            super.onRequestEmpty(loadStatus)
        }
    }


    /**
     * 显示筛选弹窗
     */
    private fun showFilterMenu(view: View) {
        if (filterMenu == null) {
            filterMenu = PopupMenu(this, mToolbar, Gravity.END)
            filterMenu?.apply {
                inflate(R.menu.paper_type_filter_menu)
                setOnMenuItemClickListener(this@IPAndWTBListActivity)
            }
        }

        filterMenu?.show()
    }

    /**
     * 跳转筛选页面
     */
    private fun openScreen(view: View) {
        screenBundle?.let { bundle ->
            if (bundle.screenType != 0) {
                ScreenActivity.start(this, bundle)
            }
        }
    }


    /**
     * 更新错题本列表
     */
    private fun updateWrongList(respData: WrongListExtEntity<TopicContentEntity>) {
        mAdapter.setData(respData, mBind.smartRefreshLayout)
        if (respData.currentPage == 1) {
            headView.run {
                findViewById<TextView>(R.id.tv_wrong_book_name).text = respData.choose.name
                findViewById<TextView>(R.id.topic_total_tab).text = respData.listTotal.toString().toSpannable()
                    .addSpan(respData.listTotal.toString(), Color.RED)
                    .build()
            }
        }
    }


    /**
     * 列表试题item点击
     */
    private fun onTopicItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.data[position].run {
            when (view.id) {
                R.id.question_basket_iv -> {
                    mViewModel.editBasketDataBack(this@IPAndWTBListActivity.subjectId.toInt(), arrayListOf(topicId), if (isBasket == 1) 3 else 1)
                        ?.observe(this@IPAndWTBListActivity) {
                            if (isBasket != 1) {
                                isBasket = 1
                                basketCount = basketCount + 1
                            } else {
                                isBasket = 0
                                basketCount = basketCount - 1

                            }
                            mBind.stageWrongKnowledgeBasketNumTv.text = basketCount.toString()
                            // Adds 1 to the data position because the header view occupies the
                            // first adapter row.
                            mAdapter.notifyItemChanged(position + 1)
                        }
                }
                else -> {}
            }
        }
    }

    /**
     * 添加标题栏按钮，根据当前 Activity 是否为单一学科场景决定按钮的初始可见性
     * @param isMester Boolean 是否为学期模式，决定学期筛选按钮的显示
     * @param isSingleSubject Boolean 是否为单一科目模式，若为单一学科模式则隐藏筛选页面入口按钮
     */
    private fun addToolbarActions(isMester: Boolean, isSingleSubject: Boolean) {
        val layoutParams = Toolbar.LayoutParams(
            Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT
        )
        val menuView = LayoutInflater.from(AppUtils.getAppContext()).inflate(R.layout.layout_action, null)

        /////筛选按钮
        filterTextView = menuView.findViewById<AppCompatTextView>(R.id.screen_semester_menu)
        filterTextView?.apply {
            text = getString2(R.string.all_semester)
            visibility = if (isMester) View.VISIBLE else View.GONE
            setOnClickListener(::showFilterMenu)
        }

        ////筛选页面入口按钮
        val zhongkao = menuView.findViewById<AppCompatImageView>(R.id.iv_toolbar_end_screen)
        zhongkao.visibility = if (isSingleSubject) View.GONE else View.VISIBLE
        zhongkao.setOnClickListener(::openScreen)
        //////////////////////
        layoutParams.gravity = Gravity.END
        mToolbar.addView(menuView, layoutParams)
    }


    /**
     * 加载学案提升计划列表
     */
    private fun onImprovePlanLoaded(data: ImprovePlanListEntity) {
        mBind.smartRefreshLayout.finishRefresh()
        mBind.smartRefreshLayout.resetNoMoreData()
        showSuccessUi()
        if (data.currentPage == 1) {
            clearTopicLists()
        }

        if (data.currentPage <= data.lastPage) {
            improvePlanList = data
            // In multi-subject mode the response's chosen filter is copied into screenBundle for
            // the screen entry.
            if (!isSingleSubject) {
                screenBundle?.apply {
                    screenType = data.chooseBean.type
                    screenContentId = data.chooseBean.id
                }
            }



            if(data.topicList != null && data.topicList.isNotEmpty()){
                improvePlanTopics.addAll(data.topicList)
                improvePlanList?.topicList  = improvePlanTopics
                bindTopicList(improvePlanTopics, data.currentPage)
            }

            mBind.smartRefreshLayout.finishLoadMore()
        } else {
            mBind.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    //专项练习
    private fun onPracticeLoaded(data: PracticeHolidayEntity) {
        mBind.smartRefreshLayout.finishRefresh()
        mBind.smartRefreshLayout.resetNoMoreData()
        showSuccessUi()
        if (data.currentPage == 1) {
            clearTopicLists()
        }

        practiceEntity = data

        if(data.topicList != null && data.topicList.isNotEmpty()){
            practiceTopics.addAll(data.topicList)
            practiceEntity?.topicList  = practiceTopics
            bindTopicList(practiceTopics, data.currentPage)
        }

    }


    //假期作业
    private fun onHolidayLoaded(data: PracticeHolidayEntity) {
        mBind.smartRefreshLayout.finishRefresh()
        mBind.smartRefreshLayout.resetNoMoreData()
        showSuccessUi()
        if (data.currentPage == 1) {
            clearTopicLists()
        }
        holidayEntity = data


        if(data.topicList != null && data.topicList.isNotEmpty()){
            holidayTopics.addAll(data.topicList)
            holidayEntity?.topicList  = holidayTopics
            bindTopicList(holidayTopics, data.currentPage)
        }

    }

    //作业练习
    private fun onHomeWorkLoaded(data: HomeWorkTopicListEntity) {
        mBind.smartRefreshLayout.finishRefresh()
        mBind.smartRefreshLayout.resetNoMoreData()
        showSuccessUi()
        clearTopicLists()
        homeWorkEntity = data

        if(data.topicList != null && data.topicList.isNotEmpty()){
            homeWorkTopics.addAll(data.topicList)
            homeWorkEntity?.topicList  = homeWorkTopics
            bindTopicList(homeWorkTopics, 1)
        }

    }

    /**
     * Reloading the page on the WebView triggers onPageFinished once loading completes, which is
     * how the first page of data reaches the HTML.
     */
    private fun clearTopicLists() {
         when (paperType) {
            1 -> wrongBookTopics.clear()
            2 -> improvePlanTopics.clear()
            3 -> practiceTopics.clear()
            4 -> holidayTopics.clear()
            6 -> homeWorkTopics.clear()
        }
        mBind.ipAndWtbWebView.loadUrl("file:///android_asset/webViews/html/questionList.html")
    }

    /**
     * 加载试题
     */
    private fun loadTopics(loadSmall: Boolean, retry: Boolean = false) {
        when (paperType) {
            1 -> {
                if (!isSingleSubject) {
                    screenBundle?.let {bundle->
                        mViewModel.getList(retry, loadSmall, bundle.semesterId, bundle.examId, bundle.subjectId, bundle.isMester, bundle.wrongAnalys)
                    }
                } else {
                    // Single-subject wrong-book loads use the intent ids with the menu's
                    // semesterType and extraText.
                    mViewModel.getList(retry, loadSmall, semesterId, examId, subjectId, semesterType, extraText)
                }
            }

            2 -> {
                if (!isSingleSubject) {
                    screenBundle?.let {bundle->
                        mViewModel.getImprovePlanList(bundle.semesterId, bundle.examId, bundle.subjectId, loadSmall, retry)
                    }
                } else {
                    mViewModel.getImprovePlanList(semesterId, examId, subjectId, loadSmall, retry)
                }
            }

            3 -> {
                mViewModel.getPracticeHolidayList(paperId, loadSmall, retry)
            }

            4 -> {
                mViewModel.getUnitList(chapterId, chapterType, loadSmall, retry)
            }

            6 -> {
                mViewModel.getHomeWorkTopicList(examId, paperId, loadSmall, retry)
            }


        }
    }

    /**
     * 绑定试题列表
     */
    @SuppressLint("JavascriptInterface")
    private fun bindTopicList(data: Any, page: Int) {
        mBind.ipAndWtbWebView.setPageFinishedListener(this)
        mBind.ipAndWtbWebView.initWebChromeClient()
        jsListener?.setData(data)
        jsListener?.let { mBind.ipAndWtbWebView.addJavascriptInterface(it, "JsTopicListener") }
        if (page != 1)  onPageFinished()
    }

    /**
     * 根据试题页面类型 初始化相关信息
     */
    private fun setupForPaperType() {
        when (paperType) {
            1 -> {
                mToolbar.title = getString2(R.string.wrong_topic_book_un_master)
                addToolbarActions(true, isSingleSubject)
                // Restores the wrong-book filter saved under WTBKey; without it a default bundle
                // is built with the current semesterType, which is 1 at this point.
                screenBundle = GsonUtils.fromJson(SpUtils.getString("WTBKey"), ScreenBundleEntity::class.java)
                    ?: ScreenBundleEntity(true, 0, "", "", "", "", "", semesterType)
                mBind.ipAndWtbWebView.setGone()
                mBind.ipAndWtbRv.setVisible()
                mAdapter = object : BaseQuickAdapter<TopicContentEntity, BaseViewHolder>(R.layout.adapter_wrong_topic_item) {
                    // Each row shows the number, class rate, scoring and score spans. It renders
                    // its question HTML in its own WebView with a per-item bridge, and stamps the
                    // intent examId onto the item before the bridge receives it.
                    override fun convert(holder: BaseViewHolder, item: TopicContentEntity) {
                        holder.setText(
                            R.id.tv_wrong_topic_count_and_score, (
                                "${item.topicNo}${doubleToString(item.classRate)}${doubleToString(item.scoring)}${doubleToString(item.score)}"
                            ).toSpannable().addSpan(item.topicNo.toString(), R.color.black)
                                .addSpan("${doubleToString(item.classRate)}%", Color.RED).addSpan("", R.color.black)
                                .addSpan("${doubleToString(item.scoring)}", Color.RED)
                                .addSpan(" (${doubleToString(item.score)}", R.color.black).build()
                        )

                        holder.getView<CustomWebView>(R.id.adapter_wrong_topic_item_webview).apply {
                            settings.cacheMode = WebSettings.LOAD_DEFAULT
                            loadHtmlData(PaperHtmlBuilder.buildWrongTopicHtml(item))
                            item.examId = examId
                            addJavascriptInterface(
                                ExamTopicWebBridge(item, this@IPAndWTBListActivity),
                                "JsTopicListener"
                            )
                        }

                        holder.getView<AppCompatImageView>(R.id.question_basket_iv).apply {
                            // The selected state of the basket icon reflects isBasket == 1.
                            isSelected = item.isBasket == 1
                        }
                    }
                }

                mAdapter.addHeaderView(headView)
                mAdapter.addChildClickViewIds(R.id.question_basket_iv)
                mBind.ipAndWtbRv.setupLinearBaseAdapter(mAdapter)

                // 显示底部知识篮入口
                mBind.wrongKnowledgeBasketLl.setVisible()
                mAdapter.setOnItemChildClickListener { adapter, view, position -> onTopicItemClick(adapter, view, position) }

            }

            2 -> {
                mToolbar.title = getString2(R.string.study_plan_improve)
                addToolbarActions(false, isSingleSubject)
                // Improvement-plan filters are kept under a separate key, IPKey, with isMester
                // false in the default.
                screenBundle = GsonUtils.fromJson(SpUtils.getString("IPKey"), ScreenBundleEntity::class.java)
                    ?: ScreenBundleEntity(false, 0, "", "", "", "", "", semesterType)
            }

            3 -> mToolbar.title = getString2(R.string.project_practice)

            4 -> mToolbar.title = getString2(R.string.holiday_homework)

            6 -> mToolbar.title = getString2(R.string.homework_practice) //作业
        }

        // 初始化试题列表的JS回调
        jsListener = ExamTopicWebBridge(null, this)
    }


    companion object {

        /**
         * 启动页面(按试卷Id)
         * @param paperType  试题页面类型
         * @param paperId  套卷Id
         */
        fun startWithPaperId(paperType: Int,  paperId: String?) {
            val mBundle = Bundle().apply {
                putInt("paperType", paperType)
                putString("paperId", paperId)
            }
            startActivityWithExtras(IPAndWTBListActivity::class.java, mBundle)
        }


        /**
         * 练习--假期作业列表
         * @param paperType 试题页面类型
         * @param chapterId  章节Id
         * @param chapterType  章节类型
         */
        fun startWithChapter(paperType: Int, chapterId: String?, chapterType: Int) {
            val mBundle = Bundle().apply {
                putInt("paperType", paperType)
                putString("chapterId", chapterId)
                putInt("chapterType", chapterType)
            }
            startActivityWithExtras(IPAndWTBListActivity::class.java, mBundle)
        }

        /**
         * 练习--学案列表
         * @param paperType 试题页面类型
         * @param examId  考试Id
         * @param subjectId 学科id
         * @param semesterId 学期Id
         *  @param isSingleSubject 是否是单一学段
         */
        fun startWithExam(paperType: Int, examId: String,
                          subjectId: String?,
                          semesterId:String?,
                          isSingleSubject: Boolean
        ) {
            val mBundle = Bundle().apply {
                putInt("paperType", paperType)
                putString("examId", examId)
                putString("subjectId", subjectId)
                putString("semesterId", semesterId)
                putBoolean("isSingleSubject", isSingleSubject)
            }
            startActivityWithExtras(IPAndWTBListActivity::class.java, mBundle)
        }

        /**
         *  显示精练和错题本入口
         */
        fun startWithSingleSubject(paperType: Int, isSingleSubject: Boolean) {
            val mBundle = Bundle().apply {
                putInt("paperType", paperType)
                putBoolean("isSingleSubject", isSingleSubject)
            }
            startActivityWithExtras(IPAndWTBListActivity::class.java, mBundle)
        }
    }

}
