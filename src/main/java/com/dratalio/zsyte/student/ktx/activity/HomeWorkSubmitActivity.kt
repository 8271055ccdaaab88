/*
 * Shows a review of one homework paper before submission and gates the submit button on how
 * complete its questions are. initView builds a two-level list, then onStatusRetry requests the
 * review data by paperId. onRequestSuccess observes two results: the review data refills topicList
 * and the adapter, and the submit result leads on to HomeWorkTabActivity. Each topic row renders
 * its numbered question cells in an inner grid, colored by isComplete. On submit, the checkbox
 * must be ticked and no type "1" or "2" question may be incomplete; other incomplete questions
 * only need confirming in a tip dialog.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.cache.UserDataCache
import app.extensions.equalsNonEmpty
import app.extensions.getString2
import app.extensions.getStringArray2
import app.extensions.setOnClickListeners
import app.extensions.setupGridAdapter
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityWithExtras
import app.extensions.intentExtra
import app.extensions.toast
import app.home.viewmodel.HomeWorkViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityHomeWokSubmitBinding
import com.alnevel.library.net.entity.user.UserInfoEntity
import com.dratalio.zsyte.student.util.LegacyDialogUtils
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.paper.HomeWorkSubmitEntity
import com.alnevel.library.net.entity.paper.NoArrBean
import com.alnevel.library.net.entity.paper.TopicBean

/**
 * @Des： 作业提交
 **/
class HomeWorkSubmitActivity : BaseVbActivity<HomeWorkViewModel, ActivityHomeWokSubmitBinding>() {

