/*
 * Shows one English practice question to a student and saves the student's answer to the server.
 * newInstance packs the question entity and practice id into the arguments, and
 * initActivityCreated reads them back. It then registers the fragment with its
 * TestLivePracticeTopicActivity and calls initViews, which picks the layout by topic type. Option
 * taps, image deletions and album picks all end in saveTopicData, which posts the answer and, on
 * success, updates the shared mEntity, the list and the activity. Image answers first go through
 * uploadImg, which compresses and uploads the files and then saves the returned URLs.
 */
package com.dratalio.zsyte.student.test;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.album.entity.AlbumEntity;
import com.android.common.util.FileUtils;
import toast.ToastUtil;
import com.android.common.util.UIUtils;
import com.android.common.view.IView;
import com.android.common.widget.CustomWebView;
import com.taldevex.adapter.XRecyclerViewAdapter;
import com.taldevex.holder.XViewHolder;
import com.taldevex.listener.OnXBindListener;
import com.dratalio.zsyte.student.LocalDataFactory;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.entity.LiveEnglishPracticeTopicEntity;
import com.dratalio.zsyte.student.net.entity.TagEntity;
import com.dratalio.zsyte.student.helper.FormBodyHelper;
import com.dratalio.zsyte.student.net.Net;
import com.dratalio.zsyte.student.net.NetFunc;
import com.dratalio.zsyte.student.net.Service;
import com.dratalio.zsyte.student.net.SimpleNetListener;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.util.AlbumUtils;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.webviewutil.HtmlUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.network.RxNetWork;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

/**
 * 练习题（英文）
 */
public class TestLiveEnglishPracticeFragment extends BaseFragment implements IView, OnXBindListener<TagEntity> {

    @BindView(R.id.web_view_practice_topic)
    CustomWebView webView;
    @BindView(R.id.ll_layout_practice_topic)
    LinearLayout llLayout;
    @BindView(R.id.tv_practice_topic_select_answer)
    AppCompatTextView tvSelectAnswer;
    @BindView(R.id.recycler_view_practice_topic)
    RecyclerView recyclerView;
    @BindView(R.id.tv_practice_topic_upload)
    AppCompatTextView tvUpload;

    @BindString(R.string.live_practice_topic_answer_max_img_num)
    String maxImgNum;
    @BindString(R.string.live_practice_answer_topic_btn)
    String photoBtnValue;
    @BindString(R.string.live_practice_topic_continue_btn)
    String uploadBtnValue;


    private String mPracticeId;
    /**
     * Set in initViews from topic type 1; onXBind reads it to choose between option cells and
     * image cells, so it must be set before the adapter binds.
     */
    private boolean isSelectTopic = false;//是否是选择题
    /**
     * Created only when the topic type is not 2; the type 2 success handling never touches it.
     */
    private XRecyclerViewAdapter<TagEntity> mAdapter;

    /**
     * Shared answer state: saves read ids and options from it, and success handlers write the new
     * answers and completion flag back before passing it to the activity.
     */
    private LiveEnglishPracticeTopicEntity mEntity;

