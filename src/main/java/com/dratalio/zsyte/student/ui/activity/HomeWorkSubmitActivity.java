/*
 * Loads a review of one homework paper and lets the student submit it. initView reads paperId and
 * examId from the launch bundle, then onStatusRetry fetches the review and builds topicList from
 * up to four topic groups. Each group becomes a header row holding a 10-column grid of question
 * numbers, blue when complete and orange otherwise. The submit button checks the checkbox and then
 * the shared topicList: unfinished choice questions block submission, while other unfinished
 * questions only show a warning dialog. Both dialogs call submitWork, which posts the paper,
 * closes the homework detail and list screens, and opens the homework tab screen on its second
 * page.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.cache.UserDataCache;
import app.extensions.ActivityStack;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.entity.HomeWorkSubmitEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.widget.GridSpacingDecoration;
import com.dratalio.zsyte.student.util.DialogUtils;
import com.dratalio.zsyte.student.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.NetworkManager;

import adapter.TagAdapter;

import utils.AppUtils;

import holder.ItemViewHolder;

import view.HomeView;

import binder.ItemBinder;

import okhttp3.FormBody;

/**
 * 提交作业
 */
public class HomeWorkSubmitActivity extends BaseActivity implements HomeView, ItemBinder<HomeWorkSubmitEntity.TopicBean> {

  /**
   * Ordinal labels indexed by a group's position in topicList, so this array needs at least as
   * many entries as there are groups (at most four).
   */
  @BindArray(R.array.num)
  String[] numArray;
  @BindColor(R.color.colorBlue)
  int colorBlue;
  @BindColor(R.color.colorOrange)
  int colorOrange;
  @BindDrawable(R.drawable.selector_bg_orange)
  Drawable orangeDrawable;
  @BindDrawable(R.drawable.selector_bg_blue)
  Drawable blueDrawable;
  @BindString(R.string.topic_single_choice_number)
  String singleChoiceTopicFormat;
  @BindString(R.string.work_file_topic_style)
  String fileTopicFormat;
  @BindString(R.string.work_answer_topic_style)
  String answerTopicFormat;
  @BindString(R.string.topic_multiple_number)
  String multipleTopicFormat;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindString(R.string.i_confirm_submit_work)
  String toastFormat;
  @BindString(R.string.you_submit_work)
  String submitFormat;
  @BindString(R.string.you_not_complete_work)
  String notSubmitFormat;
  @BindView(R.id.cb_check)
  AppCompatCheckBox checkbox;


  /**
   * Filled by onDataLoaded and read on submit; it stays null until the review request succeeds.
   */
  private List<HomeWorkSubmitEntity.TopicBean> topicList;

  private UserInfoEntity userInfo;

  private String paperId, examId;

  /**
   * Keys stored here must match the ones initView reads back; examId and paperId are passed in the
   * reverse order from the bundle keys.
   */
  public static void launch(String examId, String paperId){
    Bundle bundle = new Bundle();
    bundle.putString("paperId",paperId);
    bundle.putString("examId",examId);
    AppUtils.startActivity(HomeWorkSubmitActivity.class, bundle);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_home_work_submit;
  }

  @Override
  protected boolean showToolBar() {
    return true;
  }

