/*
 * Steps through the topics of an exam report. A sticky EventBus message supplies the report and a
 * starting position, and updateTopicView derives the ids, arrows and index header for the topic at
 * topicPosition. A topic with at most one sub question shows the bar and pie charts and goes
 * through onStatusRetry, which renders the topic and requests its summary. A topic with several
 * sub questions instead gets a title, a draggable divider and a pager of sub questions, with no
 * summary request. The arrows only move topicPosition and repeat updateTopicView.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.init.ReportDataBuilder;
import app.api.NetworkManager;
import app.render.TopicHtmlBuilder;
import app.render.TopicWebBridge;
import app.report.ExamTopicPagerAdapter;
import utils.AppUtils;
import utils.ViewVisibilityUtils;
import view.HomeView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.student.R;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.ReportAndAnalysisEntity;
import com.dratalio.zsyte.student.entity.StatisticsAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.TopicDetailsNewBundleEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.widget.ViewPagerForScrollView;
import com.dratalio.zsyte.student.util.ChartHelper;
import com.dratalio.zsyte.student.util.SpanTextBuilder;
import com.alnevel.library.common.widget.CustomWebView;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ExamTopicDetailsNewActivity extends BaseActivity implements HomeView {

    @BindView(R.id.tv_exam_topic_index)
    AppCompatTextView tvTopicIndex;
    @BindView(R.id.ll_layout_up_topic)
    LinearLayout llLayoutUpTopic;
    @BindView(R.id.ll_layout_next_topic)
    LinearLayout llLayoutNextTopic;
    @BindView(R.id.exam_topic_details_new_bar_pie_chart)
    LinearLayout examTopicDetailsNewBarPieChart;
    @BindView(R.id.exam_topic_details_new_tab_layout)
    TabLayout examTopicDetailsNewTabLayout;
    @BindView(R.id.exam_topic_details_new_vp)
    ViewPagerForScrollView examTopicDetailsNewVp;
    @BindView(R.id.exam_topic_details_new_cl)
    ConstraintLayout examTopicDetailsNewCl;
    @BindView(R.id.exam_topic_details_new_top)
    ScrollView examTopicDetailsNewTop;
    @BindView(R.id.exam_topic_details_new_bottom)
    ScrollView examTopicDetailsNewBottom;
    @BindView(R.id.exam_topic_details_new_drag)
    ImageView examTopicDetailsNewDrag;
    @BindView(R.id.exam_topic_details_new_title)
    CustomWebView examTopicDetailsNewTitle;
    @BindView(R.id.exam_topic_details_new_bar_chart)
    BarChart mBarChart;
    @BindView(R.id.exam_topic_details_new_pie_chart)
    PieChart mPieChart;
    @BindView(R.id.exam_topic_details_new_bar_chart_title)
    LinearLayout examTopicDetailsNewBarChartTitle;
    @BindView(R.id.layout_next_topic)
    View layoutNextTopic;

    /**
     * Index into topicContents; the arrows move it by one, and updateTopicView hides the arrow at
     * either end so it stays inside the list.
     */
    private int topicPosition;
    private String paperId;
    private String topicId;
    private String onlyWrong;

    /**
     * Null until the event arrives; clicks are ignored until then.
     */
    private ReportAndAnalysisEntity reportAndAnalysis;
    private StatisticsAnalysisEntity statisticsAnalysis;
    private String examId;

    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Replaced by the report's topic list when the event arrives.
     */
    List<TopicContentEntity> topicContents = new ArrayList<>();

    /**
     * Colours handed to the pie chart for the summary entries.
     */
    private int[] chartColors = new int[]{AppUtils.getColor(R.color.colorRed),
            AppUtils.getColor(R.color.colorOrange),
            AppUtils.getColor(R.color.colorBlue),
            AppUtils.getColor(R.color.colorGreen)};
    /**
     * Static, so it is shared by every instance and keeps the last multi-question topic's parse
     * content after this screen closes; it is set before the sub-question pager is built.
     */
    public static String parseContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_topic_details_new;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.paper_topic_analysis);
        EventBus.getDefault().register(this);

        // Dragging the handle moves the boundary between the top and bottom scroll areas
        // vertically.
        examTopicDetailsNewDrag.setOnTouchListener(new View.OnTouchListener() {
            //上一个触摸的坐标
            int lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //获取到手指处的横坐标和纵坐标
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //获取偏移量
                        int dy = (int) (event.getRawY() - lastY);
                        // The move applies only while the handle's bottom stays more than 100 px
                        // above the bottom area's bottom and its top stays more than 100 px below
                        // the top area's top. For example, with the handle bottom at 800, dy 20
                        // and the bottom area ending at 1200, 820 < 1100 passes.
                        if (examTopicDetailsNewDrag.getBottom() + dy < examTopicDetailsNewBottom.getBottom() - 100) {
                            if (examTopicDetailsNewTop.getTop() < examTopicDetailsNewDrag.getTop() + dy - 100) {
                                // The top area's bottom, the handle and the bottom area's top all
                                // shift by the same dy, so the three stay joined. layout() sets
                                // positions directly without LayoutParams, so they hold only until
                                // the parent lays out its children again.
                                examTopicDetailsNewTop.layout(examTopicDetailsNewTop.getLeft(),
                                        examTopicDetailsNewTop.getTop(), examTopicDetailsNewTop.getRight(),
                                        examTopicDetailsNewTop.getBottom() + dy);
                                examTopicDetailsNewDrag.layout(examTopicDetailsNewDrag.getLeft(), examTopicDetailsNewDrag.getTop() + dy,
                                        examTopicDetailsNewDrag.getRight(),
                                        examTopicDetailsNewDrag.getBottom() + dy);

                                examTopicDetailsNewBottom.layout(examTopicDetailsNewBottom.getLeft(), examTopicDetailsNewBottom.getTop() + dy,
                                        examTopicDetailsNewBottom.getRight(),
                                        examTopicDetailsNewBottom.getBottom());
                                Log.i("TAG", "onTouch: Botto    m == " + examTopicDetailsNewBottom.getBottom());
                            }

                        }

                        // Updated even when the move was rejected, so a blocked drag is dropped
                        // rather than added into a later jump.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                }
                // Consuming ACTION_DOWN is what keeps the following MOVE events coming to this
                // listener.
                return true;
            }
        });

    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void setStatus(String status) {
        // Status changes are not shown on this page.
    }

    /**
     * Builds a fresh adapter from the topic's sub questions, its paper id and the exam id; an
     * offscreen limit equal to the sub-question count keeps every page built.
     */
    public void setupSlidePager(TopicContentEntity topicContentEntity) {
        ExamTopicPagerAdapter topicPagerAdapter = new ExamTopicPagerAdapter(getSupportFragmentManager(), topicContentEntity.getSlave(), topicContentEntity.getPaperId(), examId);
        examTopicDetailsNewVp.setAdapter(topicPagerAdapter);
        examTopicDetailsNewTabLayout.setupWithViewPager(examTopicDetailsNewVp);
        examTopicDetailsNewVp.setOffscreenPageLimit(topicContentEntity.getSlave().size());
    }

    @Override
    protected void onDestroy() {
        if (examTopicDetailsNewTitle != null) {
            examTopicDetailsNewTitle.destroyWebView();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onStatusRetry() {
        // Single-question layout: the drag handle and bottom area are hidden, and the top area
        // gets all the room.
        examTopicDetailsNewDrag.setVisibility(View.GONE);
        examTopicDetailsNewBottom.setVisibility(View.GONE);
        // Posted so the heights are read after layout, e.g. a 1600 px container with a 120 px
        // next-topic bar leaves 1480 px for the top area.
        examTopicDetailsNewTop.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams slideParams = examTopicDetailsNewTop.getLayoutParams();
                slideParams.height = examTopicDetailsNewCl.getHeight() - layoutNextTopic.getHeight();
                examTopicDetailsNewTop.setLayoutParams(slideParams);
            }
        });
        // topicPosition must already be a valid index here, as it is when reached through
        // updateTopicView; the bridge is given no player.
        examTopicDetailsNewTitle.loadHtmlData(TopicHtmlBuilder.buildTopicHtml(topicContents.get(topicPosition)));
        examTopicDetailsNewTitle.addJavascriptInterface(new TopicWebBridge<>(null, this), "JsTopicListener");


        // Rebuilt so the bug log carries the ids of the topic being requested now.
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("examId", examId);
        dataMap.put("paperId", paperId);
        dataMap.put("topicId", topicId);
        dataMap.put("onlyWrong", onlyWrong);

        StudentApi studentApi = NetworkManager.create(StudentApi.class);
        Observable<BaseEntity<StatisticsAnalysisEntity>> summaryObservable = studentApi.getExamTopicSummary(examId, paperId, topicId)
                .map(new ResponseChecker<>());

        // Request key built by plain concatenation of the ids and the filter.
        String type = "exam/topic-detail" + paperId + topicId + onlyWrong;
        // Only the summary is requested here; the topic content comes from the report already
        // held.
        sendRequest(type, summaryObservable, new StatusDataCallback<StatisticsAnalysisEntity>(this, 0, BugLogManager.buildBugLog("exam/topic-sum,exam/topic-detail", dataMap)) {
            @Override
            protected void onEmpty() {
                ExamTopicDetailsNewActivity.this.setStatus("StatusLayout:Empty");
            }

            @Override
            protected void onDataLoaded(StatisticsAnalysisEntity response) {
                if (ExamTopicDetailsNewActivity.this.isFinishing()) return;
                if (response == null) {
                    ExamTopicDetailsNewActivity.this.setStatus("StatusLayout:Empty");
                    return;
                }

                statisticsAnalysis = response;
                if (statisticsAnalysis == null) {
                    return;
                }
                //分析报告
                ChartHelper.initBarChart(mBarChart, ReportDataBuilder.getDefaultLabels(), ReportDataBuilder.buildRateBarEntries(statisticsAnalysis));

                // Without a type, no pie chart is set up; types "1" and "2" caption it with the
                // answer, and any other type with the score.
                if (response.getType() != null) {
                    String content;
                    if (response.getType().equals("1") || response.getType().equals("2")) {
                        content = String.format(AppUtils.getString(R.string.my_answer_format), statisticsAnalysis.getAnswer());
                    } else {
                        content = String.format(AppUtils.getString(R.string.my_score_format), statisticsAnalysis.getScoring());
                    }
                    ChartHelper.setupPieChart(mPieChart,
                            TextUtils.isEmpty(content) ? "" : content,
                            ReportDataBuilder.buildTopicSumPieEntries(statisticsAnalysis),
                            chartColors, true);
                }
            }
        });
    }

    @OnClick({R.id.ll_layout_up_topic, R.id.ll_layout_next_topic})
    public void onViewClick(View view) {
        // Without the report there is no topic list to move through.
        if (reportAndAnalysis == null) return;
        switch (view.getId()) {
            case R.id.ll_layout_up_topic: {
                topicPosition--;
                updateTopicView();
                break;
            }
            case R.id.ll_layout_next_topic: {
                topicPosition++;
                updateTopicView();

                break;
            }
            default:
                break;
        }
    }

    private void updateTopicView() {
        paperId = topicContents.get(topicPosition).getPaperId();
        topicId = topicContents.get(topicPosition).getTopicId();

        // The first topic hides previous, the last hides next, and a one-topic list hides both;
        // INVISIBLE keeps their space.
        if (topicPosition == 0) {
            llLayoutUpTopic.setVisibility(View.INVISIBLE);
        } else {
            llLayoutUpTopic.setVisibility(View.VISIBLE);
        }

        if (topicPosition == topicContents.size() - 1) {
            llLayoutNextTopic.setVisibility(View.INVISIBLE);
        } else {
            llLayoutNextTopic.setVisibility(View.VISIBLE);
        }

        // The index is updated only when there is more than one topic. The colour span covers the
        // one-based number, e.g. position 9 of 12 shows 10 and colours two characters.
        if (topicContents.size() > 1) {
            tvTopicIndex.setText(SpanTextBuilder.buildColorSpan(String.format(AppUtils.getString(R.string.topic_index_format), topicPosition + 1, topicContents.size()),
                    AppUtils.getColor(R.color.colorBlue), 0, String.valueOf(topicPosition + 1).length()));
        }
        // Zero or one sub question counts as a single topic; with exactly one, its topicSlaveId
        // replaces topicId, so the summary is requested for that sub question.
        if (AppUtils.isEmpty(topicContents.get(topicPosition).getSlave()) || topicContents.get(topicPosition).getSlave().size() <= 1) {
            //1 个试题
            if (!AppUtils.isEmpty(topicContents.get(topicPosition).getSlave()) && topicContents.get(topicPosition).getSlave().size() == 1) {
                topicId = topicContents.get(topicPosition).getSlave().get(0).getTopicSlaveId();
            }

            // The charts are shown again here because the multi-question branch hides them.
            ViewVisibilityUtils.show(examTopicDetailsNewBarChartTitle, examTopicDetailsNewBarPieChart, mBarChart, mPieChart);
            onStatusRetry();

        } else {
            //多个试题
            ViewVisibilityUtils.show(examTopicDetailsNewDrag, examTopicDetailsNewBottom);
            // Set before setupSlidePager so the value is in place when the pager is built.
            parseContent = topicContents.get(topicPosition).getParseContent();
            setupSlidePager(topicContents.get(topicPosition));
            ViewVisibilityUtils.hide(examTopicDetailsNewBarChartTitle, examTopicDetailsNewBarPieChart, mBarChart, mPieChart);

            // Only the title is rendered at the top; sub-question content sits in the pager.
            examTopicDetailsNewTitle.loadHtmlData(TopicHtmlBuilder.wrapHtmlWithTitle(topicContents.get(topicPosition).getTopicTitle(), topicContents.get(topicPosition).getTopicId()));
            // Posted so it applies after the current layout pass; the top area gets a fixed 500
            // px, and the rest goes to the drag handle and bottom area.
            examTopicDetailsNewTop.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams slideParams = examTopicDetailsNewTop.getLayoutParams();
                    slideParams.height = 500;
                    examTopicDetailsNewTop.setLayoutParams(slideParams);
                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTopicDetailBundleEntity(EventBusEntity message) {
        if (5 == message.getTag()) {
            TopicDetailsNewBundleEntity bundleEntity = (TopicDetailsNewBundleEntity) message.getEntity();
            // The starting position comes from the sender and is read before the report's null
            // check.
            topicPosition = bundleEntity.getPosition();

            reportAndAnalysis = bundleEntity.getEntity();
            if (reportAndAnalysis == null) {
                setStatus("StatusLayout:Empty");
                return;
            }

            topicContents = reportAndAnalysis.getTopicContent();
            // The filter is fixed at "0" here instead of coming from the sender.
            onlyWrong = "0";
            examId = reportAndAnalysis.getExamInfo().getExamId();
            // The first topic loads through the same path the arrows use, so it is set up exactly
            // as a navigated one.
            updateTopicView();
        }
    }
}
