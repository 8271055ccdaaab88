/*
 * Turns calls from a WebView page into native navigation. Each @JavascriptInterface method casts
 * the shared data field to the type it expects and picks the matching topic. Where a detail screen
 * needs that topic or report, it posts a sticky EventBus event first and then starts the screen,
 * so the screen finds the event when it registers. Both data and host are untyped generics, so the
 * page's calls must fit what the bridge was built with, and setData swaps the payload when the
 * page's content changes.
 */
package app.render;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import app.init.ItemListBuilder;

import com.dratalio.zsyte.student.ktx.activity.ExamTopicDetailActivity;
import com.dratalio.zsyte.student.ktx.activity.HomeWorkTopicDetailActivity;
import com.dratalio.zsyte.student.ktx.activity.ImprovePlanDetailActivity;
import com.dratalio.zsyte.student.ktx.activity.LiveTopicDetailActivity;
import com.dratalio.zsyte.student.ktx.activity.ReportAndAnalysisActivity;
import com.dratalio.zsyte.student.ktx.activity.StageTopicDetailActivity;
import com.dratalio.zsyte.student.ktx.activity.VideoPlayActivity;
import com.dratalio.zsyte.student.ktx.activity.WorkTopicDetailActivity;
import com.dratalio.zsyte.student.net.entity.LiveEnglishTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeDetailListEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.activity.ImprovePlanDetailEnglishActivity;
import com.dratalio.zsyte.student.ui.activity.WrongBookDetailsActivity;
import com.alnevel.library.net.entity.bundle.EventBusEntity;
import com.alnevel.library.net.entity.bundle.TopicDetailBundleEntity;
import com.alnevel.library.net.entity.paper.ExamEntity;
import com.alnevel.library.net.entity.paper.ReportAndAnalysisEntity;
import com.alnevel.library.net.entity.paper.TopicContentEntity;
import com.alnevel.library.net.entity.paper.TopicDetailsBundleEntity;
import com.alnevel.library.net.entity.stage.UpdateBasketBody;

import app.exam.ui.TopicDetailAnswerFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import subject.SubjectType;
import utils.AppUtils;

/*
 * 桥接通信：页面调用的方法均加@JavascriptInterface注解
 * */
public class ExamTopicWebBridge<T, M> {
    /**
     * Payload that the page's clicks refer to. Its runtime type depends on the screen: a report, a
     * topic list, nested topic lists, a live topic list, a video, exam or basket entity, or a
     * single topic. Methods that use it cast it unchecked, so a mismatch throws
     * ClassCastException.
     */
    private T data;
    /**
     * Activity or Fragment hosting the WebView; each branch casts it to the concrete type it
     * needs.
     */
    private M host;


    public ExamTopicWebBridge(T data, M host) {
        this.data = data;
        this.host = host;
    }

    /**
     * Returns the first topic whose id and topic number both equal the arguments, or null when
     * none match. TextUtils.equals treats two nulls as equal, so a topic with no number matches a
     * null topicNo.
     */
    private TopicContentEntity findTopic(List<TopicContentEntity> list, String topicId, String topicNo) {
        for (TopicContentEntity topic : list) {
            if (!TextUtils.equals(topic.getTopicId(), topicId) || !TextUtils.equals(topic.getTopicNo(), topicNo))
                continue;
            return topic;
        }
        return null;
    }

    /**
     * Wraps the report, the chosen index and the category in a sticky event tagged with subjectId.
     * The post is sticky so a subscriber that registers after it still receives it.
     */
    private void postTopicsBundleEvent(int subjectId, ReportAndAnalysisEntity report, int position, int categoryId) {
        TopicDetailsBundleEntity topicDetailsBundleEntity = new TopicDetailsBundleEntity(report, position, categoryId);
        EventBus.getDefault().postSticky(new EventBusEntity(subjectId, topicDetailsBundleEntity));
    }

