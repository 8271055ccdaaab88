/*
 * Shows a course video's student reviews, with a header for reviewer count and average rating, and
 * lets the student submit a review. lazyLoadData reads the course from the arguments, inflates the
 * header and sets up the paging adapter. loadData fetches one page at a time and refreshes the
 * header from each response. submitAssess saves a review, requests the first review again, and
 * puts it at the top of the list. The getLevel helpers turn a rating into text, colour and icon
 * with the same thresholds.
 */
package com.dratalio.zsyte.student.ui.fragment;

import com.android.common.widget.adapter.RefreshDividerItemDecoration;
import recycler.PageRecyclerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.NetCallback;
import app.api.PagedListCallback;
import app.api.StudentApi;

import app.cache.BugLogManager;

import utils.AppUtils;

import app.storage.DateUtils;

import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.SaveStudentAssessBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.CourseChildStudentAssessEntity;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.net.entity.ListEntity;
import com.dratalio.zsyte.student.ui.base.RefreshFragment;
import com.dratalio.zsyte.student.util.NumberUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.HashMap;
import java.util.LinkedList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import app.api.NetworkManager;

import holder.ItemViewHolder;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class PublicCourseChildStudentAssessFragment extends RefreshFragment<CourseChildStudentAssessEntity.CommentBean> {

    /**
     * Set in lazyLoadData. submitAssess reads it without a null check, so a review can only be
     * submitted after an entity was loaded.
     */
    private CourseDetailEntity course;
    private AppCompatTextView peopleCountText;
    private AppCompatTextView levelAvgText;
    private MaterialRatingBar ratingBar;
    /**
     * Must hold at least three entries, indexed 0 to 2 by getLevelText.
     */
    private String[] levelTexts;

    @Override
    protected int getLayoutId() {
        return R.layout.course_child_student_assess_fragment;
    }

    @Override
    protected void lazyLoadData() {
        if (bundle == null) return;
        course = bundle.getParcelable("entity");
        if (course == null) return;
        levelTexts = AppUtils.getStringArray(R.array.assess_level);
        // The header is inflated against the content root without attaching it, so it gets layout
        // params from that parent. It is then added to the adapter as a header.
        View headView = LayoutInflater.from(activity).inflate(R.layout.course_assess_head_layout, (ViewGroup) activity.findViewById(android.R.id.content), false);
        ratingBar = headView.findViewById(R.id.course_assess_rating_bar);
        levelAvgText = headView.findViewById(R.id.assess_head_group_level_text);
        peopleCountText = headView.findViewById(R.id.assess_head_group_count_text);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        //列表辅助配置
        adapter = new PageRecyclerAdapter<CourseChildStudentAssessEntity.CommentBean>(swipeRefreshLayout)
                .setRefreshListener(this::refreshPage)
                .setRecyclerView(recyclerView)
                .addHeaderView(headView)
                .setItemLayout(R.layout.course_assess_item_layout)
                .setLoadMoreEnabled(true)
                .setPageListener(this)
                .setItemBinder(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RefreshDividerItemDecoration(activity));
        // Runs after the adapter is attached so the first page has somewhere to go.
        onStatusRetry();
    }

    @Override
    protected void loadData(int page) {
        // These params only feed the bug log. The request itself passes the lvId, pageNum and a
        // page size of 100.
        params = null;
        params = new HashMap<>();
        params.put("lvId", AppUtils.isNull(course) ? "" : course.getLvId());
        params.put("page", pageNum);
        // A null course sends an empty lvId. The key joins the path, lvId and page, for example
        // "video/video-comment" + "v1" + 1 gives "video/video-commentv11".
        subscribeRequest("video/video-comment" + params.get("lvId") + pageNum, NetworkManager.createService(StudentApi.class).getVideoComments(AppUtils.isNull(course) ? "" : course.getLvId(), pageNum, 100), new PagedListCallback<CourseChildStudentAssessEntity>(this, page, BugLogManager.buildBugLog("video/video-comment", params)) {
            @Override
            protected void onListLoaded(CourseChildStudentAssessEntity data) {
                //评价人数
                peopleCountText.setText(String.format(AppUtils.getString(R.string.assess_people_count), data.getPeopleCount()));
                //平均星级
                ratingBar.setRating(NumberUtil.parseFloatSafe(data.getLevelAvg()));
                // The header is refreshed on every page, so the latest response's totals always
                // win.
                levelAvgText.setText(String.format(AppUtils.getString(R.string.assess_level_avg), data.getLevelAvg()));
                adapter.addData(data.getComment());
                pageNum += 1;
            }
        });
    }

    @Override
    public void bindItem(ItemViewHolder holder, int posi, CourseChildStudentAssessEntity.CommentBean data) {
        TextView levelText = holder.getTextView(R.id.course_assess_level_text);
        //等级文本
        levelText.setText(getLevelText(NumberUtil.parseFloatSafe(data.getVideoLevel())));
        levelText.setTextColor(getLevelColor(NumberUtil.parseFloatSafe(data.getVideoLevel())));
        levelText.setCompoundDrawablesWithIntrinsicBounds(getLevelIcon(NumberUtil.parseFloatSafe(data.getVideoLevel())), 0, 0, 0);
        //评价内容
        holder.setText(R.id.course_assess_desc_text, data.getContent());
        //名字时间
        holder.setText(R.id.course_assess_name_text, String.format(AppUtils.getString(R.string.assess_name_time), data.getStudentName(), DateUtils.formatTimestamp(data.getCreateTime())));
    }

    /**
     * The save and the reload are chained: once the save emits, the first-page query with page
     * size 1 is subscribed, and only its result reaches the callback. levelAvg is sent as its
     * String.valueOf form, for example 4.5f becomes "4.5".
     */
    public void submitAssess(String content, float levelAvg) {
        // The query is built here but only subscribed inside the flatMap, after the save response
        // arrives.
        Observable source = NetworkManager.createService(StudentApi.class).getVideoComments(course.getLvId(), 1, 1);
        // The save runs on the computation scheduler, and its response is replaced by the page-1
        // query through wrapSource.
        Observable store = NetworkManager.createService(StudentApi.class).saveComment(new SaveStudentAssessBody(course.getLvId(), content, String.valueOf(levelAvg))).subscribeOn(Schedulers.computation()).flatMap(entity -> wrapSource(source, entity));

        params = null;
        params = new HashMap<>();
        params.put("lvId", course.getLvId());
        params.put("content", content);
        params.put("level", String.valueOf(levelAvg));
        // The key joins lvId, content and level, so an identical repeat submission produces the
        // same key.
        subscribeRequest("video/video-comment" + course.getLvId() + content + levelAvg, store, new NetCallback<ListEntity<CourseChildStudentAssessEntity>>(BugLogManager.buildBugLog("video/video-comment,video/save-comment", params)) {
            @Override
            public void onNetWorkStart() {
                showLoadingDialog();
            }

            @Override
            public void onNetWorkComplete() {
                dismissLoadingDialog();
            }

            @Override
            public void onNetWorkSuccess(ListEntity<CourseChildStudentAssessEntity> data) {
                // Marks success so a list that was in the empty state shows the new review.
                setStatus("StatusLayout:Success");
                // Because of the page size of 1, the first comment in this response is the one
                // inserted at the top of the list.
                CourseChildStudentAssessEntity assessEntity = data.getData();
                //评价人数
                peopleCountText.setText(String.format(AppUtils.getString(R.string.assess_people_count), assessEntity.getPeopleCount()));
                //平均星级
                ratingBar.setRating(NumberUtil.parseFloatSafe(assessEntity.getLevelAvg()));
                levelAvgText.setText(String.format(AppUtils.getString(R.string.assess_level_avg), assessEntity.getLevelAvg()));
                // This cast throws ClassCastException if the adapter's list is not a LinkedList.
                LinkedList<CourseChildStudentAssessEntity.CommentBean> comments = (LinkedList<CourseChildStudentAssessEntity.CommentBean>) adapter.getData();
                //添加到第一个
                comments.addFirst(assessEntity.getComment().get(0));
                // Adding an element at the front needs a full rebind.
                adapter.notifyDataSetChanged();
            }
        });
    }

    //保存评价后接着请求第一页评价
    private static ObservableSource wrapSource(Observable source, BaseEntity entity) throws Throwable {
        // The saved entity is not used. The save only acts as the trigger for the reload.
        return source;
    }

    @Override
    public void onDestroyView() {
        // Cancels any request under this tag before the base class tears down the view.
        NetworkManager.getInstance().cancel("video/save-comment");
        super.onDestroyView();
    }

    //[4.0,+∞)是非常好-最佳方案
    //[2.0,4.0)是一般好-中等方案
    //[0,2.0)是一般好-较差方案
    private String getLevelText(float level) {
        // Example: 4.0 gives index 0, 3.5 gives index 1, and 1.9 gives index 2.
        if (level >= 4.0f) {
            return levelTexts[0];
        } else if (level >= 2.0f) {
            return levelTexts[1];
        } else {
            return levelTexts[2];
        }
    }

    private int getLevelColor(float level) {
        // Green from 4.0 up, orange from 2.0 up to just below 4.0, and red below 2.0.
        if (level >= 4.0f) {
            return AppUtils.getColor(R.color.color_00b42a);
        } else if (level >= 2.0f) {
            return AppUtils.getColor(R.color.color_ff8f1f);
        } else {
            return AppUtils.getColor(R.color.color_f32130);
        }
    }

    private int getLevelIcon(float level) {
        // The same three bands pick the icon. A value of 2.0 falls in the middle band.
        if (level >= 4.0f) {
            return R.mipmap.ic_good;
        } else if (level >= 2.0f) {
            return R.mipmap.ic_bad;
        } else {
            return R.mipmap.ic_pinjia;
        }
    }

}
