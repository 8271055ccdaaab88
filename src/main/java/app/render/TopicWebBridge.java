/*
 * Turns WebView page calls into native actions. These open topic detail, wrong-book,
 * improvement-plan, live, homework, report and video screens, page or reload the host list, finish
 * the host, and open agreement pages. Click handlers cast the shared data field to the type the
 * current screen supplied and find the topic. When a detail screen needs the topic, they post a
 * sticky EventBus event before starting that screen. The host is cast per call to an Activity, a
 * Fragment or a specific list screen, so the page must only make calls that fit the host the
 * bridge was built with.
 */
package app.render;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import androidx.fragment.app.Fragment;

import app.init.ReportDataBuilder;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ktx.activity.ReportAndAnalysisActivity;
import com.dratalio.zsyte.student.net.entity.LiveEnglishTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeDetailListEntity;
import com.dratalio.zsyte.student.net.entity.ReportAndAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.WorkTopicContentEntity;
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity;
import com.dratalio.zsyte.student.net.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.activity.AgentWebActivity;
import com.dratalio.zsyte.student.ui.activity.HomeWorkTopicDetailActivity;
import com.dratalio.zsyte.student.ui.activity.IPAndWTBListActivity;
import com.dratalio.zsyte.student.ui.activity.ImprovePlanDetailActivity;
import com.dratalio.zsyte.student.ui.activity.ImprovePlanDetailEnglishActivity;
import com.dratalio.zsyte.student.ktx.activity.LiveTopicDetailActivity;
import com.dratalio.zsyte.student.ui.activity.VideoPlayActivity;
import com.dratalio.zsyte.student.ui.activity.WorkTopicDetailActivity;
import com.dratalio.zsyte.student.ui.activity.WrongBookDetailsActivity;
import com.dratalio.zsyte.student.ui.fragment.IPAndWTBListNewChildFragment;
import com.dratalio.zsyte.student.ui.fragment.TopicDetailAnswerModeFragment;
import com.dratalio.zsyte.student.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.storage.SpUtils;
import config.UrlHelper;
import subject.SubjectType;
import utils.AppUtils;

/*
 * 桥接通信：页面调用的方法均加@JavascriptInterface注解
 * */
public class TopicWebBridge<T, M> {
    /**
     * Payload that clicks refer to, cast unchecked per category. Category 1 may replace its topic
     * list in place.
     */
    private T data;
    /**
     * Hosting screen; onLoad, onDeleteAnswer and several categories cast it to different concrete
     * types.
     */
    private M host;


    public TopicWebBridge(T data, M host) {
        this.data = data;
        this.host = host;
    }

    /**
     * When no topic matches the id and number (nulls compare equal), this returns a new empty
     * TopicContentEntity instead of null. Categories 2 and 11 therefore post and navigate even
     * without a match.
     */
    private TopicContentEntity findTopic(List<TopicContentEntity> list, String topicId, String topicNo) {
        for (TopicContentEntity topic : list) {
            if (!TextUtils.equals(topic.getTopicId(), topicId) || !TextUtils.equals(topic.getTopicNo(), topicNo))
                continue;
            return topic;
        }
        return new TopicContentEntity();
    }

