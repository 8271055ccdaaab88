/*
 * Shows one exam topic at a time from a report that arrives as a sticky EventBus event, with
 * previous and next navigation, a correction-request marker, and charts of how the class answered.
 * The event handler fills topicList, position, examId and examGroupId, then calls showTopic.
 * showTopic renders either a tabbed pager of sub-questions or a single web page with charts, and
 * when asked to load it requests analysis data through the view model. onRequestSuccess attaches
 * three LiveData observers in the companion object: one re-renders the page, one fills the bar and
 * pie charts, and one marks the current topic as applied after a judgment log is added. A touch
 * listener on the drag bar resizes the top and bottom panes by moving views directly.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.extensions.equalsNonEmpty
import app.extensions.getString2
import app.extensions.isVisible
import app.extensions.setOnClickListeners
import app.extensions.setGone
import app.extensions.setVisibleOrInvisible
import app.extensions.startActivityNewTask
import app.extensions.toJson2
import app.extensions.toast
import app.home.viewmodel.PaperViewModel
import app.init.ItemListBuilder
import app.init.ReportDataBuilder
import app.render.ExamTopicWebBridge
import app.render.TopicHtmlBuilder
import app.render.TopicHtmlBuilder2
import app.report.ExamTopicPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityExamTopicDetailsBinding
import com.dratalio.zsyte.student.ktx.widget.ApplySuccessPopWindow
import com.dratalio.zsyte.student.ktx.widget.JudgmentRemarkPopWindow
import com.dratalio.zsyte.student.ui.activity.ExamTopicDetailsNewActivity
import com.dratalio.zsyte.student.net.entity.TopicContentEntity.SlaveEntity as TabSlaveEntity
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity
import com.dratalio.zsyte.student.util.ChartHelper
import com.dratalio.zsyte.student.util.SpanTextBuilder
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.bundle.EventBusEntity
import com.alnevel.library.net.entity.paper.Comments
import com.alnevel.library.net.entity.paper.ReportAndAnalysisEntity
import com.alnevel.library.net.entity.paper.StatisticsAnalysisEntity
import com.alnevel.library.net.entity.paper.TopicContentEntity
import com.alnevel.library.net.entity.paper.TopicDetailsBundleEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.AppUtils
import utils.ViewVisibilityUtils

/**
 * 单科详情-题目详情页-学情分析
 */
class ExamTopicDetailActivity : BaseVbActivity<PaperViewModel, ActivityExamTopicDetailsBinding>() {
    /**
     * Holds the whole report taken from the event; topicList is built from its topicContent, and
     * examId and examGroupId come from its examInfo.
     */
    private var reportAnalysis: ReportAndAnalysisEntity? = null //学情分析数据
    /**
     * Set by onStatisticsChanged, which reads this field again when building chart entries.
     */
    private var statisticsAnalysis: StatisticsAnalysisEntity? =
        null //班级作答情况统计

    /**
     * position indexes topicList in every render method. Navigation keeps it in range only by
     * hiding the previous button at 0 and the next button at the last index.
     */
    private var position = 0 // 顶部
    /**
     * Index of the selected sub-question tab, set from the tab listener and read by onApplyPassed
     * to mark that sub-question.
     */
    private var subPosition = 0 // 底部

    /**
     * Holds the same item objects as the report in both event branches, so changing an item's
     * isApplyJudgment here also changes the report's item.
     */
    private var topicList = ArrayList<TopicContentEntity>()
    /**
     * Passed with paperId and topicId to getAnalysisData, and to the pager adapter for
     * sub-question pages.
     */
    private var examId = ""
    private var examGroupId = ""

    /**
     * showTopic resets paperId and topicId from the current topic. A non-empty topicSlaveId takes
     * precedence over topicId when a judgment log is sent.
     */
    private var paperId = ""
    private var topicId = ""
    private var topicSlaveId = ""
    private var applyType = ""

