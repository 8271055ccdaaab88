/*
 * Lets the user pick a filter for the wrong-question book or for the improvement plan, then
 * returns that choice to the caller. The caller's ScreenBundleEntity sets the mode and the
 * starting filter type. A grid of type tags switches between three list adapters (1 semester, 2
 * exam records, 3 wrong type), and each switch reloads page one through TopicDetailViewModel.
 * Results from the view model's filter-list LiveData go only to the adapter of the current type.
 * Picking a purchased row writes it into the bundle, saves the bundle as JSON in SpUtils and
 * finishes with RESULT_OK.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityScreenNewBinding
import com.dratalio.zsyte.student.net.entity.TagEntity
import com.dratalio.zsyte.student.net.entity.bundle.ScreenBundleEntity
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.BaseListEntity
import decoration.DividerStyle
import app.extensions.onRefresh
import app.extensions.onLoadMore
import app.extensions.setData
import app.extensions.showError
import app.extensions.getColor
import app.extensions.dp2px
import app.extensions.getString2
import app.extensions.getStringArray2
import app.extensions.setupGridBaseAdapter
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityForResult
import app.extensions.toast
import app.extensions.withItemDecoration
import app.init.ReportDataBuilder
import app.student.loading.LoadStatusEntity
import app.storage.GsonUtils
import app.storage.SpUtils
import app.home.viewmodel.TopicDetailViewModel

/**
 * @Description 筛选 - 相关入口：我的错题本、查漏补缺
 */
class ScreenActivity : BaseVbActivity<TopicDetailViewModel, ActivityScreenNewBinding>() {

    /**
     * Tag grid adapter. It is only initialized when the incoming screenType is above 0, and it
     * renders tagList, the same list its click handler changes.
     */
    private lateinit var mTagAdapter: BaseQuickAdapter<TagEntity, BaseViewHolder>

    private var bundleEntity: ScreenBundleEntity? = null
    private var isWrongTopicBook = true//true = 错题本  false= 知识点攻破
    private var screenType = 1 // 筛选类型  1 = 学期 、2 = 考试记录 、3 = 错题类型
    private var screenContentId = ""// 筛选语句 根据筛选类型判断 filter的值是 学期 、考试记录 、错题类型 id
    /**
     * Backing list for the tag grid, filled by buildTags. A tag click marks exactly one entry
     * selected, chosen by index.
     */
    private val tagList = ArrayList<TagEntity>()

    /**
     * One adapter per filter type, kept for the activity's whole life. This way getAdapter,
     * onListResult and onRequestError all address the same instance for a given type.
     */
    private var semesterAdapter: BaseQuickAdapter<TagEntity, BaseViewHolder> = BuyTagAdapter()
    private var examAdapter: BaseQuickAdapter<TagEntity, BaseViewHolder> = BuyTagAdapter()
    private var wrongAnalysisAdapter: BaseQuickAdapter<TagEntity, BaseViewHolder> = BuyTagAdapter()


    /**
     * Maps a filter type to its adapter. Any other value, such as 0 when no type was passed, gets
     * a new BuyTagAdapter that no result or error path ever fills.
     */
    private fun getAdapter(screenType: Int): BaseQuickAdapter<TagEntity, BaseViewHolder> {
        return when (screenType) {
            1 -> semesterAdapter
            2 -> examAdapter
            3 -> wrongAnalysisAdapter
            else -> BuyTagAdapter()
        }
    }

    override fun getLoadingView(): View {
        return mBind.smartRefreshLayoutContent
    }

