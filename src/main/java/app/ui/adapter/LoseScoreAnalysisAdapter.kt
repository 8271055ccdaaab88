/*
 * Renders a lost-score analysis screen as a list of mixed rows: a topic list, a grid of small pie
 * charts and a double bar chart. Each row kind has a wrapper data class and a QuickItemBinder that
 * inflates a layout and binds it from TopicLoseScoreAnalysisEntity beans. The adapter picks a
 * binder by the class of each item, so each wrapper class needs its binder registered. List rows
 * bind by installing a new nested adapter on an inner RecyclerView, and topic rows nest once more
 * for their tags.
 */
package app.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.net.entity.TopicLoseScoreAnalysisEntity
import com.dratalio.zsyte.student.util.ChartHelper
import com.dratalio.zsyte.student.util.NumberUtil
import com.dratalio.zsyte.student.util.SpanTextBuilder
import decoration.DividerStyle
import app.extensions.dp2px
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.setupGridBaseAdapter
import app.extensions.setupLinearBaseAdapter
import app.extensions.withItemDecoration

/**
 * Holds no state of its own; the rows come from whichever binders and items the caller adds.
 */
class LoseScoreAnalysisAdapter : BaseBinderAdapter() {

    /**
     * The wrapper classes exist so that each row's class selects its binder, even when two rows
     * would otherwise carry the same kind of list.
     */
    class TopicListData(val topicBeans: ArrayList<TopicLoseScoreAnalysisEntity.TopicBean>)

    class PieChartListData(val pieChartBeans: ArrayList<TopicLoseScoreAnalysisEntity.PieChartBean>)

    class BarChartData(val barChartBean: TopicLoseScoreAnalysisEntity.BarChartBean)

    class TopicListProvider : QuickItemBinder<TopicListData>() {

        override fun getLayoutId(): Int = R.layout.student_exercise_analysis_detail_topic_list

        override fun convert(holder: BaseViewHolder, data: TopicListData) {
            // A new TopicItemAdapter is built on every bind, replacing whatever adapter a recycled
            // row still held.
            holder.getView<RecyclerView>(R.id.rv_topics).setupLinearBaseAdapter(TopicItemAdapter(data.topicBeans))
        }

