/*
 * Renders a lose-score analysis as exactly three rows, each row's view type equal to its position:
 * a vertical list of per-logic-type topic summaries, a three-column grid of pie charts, and a
 * double bar chart. Every row reads the same analysis entity. Nested lists are driven by
 * TagAdapter, configured through chained setters with a bind callback that fills each item, and
 * topic items in turn host a ten-column grid of number tags. Colored spans highlight numbers in
 * formatted text at computed character offsets.
 */
package app.report;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.TopicLoseScoreAnalysisEntity;
import com.dratalio.zsyte.student.ui.widget.GridSpacingDecoration;
import com.dratalio.zsyte.student.util.ChartHelper;
import com.dratalio.zsyte.student.util.SpanTextBuilder;

import adapter.TagAdapter;
import utils.AppUtils;
import holder.ItemViewHolder;

public class LoseScoreAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two slice colors handed to every pie chart, resolved once per adapter instance.
     */
    private int[] chartColors = new int[]{AppUtils.getColor(R.color.main_blue_light_color),
            AppUtils.getColor(R.color.lime_light_color)};

    private TopicLoseScoreAnalysisEntity analysis;

    public LoseScoreAnalysisAdapter(TopicLoseScoreAnalysisEntity analysis) {
        this.analysis = analysis;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type equals position, so 0 is the topic list, 1 the pie chart grid and 2 the bar
        // chart; the default case also builds a bar chart row.
        switch (viewType) {
            case 0:
                return new TopicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lose_score_topic_list, null));
            case 1:
                return new PieChartHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lose_score_pie_chart_list, null));
            case 2:
                return new BarChartHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lose_score_bar_chart, null));
            default:
                return new BarChartHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lose_score_bar_chart, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than position; any holder that is not a topic or
        // pie holder is cast to a bar chart holder.
        if (holder instanceof TopicHolder) {
            bindTopicList((TopicHolder) holder, analysis);
        } else if (holder instanceof PieChartHolder) {
            bindPieChartList((PieChartHolder) holder, analysis);
        } else {
            bindBarChart((BarChartHolder) holder, analysis.getBarChartBean());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Fixed at three rows regardless of the entity's contents.
        return 3;
    }


    class TopicHolder extends RecyclerView.ViewHolder {

        private RecyclerView topicList;

        TopicHolder(View itemView) {
            super(itemView);

            topicList = itemView.findViewById(R.id.topic_lose_score_topic_list);
        }
    }

    class PieChartHolder extends RecyclerView.ViewHolder {

        private RecyclerView pieChartList;

        PieChartHolder(View itemView) {
            super(itemView);

            pieChartList = itemView.findViewById(R.id.lose_score_pie_chart_list);
        }
    }

    class BarChartHolder extends RecyclerView.ViewHolder {

        private BarChart barChart;

        BarChartHolder(View itemView) {
            super(itemView);

            barChart = itemView.findViewById(R.id.topic_score_bar_chart);
        }
    }

    private void bindTopicList(TopicHolder holder, TopicLoseScoreAnalysisEntity analysis) {
        // A new layout manager and adapter are set on each bind, replacing whatever the recycled
        // row held before.
        holder.topicList.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        holder.topicList.setAdapter(createTopicAdapter(analysis, holder.topicList));
    }

    private TagAdapter<TopicLoseScoreAnalysisEntity.PieChartBean> createPieChartAdapter(TopicLoseScoreAnalysisEntity analysis, RecyclerView topicList) {
        return new TagAdapter<TopicLoseScoreAnalysisEntity.PieChartBean>()
                .setRecyclerView(topicList)
                .setData(analysis.getPieChartBeanList())
                .setLayoutId(R.layout.layout_lose_score_chart_item)
                .setOnBindListener((holder, position, value) -> bindPieItem(holder, position, value));
    }

    private void bindPieChartList(PieChartHolder holder, TopicLoseScoreAnalysisEntity analysis) {
        // Pie charts are laid out three per row.
        holder.pieChartList.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 3));
        holder.pieChartList.setAdapter(createPieChartAdapter(analysis, holder.pieChartList));
    }

    private TagAdapter<TopicLoseScoreAnalysisEntity.TopicBean> createTopicAdapter(TopicLoseScoreAnalysisEntity analysis, RecyclerView topicList) {
        return new TagAdapter<TopicLoseScoreAnalysisEntity.TopicBean>()
                .setData(analysis.getTopicBeanList())
                .setRecyclerView(topicList)
                .setLayoutId(R.layout.item_analysis_lose_score_topic_list)
                .setOnBindListener((holder, position, value) -> bindTopicItem(holder, position, value));
    }

    private void bindBarChart(BarChartHolder holder, TopicLoseScoreAnalysisEntity.BarChartBean barChartBean) {
        // Passes the x-axis labels together with the class and student bar data sets from the same
        // bean.
        ChartHelper.updateDoubleBarChart(holder.barChart, barChartBean.getXAxisValues(),
                barChartBean.getYAxisClassBarDataSet(), barChartBean.getYAxisStudentBarDataSet());
    }

    private void bindPieItem(ItemViewHolder holder, int position, TopicLoseScoreAnalysisEntity.PieChartBean pieChartBean) {
        ChartHelper.setupPieChart(holder.getView(R.id.lose_score_chart), pieChartBean.getCenterValue(),
                pieChartBean.getPieEntryList(), chartColors, false);
        // The format resource receives the pie's total score as its single argument.
        holder.setText(R.id.lose_score_logic_total_score, String.format(AppUtils.getString(R.string.lose_score_logic_total_score_tip), pieChartBean.getTotalScore()));
        // The highlighted range runs from offset 1 to 1 plus the length of the lose score's text,
        // so a lose score of 15 gives offsets 1 to 3. This relies on the formatted text placing
        // the number right after its first character.
        holder.setText(R.id.lose_score_logic_lose_score,
                SpanTextBuilder.buildColorSpan(String.format(AppUtils.getString(R.string.lose_score_logic_top_five_item), pieChartBean.getLoseScore()),
                        AppUtils.getColor(R.color.orange_red_light_color), 1, 1 + pieChartBean.getLoseScore().toString().length()));
    }

    private static void bindTopicItem(ItemViewHolder holder, int position, TopicLoseScoreAnalysisEntity.TopicBean topicBean) {

        holder.setText(R.id.topic_lose_score_logic_type, topicBean.getLogicTypeName());
        String logicText = String.format(AppUtils.getString(R.string.lose_score_logic_total_score), topicBean.getTotalNum(), topicBean.getWrongNum(),
                topicBean.getTotalScore(), topicBean.getScoring());
        int numStart = 5;
        // The offsets assume the formatted text puts the total count at offset 5 with the wrong
        // count immediately after it, and ends with the scoring value followed by two characters.
        // For example, a total of 12 gives numEnd 7, so a wrong count of 3 is colored at offset 7
        // only.
        int numEnd = numStart + String.valueOf(topicBean.getTotalNum()).length();
        // For a scoring value of 8 in a 30-character text, the span runs from offset 27 up to 28,
        // which is the one digit before the last two characters.
        int scoreStart = logicText.length() - String.valueOf(topicBean.getScoring()).length() - 2;
        int scoreEnd = logicText.length() - 2;
        SpannableStringBuilder style = new SpannableStringBuilder(logicText);
        style.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.orange_red_light_color)), numEnd,
                numEnd + String.valueOf(topicBean.getWrongNum()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(AppUtils.getColor(R.color.orange_red_light_color)), scoreStart, scoreEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.topic_lose_score_logic_score, style);

        RecyclerView topicList = holder.getView(R.id.topic_list);
        // Tags are placed ten per row.
        topicList.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 10));
        // Rows are recycled, so the decoration is added only once; adding it on every bind would
        // stack the spacing.
        if (topicList.getItemDecorationCount() == 0) {
            topicList.addItemDecoration(new GridSpacingDecoration(20, 10, false));
        }
        // A fresh tag adapter is set on each bind, using this topic's own tag list.
        topicList.setAdapter(new TagAdapter<TopicLoseScoreAnalysisEntity.TopicBean.TagBean>()
                .setRecyclerView(topicList)
                .setData(topicBean.getTagBeanList())
                .setLayoutId(R.layout.layout_tag_list_item)
                .setOnBindListener((holder1, position1, value) -> bindTagItem(holder1, position1, value)));
    }

    private static void bindTagItem(ItemViewHolder holder, int position, TopicLoseScoreAnalysisEntity.TopicBean.TagBean tagBean) {

        // The number, background and text color all come from the tag bean.
        holder.setText(R.id.tag, String.valueOf(tagBean.getTopicNum()));
        holder.getTextView(R.id.tag).setBackground(tagBean.getTagDrawable());
        holder.getTextView(R.id.tag).setTextColor(tagBean.getTagColor());
    }
}