    companion object {
        /**
         * Opens the screen for a result with request code 103. The filter state is passed under
         * the "bundleEntity" key, which initView reads and the returned Intent reuses.
         */
        fun start(activity: Activity, bundleEntity: ScreenBundleEntity) {
            startActivityForResult(activity, ScreenActivity::class.java, 103, Bundle().apply {
                putParcelable("bundleEntity", bundleEntity)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a bundle or an entity, no views are configured. Only the final onStatusRetry
        // runs, using the defaults (wrong-question book, type 1).
        bundle?.let {
            bundleEntity = it.getParcelable("bundleEntity")
            bundleEntity?.let { data ->
                isWrongTopicBook = data.isWrongTopicBook //true = 错题本  false= 知识点攻破
                mToolbar.title = if (isWrongTopicBook) getString2(R.string.wrong_topic_book) else getString2(R.string.improve_plan)
                screenType = data.screenType // 筛选类型  1 = 学期 、2 = 考试记录 、3 = 错题类型
                screenContentId = data.screenContentId // 筛选语句 根据筛选类型判断 filter的值是 学期 、考试记录 、错题类型 id
                // The tag grid and pull-to-refresh are only set up for a positive type. screenType
                // is 1-based, so type 2 shows screens[1] and preselects tag index 1.
                if (screenType > 0) {
                    mBind.tvScreenMode.text = getStringArray2(R.array.screens)[screenType - 1]
                    // Refresh asks for the first page (true) and load-more for the next one
                    // (false). Both lambdas read screenType when they fire, so after a tag switch
                    // they load the newly chosen type.
                    mBind.smartRefreshLayoutContent.onRefresh {
                        mViewModel.getScreenFilterApp(isWrongTopicBook, screenType, true)
                    }.onLoadMore {
                        mViewModel.getScreenFilterApp(isWrongTopicBook, screenType, false)
                    }
                    val list = buildTags(screenType - 1, isWrongTopicBook)

                    mTagAdapter = object : BaseQuickAdapter<TagEntity, BaseViewHolder>(R.layout.item_screen_tag, list) {
                        override fun convert(holder: BaseViewHolder, item: TagEntity) {
                            holder.getView<AppCompatTextView>(R.id.item_tv_tag).apply {
                                text = item.content
                                isSelected = item.isSelected
                                // The listener is cleared first because recycled holders keep
                                // their old one. Only unselected tags get a new listener, so
                                // tapping the current tag does nothing.
                                holder.itemView.setOnClickListener(null)
                                if (!item.isSelected) holder.itemView.setOnClickListener {
                                    // absoluteAdapterPosition is the 0-based tag index. For
                                    // example, tapping index 2 selects only that entry, shows
                                    // screens[2] and sets screenType to 3.
                                    tagList.forEachIndexed { index, tagEntity -> tagEntity.isSelected = index == holder.absoluteAdapterPosition }
                                    mBind.tvScreenMode.text = getStringArray2(R.array.screens)[holder.absoluteAdapterPosition]
                                    this@ScreenActivity.screenType = holder.absoluteAdapterPosition + 1
                                    mTagAdapter.notifyDataSetChanged()
                                    // Attaches the new type's adapter to the list, then reloads
                                    // its first page.
                                    mBind.screenRecyclerView.recyclerView.setupLinearBaseAdapter(getAdapter(screenType))
                                    onStatusRetry()
                                }
                            }
                        }
                    }
                    // The grid uses three columns for the wrong-question book and two for the
                    // improvement plan.
                    mBind.recyclerViewTag.setupGridBaseAdapter(mTagAdapter, if (isWrongTopicBook) 3 else 2, RecyclerView.VERTICAL).withItemDecoration {
                        setColor(getColor(android.R.color.transparent))
                        setSize(dp2px(10))
                        setStyle(DividerStyle.GRID)
                    }
                }
                // Runs even when screenType is 0; in that case getAdapter yields a fresh, empty
                // adapter.
                mBind.screenRecyclerView.recyclerView.setupLinearBaseAdapter(getAdapter(screenType)).withItemDecoration {
                    setColor(getColor(R.color.color_d6d6d6))
                    setSize(dp2px(1))
                    setLastItemVisible(false)
                }
            }
        }
        // Loads the first page for the current mode and type. Tag switches and retries use this
        // same call.
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        // Every emission from the filter list goes through onListResult, which checks it against
        // the current type.
        mViewModel.getScreenFilterList().observe(this) {
            onListResult(it)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors from these two request codes are shown, on the adapter of the current type.
        // Other codes are ignored here.
        when (loadStatus.requestCode) {
            "wrong/wrong-note-app", "improve/improve-plan-app" -> {
                when (screenType) {
                    1 -> semesterAdapter.showError(loadStatus, uiStatusManger, mBind.smartRefreshLayoutContent)
                    2 -> examAdapter.showError(loadStatus, uiStatusManger, mBind.smartRefreshLayoutContent)
                    3 -> wrongAnalysisAdapter.showError(loadStatus, uiStatusManger, mBind.smartRefreshLayoutContent)
                }
            }
        }
    }

    override fun onStatusRetry() {
        this.mViewModel.getScreenFilterApp(this.isWrongTopicBook, this.screenType, true, true)
    }


    /**
     * 生成筛选类型的标签，错题本显示全部，知识点攻破不显示最后一项
     * @param screenType 选中的标签下标
     */
    private fun buildTags(screenType: Int, isWrongTopicBook: Boolean): ArrayList<TagEntity> {
        val tags = getStringArray2(R.array.screen_tags)
        // If screen_tags has n entries, the book shows all n tags and the improvement plan shows n
        // - 1, dropping the last one. Here the screenType parameter is the 0-based selected index,
        // not the 1-based type.
        for (index in 0 until (if (isWrongTopicBook) tags.size else tags.size - 1)) {
            //true = 选中
            tagList.add(TagEntity(screenType == index, tags[index], null, false))
        }
        // Returns the tagList field itself, so the grid adapter and its click handler share one
        // list. Entries are appended, not replaced.
        return tagList
    }

    /**
     * 列表中是否有可选的项
     */
    private fun hasBuy(list: ArrayList<TagEntity>): Boolean {
        for (tagEntity in list) {
            if (tagEntity.isBuy) return true
        }
        return false
    }

    private fun onListResult(list: BaseListEntity<Any>) {
        // Drops a response whose type differs from the current one. An example is a semester page
        // that arrives after the user has switched to exam records.
        if (this.screenType == list.screenType) {
            when (list.screenType) {
                1 -> {
                    val timeTableEntity = BaseListEntity<TagEntity>().apply {
                        // Each branch converts the raw data into TagEntity rows using
                        // screenContentId. It then copies the paging fields so setData can tell a
                        // refresh from a load-more.
                        data = ReportDataBuilder.buildSemesterTags(screenContentId, list.data) as ArrayList<TagEntity>
                        prePage = list.prePage
                        currentPage = list.currentPage
                        nextPage = list.nextPage
                        lastPage = list.lastPage
                        listTotal = list.listTotal
                    }
                    semesterAdapter.setData(timeTableEntity, mBind.smartRefreshLayoutContent)
                }
                2 -> {
                    val timeTableEntity = BaseListEntity<TagEntity>().apply {
                        val dataList = ReportDataBuilder.buildExamTags(screenContentId, list.data) as ArrayList<TagEntity>
                        //考试筛选一定要一个可选
                        if (!hasBuy(dataList)) dataList[0].isBuy = true
                        data = dataList
                        prePage = list.prePage
                        currentPage = list.currentPage
                        nextPage = list.nextPage
                        lastPage = list.lastPage
                        listTotal = list.listTotal
                    }
                    examAdapter.setData(timeTableEntity, mBind.smartRefreshLayoutContent)
                }
                3 -> {
                    val timeTableEntity = BaseListEntity<TagEntity>().apply {
                        data = ReportDataBuilder.buildIndexedTags(screenContentId, list.data) as ArrayList<TagEntity>
                        prePage = list.prePage
                        currentPage = list.currentPage
                        nextPage = list.nextPage
                        lastPage = list.lastPage
                        listTotal = list.listTotal
                    }
                    wrongAnalysisAdapter.setData(timeTableEntity, mBind.smartRefreshLayoutContent)
                }
            }
        }
    }


    /**
     * 筛选结果列表，未购买的项提示购买，已购买的项点击后返回筛选条件
     */
    inner class BuyTagAdapter : BaseQuickAdapter<TagEntity, BaseViewHolder>(R.layout.item_screen_list, ArrayList()) {
        /**
         * Reads the activity's current screenType at bind time. Purchased rows get color_ecf8ff
         * and show item_iv only for exam records; all other rows get color_eeeeee with item_iv
         * hidden.
         */
        override fun convert(holder: BaseViewHolder, item: TagEntity) {
            if (item.isBuy) {
                holder.getView<AppCompatImageView>(R.id.item_iv)?.apply {
                    this.visibility = if (screenType == 2) View.VISIBLE else View.GONE
                }
                holder.getView<LinearLayout>(R.id.layout)?.setBackgroundColor(getColor(R.color.color_ecf8ff))
            } else {
                holder.getView<AppCompatImageView>(R.id.item_iv)?.apply {
                    this.visibility = View.GONE
                }
                holder.getView<LinearLayout>(R.id.layout)?.setBackgroundColor(getColor(R.color.color_eeeeee))
            }
            holder.getView<AppCompatImageView>(R.id.item_iv_check)?.apply {
                this.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            }
            holder.setText(R.id.item_tv, item.content)

            // Cleared for the same reason as in the tag grid: only unselected rows react to a tap.
            holder.itemView.setOnClickListener(null)
            if (!item.isSelected) holder.itemView.setOnClickListener {
                // An unpurchased row only shows a purchase hint worded for the current mode, and
                // the screen stays open.
                if (!item.isBuy) {
                    return@setOnClickListener toast(
                            if (isWrongTopicBook) getString2(R.string.please_purchase_wrong_topic_tips)
                            else getString2(R.string.please_purchase_improve_plan_tips)
                    )
                }
                bundleEntity?.let { data ->
                    data.screenContentId = item.id
                    // Only the id field that matches the current type keeps the id; the other two
                    // are cleared, so the caller sees a single active filter.
                    data.semesterId = if (screenType == 1) item.id else ""
                    data.examId = if (screenType == 2) item.id else ""
                    data.wrongAnalys = if (screenType == 3) item.id else ""
                    data.screenType = screenType
                    //存数据
                    SpUtils.putString2(if (isWrongTopicBook) "WTBKey" else "IPKey", GsonUtils.toJson(data))
                    // Returns the updated entity under the same "bundleEntity" key that start
                    // used, then closes the screen.
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("bundleEntity", data)
                    intent.putExtras(bundle)
                    this@ScreenActivity.setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

}