    //饼图颜色
    private val pieColors =
        intArrayOf(
            AppUtils.getColorRes(R.color.c_ff6850),
            AppUtils.getColorRes(R.color.c_ffab26),
            AppUtils.getColorRes(R.color.c_2990ff),
            AppUtils.getColorRes(R.color.c_20d59f)
        )

    /**
     * The helpers take the activity as an explicit argument, so the observer lambdas and the tab
     * listener can call them with the captured instance.
     */
    companion object {
        // No extras are passed; the screen gets its data from the sticky event delivered when
        // initView registers with EventBus.
        fun start() {
            startActivityNewTask(ExamTopicDetailActivity::class.java)
        }

        // Lets the tab listener update the marker through the private updateJudgmentView.
        fun updateJudgment(context: ExamTopicDetailActivity, isRight: String, isApply: String) {
            context.updateJudgmentView(isRight, isApply)
        }

        /**
         * 获取题目的题序
         */
        private fun getTopicNo(entity: TopicContentEntity, curr: Int): String {
            // The if yields an Int or a String and is turned into text afterwards. For example, an
            // empty topicNo with curr 2 gives "3", and a topicNo of "5(1)" is returned as it is.
            return if (TextUtils.isEmpty(entity.topicNo)) {
                curr + 1
            } else {
                entity.topicNo
            }.toString()
        }



        /**
         * 观察：评论数据变化，更新UI
         */
        private fun onCommentsChanged(activity: ExamTopicDetailActivity, comments: Comments?) {
            //更新评论内容
            activity.showTopic(false)
        }

        /**
         * 观察：作答数据变化，更新饼图、柱状图
         */
        private fun onStatisticsChanged(activity: ExamTopicDetailActivity, statistics: StatisticsAnalysisEntity?) {
            // Stored before the null check, so a null result also clears the earlier statistics.
            activity.statisticsAnalysis = statistics
            // On null the charts keep whatever they last showed.
            if (statistics == null) return
            val labels = ReportDataBuilder.getDefaultLabels()
            // Rereads the field just assigned; the elvis return only guards the mutable property.
            val barEntries = ItemListBuilder.buildBarEntries(
                activity.statisticsAnalysis?:return
            )
            ChartHelper.initBarChart(activity.mBind.examTopicDetailsBarChart, labels, barEntries)

            // The pie chart is drawn only when topicSum has at least one entry. A null topicSum
            // counts as zero, so the bar chart is refreshed but the pie chart is left as it was.
            if ((statistics.topicSum?.size ?: 0) > 0) {
                // A type of "1" or "2" formats me_topic_option with answer. Any other type, null
                // included, formats me_topic_scoring with scoring.
                val piesText = if (statistics.type != null && (statistics.type == "1" || statistics.type == "2")) {
                    String.format(
                        AppUtils.getStringRes(R.string.me_topic_option), activity.statisticsAnalysis?.answer
                    )
                } else {
                    String.format(
                        AppUtils.getStringRes(R.string.me_topic_scoring),
                        activity.statisticsAnalysis?.scoring
                    )
                }
                val pieEntries = ItemListBuilder.buildPieEntries(activity.statisticsAnalysis?:return)
                // The four pieColors are passed in order along with the centre text.
                ChartHelper.setupPieChart(
                    activity.mBind.examTopicDetailsPieChart, if (TextUtils.isEmpty(piesText)) "" else piesText, pieEntries, activity.pieColors, true
                )
            }
        }

        /**
         * 观察：纠错申请结果变化，更新纠错申请是否成功
         */
        private fun onApplyPassed(context: ExamTopicDetailActivity, result: Any?) {
            // 按钮置灰，圈切换
            context.mBind.examTopicDetailJudgment.isSelected = false
            // "0" is not "1", so updateJudgmentView will show the marker unselected. Together with
            // isSelected = false, the next tap shows the already-submitted toast instead of the
            // remark popup.
            if (context.topicList.isNotEmpty() && context.topicList[context.position] != null) {
                context.topicList[context.position].isApplyJudgment = "0"
            }
            // The sub-question is marked only in the tabbed case (more than one slave), and only
            // when subPosition is inside its slave list.
            if (!AppUtils.isEmptyList(context.topicList[context.position].slaveList) && context.topicList[context.position].slaveList.size > 1) {
                if (context.subPosition < context.topicList[context.position].slaveList.size) {
                    context.topicList[context.position].slaveList[context.subPosition]
                        .isApplyJudgment = "0"
                }
            }
            // Sets a refresh flag on the shared application context for other screens to read.
            AppContext.getInstance().setNeedRefresh(true)
            ApplySuccessPopWindow(context).showPopup()
        }

        // Tabbed layout: the top pane gets a fixed height of 500 pixels so the drag bar and bottom
        // pane stay visible below it.
        private fun fixTopHeight(activity: ExamTopicDetailActivity) {
            val topParams: ViewGroup.LayoutParams = activity.mBind.examTopicDetailsTop.layoutParams
            topParams.height = 500
            activity.mBind.examTopicDetailsTop.layoutParams = topParams
        }

        // Single-page layout: the top pane fills the container minus the navigation bar, e.g. 1800
        // − 120 = 1680 pixels. It runs inside post so both heights are already measured.
        private fun fitTopHeightToContent(activity: ExamTopicDetailActivity) {
            val topParams: ViewGroup.LayoutParams = activity.mBind.examTopicDetailsTop.layoutParams
            topParams.height = activity.mBind.examTopicDetailsCl.height - activity.mBind.layoutTopic.nextTopicRootView.height
            activity.mBind.examTopicDetailsTop.layoutParams = topParams
        }
    }