  /**
   * 收集客观题未完成的题号
   */
  private StringBuilder collectChoiceUnfinished(List<HomeWorkSubmitEntity.TopicBean> topicBeanList) {
    // Joins the numbers of unfinished questions in the single and multiple choice groups (type "1"
    // or "2") with "."; for example, incomplete questions 2 and 5 give "2.5". An empty result
    // means nothing is unfinished.
    StringBuilder sb = new StringBuilder();
    if (AppUtils.isEmpty(topicBeanList)){
      return sb;
    }
    for (HomeWorkSubmitEntity.TopicBean topicBean : topicBeanList) {
      if (AppUtils.isEmpty(topicBean.getNoArr())){
        continue;
      }
      if (TextUtils.equals(topicBean.getTopicType(), "1")
          || TextUtils.equals(topicBean.getTopicType(), "2")){
        for (HomeWorkSubmitEntity.TopicBean.NoArrBean noArrBean : topicBean.getNoArr()) {
          if (noArrBean.getIsComplete() == 0) {
            // The separator goes only between numbers, so the first number appended has no leading
            // ".".
            if (TextUtils.isEmpty(sb)) {
              sb.append(noArrBean.getNo());
            } else {
              sb.append(".");
              sb.append(noArrBean.getNo());
            }
          }
        }
      }
    }
    return sb;
  }

  /**
   * 大题和填空题未完成的题号
   */
  private StringBuilder collectOtherUnfinished(List<HomeWorkSubmitEntity.TopicBean> topicBeanList) {
    // Mirror of collectChoiceUnfinished for every type other than "1" and "2", such as fill-in and
    // answer groups, using the same "." joining.
    StringBuilder sb = new StringBuilder();
    if (AppUtils.isEmpty(topicBeanList)){
      return sb;
    }
    for (HomeWorkSubmitEntity.TopicBean topicBean : topicBeanList) {
      if (AppUtils.isEmpty(topicBean.getNoArr())){
        continue;
      }
      if (!TextUtils.equals(topicBean.getTopicType(), "1")
          && !TextUtils.equals(topicBean.getTopicType(), "2")){
        for (HomeWorkSubmitEntity.TopicBean.NoArrBean noArrBean : topicBean.getNoArr()) {
          if (noArrBean.getIsComplete() == 0) {
            if (TextUtils.isEmpty(sb)) {
              sb.append(noArrBean.getNo());
            } else {
              sb.append(".");
              sb.append(noArrBean.getNo());
            }
          }
        }
      }
    }
    return sb;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    toolbar.setTitle(R.string.submit_work);
    // Without a launch bundle there is no paperId to request, so only the empty status view is
    // shown.
    if (bundle == null){
      showStatusView("StatusLayout:Empty");
      return;
    }
    userInfo = UserDataCache.getUserInfo();
    paperId = bundle.getString("paperId", "");
    examId = bundle.getString("examId","");
    onStatusRetry();
  }

  @Override
  protected void onStatusRetry() {
    // dataMap is only used for the bug-log record attached to the callback; the request itself
    // takes paperId directly.
    dataMap = new HashMap<>();
    dataMap.put("paperId",paperId);
    // The request tag appends paperId and examId to the path, so a review for a different paper or
    // exam gets its own tag.
    sendRequest("work/submit-work-review" + paperId + examId, NetworkManager.createService(StudentApi.class)
              .getSubmitWorkReview(paperId),
              new StatusDataCallback<HomeWorkSubmitEntity>(this, 0,
                      BugLogManager.buildBugLog("work/submit-work-review", dataMap)) {
        @Override
        protected void onEmpty() {
          // An empty response leaves the list unbuilt and only shows a toast.
          ToastUtils.showToast("格式错误");
        }

        @Override
        protected void onDataLoaded(HomeWorkSubmitEntity result) {
          // The callback can arrive after the user has left the screen, and touching views then
          // would act on a closing activity.
          if (isFinishing()) {
            return;
          }
          if (result == null || AppUtils.isNull(result.getData())){
            ToastUtils.showToast("格式错误");
            return;
          }
          // Groups are added in the fixed order single, multiple, fill, answer; this order decides
          // each header's index into numArray.
          topicList = new ArrayList<>();
          if (AppUtils.isNotNull(result.getData().getSelectTopicBean())){
            topicList.add(result.getData().getSelectTopicBean());
          }
          if (AppUtils.isNotNull(result.getData().getMultipleTopicBean())){
            topicList.add(result.getData().getMultipleTopicBean());
          }
          if (AppUtils.isNotNull(result.getData().getFillTopicBean())){
            topicList.add(result.getData().getFillTopicBean());
          }
          if (AppUtils.isNotNull(result.getData().getAnswerTopicBean())){
            topicList.add(result.getData().getAnswerTopicBean());
          }
          if (topicList.isEmpty()){
            ToastUtils.showToast("格式错误");
            return;
          }
          setupTopicList(topicList);
        }
      }
    );
  }

