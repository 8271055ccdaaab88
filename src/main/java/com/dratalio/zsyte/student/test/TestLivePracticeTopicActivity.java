/*
 * Shows a practice set's topics one per page in a ViewPager, loading either math or English topics
 * by subject id and submitting the whole set at the end. initCreate reads the extras, restores the
 * last viewed index saved in SpUtils under practiceId + subjectId, and calls onStatusRetry, which
 * fetches one list; on success the list feeds a new adapter and the pager jumps to the saved
 * index. At most one of mathList and englishList is ever set, and most methods branch on which one
 * is non-null. Swipes, previous/next clicks and answer-card picks all update topicIndex, persist
 * it and redraw the header through initViews.
 */
package com.dratalio.zsyte.student.test;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.common.util.SpUtils;
import utils.AppUtils;
import com.android.common.view.IView;
import com.dratalio.zsyte.student.LocalDataFactory;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.entity.LiveEnglishPracticeTopicEntity;
import com.dratalio.zsyte.student.entity.LiveMathPracticeTopicEntity;
import com.dratalio.zsyte.student.helper.FormBodyHelper;
import com.dratalio.zsyte.student.listener.OnAnswerCardListener;
import com.dratalio.zsyte.student.net.BaseNetListener;
import com.dratalio.zsyte.student.net.Net;
import com.dratalio.zsyte.student.net.NetFunc;
import com.dratalio.zsyte.student.net.Service;
import com.dratalio.zsyte.student.net.SimpleNetListener;
import com.dratalio.zsyte.student.ui.activity.LiveCoursePracticeActivity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.dialog.EnglishAnswerDialog;
import com.dratalio.zsyte.student.util.MaterialDialogUtils;
import com.dratalio.zsyte.student.util.SpannableUtils;

import io.reactivex.Observable;
import io.reactivex.network.RxNetWork;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for pager changes, answer-card picks and English option picks, so all
 * of them share the single topicIndex field.
 */
public class TestLivePracticeTopicActivity extends BaseActivity implements IView, OnAnswerCardListener, ViewPager.OnPageChangeListener, EnglishAnswerDialog.OnDialogEnglishListener {

    //判断当前是直播回放或者课节回顾
    private boolean isLiveBack;
    /**
     * practiceId and subjectId are concatenated to form the SpUtils key that remembers the last
     * viewed topic for this practice and subject.
     */
    private String practiceId;
    private String subjectId;
    /**
     * Zero-based index into whichever topic list is loaded.
     */
    private int topicIndex = 0;
    /**
     * Answer-card dialog, assigned when the toolbar text is tapped and dismissed in
     * onTopicNumClick.
     */
    private MaterialDialog mDialog;
    /**
     * Stays null until a non-empty math list arrives; its null-ness is what routes other methods
     * to the English path.
     */
    private List<LiveMathPracticeTopicEntity> mathList;
    private List<LiveEnglishPracticeTopicEntity> englishList;
    /**
     * Filled only through initFragment; onRefreshView uses these references to redraw the current
     * topic in place.
     */
    private TestLiveMathPracticeFragment mathFragment;
    private TestLiveEnglishPracticeFragment englishFragment;
    public static final String TEST_ENTITY = "testEntity";

    @BindColor(R.color.colorBlue)
    int colorBlue;
    @BindString(R.string.topic_index_format)
    String topicIndexFormat;
    @BindString(R.string.next_topic)
    String nextTopicBtnValue;
    @BindString(R.string.dialog_assess_submit)
    String submitBtnValue;

    @BindView(R.id.llLayout_up_topic)
    LinearLayout llLayoutUpTopic;
    @BindView(R.id.tv_topic_index)
    AppCompatTextView tvTopicIndex;
    @BindView(R.id.tv_next_topic)
    AppCompatTextView tvNextTopic;

    @BindView(R.id.test_view_pager)
    ViewPager viewPager;

    @BindView(R.id.test_btn_practice_topic_answer)
    AppCompatImageView btnAnswer;

