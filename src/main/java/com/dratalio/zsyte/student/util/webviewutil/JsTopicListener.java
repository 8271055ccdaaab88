/*
 * Exposes methods to a WebView's JavaScript that open topic detail screens or call back into the
 * hosting screen. data and context are untyped, and each handler casts them to the type its page
 * supplies, so a mismatch surfaces as ClassCastException at click time. setData swaps the
 * collection that later clicks search. Android calls @JavascriptInterface methods on a WebView
 * thread, not the main thread.
 */
package com.dratalio.zsyte.student.util.webviewutil;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.storage.GsonUtils;
import utils.AppUtils;
import com.socks.library.KLog;
import com.dratalio.zsyte.student.entity.LiveEnglishTopicDetailEntity;
import com.dratalio.zsyte.student.entity.LiveMathPracticeDetailListEntity;
import com.dratalio.zsyte.student.entity.ReportAndAnalysisEntity;
import com.dratalio.zsyte.student.entity.TopicContentEntity;
import com.dratalio.zsyte.student.entity.bundle.TopicDetailBundleEntity;
import com.dratalio.zsyte.student.net.entity.bundle.VideoPlayEntity;
import com.dratalio.zsyte.student.ui.activity.ExamTopicDetailActivity;
import com.dratalio.zsyte.student.ui.activity.IPAndWTBListActivity;
import com.dratalio.zsyte.student.ui.activity.ImprovePlanDetailActivity;
import com.dratalio.zsyte.student.ui.activity.LiveTopicDetailActivity;
import com.dratalio.zsyte.student.ui.activity.ReportAndAnalysisActivity;
import com.dratalio.zsyte.student.ui.activity.VideoPlayActivity;
import com.dratalio.zsyte.student.ui.activity.WrongTopicDetailActivity;
import com.dratalio.zsyte.student.ui.fragment.TopicDetailAnswerModeFragment;

import java.util.List;

public class JsTopicListener<T, M> {

    private T data;
    private M context;

    public JsTopicListener(T data, M context) {
        this.data = data;
        this.context = context;
    }

    public void setData(T data) {
        this.data = data;
    }