        class TopicItemAdapter(topicBeans: ArrayList<TopicLoseScoreAnalysisEntity.TopicBean>) :
            BaseQuickAdapter<TopicLoseScoreAnalysisEntity.TopicBean, BaseViewHolder>(
                R.layout.student_exercise_analysis_detail_topic_item, topicBeans
            ) {

            override fun convert(helper: BaseViewHolder, item: TopicLoseScoreAnalysisEntity.TopicBean) {
                helper.setText(R.id.tv_subject, item.logicTypeName)
                val text = String.format(
                    getString2(R.string.student_exercise_analysis_detail_topic_item_hint_text_format2),
                    item.totalNum, item.wrongNum, NumberUtil.doubleToString(item.totalScore),
                    NumberUtil.doubleToString(item.scoring)
                )
                // offsets of the wrong count and of the scoring inside the formatted hint
                val loseTextStart = 5 + item.totalNum.toString().length
                // Both offsets assume a fixed layout in the format resource: five characters
                // before the total count plus the count's own digits, and exactly two characters
                // after the scoring. For example, totalNum 12 and wrongNum 3 colour [7, 8), and a
                // 30-character text with scoring "8.5" colours [25, 28). Changing the resource
                // text shifts the coloured ranges.
                val scoreTextStart =
                    text.length - NumberUtil.doubleToString(item.scoring).length - 2
                val builder = SpannableStringBuilder(text)
                builder.setSpan(
                    ForegroundColorSpan(getColor(R.color.red_24)),
                    loseTextStart,
                    loseTextStart + item.wrongNum.toString().length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                builder.setSpan(
                    ForegroundColorSpan(getColor(R.color.red_24)),
                    scoreTextStart,
                    text.length - 2,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                helper.setText(R.id.tv_topic_hint_text, builder)
                val tagRecyclerView = helper.getView<RecyclerView>(R.id.rv_tags)
                // Tags are laid out seven per row, each from the topic's own tagBeanList.
                tagRecyclerView.setupGridBaseAdapter(
                    TopicTagAdapter(item.tagBeanList),
                    7, RecyclerView.VERTICAL
                )
                // Rebinding a recycled row would otherwise stack another 5dp transparent grid gap
                // on each bind, so a decoration is added only when none exists yet.
                if (tagRecyclerView.itemDecorationCount == 0) tagRecyclerView.withItemDecoration {
                    setColor(getColor(android.R.color.transparent))
                    setSize(dp2px(5))
                    setStyle(DividerStyle.GRID)
                }
            }

            /**
             * Draws one tag per TagBean, taking its text, text colour and background all from the
             * bean.
             */
            class TopicTagAdapter(tagBeans: MutableList<TopicLoseScoreAnalysisEntity.TopicBean.TagBean>) :
                BaseQuickAdapter<TopicLoseScoreAnalysisEntity.TopicBean.TagBean, BaseViewHolder>(
                    R.layout.student_exercise_analysis_detail_topic_tag_item, tagBeans
                ) {
                override fun convert(
                    helper: BaseViewHolder,
                    item: TopicLoseScoreAnalysisEntity.TopicBean.TagBean
                ) {
                    helper
                        .setText(R.id.tv_tag, item.topicNum)
                        .setTextColor(R.id.tv_tag, item.tagColor)
                        .getView<AppCompatTextView>(R.id.tv_tag)
                        .background = item.tagDrawable
                }
            }
        }

    }

    /**
     * Shows the pie chart beans in a three-column grid, one small chart with its score texts per
     * bean.
     */
    class PieChartProvider : QuickItemBinder<PieChartListData>() {

        override fun getLayoutId(): Int = R.layout.student_exercise_analysis_detail_pie_chart_item

        override fun convert(holder: BaseViewHolder, data: PieChartListData) {
            holder.getView<RecyclerView>(R.id.rv_pie_chart_items)
                .setupGridBaseAdapter(PieChartItemAdapter(data.pieChartBeans), 3, RecyclerView.VERTICAL)
        }

        class PieChartItemAdapter(beans: ArrayList<TopicLoseScoreAnalysisEntity.PieChartBean>) :
            BaseQuickAdapter<TopicLoseScoreAnalysisEntity.PieChartBean, BaseViewHolder>(
                R.layout.student_exercise_analysis_detail_pie_chart_mini_item, beans
            ) {

            override fun convert(
                helper: BaseViewHolder,
                item: TopicLoseScoreAnalysisEntity.PieChartBean
            ) {
                // Each pie is drawn from the bean's centre value and entries with a blue and a
                // gray slice colour.
                ChartHelper.setupPieChart(
                    helper.getView<PieChart>(R.id.pie_chart), item.centerValue, item.pieEntryList,
                    intArrayOf(getColor(R.color.blue_0f), getColor(R.color.gray_a9)), false
                )
                // The loss hint's red span starts at index 1 and covers the formatted loseScore.
                // For example, "12.5" colours [1, 5), which holds only if the resource puts
                // exactly one character before the number.
                helper
                    .setText(
                        R.id.tv_total_score,
                        String.format(
                            getString2(R.string.student_exercise_analysis_detail_pie_chart_score),
                            NumberUtil.floatToString(item.totalScore.toFloat())
                        )
                    )
                    .setText(
                        R.id.tv_lose_score,
                        SpanTextBuilder.buildColorSpan(
                            String.format(
                                getString2(R.string.student_exercise_analysis_detail_pie_chart_loss_score_hint),
                                NumberUtil.floatToString(item.loseScore.toFloat())
                            ), getColor(R.color.red_24), 1,
                            1 + NumberUtil.floatToString(item.loseScore.toFloat()).length
                        )
                    )
            }
        }

    }

    /**
     * Binds a single bar chart comparing the class data set with the student data set over the
     * bean's x-axis values.
     */
    class BarChartProvider : QuickItemBinder<BarChartData>() {

        override fun getLayoutId(): Int = R.layout.student_exercise_analysis_detail_bar_chart_item

        override fun convert(holder: BaseViewHolder, data: BarChartData) {
            val barChartBean = data.barChartBean
            ChartHelper.updateDoubleBarChart(
                holder.getView<BarChart>(R.id.bar_chart),
                barChartBean.xAxisValues,
                barChartBean.yAxisClassBarDataSet,
                barChartBean.yAxisStudentBarDataSet
            )
        }

    }

}