    /**
     * The keys "testEntity" and "practiceId" must match the ones read back in initActivityCreated.
     */
    public static TestLiveEnglishPracticeFragment newInstance(LiveEnglishPracticeTopicEntity entity, String practiceId) {
        TestLiveEnglishPracticeFragment fragment = new TestLiveEnglishPracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("testEntity", entity);
        bundle.putString("practiceId", practiceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initActivityCreated() {
        // bundle comes from BaseFragment; with no arguments the views are left unfilled.
        if (bundle == null) return;

        mEntity = bundle.getParcelable("testEntity");
        mPracticeId = bundle.getString("practiceId", "");
        // With no entity nothing is set up. Only choice questions (type 1) pass the first option's
        // stuAnswer to the list builder; other types pass an empty string and rely on the answer
        // URLs.
        if (mEntity == null) return;
        ((TestLivePracticeTopicActivity) mActivity).initFragment(String.valueOf(8),this);
        //选择题展示第一个Options里面的stuAnswer
        List<TagEntity> list = LocalDataFactory.createPracticeAnswerList(mEntity.getTopicType(), mEntity.getTopicType() == 1 ? mEntity.getOptions().get(0).getStuAnswer() : "", mEntity.getAnswerUrl());
        initViews(mEntity,list);
    }


    protected void initViews(LiveEnglishPracticeTopicEntity entity, List<TagEntity> list) {
        isSelectTopic = entity.getTopicType() == 1;

        //题目Html
        webView.openProgress();
        webView.loadDataUrl(HtmlUtils.getLiveEnglishPracticeTopicHtml(entity));
        // Types 3 and above are image answers, and only they show the upload button.
        tvUpload.setVisibility(entity.getTopicType() >= 3 ? View.VISIBLE : View.GONE);//除去选择/填空，其他类型题目展示"上传"btn
        tvSelectAnswer.setVisibility(isSelectTopic ? View.VISIBLE : View.GONE);

        // The button shows photoBtnValue while no image is saved and uploadBtnValue once at least
        // one exists; the same rule is applied again after each image save.
        tvUpload.setText(entity.getAnswerUrl() == null || entity.getAnswerUrl().isEmpty() ? photoBtnValue : uploadBtnValue);

        // Type 2 shows no list at all, so mAdapter stays null for it.
        if (entity.getTopicType() == 2){
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            //Options or 完成情况
            recyclerView.setHasFixedSize(true);
            // Choice options sit four per row; image answers stack in a single column.
            recyclerView.setLayoutManager(isSelectTopic ? new GridLayoutManager(UIUtils.getContext(), 4) : new LinearLayoutManager(UIUtils.getContext()));//选择题(1)选项展示为4个一组
            mAdapter = new XRecyclerViewAdapter<TagEntity>().addRecyclerView(recyclerView).initXData(list).setLayoutId(isSelectTopic ? R.layout.item_live_practice_select_topic_option : R.layout.item_live_practice_fill_topic_answer).onXBind(this);
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onXBind(final XViewHolder holder, final int position, final TagEntity tagEntity) {
        if (isSelectTopic) {//选择题
            final TextView tvText = holder.getTextView(R.id.item_tv_live_practice_topic_option);
            tvText.setText(tagEntity.getContent());
            tvText.setSelected(tagEntity.isSelected());
            // A selected option gets no listener, so tapping the current choice sends nothing.
            // Recycled holders always have their listener reset, one way or the other.
            if (!tvText.isSelected()) {
                holder.itemView.setOnClickListener(v -> saveTopicData(mEntity, tagEntity.getContent(),null, 0));
            } else {
                holder.itemView.setOnClickListener(null);
            }
        } else {//填空/上传题目图片情况
            ImageLoader.liveDisplay(holder.getImageView(R.id.item_iv_live_practice_topic_answer), tagEntity.getContent());
            holder.getImageView(R.id.item_iv_live_practice_topic_delete).setOnClickListener(v -> {
                // Works on a copy, so mEntity keeps its list until the server confirms. position
                // is the image's index in the answer list: deleting the second of three images
                // sends the other two.
                List<String> picList = new ArrayList<>(mEntity.getAnswerUrl());
                picList.remove(position);
                saveTopicData(mEntity,null,picList, 0);
            });
        }
    }

    @OnClick({R.id.tv_practice_topic_upload})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_practice_topic_upload:
                int answerSize = mEntity.getAnswerUrl() == null ? 0 : mEntity.getAnswerUrl().size();
                // At most three images per answer. The album opens for the remaining slots, so
                // with one image saved the student may pick up to two more.
                if (answerSize >= 3) {
                    ToastUtil.show(maxImgNum);
                    return;
                }
                AlbumUtils.openFeedbackAlbum(mActivity, 3 - answerSize, new AlbumUtils.SimpleListener() {
                    @Override
                    public void onAlbumResources(@NonNull List<AlbumEntity> list) {
                        // Picking nothing sends no request.
                        if (list.isEmpty()) return;
                        List<String> picList = new ArrayList<>();
                        for (AlbumEntity entity : list) {
                            picList.add(entity.getPath());
                        }
                        uploadImg(picList);
                    }
                });
                break;
        }
    }

    /**
     * 保存题目状态
     * @param entity
     * @param choose A B C D 选项选择
     * @param picList
     */
    protected void saveTopicData(LiveEnglishPracticeTopicEntity entity, String choose,List<String> picList, int position) {
        // Builds one answer string from either the chosen option's text or, when picList has
        // items, the image URLs joined by commas, which take precedence. For example, ["a","b"]
        // becomes "a,b". With no choice and an empty or null picList, "" is sent, which is how
        // deleting the last image clears the answer.
        String answerStr = "";
        if (!TextUtils.isEmpty(choose)) {//选择或填空题
            answerStr = choose;
        }
        if (picList != null && !picList.isEmpty()) {//含有图片的上传题型
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < picList.size(); i++) {
                builder.append(picList.get(i));
                builder.append(i == picList.size() - 1 ? "" : ",");
            }
            answerStr = builder.toString();
        }

        // For type 2 the request names the option at position by its smallId; other types use the
        // question id. The option's answer field is sent for types below 3, and "" for image
        // types. Every call in this class passes mEntity as entity.
        Net.request("course-practice/save-answer", RxNetWork.observable(Service.class)
                        .courseSaveAnswer(FormBodyHelper.coursePracticeSaveBody(mPracticeId, entity.getTopicType() == 2 ? entity.getOptions().get(position).getSmallId() : entity.getId(), answerStr,entity.getTopicType() >= 3 ? "" :  entity.getOptions().get(position).getAnswer(), String.valueOf(8)))
                        .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                , new SimpleNetListener<String>(this,1) {
                    @Override
                    protected void onNetSuccess(String data) {
                        if (entity.getTopicType() == 2){
                            List<LiveEnglishPracticeTopicEntity.OptionsBean> options = mEntity.getOptions();
                            LiveEnglishPracticeTopicEntity.OptionsBean option = options.get(position);
                            option.setStuAnswer(choose);
                            // The question counts as complete only once every option has a
                            // non-empty stuAnswer.
                            mEntity.setIsComplate(isAllOptionSubmit(options) ? 1 : 0);
                            ((TestLivePracticeTopicActivity)mActivity).setItemEntity(mEntity);
                        }else {
                            if (entity.getTopicType() == 1) {//选择
                                mEntity.setIsComplate(1);
                                mEntity.getOptions().get(position).setStuAnswer(choose);
                                // Re-marks the selection by comparing each cell's text with the
                                // choice, so matching cells show as selected and all others are
                                // cleared before notifyDataSetChanged redraws them.
                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                    mAdapter.getData(i).setSelected(mAdapter.getData(i).getContent().equals(choose));
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {//上传图片
                                mEntity.setAnswerUrl(picList);
                                mEntity.setIsComplate(picList == null || picList.isEmpty() ? 0 : 1);

                                // Rebuilds the list from the confirmed URLs, passing type 3 so
                                // that image cells are produced.
                                mAdapter.removeAll();
                                mAdapter.addAll(LocalDataFactory.createPracticeAnswerList(3, "", picList));
                                tvUpload.setText(picList.isEmpty() ? photoBtnValue : uploadBtnValue);
                            }
                            ((TestLivePracticeTopicActivity) mActivity).setItemEntity(mEntity);
                        }
                    }
                });
    }


    private void uploadImg(List<String> picList) {
        if (picList == null || picList.isEmpty()) return;
        // Compression runs on an io thread before the multipart request is built. Luban writes
        // into the luban_disk_cache directory, with a filter that rejects empty paths and paths
        // ending in .gif.
        Net.request("course-practice/upload-answer"
                , Observable.just(picList).observeOn(Schedulers.io()).map(list -> Luban.with(getContext()).setTargetDir(FileUtils.getDiskFileDir(getContext(),"luban_disk_cache").getPath()).filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif")).load(picList).get())
                        .flatMap((list) -> {
                            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            for (int i = 0; i < list.size(); i++) {
                                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), list.get(i));
                                // Parts are named file1, file2 and so on in list order, each sent
                                // as image/jpeg under its file name.
                                builder.addFormDataPart("file" + (i + 1), list.get(i).getName(), body);
                            }
                            // NetFunc maps the response to the list of uploaded image URLs that
                            // onNetSuccess receives.
                            return RxNetWork.observable(Service.class).courseUploadAnswer(builder.build()).map(new NetFunc<>());
                        })
                , new SimpleNetListener<List<String>>() {
                    @Override
                    protected void onNetSuccess(List<String> data) {
                        UIUtils.forceOffKeyboard(mActivity);
                        // Appends the new URLs after the existing ones on a copy, then saves the
                        // whole list so the answer keeps every image.
                        List<String> list = mEntity.getAnswerUrl() == null ? null : new ArrayList<>(mEntity.getAnswerUrl());
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.addAll(data);
                        saveTopicData(mEntity,null,list, 0);
                    }
                });
    }

    @Override
    public void onChangeStatusUI(String tip) {
        onChangeUI(tip);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_live_english_practice;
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
     * Returns true for an empty list, because no option is then left without an answer.
     */
    private boolean isAllOptionSubmit(List<LiveEnglishPracticeTopicEntity.OptionsBean> options){
        for (LiveEnglishPracticeTopicEntity.OptionsBean bean : options){
            if (TextUtils.isEmpty(bean.getStuAnswer())){
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // Clears the web view before the superclass tears the view down.
        webView.reset();
        super.onDestroyView();
    }

}