    /**
     * Both ids come from the extras that launch writes under the same keys and default to an empty
     * string when absent.
     */
    private val examId by intentExtra("examId", "")
    private val paperId by intentExtra("paperId", "")
    /**
     * Each format string receives the row's Chinese numeral label, the topic's question count and
     * its scoreSum, in that order.
     */
    private val typeOneString = getString2(R.string.format_type_1)
    private val typeFiveString = getString2(R.string.format_type_5)
    private val typeSevenString = getString2(R.string.format_type_7)
    private val typeTwoString = getString2(R.string.format_type_2)
    private val chineseNumber = getStringArray2(R.array.chinese_number)
    // Qualified so the resource helpers are used instead of the Context members
    private val complete = app.extensions.getColor(R.color.color_common_blue)
    /**
     * Red text marks any cell whose isComplete is not 1.
     */
    private val no_complete = app.extensions.getColor(R.color.color_common_red)
    private val incomplete = app.extensions.getDrawable(R.drawable.common_rectangle_22c_blue_eb)
    private val finish = app.extensions.getDrawable(R.drawable.common_rectangle_22c_blue)
    val userInfo: UserInfoEntity by lazy { UserDataCache.getUserInfo() }
    /**
     * Holds the rows in the order onTopicListLoaded adds them, and both submit checks read it.
     */
    private val topicList = arrayListOf<TopicBean>()
    private lateinit var mAdapter: BaseQuickAdapter<TopicBean, BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle(R.string.home_work_submit)
        // Without a bundle the empty UI is shown and neither the adapter nor the first request is
        // set up.
        if (bundle == null) {
            showEmptyUi()
            return
        }
        val data = arrayListOf<TopicBean>()
        mAdapter = object : BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.rv_item_homework_topic, data) {
            override fun convert(holder: BaseViewHolder, item: TopicBean) {
                val tvTopicTitle = holder.getView<AppCompatTextView>(R.id.tv_topic_title)
                // The adapter position indexes chineseNumber, so the array needs an entry for
                // every row. A topicType outside "7", "5", "2" and "1" leaves the title as the
                // recycled view last had it.
                when (item.topicType) {
                    "7" -> tvTopicTitle.text =
                        String.format(
                            typeSevenString,
                            chineseNumber[holder.absoluteAdapterPosition],
                            item.noArr.size,
                            item.scoreSum
                        )
                    "5" -> tvTopicTitle.text =
                        String.format(
                            typeFiveString,
                            chineseNumber[holder.absoluteAdapterPosition],
                            item.noArr.size,
                            item.scoreSum
                        )
                    "2" -> tvTopicTitle.text =
                        String.format(
                            typeTwoString,
                            chineseNumber[holder.absoluteAdapterPosition],
                            item.noArr.size,
                            item.scoreSum
                        )
                    "1" -> tvTopicTitle.text =
                        String.format(
                            typeOneString,
                            chineseNumber[holder.absoluteAdapterPosition],
                            item.noArr.size,
                            item.scoreSum
                        )
                }
                val recyclerView = holder.getView<RecyclerView>(R.id.rv_homework_submit_option)

                // Each row builds a fresh inner adapter over its own noArr list.
                recyclerView.setupGridAdapter(object :
                    BaseQuickAdapter<NoArrBean, BaseViewHolder>(
                        R.layout.rv_item_homework_option,
                        item.noArr
                    ) {
                    override fun convert(noHolder: BaseViewHolder, item: NoArrBean) {
                        val tvNo = noHolder.getView<AppCompatTextView>(R.id.tv_no)
                        tvNo.text = item.no
                        // Only isComplete equal to 1 counts as finished, so 0 or any other value
                        // gets the incomplete background.
                        tvNo.background = if (item.isComplete == 1) finish else incomplete
                        tvNo.setTextColor(if (item.isComplete == 1) complete else no_complete)
                    }
                }, 10)
            }
        }
        mBind.recyclerView.setupLinearBaseAdapter(mAdapter)
        // Triggers the initial load through the same path a status retry uses.
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.btnHomeWorkSubmitAnswer) {
            when (it.id) {
                mBind.btnHomeWorkSubmitAnswer.id -> {
                    // The confirmation checkbox is checked first, so no completeness message
                    // appears until it is ticked.
                    if (!mBind.checkboxHomeWorkSubmitAnswer.isChecked) {
                        toast(getString2(R.string.home_work_submit_check_tip))
                        return@setOnClickListeners
                    }
                    // Both lists are built before either is checked. With a type "1" topic whose
                    // questions 1 and 3 are incomplete, blockingNos is "1.3" and the toast names
                    // the user and "1.3" with no way to proceed.
                    val blockingNos = buildNoTextAlt(topicList)
                    val unfinishedNos = buildNoText(topicList)
                    if (!TextUtils.isEmpty(blockingNos.toString())) {
                        val string = String.format(getString2(R.string.home_work_submit_tip1), userInfo.realName, blockingNos.toString())
                        toast(string)
                        return@setOnClickListeners
                    }
                    // Reached only when blocking questions are all done. Incomplete questions in
                    // other topics still allow submitting once the tip dialog is confirmed.
                    if (!TextUtils.isEmpty(unfinishedNos.toString())) {
                        val string = String.format(getString2(R.string.home_work_submit_tip2), userInfo.realName, unfinishedNos)
                        LegacyDialogUtils.showTipDialog(this, string) { _, _ ->
                            mViewModel.submitWork(examId, paperId, 0)
                        }
                        return@setOnClickListeners
                    }
                    // With nothing incomplete, a plain confirmation dialog still sits between the
                    // tap and the request.
                    val msg = String.format(getString2(R.string.home_work_submit_submit_tip), userInfo.realName)
                    LegacyDialogUtils.showMessageDialog(this, msg) { _, _ ->
                        mViewModel.submitWork(examId, paperId, 0)
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            // Observers are registered with the activity as lifecycle owner, so updates arrive
            // only while it is active.
            getSubmitResult().observe(this@HomeWorkSubmitActivity) {
                onTopicListLoaded(it)
            }
            getSubmitWorkResult().observe(this@HomeWorkSubmitActivity) {
                onSubmitSuccess(it)
            }
        }
    }

    /**
     * Collects the no of every question with isComplete equal to 0 in topics whose topicType
     * matches "2" or "1" through equalsNonEmpty, joined by dots. For example, cells ("1",0),
     * ("2",1), ("4",0) give "1.4". Topics with a null or empty noArr add nothing.
     */
    private fun buildNoTextAlt(list: ArrayList<TopicBean>?): StringBuilder {
        val builder = StringBuilder()
        if (list == null || list.isEmpty()) return builder
        list.forEach {
            if (!it.noArr.isNullOrEmpty()) {
                if (equalsNonEmpty(it.topicType, "2") || equalsNonEmpty(it.topicType, "1")) {
                    it.noArr.forEach { noArr ->
                        if (noArr.isComplete == 0) {
                            if (TextUtils.isEmpty(builder)) {
                                builder.append(noArr.no)
                            } else {
                                builder.append(".").append(noArr.no)
                            }
                        }
                    }
                }
            }
        }
        return builder
    }

    /**
     * Mirror of buildNoTextAlt that gathers incomplete questions from every topic matching neither
     * "2" nor "1".
     */
    private fun buildNoText(list: ArrayList<TopicBean>?): StringBuilder {
        val builder = StringBuilder()
        if (list == null || list.isEmpty()) return builder
        list.forEach {
            if (!it.noArr.isNullOrEmpty()) {
                if (!equalsNonEmpty(it.topicType, "2") && !equalsNonEmpty(it.topicType, "1")) {
                    it.noArr.forEach { noArr ->
                        if (noArr.isComplete == 0) {
                            if (TextUtils.isEmpty(builder)) {
                                builder.append(noArr.no)
                            } else {
                                builder.append(".").append(noArr.no)
                            }
                        }
                    }
                }
            }
        }
        return builder
    }

    /**
     * The result value is not read; any emission counts as success.
     */
    private fun onSubmitSuccess(result: Any?) {
        toast(getString2(R.string.home_work_submit_submit_success))
        val bundle = Bundle()
        // The next screen is opened with viewPagerItem set to 1, and finish removes this screen
        // from the back stack.
        bundle.putInt("viewPagerItem", 1)
        startActivityWithExtras(HomeWorkTabActivity::class.java, bundle)
        finish()
    }

    private fun onTopicListLoaded(entity: HomeWorkSubmitEntity?) {
        // A null entity or null data leaves topicList and the adapter as they were.
        if (entity?.data == null) {
            toast(getString2(R.string.no_data))
            return
        }
        // Clearing first keeps repeated loads from duplicating rows.
        topicList.clear()
        // The order select, multiple, fill, answer fixes row positions and therefore each row's
        // numeral label; null groups are skipped and later ones move up.
        entity.data?.let { data ->
            data.selectTopicBean?.let { s ->
                topicList.add(s)
            }
            data.multipleTopicBean?.let { s ->
                topicList.add(s)
            }
            data.fillTopicBean?.let { s ->
                topicList.add(s)
            }
            data.answerTopicBean?.let { s ->
                topicList.add(s)
            }
        }
        // When every group is null, topicList is left empty but the adapter keeps its earlier
        // rows.
        if (topicList.isNotEmpty()) {
            mAdapter.setNewData(topicList)
        }
    }

    override fun onStatusRetry() {
        // Requests the review data again by paperId, and the result reaches onTopicListLoaded
        // through its observer.
        mViewModel.submitWorkReview(paperId)
    }

    companion object {
        @JvmStatic
        fun launch(
            examId: String,
            paperId: String,
        ) {
            // The extras keys must match the ones examId and paperId read through intentExtra.
            val extras = Bundle()
            extras.putString("examId", examId)
            extras.putString("paperId", paperId)
            startActivityWithExtras(HomeWorkSubmitActivity::class.java, extras)
        }
    }

}