  private void setupTopicList(List<HomeWorkSubmitEntity.TopicBean> topicList) {
    // The outer list shows one row per group; each row's inner grid is created in bindTopicHeader.
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    TagAdapter<HomeWorkSubmitEntity.TopicBean> adapter = new TagAdapter<>();
    adapter.setData(topicList)
        .bindRecyclerView(recyclerView)
        .setLayoutId(R.layout.item_submit_work_topic_header)
        .setItemBinder(this);
    recyclerView.setAdapter(adapter);
  }

  @OnClick(R.id.btn_submit)
  public void onViewClick(View view) {
    if (view.getId() == R.id.btn_submit) {
      // Submission needs the confirmation checkbox first, before any completeness check runs.
      if (!checkbox.isChecked()) {
        ToastUtils.showToast("请先检查,再确认提交作业");
        return;
      }
      StringBuilder choice = collectChoiceUnfinished(topicList);
      StringBuilder other = collectOtherUnfinished(topicList);
      // Unfinished choice questions stop here with only a toast naming the student and the
      // numbers; no dialog is offered, so they must be finished before submitting.
      if (!TextUtils.isEmpty(choice.toString())) {
        ToastUtils.showToast(String.format(toastFormat,userInfo.getRealName(),choice));
        return;
      }
      // Unfinished non-choice questions still allow submission: the tip dialog names them, and
      // confirming calls submitWork.
      if (!TextUtils.isEmpty(other.toString())) {
        DialogUtils.showTipDialog(this, String.format(notSubmitFormat,userInfo.getRealName(),other), this::onNotSubmitConfirmed);
        return;
      }
      DialogUtils.showMessageDialog(this, String.format(submitFormat,userInfo.getRealName()), this::onSubmitConfirmed);
    }
  }

  private void onSubmitConfirmed(MaterialDialog dialog, DialogAction which) {
    submitWork();
  }

  private void onNotSubmitConfirmed(MaterialDialog dialog, DialogAction which) {
    submitWork();
  }

