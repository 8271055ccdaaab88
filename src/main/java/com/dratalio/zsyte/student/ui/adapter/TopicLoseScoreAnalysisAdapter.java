/*
 * Shows one TopicLoseScoreAnalysisEntity as a fixed list of three rows. Because the view type is
 * the row position, row 0 lists answer results per topic type, row 1 shows a three-column grid of
 * pie charts, and row 2 draws a grouped bar chart. Every bind builds fresh nested
 * XRecyclerViewAdapters from the entity's lists. Each topic-type row nests one more ten-column
 * grid of numbered tags. The entity is kept for the adapter's life and read again on each bind.
 */
package com.dratalio.zsyte.student.ui.adapter;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import utils.AppUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.taldevex.adapter.XRecyclerViewAdapter;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.entity.TopicLoseScoreAnalysisEntity;
import com.dratalio.zsyte.student.ui.widget.SpaceItemDecoration;
import com.dratalio.zsyte.student.util.ChartsUtils;
import com.dratalio.zsyte.student.util.SpannableUtils;

/**
 * 答题失分分析列表RecyclerViewAdapter
 */
public class TopicLoseScoreAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type constants that are also row positions, since getItemViewType returns the position
     * unchanged.
     */
    private static final int ANSWER_TOPIC_SITUATION = 0;//答题情况分析
    private static final int LOSE_SCORE_ANALYSIS = 1;//失分率情况分析

    private TopicLoseScoreAnalysisEntity entity;//实体对象

    /**
     * Both colors are resolved once, when the adapter is built, and the same array is handed to
     * every pie chart.
     */
    private int[] pieChartColors = new int[]{AppUtils.getColor(R.color.colorBlue), AppUtils.getColor(R.color.colorShallowBlue)};//饼状图颜色

    public TopicLoseScoreAnalysisAdapter(TopicLoseScoreAnalysisEntity entity) {
        this.entity = entity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 0 or 1 falls to the bar-chart holder; with three items that is only
        // position 2.
        switch (viewType) {
            case ANSWER_TOPIC_SITUATION:
                // Inflating with the parent and attachToRoot false keeps the root's layout_
                // attributes.
                return new AnswerTopicSituationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_topic_situation, parent, false));
            case LOSE_SCORE_ANALYSIS:
                return new LoseScoreAnalysisHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lose_score_analysis, parent, false));
            default:
                return new TopicTypeLoseScoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_type_lose_score, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, not position, and the bar-chart row receives only
        // the entity's bar-chart bean.
        if (holder instanceof AnswerTopicSituationHolder) {
            initAnswerTopicSituationView((AnswerTopicSituationHolder) holder, entity);
        } else if (holder instanceof LoseScoreAnalysisHolder) {
            initLoseScoreAnalysisView((LoseScoreAnalysisHolder) holder, entity);
        } else {
            initTopicTypeLoseScoreView((TopicTypeLoseScoreHolder) holder, entity.getBarChartBean());
        }
    }

    /**
     * 初始化答题情况分析View
     */
    private void initAnswerTopicSituationView(AnswerTopicSituationHolder holder, TopicLoseScoreAnalysisEntity entity) {
        // Fixed size tells the inner list that adapter changes will not resize it.
        holder.topicTypeRecyclerView.setHasFixedSize(true);
        holder.topicTypeRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        holder.topicTypeRecyclerView.setAdapter(initTopicTypeAdapter(entity, holder.topicTypeRecyclerView));
    }

    /**
     * 初始化失分情况分析View
     */
    private void initLoseScoreAnalysisView(LoseScoreAnalysisHolder holder, TopicLoseScoreAnalysisEntity entity) {
        holder.loseScoreAnalysisRecyclerView.setHasFixedSize(true);
        // Three pie charts per grid row.
        holder.loseScoreAnalysisRecyclerView.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 3));
        holder.loseScoreAnalysisRecyclerView.setAdapter(initLoseScoreAnalysisAdapter(entity, holder.loseScoreAnalysisRecyclerView));
    }

    /**
     * 初始化题型失分情况View
     */
    private void initTopicTypeLoseScoreView(TopicTypeLoseScoreHolder holder, TopicLoseScoreAnalysisEntity.BarChartBean bean) {
        // Passes the x-axis labels together with a class data set and a student data set, which
        // are drawn as grouped bars per label.
        ChartsUtils.configGroupBarChart(holder.topicTypeLoseScoreBarChart
                , bean.getXAxisValues()
                , bean.getYAxisClassBarDataSet()
                , bean.getYAxisStudentBarDataSet());
    }

    /**
     * 初始化题型分布Adapter
     */
    @SuppressLint("StringFormatMatches")
    private XRecyclerViewAdapter<TopicLoseScoreAnalysisEntity.TopicBean> initTopicTypeAdapter(TopicLoseScoreAnalysisEntity entity, RecyclerView topicTypeRecyclerView) {
        return new XRecyclerViewAdapter<TopicLoseScoreAnalysisEntity.TopicBean>()
                .initXData(entity.getTopicBeanList())
                .addRecyclerView(topicTypeRecyclerView)
                .setLayoutId(R.layout.item_answer_topic_situation_topic_type)
                .onXBind((holder, position, model) -> {
                    holder.setTextView(R.id.tv_topic_type, model.getLogicTypeName());
                    // Fills the format with four values in this order: total count, wrong count,
                    // total score, scoring. The highlight offsets below depend on that order.
                    String string = String.format(AppUtils.getString(R.string.topic_string_format),
                            model.getTotalNum(),
                            model.getWrongNum(),
                            model.getTotalScore(),
                            model.getScoring());
                    // Start of the wrong-count highlight: five characters after the total count's
                    // digits, e.g. totalNum 12 gives 2 + 5 = 7.
                    int s = String.valueOf(model.getTotalNum()).length() + 5;
                    // Start of the scoring highlight, counted back from the end so that two
                    // trailing characters follow the scoring digits. E.g. scoring 45 in a string
                    // of length L gives L - 2 - 2 = L - 4.
                    int e = string.length() - String.valueOf(model.getScoring()).length() - 2;
                    SpannableStringBuilder builder = new SpannableStringBuilder(string);
                    ForegroundColorSpan span = new ForegroundColorSpan(AppUtils.getColor(R.color.colorRed));
                    // Colors exactly the wrong-count digits red, e.g. wrongNum 3 at s = 7 covers 7
                    // to 8.
                    builder.setSpan(span, s, s + String.valueOf(model.getWrongNum()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // Colors from e up to two characters before the end red, which spans the
                    // scoring digits (L - 4 to L - 2 for 45).
                    builder.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.colorRed)), e, string.length() - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.setTextView(R.id.tv_topic_type_detail, builder);
                    //初始化topicTypeTag
                    RecyclerView view = holder.getView(R.id.topic_type_tag_recyclerView);
                    view.setHasFixedSize(true);
                    view.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 10));
                    // Recycled holders are bound again and again, so adding the decoration on
                    // every bind would stack its spacing.
                    if (view.getItemDecorationCount() == 0) {
                        view.addItemDecoration(new SpaceItemDecoration(20, 10, false));
                    }
                    // A new tag adapter is made on each bind, so the tags always match the current
                    // topic type's tag list.
                    view.setAdapter(new XRecyclerViewAdapter<TopicLoseScoreAnalysisEntity.TagBean>()
                            .addRecyclerView(view)
                            .initXData(model.getTagBeanList())
                            .setLayoutId(R.layout.item_answer_topic_situation_tag)
                            .onXBind((tagHolder, tagPosition, tagModel) -> {
                                // Each tag shows its topic number, with the background drawable
                                // and text color supplied by the tag model.
                                tagHolder.setTextView(R.id.tv_answer_topic_tag, String.valueOf(tagModel.getTopicNum()));
                                tagHolder.getTextView(R.id.tv_answer_topic_tag).setBackground(tagModel.getTagDrawable());
                                tagHolder.getTextView(R.id.tv_answer_topic_tag).setTextColor(tagModel.getTagColor());
                            }));
                });
    }

    /**
     * 初始化失分情况分析Adapter
     */
    private XRecyclerViewAdapter<TopicLoseScoreAnalysisEntity.PieChartBean> initLoseScoreAnalysisAdapter(TopicLoseScoreAnalysisEntity entity, RecyclerView loseScoreAnalysisRecyclerView) {
        return new XRecyclerViewAdapter<TopicLoseScoreAnalysisEntity.PieChartBean>()
                .addRecyclerView(loseScoreAnalysisRecyclerView)
                .initXData(entity.getPieChartBeanList())
                .setLayoutId(R.layout.item_lose_score_analysis_pie_chart)
                .onXBind((holder, position, model) -> {
                    // Each pie chart takes its center text and entries from its own bean and
                    // shares the adapter's two colors.
                    ChartsUtils.configPieChart(
                            holder.getView(R.id.pie_chart),
                            model.getCenterValue(),
                            model.getPieEntryList(),
                            pieChartColors,
                            false);
                    // The total score is formatted into a string resource.
                    holder.setTextView(R.id.tv_pie_chart_total_score, String.format(AppUtils.getString(R.string.total_score), model.getTotalScore()));
                    // The red range starts at 1 and ends at the lose score's string length plus 1.
                    // For example, "12.5" gives 1 to 5.
                    holder.setTextView(R.id.tv_pie_chart_lose_score, SpannableUtils.createSpannableString(String.format(AppUtils.getString(R.string.lose_score), model.getLoseScore())
                            , AppUtils.getColor(R.color.colorRed)
                            , 1
                            , (model.getLoseScore().toString().length() + 1)));
                });
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the entity holds.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    //答题情况分析
    class AnswerTopicSituationHolder extends RecyclerView.ViewHolder {

        /**
         * Inner list that holds the per-topic-type rows of row 0.
         */
        private RecyclerView topicTypeRecyclerView;

        AnswerTopicSituationHolder(View v) {
            super(v);
            topicTypeRecyclerView = v.findViewById(R.id.answer_topic_situation_recyclerView);
        }
    }

    //失分分析
    class LoseScoreAnalysisHolder extends RecyclerView.ViewHolder {

        /**
         * Grid that holds the pie charts of row 1.
         */
        private RecyclerView loseScoreAnalysisRecyclerView;

        LoseScoreAnalysisHolder(View v) {
            super(v);
            loseScoreAnalysisRecyclerView = v.findViewById(R.id.lose_score_analysis_recyclerView);
        }
    }

    //题型失分情况
    class TopicTypeLoseScoreHolder extends RecyclerView.ViewHolder {

        /**
         * Chart filled by initTopicTypeLoseScoreView for row 2.
         */
        private BarChart topicTypeLoseScoreBarChart;

        TopicTypeLoseScoreHolder(View v) {
            super(v);
            topicTypeLoseScoreBarChart = v.findViewById(R.id.topic_type_lose_score_bar_chart);
        }
    }
}