    /**
     * The touch listener consumes events without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle(getString2(R.string.topic_title_top))
        // Registering delivers the sticky event at once, so onTopicDetailEntity and showTopic may
        // run here, before the touch listener below is attached.
        EventBus.getDefault().register(this)
        mBind.examTopicDetailsDrag.setOnTouchListener(object : View.OnTouchListener {
            private var lastX = 0
            private var lastY = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    // Raw screen coordinates are used, so moving the drag bar itself does not
                    // distort the deltas.
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Vertical distance since the last event; positive when the finger moves
                        // down.
                        val dy = (event.rawY - lastY).toInt()

                        // A move is applied only if the drag bar's new bottom stays more than 100
                        // pixels above the bottom pane's bottom, and the top pane's top stays more
                        // than 100 pixels above the bar's new top. Example: bar bottom 900, pane
                        // bottom 1800, dy 50 gives 950 < 1700, so the move is accepted.
                        if (mBind.examTopicDetailsDrag.bottom + dy < mBind.examTopicDetailsBottom.bottom -100
                            && mBind.examTopicDetailsTop.top < mBind.examTopicDetailsDrag.top + dy -100
                        ) {
                            // The top pane's bottom, the bar and the bottom pane's top all shift
                            // by dy. Positions are set with layout() rather than LayoutParams, so
                            // any later layout pass places the views by their params again.
                            mBind.examTopicDetailsTop.layout(
                                mBind.examTopicDetailsTop.left,
                                mBind.examTopicDetailsTop.top,
                                mBind.examTopicDetailsTop.right,
                                mBind.examTopicDetailsTop.bottom + dy
                            )
                            mBind.examTopicDetailsDrag.layout(
                                mBind.examTopicDetailsDrag.left,
                                mBind.examTopicDetailsDrag.top + dy,
                                mBind.examTopicDetailsDrag.right,
                                mBind.examTopicDetailsDrag.bottom + dy
                            )
                            mBind.examTopicDetailsBottom.layout(
                                mBind.examTopicDetailsBottom.left, mBind.examTopicDetailsBottom.top + dy,
                                mBind.examTopicDetailsBottom.right, mBind.examTopicDetailsBottom.bottom
                            )
                        }
                        // Updated even when a move is rejected, so rejected distance does not
                        // build up into a later jump.
                        lastX = event.rawX.toInt()
                        lastY = event.rawY.toInt()
                    }
                }
                // Consuming ACTION_DOWN is what keeps ACTION_MOVE events coming to this listener.
                return true
            }
        })
    }

    //更新纠错标签
    private fun updateJudgmentView(isRight: String, isApply: String) {
        // Visible when isRight is "1" or isApply is "2"; otherwise invisible but still taking
        // space. Selected only when isApply is "1". Example: isRight "0", isApply "2" gives
        // visible and unselected, so a tap shows the toast.
        mBind.examTopicDetailJudgment.setVisibleOrInvisible(equalsNonEmpty(isRight, "1") || equalsNonEmpty(isApply, "2"))
        if (mBind.examTopicDetailJudgment.isVisible()) {
            mBind.examTopicDetailJudgment.isSelected = equalsNonEmpty(isApply, "1")
        }
        // This checks the main topic even when called for a sub-question, so thirteenTopicType 1
        // hides the marker for all its tabs.
        if (topicList[position].thirteenTopicType == 1) {
            mBind.examTopicDetailJudgment.setGone()
        }
    }

    //加载题目
    fun showTopic(isLoading: Boolean = true) {
        // Reset on every call, so ids left from an earlier topic or sub-question never carry over.
        paperId = topicList[position].paperId
        topicId = topicList[position].topicId

        //判断上一题-下一题显示
        if (position == 0) {
            mBind.layoutTopic.llLayoutUpTopic.visibility = View.INVISIBLE
        } else {
            mBind.layoutTopic.llLayoutUpTopic.visibility = View.VISIBLE
        }
        if (position == topicList.size - 1) {
            mBind.layoutTopic.llLayoutNextTopic.visibility = View.INVISIBLE
        } else {
            mBind.layoutTopic.llLayoutNextTopic.visibility = View.VISIBLE
        }

        //切换题目->更新题目索引
        if (topicList.size > 1) {
            // Example: position 9 of 12 formats the index text and colours its first two
            // characters, "10". With a single topic the text is not updated.
            mBind.layoutTopic.tvTopicIndex.text = SpanTextBuilder.buildColorSpan(
                String.format(
                    AppUtils.getStringRes(R.string.topic_index_format), position + 1, topicList.size
                ), AppUtils.getColorRes(R.color.c_2990ff), 0, "${position + 1}".length
            )
        }

        //更新题目完整题序+分数+纠错圈
        if (topicList.isNotEmpty() && topicList[position] != null) {
            // The title uses the topic number from getTopicNo plus the score span.
            mBind.examTopicDetailTitle.text = SpanTextBuilder.buildPaperScoreSpan(
                topicList[position], getTopicNo(topicList[position], position)
            )
            updateJudgmentView(
                topicList[position].isRight, topicList[position].isApplyJudgment
            )
        }

        //是否含多个小题
        if (!AppUtils.isEmptyList(topicList[position].slaveList) && topicList[position].slaveList.size > 1 && topicList[position].thirteenTopicType != 1) {
            // Tabbed case: more than one sub-question and thirteenTopicType not 1. The charts are
            // hidden, and the web view shows only the topic title.
            ViewVisibilityUtils.showViews(
                mBind.examTopicDetailsDrag, mBind.examTopicDetailsBottom
            ) //显示：作答底部和Drag控件
            // Set before setupSlaveTabs creates the pages that read it.
            ExamTopicDetailsNewActivity.parseContent = topicList[position].parseContent // the sub-question pages read it
            // 呈现大题
            setupSlaveTabs(topicList[position])
            //隐藏图表
            ViewVisibilityUtils.hideViews(
                mBind.examTopicDetailsBarChartTitle,
                mBind.examTopicDetailsBarPieChart,
                mBind.examTopicDetailsBarChart,
                mBind.examTopicDetailsPieChart
            )
            mBind.examTopicDetailsTitle.loadHtml(
                TopicHtmlBuilder.wrapHtmlWithTitle(
                    topicList[position].topicTitle, topicList[position].topicId
                )
            )
            // Posted so the height is set after the visibility changes have been laid out.
            mBind.examTopicDetailsTop.post {
                fixTopHeight(this)
            }
        } else {
            // Cleared so a judgment log in this layout is sent with topicId.
            topicSlaveId = ""
            if (!AppUtils.isEmptyList(topicList[position].slaveList) && topicList[position].slaveList.size == 1) {
                // With exactly one sub-question, its topicSlaveId replaces topicId for both the
                // analysis request and the judgment log.
                topicId = topicList[position].slaveList[0].topicSlaveId
            }
            //主题、分析全部放网页，不需要大题tab了
            mBind.examTopicDetailsDrag.visibility = View.GONE
            mBind.examTopicDetailsBottom.visibility = View.GONE
            mBind.examTopicDetailsTop.post {
                fitTopHeightToContent(this)
            }
            // Comments come from the view model's current value. onCommentsChanged calls
            // showTopic(false) so new comments re-render the page without requesting analysis data
            // again.
            mBind.examTopicDetailsTitle.loadHtml(
                TopicHtmlBuilder2.getTopicHtmlWithComments(
                    topicList[position], position, mViewModel.commentsData.value
                )
            )
            //视频
            val playEntity = VideoPlayEntity()
            // The page reaches ExamTopicWebBridge under the name JsTopicListener, and the bridge
            // gets this topic's id, video URL and method name for the video and discussion popups.
            playEntity.setVideoId(topicList[position].topicId)
            playEntity.setUrl(topicList[position].parseVideo)
            playEntity.setTitle(topicList[position].methodName)
            //视频/交流弹窗
            mBind.examTopicDetailsTitle.addJavascriptInterface(
                ExamTopicWebBridge(
                    playEntity, this
                ), "JsTopicListener"
            )
            ViewVisibilityUtils.showViews(
                mBind.examTopicDetailsBarChartTitle,
                mBind.examTopicDetailsBarPieChart,
                mBind.examTopicDetailsBarChart,
                mBind.examTopicDetailsPieChart
            )
            // Requests analysis data for the ids just set; observers started in onRequestSuccess
            // then fill the charts and comments.
            if (isLoading) {
                onStatusRetry()
            }
        }

    }


    /**
     * slaveList is serialised and parsed as the tab entity type. Both a parse failure and a null
     * parse result give an empty list, and so no tabs.
     */
    fun setupSlaveTabs(entity: TopicContentEntity){
        //获取题目Tabs
        val json = entity.slaveList.toJson2()
        val list = try {
            Gson().fromJson<ArrayList<TabSlaveEntity>>(
                json,
                object : TypeToken<ArrayList<TabSlaveEntity>>() {}.type
            )
        } catch (e: Exception) {
            // 解析失败时使用空列表
            null
        } ?: ArrayList<TabSlaveEntity>()
        //TabLayOut滚动Tab布局，Adapter供应Fragment Item
        val adapter = ExamTopicPagerAdapter(
            supportFragmentManager, list, entity.paperId, examId
        )
        // Removes the listener from the previous topic, which captured that topic's entity and
        // list and would otherwise keep firing.
        mBind.examTopicDetailsTabLayout.clearOnTabSelectedListeners()
        //切换小题时更新小题位置和纠错标签
        mBind.examTopicDetailsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Example: selecting tab 2 sets subPosition 2, sets topicSlaveId to
                    // slaveList[2]'s id, and redraws the marker from that sub-question's flags.
                    if (tab.getPosition() < list.size) {
                        setSubPosition(tab.getPosition())
                        val slave = entity.slaveList[tab.getPosition()]
                        setTopicSlaveId(slave.topicSlaveId)
                        updateJudgment(this@ExamTopicDetailActivity, slave.isRight, slave.isApplyJudgment)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        //设置大题切换适配器
        mBind.examTopicDetailsVp.adapter = adapter
        // Keeps every sub-question page alive, since the limit equals the number of tabs.
        mBind.examTopicDetailsVp.offscreenPageLimit = list.size
        // Builds the tabs from the adapter just set, so the adapter must be assigned first.
        mBind.examTopicDetailsTabLayout.setupWithViewPager(mBind.examTopicDetailsVp)
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.examTopicDetailJudgment,
            mBind.layoutTopic.llLayoutUpTopic,
            mBind.layoutTopic.llLayoutNextTopic
        ) {
                    when (it.id) {
                        mBind.examTopicDetailJudgment.id -> {
                            // Selected marker: the popup returns a remark, and the log is sent
                            // with the sub-question id if one is set, otherwise with topicId. An
                            // unselected marker shows the submitted toast.
                            if (mBind.examTopicDetailJudgment.isSelected) {
                                JudgmentRemarkPopWindow(this) {
                                    run {
                                        if (!TextUtils.isEmpty(getTopicSlaveId())) {
                                            mViewModel.addJudgmentLog(
                                                getPaperId(), getTopicSlaveId(), it
                                            )
                                        } else {
                                            mViewModel.addJudgmentLog(
                                                getPaperId(), getTopicId(), it
                                            )
                                        }
                                    }
                                }.showPopup()
                            } else {
                                toast("申请已提交，请耐心等待")
                            }
                        }
                        mBind.layoutTopic.llLayoutUpTopic.id -> {
                            // Previous and next are hidden at the ends, so position moves by one
                            // within range. showTopic then loads data for the new topic.
                            setPosition(getPosition() - 1)
                            showTopic()
                        }
                        mBind.layoutTopic.llLayoutNextTopic.id -> {
                            setPosition(getPosition() + 1)
                            showTopic()
                        }
                    }
                }
    }