  @Override
  public void bindTopicHeader(ItemViewHolder holder, int i, HomeWorkSubmitEntity.TopicBean item) {
    AppCompatTextView tvTitle = (AppCompatTextView) holder.getTextView(R.id.tv_topic_name);
    // The header format is chosen by topic type: "5" file, "7" answer, "2" multiple, and any other
    // type the single-choice format. Each format receives the ordinal label, the number of
    // questions and the group's total score.
    if (TextUtils.equals(item.getTopicType(), "5")) {
      tvTitle.setText(String.format(fileTopicFormat, numArray[i], item.getNoArr().size(),item.getScoreSum()));
    } else if (TextUtils.equals(item.getTopicType(), "7")) {
      tvTitle.setText(String.format(answerTopicFormat, numArray[i], item.getNoArr().size(),item.getScoreSum()));
    } else if(TextUtils.equals(item.getTopicType(), "2")){
      tvTitle.setText(String.format(multipleTopicFormat, numArray[i], item.getNoArr().size(),item.getScoreSum()));
    }else {
      tvTitle.setText(String.format(singleChoiceTopicFormat, numArray[i], item.getNoArr().size(),item.getScoreSum()));
    }
    RecyclerView recyclerView = holder.getView(R.id.rv_topic);
    recyclerView.setHasFixedSize(true);
    // Ten cells per row, so a group of 23 questions takes three rows.
    recyclerView.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 10));
    int margin = 10;
    int space = 20;
    recyclerView.addItemDecoration(new GridSpacingDecoration(space,margin,false));
    TagAdapter<HomeWorkSubmitEntity.TopicBean.NoArrBean> topicAdapter = new TagAdapter<>();
    topicAdapter.bindRecyclerView(recyclerView)
        .setData(item.getNoArr())
        .setLayoutId(R.layout.item_work_submit_view)
        .setItemBinder(this::bindNoArrItem);
    recyclerView.setAdapter(topicAdapter);
  }

  /**
   * Only isComplete == 1 counts as done for the colours; every other value shows orange.
   */
  private void bindNoArrItem(ItemViewHolder holder, int i, HomeWorkSubmitEntity.TopicBean.NoArrBean item) {
    holder.setText(R.id.tv_no, String.valueOf(item.getNo()));
    holder.getTextView(R.id.tv_no).setBackground(item.getIsComplete() == 1 ? blueDrawable : orangeDrawable);
    holder.getTextView(R.id.tv_no).setTextColor(item.getIsComplete() == 1 ? colorBlue : colorOrange);
  }


  private void submitWork() {
    // With no paperId there is nothing to submit, so the call returns without a request or a
    // message.
    if (TextUtils.isEmpty(paperId)){
      return;
    }
    // The second argument, 0, is passed as a literal to FormBodies.paperSubmitBody.
    FormBody formBody = FormBodies.paperSubmitBody(paperId,0,examId);
    dataMap = new HashMap<>();
    dataMap.put("body",formBody);
    sendRequest("work/submit-work" +paperId +examId,
        NetworkManager.createService(StudentApi.class).submitWork(formBody),
        new StatusDataCallback<Object>(this, 1,
                BugLogManager.buildBugLog("work/submit-work", dataMap)) {
          @Override
          protected void onEmpty() {
            // An empty response is treated as success and goes through the same path as a loaded
            // result.
            onDataLoaded("");
          }

          @Override
          protected void onDataLoaded(Object result) {
            if (isFinishing()) {
              return;
            }
            ToastUtils.showToast(AppUtils.getString(R.string.submit_work_ok));
            hideLoading();
            // Closes each homework detail and list screen that is still open, so going back after
            // the tab screen opens does not land on stale pages.
            if (ActivityStack.containsActivity(HomeWorkEnglishDetailActivity.class)){
              ActivityStack.finishActivity(HomeWorkEnglishDetailActivity.class);
            }
            if (ActivityStack.containsActivity(HomeWorkTopicDetailActivity.class)){
              ActivityStack.finishActivity(HomeWorkTopicDetailActivity.class);
            }
            if (ActivityStack.containsActivity(HomeWorkOtherTopicDetailActivity.class)){
              ActivityStack.finishActivity(HomeWorkOtherTopicDetailActivity.class);
            }
            if (ActivityStack.containsActivity(HomeWorkTopicListActivity.class)){
              ActivityStack.finishActivity(HomeWorkTopicListActivity.class);
            }
            // The launch bundle is reused, so paperId and examId travel along with viewPagerItem
            // 1, which selects the tab screen's second page.
            if(bundle == null){
              bundle = new Bundle();
            }
            bundle.putInt("viewPagerItem", 1);
            AppUtils.startActivity(com.dratalio.zsyte.student.ktx.activity.HomeWorkTabActivity.class, bundle);
            finish();
          }

          @Override
          public void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            // The loading dialog is hidden after the base error handling, so a failed submit does
            // not leave it on screen.
            hideLoading();
          }
        });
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
  public void showMessage(String message) {
    // Messages are shown through the status view rather than as toasts.
    showStatusView(message);
  }

  @Override
  protected void onDestroy() {
    // Cancels requests tagged "work/submit-work" before the base teardown runs.
    NetworkManager.getInstance().cancel("work/submit-work");
    super.onDestroy();
  }
}
