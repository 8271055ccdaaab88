/*
 * Builds the home screen as a RecyclerView of fixed sections: a banner carousel, a report shortcut
 * grid, a function grid, an optional homework notice, an optional exam report and a horizontal
 * video list. Each row's view type is its position. getItemCount both sizes the list and sets
 * hasWorkNotify, which onCreateViewHolder then reads to map positions to holders, so counting must
 * happen before holders are created. onBindViewHolder dispatches on holder class to a bind method
 * that fills views from the shared HomeEntity and wires clicks to screens, web pages or main-tab
 * navigation. The bound Banner is kept so the host can start, stop and release it.
 */
package app.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.cache.LabelStyler;
import app.cache.UserDataCache;
import app.init.ReportDataBuilder;
import app.storage.DateUtils;
import app.storage.SpUtils;
import config.UrlHelper;
import app.api.NetworkManager;
import app.adapter.RecyclerAdapter;
import adapter.TagAdapter;
import utils.AppUtils;
import utils.ViewVisibilityUtils;
import holder.ItemViewHolder;
import navigation.MainTabNavigator;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ktx.activity.HomeWorkDownloadActivity;
import com.dratalio.zsyte.student.ktx.activity.LayeredInfoActivity;
import com.dratalio.zsyte.student.ktx.activity.ReportAndAnalysisActivity;
import com.dratalio.zsyte.student.ktx.activity.StageWrongKnowledgeActivity;
import com.dratalio.zsyte.student.net.entity.HomeEntity;
import com.alnevel.library.net.entity.user.MultiItemEntity;
import com.dratalio.zsyte.student.net.entity.HomeWorkTabChildEntity;
import com.dratalio.zsyte.student.ui.activity.AgentWebActivity;
import com.dratalio.zsyte.student.ui.activity.CourseDetailActivity;
import com.dratalio.zsyte.student.ui.activity.HomeWorkTabActivity;
import com.dratalio.zsyte.student.ui.activity.IPAndWTBListNewActivity;
import com.dratalio.zsyte.student.ui.activity.IntellectWorkDetailActivity;
import com.dratalio.zsyte.student.ui.activity.MainActivity;
import com.dratalio.zsyte.student.ui.activity.SecondRoundActivity;
import com.dratalio.zsyte.student.util.EventTracker;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.dratalio.zsyte.student.util.SpanTextBuilder;
import com.dratalio.zsyte.student.util.ToastUtils;
import com.alnevel.library.jetpack.base.JetpackApplication;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

