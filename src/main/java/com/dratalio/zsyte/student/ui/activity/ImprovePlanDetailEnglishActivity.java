/*
 * Shows one English practice topic from an improvement plan and lets the student answer it, then
 * shows the answer, the analysis and a personal note. A sticky EventBus event with tag 7 supplies
 * the topic identifiers; the handler builds the option grid and calls loadTopicDetail. Topics with
 * more than one slave entry get a split screen: a draggable handle, a tabbed ViewPager of
 * sub-question pages, and an answerResults list that tag-15 events update page by page. Other
 * topics get a single-question layout, where a choice answer is posted by submitChoiceAnswer and
 * any other answer is an image sent through CloudUploader and posted in onUploadSuccess. After
 * each successful submit the detail is reloaded, and isAnswerSubmitted switches the screen to the
 * answer and note view.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.R2;
import com.dratalio.zsyte.student.net.body.AddNoteBody;
import com.dratalio.zsyte.student.net.body.SubmitAnswerBody;
import com.dratalio.zsyte.student.net.entity.ImprovePlanBody;
import com.dratalio.zsyte.student.net.entity.ImprovePlanDetailEntity;
import com.dratalio.zsyte.student.net.entity.OptionEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.widget.AnswerResultDialog;
import com.dratalio.zsyte.student.ui.widget.ViewPagerForScrollView;
import com.dratalio.zsyte.student.ui.widget.GridSpacingDecoration;
import com.dratalio.zsyte.student.util.DialogUtils;
import com.dratalio.zsyte.student.util.NumberUtil;
import com.dratalio.zsyte.student.util.PictureHelper;
import com.dratalio.zsyte.student.util.ToastUtils;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.CloudUploader;
import com.alnevel.library.common.widget.CustomWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import adapter.TagAdapter;

import binder.ItemBinder;

import app.cache.BugLogManager;

import holder.ItemViewHolder;

import app.render.TopicHtmlBuilder;
import app.render.TopicWebBridge;

import app.api.NetworkManager;

import app.storage.GsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import view.HomeView;

import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;

import org.greenrobot.eventbus.ThreadMode;

import pager.SlavePagerAdapter;

import upload.UploadCallback;

import utils.AppUtils;
import utils.ViewVisibilityUtils;

/**
 * 英语练习
 */