    @JavascriptInterface
    public void onItemClick(String topicIdClickType) {
        // Expects "topicId,clickType,examType". For example, "T12,8,4" gives topicId "T12",
        // clickType 8 and examType 4. Fewer than three parts throws, and non-numeric types throw
        // NumberFormatException.
        String[] split = topicIdClickType.split(",");
        String topicId = split[0];
        int clickType = Integer.valueOf(split[1]);
        int examType = Integer.valueOf(split[2]);

        switch (examType) {
            // Types 0 and 1 treat data as a ReportAndAnalysisEntity and pass "0" with its subject
            // and exam ids.
            case 0:
            case 1:
                ReportAndAnalysisEntity dataE = (ReportAndAnalysisEntity) data;
                if (dataE == null || dataE.getTopicContent().isEmpty()) return;
                // getTopicBean returns an empty entity when nothing matches, so the detail screen
                // still opens, with a blank topic.
                TopicContentEntity bean = getTopicBean(dataE.getTopicContent(), topicId);
                AppUtils.startActivity(ExamTopicDetailActivity.class, initBundle("0", dataE.getExamInfo().getSubjectId(), null, dataE.getExamInfo().getExamId(), bean));
                break;
            case 2:
                // Type 2 needs context to be an Activity so it receives the result for request
                // code 104.
                Activity listActivity = (Activity) context;
                List<TopicContentEntity> topicBeanList = (List<TopicContentEntity>) data;
                if (topicBeanList == null || topicBeanList.isEmpty()) return;
                bean = getTopicBean(topicBeanList, topicId);
                AppUtils.startActivityForResult(listActivity, WrongTopicDetailActivity.class, 104, initBundle(null, null, bean.getTopicNo(), null, bean));
                break;
            case 3:
                // Type 3 searches nested lists and opens only the first match. If nothing matches,
                // nothing opens.
                List<List<TopicContentEntity>> topicList = (List<List<TopicContentEntity>>) data;
                if (topicList == null || topicList.isEmpty()) return;
                for (List<TopicContentEntity> topicBeanList1 : topicList) {
                    for (TopicContentEntity topicBean1 : topicBeanList1) {
                        if (TextUtils.equals(topicBean1.getTopicId(), topicId)) {
                            AppUtils.startActivity(ImprovePlanDetailActivity.class, initBundle(null, null, topicBean1.getTopicNo(), null, topicBean1));
                            return;
                        }
                    }
                }
                break;
            case 4:
            case 5:
                // Types 4/5 and 6 differ only in the isBundle flag. clickType is passed on as the
                // subject id.
                start(clickType, data, topicId, false);
                break;
            case 6:
                start(clickType, data, topicId, true);
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void onLoad(int clickType) {
        // Values 0 and 1 are ignored; any other value requires context to be an
        // IPAndWTBListActivity.
        switch (clickType) {
            case 0:
            case 1:
                break;
            default:
                ((IPAndWTBListActivity) context).onLoad();
                break;
        }
    }

    /**
     * Requires context to be a TopicDetailAnswerModeFragment and forwards topicId unchanged.
     */
    @JavascriptInterface
    // 删除答案
    public void onDeleteAnswer(String topicId) {
        ((TopicDetailAnswerModeFragment) context).onDeleteAnswer(topicId);
    }

    @JavascriptInterface
    public void onVideoPlay() {
        // data must be a VideoPlayEntity, stored under "videoEntity".
        Bundle bundle = new Bundle();
        bundle.putParcelable("videoEntity", (VideoPlayEntity) data);
        AppUtils.startActivity(VideoPlayActivity.class, bundle);
    }

    @JavascriptInterface
    public void onSubjectClick(String examId) {
        // Passes the examId from the page and a fixed currentItem of 0.
        Bundle bundle = new Bundle();
        bundle.putString("examId", examId);
        bundle.putInt("currentItem", 0);
        AppUtils.startActivity(ReportAndAnalysisActivity.class, bundle);
    }

    // 获取试题详情实体类
    private TopicContentEntity getTopicBean(List<TopicContentEntity> topicBeanList, String topicId) {
        // Linear search that returns the first entry whose id matches. TextUtils.equals treats two
        // nulls as equal.
        for (TopicContentEntity topicBean : topicBeanList) {
            if (TextUtils.equals(topicBean.getTopicId(), topicId)) {
                return topicBean;
            }
        }
        return new TopicContentEntity();
    }

    // 打开练习和练习历史的试题详情
    private void start(int subjectId, T data, String topicId, boolean isBundle) {
        // A subject id of 8 makes data be read as English topic entities; any other value reads it
        // as math TopicBean entities.
        if (subjectId == 8) {
            for (LiveEnglishTopicDetailEntity bean : (List<LiveEnglishTopicDetailEntity>) data) {
                if (bean.getTopicId().equals(topicId)) {
                    // The matched topic is serialized to JSON for LiveTopicDetailActivity.
                    LiveTopicDetailActivity.start(GsonUtils.toJson(bean), subjectId, isBundle);
                    return;
                }
            }
            // No English match returns without trying the math path.
            return;
        }

        List<LiveMathPracticeDetailListEntity.TopicBean> topicList = (List<LiveMathPracticeDetailListEntity.TopicBean>) data;
        for (LiveMathPracticeDetailListEntity.TopicBean bean : topicList) {
            KLog.d(bean.getTopicId());
            if (bean.getTopicId().equals(topicId)) {
                LiveTopicDetailActivity.start(GsonUtils.toJson(bean), subjectId, isBundle);
                return;
            }
        }
    }

    // 初始化数据
    private Bundle initBundle(String methodType, String subjectId, String topicSno, String examId, TopicContentEntity topicBean) {
        // Wraps all five values in one parcelable under "topicBundle". Arguments left null stay
        // null inside it.
        TopicDetailBundleEntity bundleEntity = new TopicDetailBundleEntity(methodType, subjectId, topicSno, examId, topicBean);
        Bundle bundle = new Bundle();
        bundle.putParcelable("topicBundle", bundleEntity);
        return bundle;
    }
}