/**
 * 首页Adapter
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback used by the function grid when the layered entry is tapped while no layered data is
     * cached or the cached data is past its expiration time.
     */
    public interface OnLoginRequiredListener {
        void onLoginRequired();
    }

    private Context context;
    /**
     * The same object as context, cast in the constructor; banner, function grid and video header
     * clicks use it to switch main tabs.
     */
    private MainTabNavigator mainActivity;
    private HomeEntity homeEntity;
    /**
     * Written as a side effect of getItemCount and read by onCreateViewHolder; it stays false
     * until getItemCount has run.
     */
    private boolean hasWorkNotify = false;
    /**
     * Stored by bindBanner so startBanner, stopBanner and releaseBanner can act on it; it stays
     * null until a non-empty banner list is bound.
     */
    private Banner banner;
    private OnLoginRequiredListener loginListener;

    /**
     * The context must implement MainTabNavigator, or this cast throws ClassCastException.
     */
    public HomeAdapter(Context context, HomeEntity data, OnLoginRequiredListener loginListener) {
        this.homeEntity = data;
        this.mainActivity = (MainTabNavigator) context;
        this.context = context;
        this.loginListener = loginListener;
    }

    /**
     * Each position is its own view type, so a holder built for one section is never recycled into
     * another, and onCreateViewHolder can choose a layout from the position alone.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no home data the list has a single row, which is a report grid that binds with four
        // columns.
        if (AppUtils.isEmpty(homeEntity)) {
            return new ReportGridHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_report_grid, parent, false));
        }
        // A homework notice takes position 3 and moves the exam report or video list down one;
        // with both a notice and exam detail, positions 0 to 5 are banner, report grid, function
        // grid, notice, exam report, video list.
        if (hasWorkNotify) {
            switch (viewType) {
                case 0:
                    return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner, parent, false));
                case 1:
                    return new ReportGridHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_report_grid, parent, false));
                case 2:
                    return new FunctionGridHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_function_grid, parent, false));
                case 3:
                    return new WorkNotifyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_work_notify, parent, false));
                case 4:
                    // Position 4 is the exam report when detail data exists; otherwise it is the
                    // video list, which is then the last row.
                    if (AppUtils.isEmpty(homeEntity.getDetailBean())) {
                        return new VideoListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_list, parent, false));
                    } else {
                        return new ExamReportHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_exam_report, parent, false));
                    }
            }
            // Any other position, such as 5 when both a notice and detail exist, becomes the video
            // list.
            return new VideoListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_list, parent, false));
        } else {
            // Without a notice the order is banner, report grid, function grid, then the exam
            // report or video list at 3, with the video list at 4 when detail exists.
            switch (viewType) {
                case 0:
                    return new BannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner, parent, false));
                case 1:
                    return new ReportGridHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_report_grid, parent, false));
                case 2:
                    return new FunctionGridHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_function_grid, parent, false));
                case 3:
                    if (AppUtils.isEmpty(homeEntity.getDetailBean())) {
                        return new VideoListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_list, parent, false));
                    } else {
                        return new ExamReportHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_exam_report, parent, false));
                    }
            }
            return new VideoListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not position, and any holder not matched above is cast to
        // VideoListHolder.
        if (holder instanceof WorkNotifyHolder) {
            bindWorkNotify((WorkNotifyHolder) holder, homeEntity);
        } else if (holder instanceof BannerHolder) {
            bindBanner((BannerHolder) holder, homeEntity);
        } else if (holder instanceof ReportGridHolder) {
            bindReportGrid((ReportGridHolder) holder, homeEntity);
        } else if (holder instanceof FunctionGridHolder) {
            bindFunctionGrid((FunctionGridHolder) holder, homeEntity);
        } else if (holder instanceof ExamReportHolder) {
            bindExamReport((ExamReportHolder) holder, homeEntity);
        } else {
            bindVideoList((VideoListHolder) holder, homeEntity);
        }
    }


    @Override
    public int getItemCount() {
        // Row count is 4 base rows (banner, two grids, video list), plus one for a homework notice
        // and one for exam detail; a notice without detail gives 5, and both together give 6.
        if (AppUtils.isEmpty(homeEntity)) {
            return 1;
        }
        // Recomputed on every call so that onCreateViewHolder sees the current notice state.
        hasWorkNotify = AppUtils.isNotEmpty(homeEntity.getWorkNotify());
        if (homeEntity.getDetailBean() == null) {
            return !hasWorkNotify ? 4 : 5;
        } else {
            return hasWorkNotify ? 6 : 5;
        }

    }

    private void bindWorkNotify(WorkNotifyHolder holder, HomeEntity data) {
        // With no notice nothing is filled in, and the inflated layout stays as it is.
        if (AppUtils.isEmpty(data.getWorkNotify())) {
            return;
        }
        HomeWorkTabChildEntity.DataBean workNotify = data.getWorkNotify();
        LabelStyler.setLabel(holder.subjectText, workNotify.getSubjectId(), workNotify.getSubjectName());
        LabelStyler.setTitleByType(holder.workTypeTag, workNotify.getWorkType(), workNotify.getIsMathSubject() == 1);
        holder.nameText.setText(workNotify.getName());
        // The end time is inserted into a localized format string resource.
        holder.endTimeText.setText(String.format(AppUtils.getString(R.string.work_notify_end_time), workNotify.getEndTime()));
        holder.homeworkButton.setOnClickListener(v -> openHomeWorkTab(v));
        // The second button shows only when isFuture reports the start time as not future and the
        // end time as still future, i.e. while the work is open; in every other case it is hidden.
        if (DateUtils.isFuture(workNotify.getStartTime()) || !DateUtils.isFuture(workNotify.getEndTime())) {
            holder.retryButton.setVisibility(View.GONE);
        } else {
            holder.retryButton.setVisibility(View.VISIBLE);
        }
        // Opens the homework tabs on page 1; the first button opens that screen's default page.
        holder.retryButton.setOnClickListener(v -> openHomeWorkSecondTab(v));
    }

    private void bindBanner(BannerHolder holder, HomeEntity data) {
        // An empty banner list leaves the banner field unset, so startBanner, stopBanner and
        // releaseBanner then do nothing.
        if (!AppUtils.isListEmpty(data.getBannerBean())) {
            banner = holder.banner;
            banner.setAdapter(new BannerImageAdapter<HomeEntity.BannerBean>(data.getBannerBean()) {
                @Override
                public void onBindView(BannerImageHolder holder, HomeEntity.BannerBean data, int position, int size) {
                    ImageLoader.loadUrlWithTransform(holder.imageView, data.getImgUrl(), R.mipmap.default_img_home_banner);
                }
            })
                    .setIndicator(new CircleIndicator(banner.getContext()))
                    .setIndicatorNormalColor(AppUtils.getColor(R.color.colorWhite))
                    .setOnBannerListener((obj, position) -> onBannerClick(obj, position))
                    .start();
        }
    }

    /**
     * Banners whose haveUrl is "1" open their URL in the in-app web page, and id 16 first posts a
     * click record. Other banners are routed by id: 15 opens IntellectWorkDetailActivity, 17 calls
     * navigate(0, 0), 20 opens SecondRoundActivity, and any other id does nothing.
     */
    private void onBannerClick(Object obj, int i) {
        HomeEntity.BannerBean model = ((HomeEntity.BannerBean) obj);
        if (TextUtils.equals("1", model.getHaveUrl())) {
            if (model.getId() == 16) {
                recordComposition();
            }
            AgentWebActivity.startWebPage(model.getUrl(), model.getName(), true, true);
        } else {
            switch (model.getId()) {
                case 15:
                    AppUtils.startActivity(IntellectWorkDetailActivity.class);
                    break;
                case 17:
                    mainActivity.navigate(0, 0);
                    break;
                case 20:
                    SecondRoundActivity.start();
                    break;
            }
        }
    }

    private void bindExamReport(ExamReportHolder holder, HomeEntity data) {
        // Without detail data nothing is bound and the container keeps its layout visibility; with
        // detail data the container is made visible first.
        if (AppUtils.isEmpty(data.getDetailBean())) {
            return;
        }
        holder.container.setVisibility(View.VISIBLE);
        HomeEntity.DetailBean bean = data.getDetailBean();
        // Ids are copied into locals so the click lambdas below capture them.
        String examId = bean.getExamId();
        String subjectId = bean.getSubjectId();
        holder.subjectText.setText(bean.getSubjectName());
        holder.timeText.setText(DateUtils.formatDayFromSeconds(bean.getCreateTime()));
        // A numeric score is parsed with parseDoubleSafe and formatted by doubleToIntString;
        // non-numeric score text is shown unchanged.
        String score = NumberUtil.isNumeric(bean.getScoring()) ? NumberUtil.doubleToIntString(NumberUtil.parseDoubleSafe(bean.getScoring())) : bean.getScoring();
        String content = String.format(AppUtils.getString(R.string.student_text_score_format1), score, bean.getScoreSum());
        // score.length() tells buildLargeText how many characters of the formatted text belong to
        // the score.
        holder.scoreText.setText(SpanTextBuilder.buildLargeText(content, score.length()));
        holder.nameText.setText(bean.getName());
        holder.reportButton.setOnClickListener(v -> openScoreReport(examId, subjectId, v));
        holder.analysisButton.setOnClickListener(v -> openAnalysisReport(examId, subjectId, v));
    }


    /**
     * Five columns when the data reports hasReport, otherwise four, including for null data; the
     * same flag is passed to buildReportNavItems.
     */
    private void bindReportGrid(ReportGridHolder holder, HomeEntity data) {
        GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(),
                AppUtils.isNotEmpty(data) && data.isHasReport() ? 5 : 4
        );
        holder.recyclerView.setLayoutManager(layoutManager);
        RecyclerAdapter<MultiItemEntity> adapter = new TagAdapter<MultiItemEntity>()
                .setItems(ReportDataBuilder.buildReportNavItems(AppUtils.isNotEmpty(data) && data.isHasReport()))
                .attachTo(holder.recyclerView)
                .setItemLayout(R.layout.adapter_item_main)
                .setBinder((holder1, position, item) -> bindTopNavItem(holder1, position, item))
                .setOnItemClick((v, position, item) -> onTopNavClick(data, v, position, item));
        holder.recyclerView.setAdapter(adapter);

    }

    private static void bindTopNavItem(ItemViewHolder holder, int position, MultiItemEntity item) {
        AppCompatImageView topNav = holder.getView(R.id.icon_nav_item);
        topNav.setImageResource(item.getItemIcon());
        holder.setText(R.id.tv_nav_item, item.getItemText());
    }

    /**
     * Routing uses the item's own getPosition value, not the adapter position. Entry 0 needs exam
     * detail data and otherwise only shows a toast; entries 1 and 2 open IPAndWTBListNewActivity
     * with launch arguments 2 and 1; entries 3 and 4 open StageWrongKnowledgeActivity and
     * HomeWorkDownloadActivity.
     */
    private static void onTopNavClick(HomeEntity data, View v, int position, MultiItemEntity item) {
        switch (item.getPosition()) {
            case 0:
                if (AppUtils.isEmpty(data) || AppUtils.isEmpty(data.getDetailBean())) {
                    ToastUtils.showToast("暂无成绩报告");
                    return;
                }
                ReportAndAnalysisActivity.Companion.launch(data.getDetailBean().getExamId(), data.getDetailBean().getSubjectId(), 0);
                break;
            case 1:
                IPAndWTBListNewActivity.launch(2);
                break;
            case 2:
                IPAndWTBListNewActivity.launch(1);
                break;
            case 3:
                StageWrongKnowledgeActivity.Companion.start();
                break;
            case 4:
                HomeWorkDownloadActivity.Companion.start();
                break;
        }
    }

    /**
     * Both report buttons launch the same exam and subject and differ only in the last argument: 0
     * here, 1 in openAnalysisReport.
     */
    private static void openScoreReport(String examId, String subjectId, View v) {
        ReportAndAnalysisActivity.Companion.launch(examId, subjectId, 0);
    }

    private static void openAnalysisReport(String examId, String subjectId, View v) {
        ReportAndAnalysisActivity.Companion.launch(examId, subjectId, 1);
    }

    /**
     * getIsKnowledgeBill equal to 1 gives five columns; any other value, or null data, gives four.
     * The same flag is passed to buildHomeNavEntities.
     */
    private void bindFunctionGrid(FunctionGridHolder holder, HomeEntity data) {
        GridLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(),
                AppUtils.isNotEmpty(data) && data.getIsKnowledgeBill() == 1 ? 5 : 4
        );
        holder.recyclerView.setLayoutManager(layoutManager);
        RecyclerAdapter<MultiItemEntity> adapter = new TagAdapter<MultiItemEntity>()
                .setItems(ReportDataBuilder.buildHomeNavEntities(AppUtils.isNotEmpty(data) && data.getIsKnowledgeBill() == 1))
                .attachTo(holder.recyclerView)
                .setItemLayout(R.layout.adapter_item_home_nav)
                .setBinder((holder1, position, item) -> bindFunctionItem(holder1, position, item))
                .setOnItemClick((v, position, item) -> onFunctionItemClick(v, position, item));
        holder.recyclerView.setAdapter(adapter);
    }


    private static void bindFunctionItem(ItemViewHolder holder, int position, MultiItemEntity item) {
        AppCompatImageView topNav = holder.getView(R.id.icon_nav_home);
        AppCompatImageView triggerNew = holder.getView(R.id.icon_nav_home_snew);
        topNav.setImageResource(item.getItemIcon());
        // The new-badge icon is shown only on the entry whose getPosition is 4, the layered entry
        // handled in onFunctionItemClick.
        if (item.getPosition() == 4) {
            ViewVisibilityUtils.show(triggerNew);
        } else {
            ViewVisibilityUtils.hide(triggerNew);
        }
        holder.setText(R.id.tv_nav_home, item.getItemText());
    }

    /**
     * Routing uses item.getPosition(). Entry 4 opens LayeredInfoActivity only when layered data is
     * cached and its expiration time has not passed. Otherwise it asks the listener to log in, and
     * it does nothing when no listener was supplied.
     */
    private void onFunctionItemClick(View v, int position, MultiItemEntity item) {
        switch (item.getPosition()) {
            case 4:
                if (UserDataCache.getLayered() == null) {
                    if (loginListener != null) {
                        loginListener.onLoginRequired();
                    }
                } else {
                    // currentTimeMillis is divided by 1000, so getExpirationTime is compared in
                    // seconds; for example, 5000500 ms becomes 5000 s, which is already past an
                    // expiration of 4999.
                    if (System.currentTimeMillis() / 1000 > UserDataCache.getLayered().getExpirationTime()) {
                        if (loginListener != null) {
                            loginListener.onLoginRequired();
                        }
                    } else {
                        AppUtils.startActivity(LayeredInfoActivity.class);
                    }
                }
                break;
            case 6:
                mainActivity.navigate(1, 1);
                break;
            case 5:
                // The URL is built from the base URL, a hash route, the stored token as a query
                // parameter and from=app; it opens with an empty title and both flags false,
                // unlike banner pages.
                AgentWebActivity.startWebPage(UrlHelper.getBaseUrl() + "#/holidySummary" + "?token=" + SpUtils.getString("token") + "&from=app", "", false, false);
                break;
            case 7:
                SecondRoundActivity.start();
                break;
            case 8:
                //智能作业
                AppUtils.startActivity(IntellectWorkDetailActivity.class);
                //Event Tracker
                EventTracker.trackEvent(JetpackApplication.getApplication(), EventTracker.HomeEvents.aiHomework, "访问精准教学");
                break;
        }
    }


    private void bindVideoList(VideoListHolder holder, HomeEntity data) {
        // With no videos the inner list gets neither a layout manager nor an adapter.
        if (AppUtils.isEmpty(data.getVideos())) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppUtils.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        // The header is inflated against the activity content view with attachToRoot false, so it
        // gets layout params without being attached; this cast requires the context to be a
        // MainActivity.
        View moreView = LayoutInflater.from(context).inflate(R.layout.layout_home_more, (ViewGroup) ((MainActivity) context).findViewById(android.R.id.content), false);
        // Tapping the header at the start of the list calls navigate(1, 4).
        moreView.setOnClickListener(v -> onMainTabClick(v));
        RecyclerAdapter<HomeEntity.VideoBean> adapter = new TagAdapter<HomeEntity.VideoBean>()
                .setItems(data.getVideos())
                .attachTo(holder.recyclerView)
                .setItemLayout(R.layout.adapter_item_home_video)
                .addHeader(moreView)
                .setBinder((holder1, position, item) -> bindVideoItem(holder1, position, item));
        holder.recyclerView.setAdapter(adapter);
    }

    private void onMainTabClick(View v) {
        mainActivity.navigate(1, 4);
    }

    private static void bindVideoItem(ItemViewHolder holder, int position, HomeEntity.VideoBean item) {
        holder.setText(R.id.tv_people, String.format(AppUtils.getString(R.string.item_home_video_people), item.getPeopleCount()));
        // iv_layer is both the click target that opens the course and the cover image.
        holder.getView(R.id.iv_layer).setOnClickListener(v -> onVideoClick(item, v));
        if (TextUtils.isEmpty(item.getVideoImg())) {
            // Items without a cover get one of three default images by position. From position 3
            // on, the three images repeat in turn.
            switch (position % 3) {
                case 0:
                    holder.getView(R.id.iv_layer).setImageDrawable(AppUtils.getDrawable(R.mipmap.img_video_def1));
                    break;
                case 1:
                    holder.getView(R.id.iv_layer).setImageDrawable(AppUtils.getDrawable(R.mipmap.img_video_def2));
                    break;
                case 2:
                    holder.getView(R.id.iv_layer).setImageDrawable(AppUtils.getDrawable(R.mipmap.img_video_def3));
                    break;
            }
        } else {
            ImageLoader.loadUrl(holder.getView(R.id.iv_layer), item.getVideoImg());
        }
    }

    /**
     * Launches course detail with the video's lvId and title and an empty third argument.
     */
    private static void onVideoClick(HomeEntity.VideoBean v, View vi) {
        CourseDetailActivity.launch(v.getLvId(), v.getTitle(), "");
    }


    public void startBanner() {
        // startBanner, stopBanner and releaseBanner each do nothing until bindBanner has stored a
        // banner.
        if (banner != null) {
            banner.start();
        }
    }

    public void stopBanner() {
        if (banner != null) {
            banner.stop();
        }
    }

    public void releaseBanner() {
        if (banner != null) {
            banner.destroy();
        }
        // Besides destroying the banner, this cancels any in-flight request under the
        // composition/click-record tag, which is the tag recordComposition sends with.
        NetworkManager.getInstance().cancel("composition/click-record");
    }

    /**
     * Passes only the title, so the homework tab screen opens on its default page.
     */
    private static void openHomeWorkTab(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("homeWorkTitle", AppUtils.getString(R.string.title_main_nav_homework));
        AppUtils.startActivityWithBundle(HomeWorkTabActivity.class, bundle);
    }

    private static void openHomeWorkSecondTab(View v) {
        Bundle bundle = new Bundle();
        // Page index 1 is selected; the title matches openHomeWorkTab.
        bundle.putInt("viewPagerItem", 1);
        bundle.putString("homeWorkTitle", AppUtils.getString(R.string.title_main_nav_homework));
        AppUtils.startActivityWithBundle(HomeWorkTabActivity.class, bundle);
    }


    static class BannerHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        public BannerHolder(View itemView) {
            super(itemView);
            this.banner = itemView.findViewById(R.id.banner);
        }
    }

    static class WorkNotifyHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView subjectText;
        private AppCompatTextView nameText;
        private AppCompatTextView workTypeTag;
        private AppCompatTextView endTimeText;
        private AppCompatTextView homeworkButton;
        /**
         * retryButton is tv_work_notify_btn2, visible only while the work is open and opening tab
         * page 1; homeworkButton is btn1.
         */
        private AppCompatTextView retryButton;

        public WorkNotifyHolder(View itemView) {
            super(itemView);
            this.subjectText = itemView.findViewById(R.id.tv_school_model_subject);
            this.workTypeTag = itemView.findViewById(R.id.tv_work_type_tag);
            this.homeworkButton = itemView.findViewById(R.id.tv_work_notify_btn1);
            this.nameText = itemView.findViewById(R.id.tv_work_notify_name);
            this.endTimeText = itemView.findViewById(R.id.tv_work_notify_end);
            this.retryButton = itemView.findViewById(R.id.tv_work_notify_btn2);
        }
    }

    static class ReportGridHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ReportGridHolder(View itemView) {
            super(itemView);
            this.recyclerView = itemView.findViewById(R.id.rv_grid_item);
        }
    }


    static class FunctionGridHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public FunctionGridHolder(View itemView) {
            super(itemView);
            this.recyclerView = itemView.findViewById(R.id.rv_home_nav);
        }
    }

    static class ExamReportHolder extends RecyclerView.ViewHolder {
        /**
         * bindExamReport makes the container visible; reportButton launches mode 0 and
         * analysisButton mode 1.
         */
        private FrameLayout container;
        private AppCompatTextView subjectText;
        private AppCompatTextView timeText;
        private AppCompatTextView scoreText;
        private AppCompatTextView nameText;
        private AppCompatImageView reportButton;
        private AppCompatImageView analysisButton;

        public ExamReportHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.fl_exam_report_container);
            this.subjectText = itemView.findViewById(R.id.tv_exam_subject);
            this.timeText = itemView.findViewById(R.id.tv_exam_time);
            this.scoreText = itemView.findViewById(R.id.tv_exam_score);
            this.nameText = itemView.findViewById(R.id.tv_exam_name);
            this.reportButton = itemView.findViewById(R.id.iv_exam_report1);
            this.analysisButton = itemView.findViewById(R.id.iv_exam_report2);
        }
    }

    static class VideoListHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public VideoListHolder(View itemView) {
            super(itemView);
            this.recyclerView = itemView.findViewById(R.id.rv_video_list);
        }
    }

    /**
     * Sends a form body of type "1" through MainActivity.sendRequest under the tag
     * composition/click-record. The params map only carries that body into the bug log built for
     * the request, and both callbacks are empty, so nothing happens when a response arrives.
     */
    private void recordComposition() {
        FormBody formBody = FormBodies.typeBody("1");
        Map<String, Object> params = new HashMap<>();
        params.put("body", formBody);
        // The request is skipped when context is empty; otherwise context must be a MainActivity
        // for this cast.
        if (AppUtils.isNotEmpty(context)) {
            ((MainActivity) context).sendRequest("composition/click-record", NetworkManager.create(StudentApi.class).recordCompositionClick(formBody), new StatusDataCallback<Object>(BugLogManager.buildBugLog("composition/click-record", params)) {
                @Override
                protected void onEmpty() {

                }

                @Override
                protected void onDataLoaded(Object data) {

                }
            });
        }
    }
}