@SuppressLint("WrongConstant")
public class ImprovePlanDetailEnglishActivity extends BaseActivity
        implements PopupMenu.OnMenuItemClickListener, HomeView, UploadCallback, ItemBinder<OptionEntity> {

    /**
     * Note widgets: the icon and text show an existing note inside the my-note layout, and the
     * add-note layout is shown in its place when there is no note.
     */
    @BindView(R2.id.iv_note_icon_improve_new)
    AppCompatImageView ivNoteIconImproveNew;
    @BindView(R2.id.tv_note_content_improve_new)
    AppCompatTextView tvNoteContentImproveNew;
    @BindView(R2.id.ll_layout_my_note_improve_new)
    LinearLayout llLayoutMyNoteImproveNew;
    @BindView(R2.id.ll_layout_add_note_improve_new)
    LinearLayout llLayoutAddNoteImproveNew;
    /**
     * Top web view; it holds only the wrapped title in the multi-part layout, or the whole simple
     * topic HTML in the single-question layout.
     */
    @BindView(R2.id.cwb_improve_plan_details_english_top)
    CustomWebView cwbImprovePlanDetailsEnglishTop;
    /**
     * Second web view, loaded with the full topic page, its script and a JavaScript bridge once
     * the topic is hidden or the answer is shown.
     */
    @BindView(R2.id.topic_detail_web_view_improve_new)
    CustomWebView topicDetailWebViewImproveNew;
    /**
     * Root container; its height is copied onto the top pane in the single-question layout, and
     * the answer result dialog is anchored to it.
     */
    @BindView(R2.id.cl_improve_plan_details_english)
    ConstraintLayout clImprovePlanDetailsEnglish;
    /**
     * Drag handle between the two panes; it is made visible only in the multi-part layout, and the
     * touch listener set in initView moves it.
     */
    @BindView(R2.id.iv_improve_plan_details_english_drag)
    ImageView ivImprovePlanDetailsEnglishDrag;
    /**
     * Top pane; its height is fixed to 500 px in the multi-part layout and to the root container's
     * height otherwise.
     */
    @BindView(R2.id.sv_importve_plan_detals_english_top)
    ScrollView svImporvePlanDetalsEnglishTop;
    /**
     * Bottom pane holding the sub-question tabs and pager; it is gone in the single-question
     * layout.
     */
    @BindView(R2.id.sv_importve_plan_detals_english_bottom)
    ScrollView svImporvePlanDetalsEnglishBottom;
    @BindView(R2.id.tab_layout_improve_new)
    TabLayout tabLayoutImproveNew;
    @BindView(R2.id.vp_bottom_improve_new)
    ViewPagerForScrollView vpBottomImproveNew;
    /**
     * 方法布局
     */
    @BindView(R2.id.ll_improve_new_top)
    LinearLayout llImproveNewTop;
    /**
     * 题目编号
     */
    @BindView(R2.id.tv_topic_num)
    AppCompatTextView tvTopicNum;
    /**
     * 选择时的难易度
     */
    @BindView(R2.id.topic_difficulty_rating_bar)
    MaterialRatingBar topicDifficultyRatingBar;
    /**
     * 您选择的答案
     */
    @BindView(R2.id.tv_selected_answer_improve_new)
    AppCompatTextView tvSelectedAnswerImproveNew;
    /**
     * 答题结果
     */
    @BindView(R2.id.tv_topic_return_improve_new)
    AppCompatTextView tvTopicReturnImproveNew;
    /**
     * 灰色
     */
    @BindDrawable(R2.drawable.shape_circle_gray_background)
    Drawable btnGrayDrawable;
    /**
     * 正确
     */
    @BindDrawable(R2.drawable.shape_circle_green_background)
    Drawable btnGreenDrawable;
    /**
     * 错误
     */
    @BindDrawable(R2.drawable.shape_circle_red_background)
    Drawable btnRedDrawable;
    /**
     * 蓝色
     */
    @BindDrawable(R2.drawable.shape_circle_blue_background)
    Drawable btnBlueDrawable;
    /**
     * 选项 列表
     */
    @BindView(R2.id.rv_improve_plan_details_english_choice_answer)
    RecyclerView rvImprovePlanDetailsEnglishChoiceAnswer;
    /**
     * 上传答案
     */
    @BindView(R2.id.tv_submit_answer_improve_new)
    AppCompatTextView tvSubmitAnswerImproveNew;


    @BindString(R2.string.correct)
    String topicCorrect;
    @BindString(R2.string.error)
    String topicError;
    /**
     * Hint text appended to the topic number when the topic counts as multiple choice.
     */
    @BindString(R2.string.multiple_choice_hint)
    String multipleTopic;

    /**
     * 右上角菜单
     */
    private PopupMenu moreMenu;
    /**
     * 更多
     */
    private AppCompatTextView toolbarActionText;
    /**
     * Set by each successful detail load; onMenuItemClick returns early while it is still null.
     */
    private ImprovePlanDetailEntity detailEntity;
    /**
     * Created once in initView; its dismiss callback puts the screen into the hidden-topic state.
     */
    private AnswerResultDialog resultDialog;
    /**
     * True when the loaded topic has note text or a note image; deleteNote clears it, and
     * refreshNoteView uses it to choose between the note and add-note layouts.
     */
    private boolean hasNote = false;
    /**
     * Whether the topic stem is hidden in favour of the answer view; flipped by the menu, by the
     * result dialog's dismissal, and by the last sub-question event when it carries no result.
     */
    private boolean isTopicHidden = false;
    /**
     * Sent both as a query value and in the request key of every detail load.
     */
    private int isNextPage = 0;
    /**
     * Identifiers copied from the tag-7 event and used to build each detail request.
     */
    private String subjectId;
    private String topicNo;
    private String semesterId;
    private String examId;
    /**
     * Derived from basicType on each single-question load, with a different mapping for topics
     * where isQxk() is true; see the branch in loadTopicDetail.
     */
    private boolean isSingleChoice = false;
    private boolean isMultipleChoice = false;
    /**
     * True when the server reports haveAnswer as "1"; it disables option taps and makes the submit
     * button open the answer view instead of posting.
     */
    private boolean isAnswerRecorded;
    /**
     * Created in initOptionAdapter when the tag-7 event arrives, before the first load, so
     * fillOptionItems has an adapter to fill.
     */
    private TagAdapter<OptionEntity> optionAdapter;
    /**
     * Index of the visible sub-question page; the page listener updates it, and the tag-15 handler
     * reads and advances it.
     */
    private int currentPosition = 0;
    /**
     * One result code per sub-question in slave order: 0 for unanswered, 1 for right, 2 for wrong.
     * Entries are added only when the multi-part topic has a basicType of "1", "2" or "11".
     */
    private ArrayList<ImprovePlanBody> answerResults=new ArrayList<>();
    /**
     * Set after a successful submit so that the reload which follows opens the answer and note
     * view.
     */
    private boolean isAnswerSubmitted = false;


    private void loadTopicDetail() {
        // dataMap is replaced with a fresh map so the bug log carries only this request's
        // parameters.
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("topicNo", topicNo);
        dataMap.put("subjectId", subjectId);
        dataMap.put("topicParams", examId);
        dataMap.put("isNextPage", isNextPage);
        // The request key is built by string concatenation, so isNextPage and the trailing 1 are
        // appended as text, not added. For example, topicNo "5", subjectId "2", examId "9" and
        // isNextPage 0 give "improve/topic-detail52901".
        sendRequest("improve/topic-detail" + topicNo + subjectId + examId + isNextPage + 1, NetworkManager.create(StudentApi.class).getImproveTopicDetail(topicNo, "1", subjectId, examId, isNextPage), new StatusDataCallback<ImprovePlanDetailEntity>(this, 0, BugLogManager.buildBugLog("improve/topic-detail", dataMap)) {
            @Override
            protected void onDataLoaded(ImprovePlanDetailEntity entity) {
                // The response arrives asynchronously; if the activity is already closing, nothing
                // is touched.
                if (isFinishing()) {
                    return;
                }
                if (entity == null) {
                    showStatus("StatusLayout:Empty");
                    return;
                }
                detailEntity = entity;
                // More than one slave selects the multi-part layout; a null list or a single slave
                // falls through to the single-question layout.
                if (detailEntity.getTopicContent().getSlave() != null && detailEntity.getTopicContent().getSlave().size() > 1) {
                    //整道题没有的父类题目 只展示大题信息 不用上传答案或展示答案详情
                    ViewVisibilityUtils.setGone(llImproveNewTop, tvSelectedAnswerImproveNew, rvImprovePlanDetailsEnglishChoiceAnswer, tvSubmitAnswerImproveNew);

                    //上下拖动样式
                    ViewVisibilityUtils.setVisible(ivImprovePlanDetailsEnglishDrag, svImporvePlanDetalsEnglishBottom);

                    // Posted so the height change runs after the current layout pass.
                    svImporvePlanDetalsEnglishTop.post(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup.LayoutParams params = svImporvePlanDetalsEnglishTop.getLayoutParams();
                            params.height = 500;
                            svImporvePlanDetalsEnglishTop.setLayoutParams(params);
                        }
                    });
                    // Multi-part topics of basicType "1", "2" or "11" get per-slave result codes.
                    // An empty basicType counts as "0" in the last two checks and matches none of
                    // them.
                    boolean isNoAnswerTopic =
                            TextUtils.equals(detailEntity.getTopicContent().getBasicType(), "1")
                                    || TextUtils.equals(AppUtils.defaultIfEmpty(entity.getTopicContent().getBasicType(), "0"), "2")
                                    ||
                                    TextUtils.equals(AppUtils.defaultIfEmpty(entity.getTopicContent().getBasicType(), "0"), "11");

                    if (isNoAnswerTopic) {
                        // The base of 1 gives 0 for an unanswered slave, 1 for an exact match with
                        // the correct answer and 2 otherwise. Slaves answered "", "B" (correct
                        // "B") and "C" (correct "A") yield 0, 1, 2.
                        int rightWrong = 1;
                        for (TopicContentEntity.SlaveEntity slaveEntity : detailEntity.getTopicContent().getSlave()) {
                            if (TextUtils.isEmpty(slaveEntity.getAnswer())) {
                                //未作答
                                answerResults.add(new ImprovePlanBody(rightWrong - 1));
                            } else {
                                //答了两种情况 一种对，一种错
                                boolean right = TextUtils.equals(slaveEntity.getAnswer(), slaveEntity.getCorrectAnswer());
                                answerResults.add(new ImprovePlanBody(right ? rightWrong : rightWrong + 1));
                            }
                        }
                    }
                    Log.i("TAG", "onNetSuccess: " + answerResults.size());


                    // Each page is built from one slave plus parent fields such as plan id,
                    // analysis content, basicType, isQxk and topic id, and the tabs mirror the
                    // pager.
                    SlavePagerAdapter adapter = new SlavePagerAdapter(getSupportFragmentManager(), detailEntity.getTopicContent().getSlave(), detailEntity.getSemesterId(), detailEntity.getTopicContent().getPlanId(), detailEntity.getTopicContent().getParseContent(), topicNo, detailEntity.getTopicContent().getBasicType(), detailEntity.getTopicContent().isQxk(), detailEntity.getTopicContent().getTopicId());
                    vpBottomImproveNew.setAdapter(adapter);
                    tabLayoutImproveNew.setupWithViewPager(vpBottomImproveNew);
                    // The limit equals the slave count, so ViewPager keeps every sub-question page
                    // alive instead of recreating pages on swipe.
                    vpBottomImproveNew.setOffscreenPageLimit(detailEntity.getTopicContent().getSlave().size());

                    cwbImprovePlanDetailsEnglishTop.initWebChromeClient();
                    cwbImprovePlanDetailsEnglishTop.loadHtmlData(TopicHtmlBuilder.wrapHtmlWithTitle(detailEntity.getTopicContent().getTopicTitle(), detailEntity.getTopicContent().getTopicId()));
                } else {

                    // Registered only in the single-question branch. Image answers come back
                    // through onUploadSuccess.
                    CloudUploader.setUploadCallback(ImprovePlanDetailEnglishActivity.this);

                    // methodDifficulty is parsed as an integer and doubled for the rating bar, so
                    // "3" gives progress 6; a non-integer string makes Integer.valueOf throw.
                    topicDifficultyRatingBar.setProgress(Integer.valueOf(entity.getTopicContent().getMethodDifficulty()) * 2);
                    cwbImprovePlanDetailsEnglishTop.initWebChromeClient();
                    cwbImprovePlanDetailsEnglishTop.loadHtmlData(TopicHtmlBuilder.buildSimpleTopicHtml(detailEntity.getTopicContent()));


                    llImproveNewTop.setVisibility(View.VISIBLE);
                    //上下拖动样式
                    ViewVisibilityUtils.setGone(ivImprovePlanDetailsEnglishDrag, svImporvePlanDetalsEnglishBottom);

                    // Posted so the root container has been measured; the top pane then takes its
                    // full height while the handle and bottom pane are gone.
                    svImporvePlanDetalsEnglishTop.post(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup.LayoutParams params = svImporvePlanDetalsEnglishTop.getLayoutParams();
                            // 将ConstraintLayout的高度赋值给ScrollView
                            params.height = clImprovePlanDetailsEnglish.getHeight();
                            svImporvePlanDetalsEnglishTop.setLayoutParams(params);
                        }
                    });


                    // For isQxk() topics, single choice means basicType "1" or "2" and multiple
                    // choice means "3" or "4". For other topics they mean "1", and "2" or "11". An
                    // empty basicType becomes "0" and is neither, so the option grid is hidden and
                    // the submit button picks an image.
                    if (entity.getTopicContent().isQxk()) {
                        isSingleChoice = TextUtils.equals(AppUtils.defaultIfEmpty(entity.getTopicContent().getBasicType(), "0"), "1") || TextUtils.equals(AppUtils.defaultIfEmpty(entity.getTopicContent().getBasicType(), "0"), "2");
                    } else {
                        isSingleChoice = TextUtils.equals(AppUtils.defaultIfEmpty(entity.getTopicContent().getBasicType(), "0"), "1");
                    }
                    if (entity.getTopicContent().isQxk()) {
                        isMultipleChoice = TextUtils.equals(AppUtils.defaultIfEmpty(entity.getTopicContent().getBasicType(), "0"), "4") || TextUtils.equals(AppUtils.defaultIfEmpty(entity.getTopicContent().getBasicType(), "0"), "3");
                    } else {
                        isMultipleChoice = TextUtils.equals(AppUtils.defaultIfEmpty(entity.getTopicContent().getBasicType(), "0"), "2") || TextUtils.equals(AppUtils.defaultIfEmpty(entity.getTopicContent().getBasicType(), "0"), "11");

                    }
                    // A null or empty haveAnswer counts as "0", meaning no recorded answer.
                    isAnswerRecorded = TextUtils.equals(AppUtils.defaultIfEmpty(entity.getTopicContent().getHaveAnswer(), "0"), "1");
                    // Multiple-choice topics get the hint text appended to the displayed number.
                    tvTopicNum.setText(isMultipleChoice ? entity.getCurrentShowTopicNo() + multipleTopic : entity.getCurrentShowTopicNo());
                    tvSelectedAnswerImproveNew.setVisibility((isSingleChoice || isMultipleChoice) ? View.VISIBLE : View.GONE);
                    rvImprovePlanDetailsEnglishChoiceAnswer.setVisibility((isSingleChoice || isMultipleChoice) ? View.VISIBLE : View.GONE);
                    // The same button either opens the answer view (recorded) or submits (not
                    // recorded); onViewClick branches on the same flag.
                    if (isAnswerRecorded) {
                        tvSubmitAnswerImproveNew.setText("查看答案");
                    } else {
                        tvSubmitAnswerImproveNew.setText("上传答案");
                    }
                    // A note counts as present if either its text or its image is non-empty, and
                    // each part is shown only when present.
                    hasNote = !TextUtils.isEmpty(detailEntity.getTopicContent().getNoteDetail()) || !TextUtils.isEmpty(detailEntity.getTopicContent().getNoteImage());
                    if (hasNote) {
                        llLayoutAddNoteImproveNew.setVisibility(View.GONE);
                        tvNoteContentImproveNew.setVisibility(TextUtils.isEmpty(entity.getTopicContent().getNoteDetail()) ? View.GONE : View.VISIBLE);
                        ivNoteIconImproveNew.setVisibility(TextUtils.isEmpty(entity.getTopicContent().getNoteImage()) ? View.GONE : View.VISIBLE);
                        tvNoteContentImproveNew.setText(entity.getTopicContent().getNoteDetail());
                        ImageLoader.loadUrl(ivNoteIconImproveNew, entity.getTopicContent().getNoteImage());
                    } else {
                        llLayoutAddNoteImproveNew.setVisibility(View.VISIBLE);
                    }
                    // Option buttons are rebuilt only for choice topics; image-answer topics keep
                    // the grid hidden.
                    if (isSingleChoice || isMultipleChoice) {
                        fillOptionItems(isAnswerRecorded, entity);
                    }
                    // Applies the current hide or show state. After a submit, refreshNoteView then
                    // overrides it with the answer view.
                    refreshTopicLayout();
                    if (isAnswerSubmitted) {
                        refreshNoteView();
                    }

                }
            }

            // An empty server response shows the empty status layout, the same as a null entity.
            @Override
            protected void onEmpty() {
                showStatus("StatusLayout:Empty");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_improve_plan_details_english;
    }

    /**
     * The toolbar must be shown because initToolbarMenu adds the action text to it.
     */
    @Override
    protected boolean showToolBar() {
        return true;
    }


    /**
     * Registering with EventBus delivers any stored sticky events right away, so the tag-7 handler
     * can start the first load before the rest of this method runs.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取bundle信息
        EventBus.getDefault().register(this);
        initToolbarMenu();

        // Resizes the two panes by dragging the handle. Each move uses the vertical distance since
        // the last event and shifts the top pane's bottom, the handle and the bottom pane's top by
        // it. Views are moved with layout() directly, not through layout params.
        ivImprovePlanDetailsEnglishDrag.setOnTouchListener(new View.OnTouchListener() {
            int downX;
            int downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dY = (int) (event.getRawY() - downY);
                        int handleBottom = ivImprovePlanDetailsEnglishDrag.getBottom();
                        int bottomPaneBottom = svImporvePlanDetalsEnglishBottom.getBottom();
                        int topPaneTop = svImporvePlanDetalsEnglishTop.getTop();
                        int handleTop = ivImprovePlanDetailsEnglishDrag.getTop();
                        // The move is applied only while the handle stays more than 100 px above
                        // the bottom pane's bottom and more than 100 px below the top pane's top.
                        // Handle 600–640, top pane top 0, bottom pane bottom 1800 and dY 50 pass,
                        // since 690 < 1700 and 0 < 550.
                        if (handleBottom + dY < bottomPaneBottom - 100 && topPaneTop < handleTop + dY - 100) {
                            svImporvePlanDetalsEnglishTop.layout(svImporvePlanDetalsEnglishTop.getLeft(), svImporvePlanDetalsEnglishTop.getTop(), svImporvePlanDetalsEnglishTop.getRight(), svImporvePlanDetalsEnglishTop.getBottom() + dY);

                            ivImprovePlanDetailsEnglishDrag.layout(ivImprovePlanDetailsEnglishDrag.getLeft(), ivImprovePlanDetailsEnglishDrag.getTop() + dY, ivImprovePlanDetailsEnglishDrag.getRight(), ivImprovePlanDetailsEnglishDrag.getBottom() + dY);

                            svImporvePlanDetalsEnglishBottom.layout(svImporvePlanDetalsEnglishBottom.getLeft(), svImporvePlanDetalsEnglishBottom.getTop() + dY, svImporvePlanDetalsEnglishBottom.getRight(), svImporvePlanDetalsEnglishBottom.getBottom());
                            Log.i("TAG", "onTouch: Botto    m == " + svImporvePlanDetalsEnglishBottom.getBottom());

                        }
                        // The reference point is reset on every move, so the next dY is
                        // incremental, including for moves that were rejected.
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        break;
                }
                // Returning true consumes every touch on the handle, so it receives the full down
                // and move sequence.
                return true;
            }
        });
        // Only page selection matters; it keeps currentPosition in step with swipes and tab taps.
        vpBottomImproveNew.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Dismissing the result dialog runs onResultDialogDismiss, which switches to the
        // hidden-topic view.
        resultDialog = new AnswerResultDialog(this, this::onResultDialogDismiss);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and destroys both web views before the base teardown.
        EventBus.getDefault().unregister(this);
        if (cwbImprovePlanDetailsEnglishTop != null) {
            cwbImprovePlanDetailsEnglishTop.destroyWebView();
        }
        if (topicDetailWebViewImproveNew != null) {
            topicDetailWebViewImproveNew.destroyWebView();
        }
        super.onDestroy();
    }

    /**
     * The hide item acts only when the topic is currently hidden and flips it to shown; any other
     * item acts only when it is shown and flips it to hidden. Multi-part topics broadcast sticky
     * event 14 (shown) or 13 (hidden) to their pages, while single topics refresh this layout. The
     * label is updated even when the state does not change.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (detailEntity == null) {
            return true;
        }
        if (item.getItemId() == R.id.menu_option_hide) {
            toolbarActionText.setText(AppUtils.getString(R.string.view_topic));
            if (isTopicHidden) {
                isTopicHidden = false;
                if (detailEntity.getTopicContent().getSlave() != null && detailEntity.getTopicContent().getSlave().size() > 1) {
                    EventBus.getDefault().postSticky(new EventBusEntity(14, 0));
                } else {
                    refreshTopicLayout();
                }
            }
        } else {
            toolbarActionText.setText(AppUtils.getString(R.string.hide_topic));
            if (!isTopicHidden) {
                isTopicHidden = true;
                if (detailEntity.getTopicContent().getSlave() != null && detailEntity.getTopicContent().getSlave().size() > 1) {
                    EventBus.getDefault().postSticky(new EventBusEntity(13, 1));
                } else {
                    refreshTopicLayout();
                }
            }
        }
        // The popup is dismissed on every click, even when no state changed.
        if (moreMenu != null) {
            moreMenu.dismiss();
        }
        return true;
    }

    /**
     * Reloads the topic; the submit callbacks also use it to refresh after posting an answer.
     */
    @Override
    protected void onStatusRetry() {
        loadTopicDetail();
    }

    /**
     * Sticky subscriber on the main thread. Tag 7 starts a load, tag 15 reports a sub-question
     * result, and tag 16 reports a note added for a topic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTopicDetailBundleEntity(EventBusEntity entity) {
        if (7 == entity.getTag()) {
            // Serialising and parsing again turns whatever object the event carries into a
            // TopicDetailBundleEntity; a null result shows the empty status.
            TopicDetailBundleEntity bean = GsonUtils.fromJson(GsonUtils.toJson(entity.getEntity()), TopicDetailBundleEntity.class);
            if (bean == null) {
                showStatusLayout("StatusLayout:Empty");
                return;
            }
            topicNo = bean.getTopicNo();
            semesterId = bean.getSemesterId();
            examId = bean.getExamId();
            subjectId = bean.getSubjectId();
            // The adapter must exist before the load, because the single-question branch fills it.
            initOptionAdapter();
            onStatusRetry();
        }
        if (15 == entity.getTag()) {
            // Tag 15 expects an ImprovePlanBody or null. A non-null result overwrites the entry at
            // currentPosition, so answerResults must already have an entry at that index.
            ImprovePlanBody bean = (ImprovePlanBody) entity.getEntity();
            if (bean != null) {
                answerResults.get(currentPosition).setRightWrong(bean.getRightWrong());
            }
            // On the last page, a result opens the dialog with all codes, and a null result hides
            // the topic instead. Otherwise the pager advances; with 3 slaves, position 1 moves to
            // 2, and position 2 counts as the last.
            if (currentPosition + 1 == detailEntity.getTopicContent().getSlave().size()) {
                if (bean != null) {
                resultDialog.setResults(answerResults);
                resultDialog.showAtLocation(clImprovePlanDetailsEnglish, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }else {
                    toolbarActionText.setText(AppUtils.getString(R.string.hide_topic));
                    if (!isTopicHidden) {
                        isTopicHidden = true;
                        EventBus.getDefault().postSticky(new EventBusEntity(13, 1));
                    }
                }
            } else {
                // Pre-increment updates currentPosition before paging; the page listener then sets
                // the same value again.
                vpBottomImproveNew.setCurrentItem(++currentPosition);
            }

        }
        if (16 == entity.getTag()) {
            AddNoteBody noteBody = (AddNoteBody) entity.getEntity();
            // Notes from other topics are ignored; only a matching topic id updates the note area,
            // and the image is loaded only when a URL is present.
            if (noteBody.getTopicId().equals(detailEntity.getTopicContent().getTopicId())) {
                llLayoutAddNoteImproveNew.setVisibility(View.GONE);
                llLayoutMyNoteImproveNew.setVisibility(View.VISIBLE);
                tvNoteContentImproveNew.setVisibility(TextUtils.isEmpty(noteBody.getNote()) ? View.GONE : View.VISIBLE);
                ivNoteIconImproveNew.setVisibility(TextUtils.isEmpty(noteBody.getImgUrl()) ? View.GONE : View.VISIBLE);
                tvNoteContentImproveNew.setText(noteBody.getNote());
                if (!TextUtils.isEmpty(noteBody.getImgUrl())) {
                    ImageLoader.loadUrl(ivNoteIconImproveNew, noteBody.getImgUrl());
                }
            }
        }
    }

    /**
     * Routes the three buttons. The add-note button opens the confirm dialog that ends in
     * deleteNote, the parse button opens AddNoteActivity for request code 101, and the submit
     * button's action depends on isAnswerRecorded and the choice flags.
     */
    @OnClick({R2.id.tv_add_note_improve_new, R2.id.tv_read_parse_improve_new, R2.id.tv_submit_answer_improve_new})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R2.id.tv_add_note_improve_new:
                onAddNoteClick();
                break;
            case R2.id.tv_read_parse_improve_new:
                Bundle noteBundle = new Bundle();
                // No note screen is opened before the detail has loaded.
                if (AppUtils.isNull(detailEntity)) {
                    return;
                }
                noteBundle.putString("noteIdentity", detailEntity.getTopicContent().getPlanId());
                noteBundle.putString("topicNo", topicNo);
                noteBundle.putString("topicId", detailEntity.getTopicContent().getTopicId());
                noteBundle.putString("className", this.getClass().getSimpleName());
                AppUtils.startActivityForResult(this, AddNoteActivity.class, 101, noteBundle);
                break;
            case R2.id.tv_submit_answer_improve_new:
                // A recorded answer only opens the answer view; choice topics post the selected
                // letters, and any other topic picks one image to upload.
                if (isAnswerRecorded) {
                    refreshNoteView();
                } else {
                    if (isSingleChoice || isMultipleChoice) {
                        submitChoiceAnswer();
                    } else {
                        PictureHelper.openMultiPicker(this, 1, new PictureHelper.PictureCallback() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                super.onResult(result);
                                String path;
                                // On Android Q and later the copied path is preferred when
                                // present, then the real path, then the raw path; only a file that
                                // exists is uploaded.
                                if (SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                                    path = result.get(0).getAndroidQToPath();
                                } else {
                                    path = !TextUtils.isEmpty(result.get(0).getRealPath()) ? result.get(0).getRealPath() : result.get(0).getPath();
                                }
                                File file = new File(path);
                                if (file.exists()) {
                                    uploadNoteImage(file);
                                }
                            }
                        });
                    }
                }
                break;
        }
    }


    public void onRetryClick() {

    }

    /**
     * Four-column grid with 30 px spacing, and this activity binds each option through bindItem.
     */
    private void initOptionAdapter() {
        rvImprovePlanDetailsEnglishChoiceAnswer.setHasFixedSize(true);
        rvImprovePlanDetailsEnglishChoiceAnswer.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 4));
        rvImprovePlanDetailsEnglishChoiceAnswer.addItemDecoration(new GridSpacingDecoration(30, 4, true));
        optionAdapter = new TagAdapter<OptionEntity>().bindRecyclerView(rvImprovePlanDetailsEnglishChoiceAnswer).setLayoutId(R.layout.item_new_option).setItemBinder(this);
        rvImprovePlanDetailsEnglishChoiceAnswer.setAdapter(optionAdapter);
    }

    /**
     * Adds an end-aligned text view to the toolbar; tapping it opens the popup menu, and
     * onMenuItemClick swaps its label between view and hide.
     */
    private void initToolbarMenu() {
        toolbar.setTitle(R.string.topic_detail);
        Toolbar.LayoutParams toolbarParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        View actionView = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.menu_topic_detail_action, null);
        toolbarActionText = actionView.findViewById(R.id.toolbar_action_text);
        toolbarActionText.setOnClickListener(this::showMoreMenu);
        toolbarParams.gravity = Gravity.END;
        toolbar.addView(actionView, toolbarParams);
    }


    /**
     * Shows a confirm dialog; its action runs deleteNote.
     */
    public void onAddNoteClick() {
        DialogUtils.showCancelDialog(this,  (dialog, action) -> deleteNote(dialog, action));
    }

    /**
     * Deletes the note for this plan and topic with type 2. On success the add-note layout returns
     * and hasNote is cleared, so a later refreshNoteView offers adding again.
     */
    private void deleteNote(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("noteIdentity", detailEntity.getTopicContent().getPlanId());
        dataMap.put("topicId", detailEntity.getTopicContent().getTopicId());
        dataMap.put("type", 2);
        // The request key combines the paper id and topic id, while the request itself uses the
        // plan id and topic id.
        sendRequest("note/del-note" + detailEntity.getTopicContent().getPaperId() + detailEntity.getTopicContent().getTopicId(), NetworkManager.create(StudentApi.class).deleteNoteByTopic(detailEntity.getTopicContent().getPlanId(), detailEntity.getTopicContent().getTopicId(), 2), new StatusDataCallback<Object>(BugLogManager.buildBugLog("note/del-note", dataMap)) {
            @Override
            protected void onDataLoaded(Object data) {
                llLayoutAddNoteImproveNew.setVisibility(View.VISIBLE);
                llLayoutMyNoteImproveNew.setVisibility(View.GONE);
                tvNoteContentImproveNew.setVisibility(View.GONE);
                ivNoteIconImproveNew.setVisibility(View.GONE);
                hasNote = false;
                ToastUtils.showToast(AppUtils.getString(R.string.delete_success));
            }

            @Override
            protected void onEmpty() {

            }
        });
    }

    /**
     * Closing the result dialog moves to the hidden-topic state and, if it was not hidden yet,
     * tells the sub-question pages through sticky event 13.
     */
    private void onResultDialogDismiss(View view) {
        resultDialog.dismiss();
        toolbarActionText.setText(AppUtils.getString(R.string.hide_topic));
        if (!isTopicHidden) {
            isTopicHidden = true;
            EventBus.getDefault().postSticky(new EventBusEntity(13, 1));

        }
    }

    /**
     * The popup is created on first use, anchored to the toolbar's end, and reused afterwards.
     */
    private void showMoreMenu(View view) {
        if (moreMenu == null) {
            moreMenu = new PopupMenu(this, toolbar, Gravity.END);
            moreMenu.inflate(R.menu.menu_action);
            moreMenu.setOnMenuItemClickListener(this);
        }
        moreMenu.show();
    }

    /**
     * Does nothing once the answer is recorded. The adapter data is the source of the selected
     * state, and bindItem copies it onto the views.
     */
    private void onOptionClick(int position, AppCompatTextView itemText, View v) {
        if (!isAnswerRecorded) {
            if (!isMultipleChoice) {
                //single choice: only the tapped item stays selected
                for (int j = 0; j < optionAdapter.getData().size(); j++) {
                    // Rewrites every item so the tapped one is blue and selected and all others
                    // are gray, then rebinds the whole list.
                    optionAdapter.getData().get(j).setSelected(j == position);
                    optionAdapter.getData().get(j).setBgDrawable(j == position ? btnBlueDrawable : btnGrayDrawable);
                }
                optionAdapter.notifyDataSetChanged();
            } else {
                //current item
                optionAdapter.getData().get(position).setSelected(!itemText.isSelected());
                // itemText still shows the old state here, because the rebind happens after
                // notifyItemChanged. Both lines therefore toggle the same way: a selected item
                // turns gray and unselected, and an unselected one turns blue and selected.
                optionAdapter.getData().get(position).setBgDrawable(!itemText.isSelected() ? btnBlueDrawable : btnGrayDrawable);
                optionAdapter.notifyItemChanged(position);
            }
        }
    }


    /**
     * 上传答案图片
     *
     * @param file 图片文件
     */
    private void uploadNoteImage(File file) {
        showLoading();
        // Only one file is sent; the uploaded URLs come back through onUploadSuccess, which was
        // registered in the single-question branch.
        List<File> files = new ArrayList<>();
        files.add(file);
        // The loading dialog shown above stays up until onUploadSuccess hides it.
        CloudUploader.uploadImages(files, 3, detailEntity.getTopicContent().getPlanId());
    }

    /**
     * 选择题提交答案
     */
    private void submitChoiceAnswer() {
        // Joins the letters of the selected options with "、" and drops the trailing one, so A and
        // C give "A、C". fillOptionItems splits on the same separator.
        StringBuilder answer = new StringBuilder();

        if (AppUtils.isEmpty(optionAdapter.getData())) {
            return;
        }
        for (int i = 0; i < optionAdapter.getData().size(); i++) {
            if (optionAdapter.getData().get(i).isSelected()) {
                answer.append(optionAdapter.getData().get(i).getContent());
                answer.append("、");
            }
        }

        // With nothing selected the builder is empty, so a hint toast is shown and nothing is
        // posted.
        if (TextUtils.isEmpty(answer)) {
            ToastUtils.showToast(AppUtils.getString(R.string.topic_select_hint));
            return;
        } else {
            answer.deleteCharAt(answer.length() - 1);
        }

        // basicType is parsed with Integer.valueOf, so it must be a numeric string here.
        SubmitAnswerBody body = new SubmitAnswerBody(detailEntity.getTopicContent().getPlanId(), detailEntity.getTopicContent().getTopicId(), answer.toString(), Integer.valueOf(detailEntity.getTopicContent().getBasicType()), detailEntity.getSemesterId());
        dataMap = null;
        dataMap = new HashMap<>();
        dataMap.put("body", body);
        sendRequest("improve/submit-answer", NetworkManager.create(StudentApi.class).submitImproveAnswer(body), new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("improve/submit-answer", dataMap)) {
            @Override
            protected void onDataLoaded(Object data) {
                if (isFinishing()) {
                    return;
                }
                ToastUtils.showToast(AppUtils.getString(R.string.submit_success));
                // Marks the submit so the reload below opens the answer and note view.
                isAnswerSubmitted = true;

                onStatusRetry();
                hideLoading();
            }

            // An empty response still counts as success and reloads, but leaves isAnswerSubmitted
            // unchanged.
            @Override
            protected void onEmpty() {
                ToastUtils.showToast(AppUtils.getString(R.string.submit_success));
                onStatusRetry();
                hideLoading();
            }
        });
    }

    /**
     * 刷新题目布局
     */
    private void refreshTopicLayout() {
        //隐藏题目
        if (isTopicHidden) {
            // Hidden state: the submit button goes away, and the detail web view shows the full
            // page with script and flags set, plus a JavaScript bridge carrying the analysis
            // video, analysis content and topic id.
            ViewVisibilityUtils.setGone(tvSubmitAnswerImproveNew);
            ViewVisibilityUtils.setVisible(topicDetailWebViewImproveNew, llLayoutMyNoteImproveNew, tvNoteContentImproveNew, ivNoteIconImproveNew);
            topicDetailWebViewImproveNew.initWebChromeClient();

            if (AppUtils.isNull(detailEntity.getTopicContent())) {
                return;
            }

            topicDetailWebViewImproveNew.loadHtmlData(TopicHtmlBuilder.buildTopicPageWithScript(detailEntity.getTopicContent(), true, true));

            VideoPlayEntity playEntity = new VideoPlayEntity(detailEntity.getTopicContent().getParseVideo(), detailEntity.getTopicContent().getParseContent(), detailEntity.getTopicContent().getTopicId());
            topicDetailWebViewImproveNew.addJavascriptInterface(new TopicWebBridge<>(playEntity, this), "JsTopicListener");
            // While hidden, the option grid stays visible only for choice topics that already have
            // a recorded answer, so the coloured result remains on screen.
            rvImprovePlanDetailsEnglishChoiceAnswer.setVisibility((isSingleChoice || isMultipleChoice) && isAnswerRecorded ? View.VISIBLE : View.GONE);

            //展现题目
        } else {
            // Shown state: the detail web view and every note widget are hidden, including the
            // add-note layout, and the submit button returns.
            ViewVisibilityUtils.setGone(topicDetailWebViewImproveNew, llLayoutMyNoteImproveNew, tvNoteContentImproveNew, ivNoteIconImproveNew, llLayoutAddNoteImproveNew);
            tvSubmitAnswerImproveNew.setVisibility(View.VISIBLE);
            rvImprovePlanDetailsEnglishChoiceAnswer.setVisibility((isSingleChoice || isMultipleChoice) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 刷新笔记布局
     */
    private void refreshNoteView() {
        // Answer view after a submit or a tap on view answer: the submit button is hidden, and the
        // note section follows hasNote.
        ViewVisibilityUtils.setGone(tvSubmitAnswerImproveNew);
        ViewVisibilityUtils.setVisible(topicDetailWebViewImproveNew, tvNoteContentImproveNew, ivNoteIconImproveNew);

        if (hasNote) {
            llLayoutAddNoteImproveNew.setVisibility(View.GONE);
            llLayoutMyNoteImproveNew.setVisibility(View.VISIBLE);
            tvNoteContentImproveNew.setVisibility(TextUtils.isEmpty(detailEntity.getTopicContent().getNoteDetail()) ? View.GONE : View.VISIBLE);
            ivNoteIconImproveNew.setVisibility(TextUtils.isEmpty(detailEntity.getTopicContent().getNoteImage()) ? View.GONE : View.VISIBLE);
            tvNoteContentImproveNew.setText(detailEntity.getTopicContent().getNoteDetail());
            ImageLoader.loadUrl(ivNoteIconImproveNew, detailEntity.getTopicContent().getNoteImage());

        } else {
            llLayoutMyNoteImproveNew.setVisibility(View.GONE);
            llLayoutAddNoteImproveNew.setVisibility(View.VISIBLE);
        }

        topicDetailWebViewImproveNew.initWebChromeClient();

        if (AppUtils.isNull(detailEntity.getTopicContent())) {
            return;
        }
        // The same page and JavaScript bridge as the hidden branch of refreshTopicLayout are
        // loaded here.
        topicDetailWebViewImproveNew.loadHtmlData(TopicHtmlBuilder.buildTopicPageWithScript(detailEntity.getTopicContent(), true, true));

        VideoPlayEntity playEntity = new VideoPlayEntity(detailEntity.getTopicContent().getParseVideo(), detailEntity.getTopicContent().getParseContent(), detailEntity.getTopicContent().getTopicId());
        topicDetailWebViewImproveNew.addJavascriptInterface(new TopicWebBridge<>(playEntity, this), "JsTopicListener");
    }

    /**
     * Builds one lettered button per option. Index i becomes (char)('a' + i) upper-cased, so 0
     * gives "A" and 2 gives "C". With no options the method returns before clearing, so the
     * earlier items stay.
     */
    private void fillOptionItems(boolean haveAnswer, ImprovePlanDetailEntity entity) {
        if (AppUtils.isEmpty(entity.getTopicContent().getTopicOption())) {
            return;
        }

        optionAdapter.clearData();
        List<OptionEntity> optionEntities = new ArrayList<>();
        // Without a recorded answer every option starts unselected and gray, ready for
        // onOptionClick.
        if (!haveAnswer) {
            for (int i = 0; i < entity.getTopicContent().getTopicOption().size(); i++) {
                optionEntities.add(new OptionEntity(false, btnGrayDrawable, String.valueOf(Character.toUpperCase((char) ('a' + i)))));
            }
            optionAdapter.addData(optionEntities);
        } else {
            // Correctness compares the whole answer string with the correct answer, with a null
            // answer treated as "". The result label is enabled only when they match.
            final String correctAnswer = entity.getTopicContent().getCorrectAnswer();
            final String sAnswer = entity.getTopicContent().getAnswer() == null ? "" : entity.getTopicContent().getAnswer();
            final boolean answerRight = TextUtils.equals(sAnswer, correctAnswer);
            tvTopicReturnImproveNew.setText(answerRight ? topicCorrect : topicError);
            tvTopicReturnImproveNew.setEnabled(answerRight);
            tvTopicReturnImproveNew.setVisibility(View.VISIBLE);

            // Single choice: the student's letter is green if right and red if wrong, a different
            // correct letter is green, and the rest are gray. Answer "B" with correct "C" gives B
            // red and C green.
            if (!isMultipleChoice) {
                for (int i = 0; i < entity.getTopicContent().getTopicOption().size(); i++) {
                    String alphabet = String.valueOf(Character.toUpperCase((char) ('a' + i)));
                    if (TextUtils.equals(sAnswer, alphabet)) {
                        optionEntities.add(new OptionEntity(true, answerRight ? btnGreenDrawable : btnRedDrawable, alphabet));
                    } else if (TextUtils.equals(correctAnswer, alphabet)) {
                        optionEntities.add(new OptionEntity(true, btnGreenDrawable, alphabet));

                    } else {
                        optionEntities.add(new OptionEntity(false, btnGrayDrawable, alphabet));

                    }
                }
                optionAdapter.addData(optionEntities);
            } else {
                // Multiple choice: both strings are split on "、", and every chosen letter takes
                // the overall right or wrong colour. User "A、B" with correct "A、C" makes A and B
                // red, C green and D gray; correctAnswer must be non-null here.
                final List<String> userAnswers = sAnswer.contains("、") ? Arrays.asList(sAnswer.split("、")) : Collections.singletonList(sAnswer);
                final List<String> rightAnswers = correctAnswer.contains("、") ? Arrays.asList(correctAnswer.split("、")) : Collections.singletonList(correctAnswer);
                for (int i = 0; i < entity.getTopicContent().getTopicOption().size(); i++) {
                    String alphabet = String.valueOf(Character.toUpperCase((char) ('a' + i)));
                    if (userAnswers.contains(alphabet)) {
                        optionEntities.add(new OptionEntity(true, answerRight ? btnGreenDrawable : btnRedDrawable, alphabet));
                    } else if (rightAnswers.contains(alphabet)) {
                        optionEntities.add(new OptionEntity(true, btnGreenDrawable, alphabet));
                    } else {
                        optionEntities.add(new OptionEntity(false, btnGrayDrawable, alphabet));
                    }
                }
                optionAdapter.addData(optionEntities);
            }
        }
    }

    @Override
    public void onUploadSuccess(List<String> list) {
        // Hides the dialog shown by uploadNoteImage; an empty URL list posts nothing.
        if (isLoadingShowing()) {
            hideLoading();
        }
        if (AppUtils.isEmpty(list)) {
            return;
        }

        String planId = detailEntity.getTopicContent().getPlanId();
        String topicId = detailEntity.getTopicContent().getTopicId();
        String basicType = detailEntity.getTopicContent().getBasicType();
        String getSemesterId = detailEntity.getSemesterId();
        // Only the first uploaded URL is submitted, with basicType passed both as text and as an
        // integer through NumberUtil.parseIntSafe.
        SubmitAnswerBody body = new SubmitAnswerBody(planId, topicId, basicType, NumberUtil.parseIntSafe(basicType), getSemesterId, list.get(0));
        // The key concatenates plan, topic, type and semester ids, and ResponseChecker maps the
        // response before the callback sees it.
        sendRequest("improve/new-submit-answer" + planId + topicId + basicType + getSemesterId, NetworkManager.create(StudentApi.class).submitNewImproveAnswer(body).map(new ResponseChecker<>()), new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("improve/new-submit-answer", dataMap)) {
            @Override
            protected void onEmpty() {

            }

            @Override
            protected void onDataLoaded(Object data) {
                if (isFinishing()) {
                    return;
                }
                ToastUtils.showToast(AppUtils.getString(R.string.submit_success));
                // Marks the submit so the reload that follows shows the answer and note view.
                isAnswerSubmitted = true;

                onStatusRetry();
                hideLoading();
            }
        });
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position, OptionEntity data) {
        AppCompatTextView tvItem = holder.getView(R.id.option_item_text_new);

        tvItem.setText(data.getContent());
        tvItem.setSelected(data.isSelected());
        tvItem.setBackground(data.getBgDrawable());
        tvItem.setEnabled(!isAnswerRecorded);
        tvItem.setOnClickListener(v -> onOptionClick(position, tvItem, v));
    }

    /**
     * Status flags go straight to the base status layout.
     */
    @Override
    public void showStatus(String flag) {
        showStatusLayout(flag);
    }
}