    @OnClick({R.id.llLayout_up_topic, R.id.llLayout_next_topic, R.id.test_btn_practice_topic_answer})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.llLayout_up_topic:
                // No lower bound check here; initViews makes this control INVISIBLE at index 0,
                // and invisible views receive no clicks, so the index stays at 0 or above.
                topicIndex--;
                // Previous and next do not move the pager; onRefreshView reloads the current
                // fragment with the entity at the new index.
                onRefreshView(topicIndex, practiceId);
                break;
            case R.id.llLayout_next_topic:
                // Uses the math list when it is loaded, else the English one. With 5 topics, index
                // 4 equals size - 1, so the tap submits instead of advancing.
                int size = (mathList == null ? englishList : mathList).size();
                if (topicIndex == size - 1) {
                    //提交答案
                    btnSubmit();
                } else {
                    topicIndex++;
                    //刷新界面
                    onRefreshView(topicIndex, practiceId);
                }
                break;
            default:
                // The only remaining bound id is the answer button, which initViews shows only for
                // English topics of type 2, so englishList is read here.
                EnglishAnswerDialog.show(getSupportFragmentManager(), englishList.get(topicIndex).getOptions(), this);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Swiping also persists the index, so reopening the activity resumes on this page.
        topicIndex = position;
        initViews(position);
        SpUtils.setInt(practiceId + subjectId, topicIndex);
    }

    /**
     * The extras keys must match the ones initCreate reads back.
     */
    public static void start(boolean isLiveBack, String practiceId, String subjectId) {
        Bundle args = new Bundle();
        args.putBoolean("isLiveBack", isLiveBack);
        args.putString("practiceId", practiceId);
        args.putString("subjectId", subjectId);
        AppUtils.startActivity(TestLivePracticeTopicActivity.class, args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_live_practice_topic;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initCreate(@Nullable Bundle savedInstanceState) {
        // Without extras nothing is read and no request is made.
        if (bundle == null)
            return;
        isLiveBack = bundle.getBoolean("isLiveBack", false);
        practiceId = bundle.getString("practiceId", "");
        subjectId = bundle.getString("subjectId", "");
        // Falls back to 0 when no index was saved for this practice and subject.
        topicIndex = SpUtils.getInt(practiceId + subjectId, 0);
        // Registered before loading so the later setCurrentItem to a saved index reaches
        // onPageSelected.
        viewPager.addOnPageChangeListener(this);
        initToolBarView();
        onStatusRetry();
    }

    private void initToolBarView() {
        mToolbar.setType(1);
        mToolbar.setTitle(R.string.live_practice_answer_topic_title);
        AppCompatTextView rightView = new AppCompatTextView(this);
        rightView.setText(R.string.dialog_answer_card);
        rightView.setTextColor(AppUtils.getColor(R.color.colorWhite));
        // The dialog is built from the lists as they stand at tap time, and this activity is
        // passed as the listener that receives onTopicNumClick.
        rightView.setOnClickListener(v -> {
            mDialog = MaterialDialogUtils.answerCard(this, mathList, englishList, this);
        });
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        Toolbar.LayoutParams lp = new Toolbar.LayoutParams(-2, -2);
        lp.rightMargin = (int) AppUtils.getDimension(R.dimen.dp_10);
        lp.gravity = Gravity.END;
        mToolbar.addView(rightView, lp);
    }

    private void initViews(int position) {
        // The previous control is hidden only on the first topic.
        llLayoutUpTopic.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        int currentItem = position + 1;
        if (englishList != null) {
            btnAnswer.setVisibility(englishList.get(position).getTopicType() == 2 ? View.VISIBLE : View.GONE);
            // On the last topic the next label switches to the submit text, matching the submit
            // branch in onViewClick.
            tvNextTopic.setText(position == englishList.size() - 1 ? submitBtnValue : nextTopicBtnValue);
            // The blue span covers the digits of the 1-based item number. For position 9 the item
            // is 10, so characters 0 to 2 are coloured.
            tvTopicIndex.setText(SpannableUtils.createSpannableString(String.format(topicIndexFormat, currentItem, englishList.size()), colorBlue, 0, String.valueOf(currentItem).length()));

        } else {
            btnAnswer.setVisibility(View.GONE);
            tvNextTopic.setText(position == (mathList.size() - 1) ? submitBtnValue : nextTopicBtnValue);
            tvTopicIndex.setText(SpannableUtils.createSpannableString(String.format(topicIndexFormat, currentItem, mathList.size()), colorBlue, 0, String.valueOf(currentItem).length()));

        }
    }

    @Override
    public void onTopicNumClick(int topicIndex) {
        // Forces the success state in case an empty or error layout is showing, then moves the
        // pager, updates the index and closes the dialog.
        onChangeStatusUI("StatusLayout:Success");
        //viewPager滑动到指定item
        viewPager.setCurrentItem(topicIndex);
        this.topicIndex = topicIndex;
        //刷新试题数据
        onRefreshView(topicIndex, practiceId);
        //关闭dialog
        mDialog.dismiss();
    }

    @Override
    protected void onStatusRetry() {
        // A subject id of "8" takes the English path; every other id loads math topics.
        if (subjectId.equals(String.valueOf(8))) {
            //英语
            onNetEnglish();
        } else {
            onNetMath();
        }
    }

    private void onNetMath() {
        Net.request("course-practice/practice-topic", RxNetWork.observable(Service.class).courseMathPracticeTopic(FormBodyHelper.coursePracticeTopicBody(practiceId, String.valueOf(3))), new SimpleNetListener<List<LiveMathPracticeTopicEntity>>(this, 0) {
            @Override
            protected void onNetSuccess(List<LiveMathPracticeTopicEntity> list) {
                // An empty result leaves mathList null and shows the empty layout.
                if (list.isEmpty()) {
                    onChangeStatusUI("StatusLayout:Empty");
                } else {
                    mathList = list;
                    //设置界面数据
                    initViews(topicIndex);
                    //设置adapter
                    TestLivePracticeAdapter adapter = new TestLivePracticeAdapter(getSupportFragmentManager(), mathList, englishList, practiceId);
                    viewPager.setAdapter(adapter);
                    viewPager.setCurrentItem(topicIndex);
                }
            }
        });
    }

    private void onNetEnglish() {
        // Zips two requests: the first supplies per-topic completion flags, the second the topics.
        // Flags are copied by index, so the topic list needs at least as many entries as the flag
        // result. A null or empty flag result yields an empty list and the empty layout.
        Observable<List<LiveEnglishPracticeTopicEntity>> zip = Observable.zip(RxNetWork.observable(Service.class).courseViewShell(FormBodyHelper.courseViewSheelBody(practiceId, String.valueOf(8))).map(new NetFunc<>()), RxNetWork.observable(Service.class).courseEnglishPracticeTopic(FormBodyHelper.coursePracticeTopicBody(practiceId, String.valueOf(8))).map(new NetFunc<>()), (entity, entity2) -> {
            if (entity == null || entity.getData().getResult().isEmpty()) {
                return new ArrayList<>();
            }
            for (int i = 0; i < entity.getData().getResult().size(); i++) {
                entity2.getData().get(i).setIsComplate(entity.getData().getResult().get(i).getIsComplate());
            }
            return entity2.getData();
        });
        // This tag is the one cancelled in onDestroy.
        RxNetWork.getInstance().getApi("course-practice/practice-topic-english", zip, new BaseNetListener<List<LiveEnglishPracticeTopicEntity>>() {
            @Override
            public void onNetWorkStart() {
                onChangeUI("StatusLayout:Loading");
            }

            @Override
            public void onNetWorkComplete() {
                // Skips the success state when no list was stored, so an empty or error layout set
                // earlier stays visible.
                if (englishList != null) {
                    onChangeUI("StatusLayout:Success");
                }
            }

            @Override
            public void onNetWorkError(Throwable throwable) {
                super.onNetWorkError(throwable);
                onChangeUI("StatusLayout:Error");
            }

            @Override
            public void onNetWorkSuccess(List<LiveEnglishPracticeTopicEntity> list) {
                if (list.isEmpty()) {
                    onChangeUI("StatusLayout:Empty");
                } else {
                    englishList = list;
                    //设置界面数据
                    initViews(topicIndex);
                    //设置adapter
                    TestLivePracticeAdapter adapter = new TestLivePracticeAdapter(getSupportFragmentManager(), mathList, englishList, practiceId);
                    viewPager.setAdapter(adapter);
                    viewPager.setCurrentItem(topicIndex);
                    onChangeUI("StatusLayout:Success");
                }
            }
        });
    }

    //提交练习
    private void lastSubmitAnswer(String practiceId) {
        // On success opens LiveCoursePracticeActivity with the same isLiveBack flag and closes
        // this screen.
        Net.request("course-practice/submit-test", RxNetWork.observable(Service.class).courseSubmitAnswer(FormBodyHelper.coursePracticeSubmitBody(practiceId))
                , new SimpleNetListener<Object>() {
                    @Override
                    protected void onNetSuccess(Object o) {
                        LiveCoursePracticeActivity.start(isLiveBack, 1);
                        finish();
                    }
                });
    }

    @Override
    public void onEnglishOptions(int index, String content) {
        // Ignores option taps until both the English fragment and its list exist.
        if (englishFragment != null && englishList != null) {
            //点击选项后，保存当前题的答题数据
            englishFragment.saveTopicData(englishList.get(topicIndex), content, null, index);
        }
    }

    //统一提示框
    private void btnSubmit() {
        // Counts topics whose completion flag is not 1. Zero submits at once; otherwise a dialog
        // shows the count and submits only from its callback.
        int count = 0;
        if (englishList == null) {
            count = mathNotSubmitCount(mathList);
        } else {
            count = englishNotSubmitCount(englishList);
        }
        if (count == 0) {
            //已全部答题
            lastSubmitAnswer(practiceId);
        } else {
            //未答全部题
            MaterialDialogUtils.submitAnswer(this, count, (d, c) -> {
                lastSubmitAnswer(practiceId);
            });
        }
    }

    /**
     * 刷新数据
     *
     * @param index      当前题序号
     * @param practiceId 课程练习id
     */
    private void onRefreshView(int index, String practiceId) {
        // Persists the index before redrawing so the saved position matches what is on screen.
        SpUtils.setInt(practiceId + subjectId, index);
        initViews(index);
        // The English branch runs whenever mathList or mathFragment is null.
        if (mathList == null || mathFragment == null) {
            LiveEnglishPracticeTopicEntity entity = englishList.get(index);
            //刷新
            englishFragment.initViews(entity, LocalDataFactory.createPracticeAnswerList(entity.getTopicType(), entity.getTopicType() == 1 ? entity.getOptions().get(0).getStuAnswer() : "", entity.getAnswerUrl()));
        } else {
            LiveMathPracticeTopicEntity entity = mathList.get(index);
            //刷新
            mathFragment.initViews(entity, LocalDataFactory.createPracticeAnswerList(entity.getTopicType(), entity.getAnswer(), entity.getAnswerUrl()));
        }
    }

    /**
     * Subject "8" stores the fragment as the English one; any other id casts it to the math
     * fragment, so the fragment type must match the subject.
     */
    public void initFragment(String subjectId, Fragment fragment) {
        if (!subjectId.equals(String.valueOf(8))) {
            mathFragment = (TestLiveMathPracticeFragment) fragment;
        } else {
            englishFragment = (TestLiveEnglishPracticeFragment) fragment;
        }
    }

    /**
     * Copies the answer URL, answer or options, and completion flag into the current topic, which
     * is what btnSubmit and the answer card later read. The entity must be the type of the loaded
     * list or the cast throws ClassCastException.
     */
    public void setItemEntity(Object entity) {
        if (mathList != null) {
            mathList.get(topicIndex).setAnswerUrl(((LiveMathPracticeTopicEntity) entity).getAnswerUrl());
            mathList.get(topicIndex).setAnswer(((LiveMathPracticeTopicEntity) entity).getAnswer());
            mathList.get(topicIndex).setIsComplate(((LiveMathPracticeTopicEntity) entity).getIsComplate());
        } else {
            englishList.get(topicIndex).setAnswerUrl(((LiveEnglishPracticeTopicEntity) entity).getAnswerUrl());
            englishList.get(topicIndex).setOptions(((LiveEnglishPracticeTopicEntity) entity).getOptions());
            englishList.get(topicIndex).setIsComplate(((LiveEnglishPracticeTopicEntity) entity).getIsComplate());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Routes IView status and progress calls to the BaseActivity helpers.
     */
    @Override
    public void onChangeStatusUI(String status) {
        onChangeUI(status);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    /**
     * A topic counts as unanswered unless its flag is exactly 1; flags [1, 0, 1] give 1, and an
     * empty list gives 0.
     */
    private int mathNotSubmitCount(List<LiveMathPracticeTopicEntity> list) {
        int notSubCount = 0;
        for (LiveMathPracticeTopicEntity o : list) {
            if (o.getIsComplate() != 1) {
                notSubCount++;
            }
        }
        return notSubCount;
    }

    private int englishNotSubmitCount(List<LiveEnglishPracticeTopicEntity> list) {
        int notSubCount = 0;
        for (LiveEnglishPracticeTopicEntity o : list) {
            if (o.getIsComplate() != 1) {
                notSubCount++;
            }
        }
        return notSubCount;
    }

    @Override
    public void onEnglishDismiss(List<LiveEnglishPracticeTopicEntity.OptionsBean> selectOptions) {

    }

    @Override
    protected void onDestroy() {
        // Cancels requests by tag before the activity is torn down so their callbacks no longer
        // run.
        RxNetWork.getInstance().cancel("course-practice/save-answer");
        RxNetWork.getInstance().cancel("course-practice/practice-topic");
        RxNetWork.getInstance().cancel("course-practice/practice-topic-english");
        RxNetWork.getInstance().cancel("course-practice/get-answer");
        RxNetWork.getInstance().cancel("course-practice/upload-answer");
        RxNetWork.getInstance().cancel("course-practice/submit-test");
        super.onDestroy();
    }

}