    /**
     * Slot order is (recordId, subjectId, topicNo, topicParams, childTopicId, content). The post
     * is sticky so a screen started afterwards still receives it.
     */
    private void postTopicEvent(int what, String recordId, String subjectId, String topicNo, String topicParams, String childTopicId, TopicContentEntity content) {
        TopicDetailBundleEntity recordBundle = new TopicDetailBundleEntity(recordId, subjectId, topicNo, topicParams, childTopicId, content);
        EventBus.getDefault().postSticky(new EventBusEntity(what, recordBundle));
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * For this call the host must be a TopicDetailAnswerModeFragment.
     */
    @JavascriptInterface
    public void onDeleteAnswer(String answer) {
        ((TopicDetailAnswerModeFragment) host).confirmDeleteAnswer(answer);
    }

    /**
     * Data is a WorkTopicContentEntity list here. The call site passes the record id in the
     * subjectId position and the stored endTime as finalTime, and the first matching id launches.
     */
    private void openWorkTopicDetail(T items, String topicId, String subjectId, String finalTime) {
        List<WorkTopicContentEntity> list = (List<WorkTopicContentEntity>) items;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTopicId().equals(topicId)) {
                HomeWorkTopicDetailActivity.start(list, i, subjectId, finalTime);
                return;
            }
        }
    }


    /**
     * English subjects read items as LiveEnglishTopicDetailEntity and others as math TopicBean;
     * only the first match launches.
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

    @JavascriptInterface
    public void onNoMore() {
        ToastUtils.showToastResId(R.string.finish_review_list);
    }

    /**
     * Field layout: [0] topic id, [1] subject id, [2] category, [3] record id, [4] topic params,
     * [7] course topic number; [5] and [6] are not read. Index 7 is read for every category, and
     * split drops trailing empty fields, so eight fields are needed. Example: "t1,3,11,r,p,x,0,5"
     * is category 11, a wrong-book lookup of t1 with number 5 from a Fragment host.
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
        String courseTopicNo = arr[7];
        switch (categoryId) {
            case 0:
            case 1:
                // For category 1 the report's topic list is replaced with the wrong-only list from
                // ReportDataBuilder. Because data is shared, later clicks see the filtered list.
                ReportAndAnalysisEntity entity = (ReportAndAnalysisEntity) data;
                if (entity != null && !AppUtils.isEmpty(entity.getTopicContent())) {
                    if (1 == categoryId) {
                        List<TopicContentEntity> tempList = ReportDataBuilder.filterWrongTopics(entity.getTopicContent());
                        entity.setTopicContent(tempList);
                    }
                    for (int i = 0; i < entity.getTopicContent().size(); i++) {
                        if (TextUtils.equals(entity.getTopicContent().get(i).getTopicId(), topicId) && TextUtils.equals(entity.getTopicContent().get(i).getTopicNo(), courseTopicNo)) {
                            break;
                        }
                    }
                }
                break;
            case 2:
                List<TopicContentEntity> allTopicContent = (List<TopicContentEntity>) data;
                // Category 2 needs an Activity host; category 11 repeats this flow for a Fragment
                // host.
                Activity activity = (Activity) host;
                if (allTopicContent == null || allTopicContent.isEmpty()) return;
                TopicContentEntity topic = findTopic(allTopicContent, topicId, courseTopicNo);
                // Posts code 6 with null record, params and child id, then opens the wrong-book
                // screen with 104. The post comes first so the screen finds the sticky event.
                postTopicEvent(6, null, String.valueOf(subjectId), topic.getTopicNo(), null, null, topic);
                AppUtils.startActivityForResult(activity, WrongBookDetailsActivity.class, 104, new Bundle());
                break;
            case 3:
                List<List<TopicContentEntity>> listList = (List<List<TopicContentEntity>>) data;
                if (listList == null || listList.isEmpty()) return;
                for (List<TopicContentEntity> item : listList) {
                    for (TopicContentEntity topicContent : item) {
                        // Both id and number must match. The topic's own params fill the params
                        // slot and the click's topicParams fills the child id slot.
                        if (TextUtils.equals(topicContent.getTopicId(), topicId) && TextUtils.equals(topicContent.getTopicNo(), courseTopicNo)) {
                            postTopicEvent(7, null, String.valueOf(subjectId), topicContent.getTopicNo(), topicContent.getTopicParams(), topicParams, topicContent);
                            if (subjectId == SubjectType.ENGLISH.getCode()) {
                                AppUtils.startActivity(ImprovePlanDetailEnglishActivity.class);
                            } else {
                                AppUtils.startActivity(ImprovePlanDetailActivity.class);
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
                List<TopicContentEntity> list = (List<TopicContentEntity>) data;
                // Categories 8 and 10 differ only in the final code (3 versus 5), and 9 opens the
                // chapter view with topicParams and 4. The inner break only exits the loop.
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(list.get(i).getTopicId(), topicId)) {
                        WorkTopicDetailActivity.startPaperTopic(list, i, recordId, 3);
                        break;
                    }
                }
                break;
            case 9:
                List<TopicContentEntity> topicList = (List<TopicContentEntity>) data;
                for (int i = 0; i < topicList.size(); i++) {
                    if (TextUtils.equals(topicList.get(i).getTopicId(), topicId)) {
                        WorkTopicDetailActivity.startChapterTopic(topicList, i, recordId, topicParams, 4);
                        break;
                    }
                }
                break;
            case 10:
                List<TopicContentEntity> topicList2 = (List<TopicContentEntity>) data;
                for (int i = 0; i < topicList2.size(); i++) {
                    if (TextUtils.equals(topicList2.get(i).getTopicId(), topicId)) {
                        WorkTopicDetailActivity.startPaperTopic(topicList2, i, recordId, 5);
                        break;
                    }
                }
                break;
            case 7:
                // finalTime is read from SpUtils under endTime at the moment of the click.
                openWorkTopicDetail(data, topicId, recordId, SpUtils.getString("endTime"));
                break;
            case 11:
                List<TopicContentEntity> allTopicContentList = (List<TopicContentEntity>) data;
                if (allTopicContentList == null || allTopicContentList.isEmpty()) return;
                TopicContentEntity topicContentEntity = findTopic(allTopicContentList, topicId, courseTopicNo);
                postTopicEvent(6, null, String.valueOf(subjectId), topicContentEntity.getTopicNo(), null, null, topicContentEntity);
                AppUtils.startActivityForResult((Fragment) host, WrongBookDetailsActivity.class, 104, new Bundle());
                break;
            case 12:
                // Category 12 repeats category 3 step for step.
                List<List<TopicContentEntity>> lists = (List<List<TopicContentEntity>>) data;
                if (lists == null || lists.isEmpty()) return;
                for (List<TopicContentEntity> item : lists) {
                    for (TopicContentEntity topicContent : item) {
                        if (TextUtils.equals(topicContent.getTopicId(), topicId) && TextUtils.equals(topicContent.getTopicNo(), courseTopicNo)) {
                            postTopicEvent(7, null, String.valueOf(subjectId), topicContent.getTopicNo(), topicContent.getTopicParams(), topicParams, topicContent);
                            if (subjectId == SubjectType.ENGLISH.getCode()) {
                                AppUtils.startActivity(ImprovePlanDetailEnglishActivity.class);
                            } else {
                                AppUtils.startActivity(ImprovePlanDetailActivity.class);
                            }
                            return;
                        }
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
        Bundle bundle = new Bundle();
        VideoPlayEntity videoPlayEntity = (VideoPlayEntity) data;
        // The whole entity goes in as a Parcelable under videoEntity.
        bundle.putParcelable("videoEntity", videoPlayEntity);
        AppUtils.startActivityWithBundle(VideoPlayActivity.class, bundle);
    }

    @JavascriptInterface
    public void onLoad(int tag) {
        // Tags 11 and 12 match onItemClick's Fragment-hosted categories and ask that fragment for
        // more items. Any tag other than 0, 1, 11 or 12 assumes an IPAndWTBListActivity host and
        // reloads it without cache.
        if (tag == 0 || tag == 1) {
            // 这两种tag不处理
        } else if (tag == 11 || tag == 12) {
            ((IPAndWTBListNewChildFragment) host).loadMore();
        } else {
            ((IPAndWTBListActivity) host).reloadWithoutCache();
        }
    }

    @JavascriptInterface
    public void sendClickEventGoHome(String status) {
        // status is ignored; the host is finished only if AppUtils reports it alive.
        Activity activity = (Activity) host;
        if (AppUtils.isActivityAlive(activity)) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void sendClickEventPrivacy(int status) {
        // Status 1 opens the UrlHelper service URL titled with the user agreement string, and
        // status 2 opens the studentpricacy page with the privacy policy title. Any other value is
        // only logged.
        Log.i("TAG", "clickPrivacy: type == " + status);
        if (status == 1) {
            AgentWebActivity.startWebPage(UrlHelper.getUrl("service"), AppUtils.getString(R.string.phone_sdk_user_agreement), true, false);
        } else if (status == 2) {
            AgentWebActivity.startWebPage(UrlHelper.getPageUrl("studentpricacy"), AppUtils.getString(R.string.pravicy_policy), true, false);
        }
    }
}