    /**
     * Used when data holds one TopicContentEntity rather than a list. It posts code 6 with the
     * entity's subject id and topic number in the bundle's second and third slots, then opens
     * WrongBookDetailsActivity with 104.
     */
    private void openWrongBookDetail() {
        TopicContentEntity entity = (TopicContentEntity) data;
        postTopicDetailEvent(6, "", entity.getSubjectId(), entity.getTopicNo(), entity);
        AppUtils.startActivityForResult((Activity) host, WrongBookDetailsActivity.class, 104, new Bundle());
    }

    /**
     * Builds the bundle as (recordId, second, third, "", "", content) and posts it through the
     * app-module EventBusEntity, not the library one imported above. Callers fill the second and
     * third slots with a subject id and a topic number, the same order postTopicDetailEventByType
     * uses.
     */
    private void postTopicDetailEvent(int subjectId, String recordId, String childTopicId, String topicParams, TopicContentEntity content) {
        TopicDetailBundleEntity recordBundle = new TopicDetailBundleEntity(recordId, childTopicId, topicParams, "", "", content);
        EventBus.getDefault().postSticky(new com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity(subjectId, recordBundle));
    }

    /**
     * Both branches build the same bundle, and only the wrapper class differs, which matters
     * because EventBus delivers by event class. Subject "8" goes out as the app-module
     * EventBusEntity and any other value as the library one. String.valueOf turns a null
     * subjectIdStr into "null", so the comparison cannot throw.
     */
    private void postTopicDetailEventByType(int subjectId, String recordId, String subjectIdStr, String topicNo, String topicParams, String childTopicId, TopicContentEntity content) {
        if (String.valueOf(subjectIdStr).equals("8")) {
            TopicDetailBundleEntity recordBundle = new TopicDetailBundleEntity(recordId, subjectIdStr, topicNo, topicParams, childTopicId, content);
            EventBus.getDefault().postSticky(new com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity(subjectId, recordBundle));
        } else {
            TopicDetailBundleEntity recordBundle = new TopicDetailBundleEntity(recordId, subjectIdStr, topicNo, topicParams, childTopicId, content);
            EventBus.getDefault().postSticky(new EventBusEntity(subjectId, recordBundle));
        }
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * For this call the host must be a TopicDetailAnswerFragment.
     */
    @JavascriptInterface
    public void onDeleteAnswer(String answer) {
        ((TopicDetailAnswerFragment) host).confirmTopicSwitch(answer);
    }

    /**
     * English subjects read items as LiveEnglishTopicDetailEntity and all others as math
     * TopicBean. The first item whose id equals topicId launches the live screen, and no match
     * opens nothing.
     */
    private void openLiveTopicDetail(int subjectId, T items, String topicId, boolean isFromWrongBook) {

        if (subjectId == SubjectType.ENGLISH.getCode()) {
            List<LiveEnglishTopicDetailEntity> list = (List<LiveEnglishTopicDetailEntity>) items;
            for (LiveEnglishTopicDetailEntity item : list) {
                if (item.getTopicId().equals(topicId)) {
                    LiveTopicDetailActivity.Companion.launchEnglish(item, subjectId, isFromWrongBook);
                    return;
                }
            }
            return;
        }
        List<LiveMathPracticeDetailListEntity.TopicBean> list = (List<LiveMathPracticeDetailListEntity.TopicBean>) items;
        for (LiveMathPracticeDetailListEntity.TopicBean item : list) {
            if (item.getTopicId().equals(topicId)) {
                LiveTopicDetailActivity.Companion.launchMath(item, subjectId, isFromWrongBook);
                return;
            }
        }
    }

    /**
     * Field layout: [0] topic id, [1] subject id, [2] category, [3] record id, [4] topic params,
     * [5] topic params number, [6] topic count, [7] course topic number. Indices 1, 2 and 6 go
     * through Integer.valueOf and throw on non-numbers. String.split drops trailing empty fields,
     * so all eight must be sent with a non-empty last one. Example: "t9,2,8,r1,p,n,5,3" is
     * category 8 and opens topic t9 in the paper view with record r1. Unlisted categories do
     * nothing.
     */
    @JavascriptInterface
    public void onItemClick(String fields) {
        String[] arr = fields.split(",");
        if (arr.length == 0) return;
        String topicId = arr[0];
        int subjectId = Integer.valueOf(arr[1]);
        int categoryId = Integer.valueOf(arr[2]);
        String recordId = arr[3];
        String topicParams = arr[4];
        String topicParamsNo = arr[5];
        int topicCount = Integer.valueOf(arr[6]);
        String courseTopicNo = arr[7];
        switch (categoryId) {
            case 0:
            case 1:
                // postReportTopicEvent uses the category to choose between the full and the
                // wrong-only topic list.
                ReportAndAnalysisEntity entity = (ReportAndAnalysisEntity) data;
                postReportTopicEvent(entity, categoryId, topicId, courseTopicNo);
                break;
            case 2:
                List<TopicContentEntity> allTopicContent = (List<TopicContentEntity>) data;
                Activity activity = (Activity) host;
                // A null or empty list ends the call, and a topic unmatched by id and number opens
                // nothing.
                if (allTopicContent == null || allTopicContent.isEmpty()) return;
                TopicContentEntity topic = findTopic(allTopicContent, topicId, courseTopicNo);
                if (topic != null) {
                    // The post comes before the launch so the wrong-book screen finds the sticky
                    // event.
                    postTopicDetailEvent(6, "", String.valueOf(subjectId), topic.getTopicNo(), topic);
                    AppUtils.startActivityForResult(activity, WrongBookDetailsActivity.class, 104, new Bundle());
                }
                break;
            case 3:
                // Only the id is compared here, so the first group holding that id wins even if
                // the number differs. The click's topicParams fills the fifth bundle slot and the
                // fourth stays empty.
                List<List<TopicContentEntity>> listList = (List<List<TopicContentEntity>>) data;
                if (listList == null || listList.isEmpty()) {
                    return;
                }
                for (List<TopicContentEntity> item : listList) {
                    for (TopicContentEntity topicContent : item) {
                        if (TextUtils.equals(topicContent.getTopicId(), topicId)) {
                            postTopicDetailEventByType(7, "", String.valueOf(subjectId), topicContent.getTopicNo(), "", topicParams, topicContent);
                            if (subjectId == SubjectType.ENGLISH.getCode()) {
                                AppUtils.startActivity(ImprovePlanDetailEnglishActivity.class);
                            } else {
                                ImprovePlanDetailActivity.Companion.start();
                            }
                            return;
                        }
                    }
                }
                break;
            case 4:
            case 5:
                // Categories 4 and 5 open live topics as not from the wrong book; category 6 opens
                // them as from it.
                openLiveTopicDetail(subjectId, data, topicId, false);
                break;
            case 6:
                openLiveTopicDetail(subjectId, data, topicId, true);
                break;
            case 8:
                // The launch casts data to ArrayList. The inner break only leaves the loop.
                // Categories 8 and 10 differ only in the trailing code (3 versus 5), and 9 opens
                // the chapter view with topicParams and 4.
                List<TopicContentEntity> list = (List<TopicContentEntity>) data;
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getTopicId(), topicId)) {
                        WorkTopicDetailActivity.Companion.launchPaper((ArrayList<TopicContentEntity>) list, i, recordId, 3);
                        break;
                    }
                }
                break;
            case 9:
                List<TopicContentEntity> topicList = (List<TopicContentEntity>) data;
                for (int i = 0; i < topicList.size(); i++) {
                    if (TextUtils.equals(topicList.get(i).getTopicId(), topicId)) {
                        WorkTopicDetailActivity.Companion.launchChapter((ArrayList<TopicContentEntity>) topicList, i, recordId, topicParams, 4);
                        break;
                    }
                }
                break;
            case 10:
                List<TopicContentEntity> topicList2 = (List<TopicContentEntity>) data;
                for (int i = 0; i < topicList2.size(); i++) {
                    if (TextUtils.equals(topicList2.get(i).getTopicId(), topicId)) {
                        WorkTopicDetailActivity.Companion.launchPaper((ArrayList<TopicContentEntity>) topicList2, i, recordId, 5);
                        break;
                    }
                }
                break;
            case 7:
                // The first matching id launches homework detail with the click's topic params
                // number, record id and topic count.
                List<TopicContentEntity> list2 = (List<TopicContentEntity>) data;
                for (int i = 0; i < list2.size(); i++) {
                    if (list2.get(i).getTopicId().equals(topicId)) {
                        HomeWorkTopicDetailActivity.HomeWorkTopicDetailLauncher.start((ArrayList<TopicContentEntity>) list2, i, topicParamsNo, recordId, topicCount);
                        return;
                    }
                }
                break;
        }
    }

    /**
     * 报告分析入口跳转
     */
    @JavascriptInterface
    public void onSubjectClick(String examId) {
        Bundle bundle = new Bundle();
        bundle.putString("examId", examId);
        bundle.putInt("currentItem", 0);
        AppUtils.startActivityWithBundle(ReportAndAnalysisActivity.class, bundle);
    }

    /**
     * 播放视频
     */
    @JavascriptInterface
    public void onVideoPlay() {
        VideoPlayEntity videoEntity = (VideoPlayEntity) data;
        VideoPlayActivity.Companion.start(videoEntity.getUrl(), videoEntity.getTitle(), videoEntity.getVideoId());
    }

    @JavascriptInterface
    public void onSelectionExamItemClick() {
        Log.i("TAG", "onSelectionPaperItemClick: ");
        // The ExamEntity carries its own report, category type, topic id and number, so it reuses
        // the report lookup of categories 0 and 1 without a field string.
        ExamEntity selectionPaperEntity = (ExamEntity) data;
        postReportTopicEvent(selectionPaperEntity.getEntity(), selectionPaperEntity.getType(), selectionPaperEntity.getTopicId(), selectionPaperEntity.getTopicNo());
    }

    /**
     * 跳转购物蓝详情
     */
    @JavascriptInterface
    public void basketTopicDetail() {
        // All three basket-style clicks need data to be an UpdateBasketBody; only
        // onStageTopicItemClick passes true.
        StageTopicDetailActivity.Companion.start((UpdateBasketBody) data, false);
    }

    @JavascriptInterface
    public void onStageTopicItemClick() {
        StageTopicDetailActivity.Companion.start((UpdateBasketBody) data, true);
    }

    @JavascriptInterface
    public void onSubjectSelectTopicItemClick() {
        StageTopicDetailActivity.Companion.start((UpdateBasketBody) data, false);
    }

    /**
     * 错题本数据需要h5调用
     */
    @JavascriptInterface
    public void wrongTopicItemClick() {
        // Unlike category 2 of onItemClick, this expects data to be a single topic, not a list.
        openWrongBookDetail();
    }

    /**
     * 报告分析：定位题目位置并跳转题目详情
     */
    private void postReportTopicEvent(ReportAndAnalysisEntity entity, int categoryId, String topicId, String courseTopicNo) {
        // pos stays 0 when nothing matches, so the detail screen opens at the first topic.
        int pos = 0;
        if (entity != null && !AppUtils.isEmpty(entity.getTopicContent())) {
            if (1 == categoryId) {
                // For category 1, pos indexes the wrong-only list from ItemListBuilder while the
                // full report is posted, so a receiver must apply the same filter for the index to
                // line up.
                List<TopicContentEntity> tempList = ItemListBuilder.INSTANCE.filterWrongTopics(entity.getTopicContent());
                for (int i = 0; i < tempList.size(); i++) {
                    if (TextUtils.equals(tempList.get(i).getTopicId(), topicId) && TextUtils.equals(tempList.get(i).getTopicNo(), courseTopicNo)) {
                        pos = i;
                        break;
                    }
                }
            } else {
                for (int i = 0; i < entity.getTopicContent().size(); i++) {
                    if (TextUtils.equals(entity.getTopicContent().get(i).getTopicId(), topicId) && TextUtils.equals(entity.getTopicContent().get(i).getTopicNo(), courseTopicNo)) {
                        pos = i;
                        break;
                    }
                }
            }
            // Posts under code 5 before starting the screen; a null report or an empty topic list
            // skips both steps.
            postTopicsBundleEvent(5, entity, pos, categoryId);
            ExamTopicDetailActivity.Companion.start();
        }
    }
}