    fun setSubPosition(subPosition: Int) {
        this.subPosition = subPosition
    }

    fun getPosition(): Int {
        return position
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun getPaperId(): String {
        return paperId
    }

    fun getTopicId(): String {
        return topicId
    }

    fun getTopicSlaveId(): String {
        return topicSlaveId
    }

    fun setTopicSlaveId(topicSlaveId: String) {
        this.topicSlaveId = topicSlaveId
    }

    override fun onDestroy() {
        // The web view is released before unregistering and calling the base onDestroy.
        if (mBind.examTopicDetailsTitle != null) {
            mBind.examTopicDetailsTitle.release()
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onRequestSuccess() {
        val context = this
        // context captures the activity for the companion helpers. Observers follow this
        // activity's lifecycle.
        mViewModel.commentsData.observe(this) { onCommentsChanged(context, it) }
        mViewModel.topicSumData.observe(this) { onStatisticsChanged(context, it) }
        // Any emitted value, whatever its content, marks the current topic as applied.
        mViewModel.judgmentLogData.observe(this) { onApplyPassed(context, it) }
    }

    /**
     * Serves both as the first data request from showTopic and as the retry action.
     */
    override fun onStatusRetry() {
        mViewModel.getAnalysisData(examId, examGroupId, paperId, topicId)
    }

    /**
     * 接收E，并做业务处理
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTopicDetailEntity(entity: EventBusEntity) {
        // Events whose tag is not 5 are ignored.
        if (5 == entity.tag) {
            // A null bundle fails at the position unwrap below.
            val bundleEntity = entity.entity as TopicDetailsBundleEntity?
            // 学情分析数据
            reportAnalysis = bundleEntity?.entity
            // 当前题目位置
            position = bundleEntity?.position!!
            // 只看错题
            if (1 == bundleEntity.type) {
                // Only items whose isRight is not "1" are kept. The bundle's position is then used
                // directly as an index into this filtered list.
                for (item in reportAnalysis!!.topicContent) {
                    if (!TextUtils.equals(item.isRight, "1")) {
                        topicList.add(item)
                    }
                }
            } else {
                // The report's list object itself becomes topicList.
                topicList = reportAnalysis!!.topicContent
            }

            applyType = "0"
            // 考试场次
            examId = reportAnalysis!!.examInfo.examId
            // 考试分组
            examGroupId = reportAnalysis!!.examInfo.examGroupId

            // Default isLoading is true, so the first render also requests analysis data.
            showTopic() // 初始化时候显示
        }
    }
}
