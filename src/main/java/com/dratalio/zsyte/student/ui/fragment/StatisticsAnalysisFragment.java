/*
 * Draws a bar chart and a pie chart for one topic's answer statistics, fed by sticky events
 * instead of a request. lazyLoadData registers with the default EventBus, so the latest sticky
 * event is delivered on the main thread, and onDestroy unregisters. Only events tagged 8 that
 * carry a non-null statistics entity update the charts and the answer text.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.entity.StatisticsAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.ExamTopicDetailEventBusEntity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.util.ChartHelper;

import app.init.ReportDataBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import utils.AppUtils;

public class StatisticsAnalysisFragment extends BaseFragment {
    @BindView(R.id.bar_chart)
    BarChart mBarChart;
    @BindView(R.id.pie_chart)
    PieChart mPieChart;
    @BindView(R.id.tv_right_answer)
    AppCompatTextView tvRightAnswer;

    /**
     * These four colours go to setupPieChart in this order for the pie.
     */
    private int[] chartColors = {AppUtils.getColor(2131099755),
            AppUtils.getColor(2131099743),
            AppUtils.getColor(2131099714),
            AppUtils.getColor(2131099732)};

    public static StatisticsAnalysisFragment newInstance() {
        return new StatisticsAnalysisFragment();
    }

    @Override
    protected int getLayoutId() {
        return 2131493081;
    }

    @Override
    protected void lazyLoadData() {
        // Events posted before this point still reach the handler only because it subscribes to
        // sticky events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStatisticsAnalysisEntity(EventBusEntity eventBusEntity) {
        if (8 == eventBusEntity.getTag()) {
            // The cast requires tag 8 to carry an ExamTopicDetailEventBusEntity, and any other
            // type throws ClassCastException.
            ExamTopicDetailEventBusEntity data =
                    (ExamTopicDetailEventBusEntity) eventBusEntity.getEntity();
            if (data == null) {
                return;
            }
            StatisticsAnalysisEntity entity = data.getStatisticsAnalysisEntity();
            if (entity == null) {
                return;
            }

            // The bar entries are built from the entity and laid against the fixed default labels.
            ChartHelper.initBarChart(mBarChart, ReportDataBuilder.getDefaultLabels(),
                    ReportDataBuilder.buildRateBarEntries(entity));
            String myAnswer;
            // Types "1" and "2" format the answer and the correct answer, and every other type
            // formats the scoring and the score.
            if (entity.getType().equals("1") || entity.getType().equals("2")) {
                myAnswer = String.format(AppUtils.getString(2131820913), entity.getAnswer());
                tvRightAnswer.setText(String.format(AppUtils.getString(2131820651),
                        entity.getCorrectAnswer()));
            } else {
                myAnswer = String.format(AppUtils.getString(2131820915), entity.getScoring());
                tvRightAnswer.setText(String.format(AppUtils.getString(2131821176),
                        entity.getScore()));
            }

            ChartHelper.setupPieChart(mPieChart, TextUtils.isEmpty(myAnswer) ? "" : myAnswer,
                    ReportDataBuilder.buildTopicSumPieEntries(entity), chartColors, true);
        }
    }
}
