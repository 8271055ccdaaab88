/*
 * Shows the topics of an exam report as a list, either every topic or only the wrong ones, using
 * data that the parent fragment's PaperViewModel has already loaded. initView creates the adapter
 * first, because onRequestSuccess later fills it. onRequestSuccess stores the report, checks for
 * an empty list, builds a JSON bundle and hands the list to the adapter. Each row shows colored
 * score text and a CustomWebView with the topic's HTML. The web view also gets a JavaScript bridge
 * built from the stored report.
 */
package app.exam.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.webkit.WebSettings
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import app.extensions.argument
import app.extensions.setupLinearBaseAdapter
import app.home.viewmodel.PaperViewModel
import app.init.ItemListBuilder
import app.render.ExamTopicWebBridge
import app.storage.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentTopicListNewExamBinding
import com.dratalio.zsyte.student.net.entity.bundle.JsBundleEntity
import com.dratalio.zsyte.student.util.NumberUtil
import com.alnevel.library.common.widget.CustomWebView
import com.alnevel.library.jetpack.base.BaseVbFragment
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.paper.ExamEntity
import com.alnevel.library.net.entity.paper.ReportAndAnalysisEntity
import com.alnevel.library.net.entity.paper.TopicContentEntity
import paper.html.PaperHtmlBuilder

/**
 * @Description 错题和试题列表
 */
class ExamTopicFragment : BaseVbFragment<BaseViewModel, FragmentTopicListNewExamBinding>() {

    /**
     * Scoped to the parent fragment, so this fragment reads what the parent loaded;
     * requireParentFragment throws if the fragment is not nested in another fragment.
     */
    private val viewModel: PaperViewModel by viewModels({ requireParentFragment() })
    /**
     * Falls back to false and "3" when the argument is absent; newInstance writes both keys.
     */
    private val isWrongTopic by argument("isWrongTopic", false)
    private val subjectId by argument("subjectId", "3")

    /**
     * Replaced on every successful request that returns a report; rows read it at bind time for
     * their bridge.
     */
    var reportEntity = ReportAndAnalysisEntity()
        private set
    /**
     * Stays empty until a non-empty topic list arrives, then holds the Gson-serialized
     * JsBundleEntity.
     */
    private var jsBundleJson: String = ""

    private lateinit var mAdapter: BaseQuickAdapter<TopicContentEntity, BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before onRequestSuccess, which uses the lateinit mAdapter.
        mAdapter = TopicAdapter(R.layout.item_new_student_topic_list, arrayListOf<TopicContentEntity>())
        mBind.examTopicListNewRv.setupLinearBaseAdapter(mAdapter)
    }

    /**
     * If reportAndAnalysis is null, nothing changes and no empty or success UI is shown.
     */
    override fun onRequestSuccess() {
        val entity = viewModel.reportAndAnalysis
        if (entity != null) {
            reportEntity = entity

            // 校验
            if (entity.topicContent.isNullOrEmpty()) {
                showEmptyUi()
            } else {
                // 处理报告数据
                val topicList = if (isWrongTopic) {
                    // The filtered list can be empty even when the raw list is not, hence the
                    // second empty check below.
                    ItemListBuilder.filterWrongTopics(entity.topicContent)
                } else {
                    entity.topicContent
                }

                if (topicList.isEmpty()) {
                    showEmptyUi()
                } else {
                    // The bundle's first field is 1 in wrong-topic mode and 0 otherwise, and
                    // subjectId is parsed with parseIntSafe.
                    showSuccessUi()

                    // 生成js bundle参数
                    jsBundleJson = GsonUtils.toJson(
                        JsBundleEntity(
                            if (isWrongTopic) 1 else 0,
                            null,
                            0,
                            NumberUtil.parseIntSafe(subjectId),
                            if (isWrongTopic) ItemListBuilder.filterWrongTopics(entity.topicContent)
                            else entity.topicContent
                        )
                    )

                    // Replaces the adapter's whole data set with the shown list.
                    mAdapter.setNewInstance(topicList)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    /* =================================== adapter ===================================*/
    private inner class TopicAdapter(
        @LayoutRes resId: Int,
        list: MutableList<TopicContentEntity>
    ) : BaseQuickAdapter<TopicContentEntity, BaseViewHolder>(
        resId, list
    ) {
        override fun convert(holder: BaseViewHolder, item: TopicContentEntity) {
            // Color span example: topicNo "3" gives aPrefix "3、本班得分率：" (8 chars) and "85% " covers
            // 8 to 12; "我的得分：" adds 5, so "6分" covers 17 to 19.
            val aPrefix = item.topicNo + "、本班得分率："
            val aRate = item.classRate + "% "
            val aScore = item.scoring + "分"
            val topicSb = SpannableStringBuilder(
                aPrefix + aRate
                        + "我的得分：" + aScore + " (${item.score}分)"
            )

            //本班得分率颜色
            topicSb.setSpan(
                ForegroundColorSpan(Color.parseColor("#E5B982")),
                aPrefix.length,
                aPrefix.length + aRate.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 我的的得分颜色
            topicSb.setSpan(
                ForegroundColorSpan(Color.parseColor("#CE8B8F")),
                aPrefix.length + aRate.length + 5,
                aPrefix.length + aRate.length + 5 + aScore.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.item_user_topic_info, topicSb)

            val webView = holder.getView<CustomWebView>(R.id.exam_web_view)
            // Settings are reapplied on every bind because holders are recycled across topics.
            webView.settings.cacheMode = WebSettings.LOAD_DEFAULT

            webView.loadHtmlData(PaperHtmlBuilder.buildTopicHtml(item))
            // Page scripts reach the bridge under "JsTopicListener"; it carries reportEntity, the
            // 1/0 mode flag, topicId and topicNo from this bind.
            webView.addJavascriptInterface(
                ExamTopicWebBridge(
                    ExamEntity(
                        reportEntity,
                        if (this@ExamTopicFragment.isWrongTopic) 1 else 0,
                        item.topicId,
                        item.topicNo
                    ),
                    this@ExamTopicFragment
                ), "JsTopicListener"
            )
        }
    }

    companion object {
        /**
         * The keys written here must match those read by the argument delegates above.
         */
        fun newInstance(isWrongTopic: Boolean, subjectId: String): ExamTopicFragment {
            val args = Bundle()
            args.putString("subjectId", subjectId)
            args.putBoolean("isWrongTopic", isWrongTopic)
            val fragment = ExamTopicFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
