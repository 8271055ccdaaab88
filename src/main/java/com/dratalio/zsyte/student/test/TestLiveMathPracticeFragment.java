/*
 * Shows one math practice question in a web view and lets the student answer it either by tapping
 * an option (topic type 1) or by attaching up to three photos. The arguments written by
 * newInstance are read back in initActivityCreated, which passes the entity and its answer rows to
 * initViews to build the option grid or image list. Option taps, image deletes and finished
 * uploads all end in saveTopicData. That method posts the answer and, on success, updates mEntity,
 * the adapter rows and the host activity's copy of the entity. mEntity and mAdapter are shared by
 * every path, so both must be set by initViews before any click can save.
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

import butterknife.BindArray;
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
import com.dratalio.zsyte.student.entity.LiveMathPracticeTopicEntity;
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
import io.reactivex.network.RxNetWork;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class TestLiveMathPracticeFragment extends BaseFragment implements IView, OnXBindListener<TagEntity> {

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

	@BindArray(R.array.topic_option_array)
	String[] options;

	@BindString(R.string.topic_index_format)
	String topicIndexFormat;

	/**
	 * Toast text shown when the upload button is pressed while three images are already attached.
	 */
	@BindString(R.string.live_practice_topic_answer_max_img_num)
	String maxImgNum;
	/**
	 * 上传按钮的默认的值
	 */
	@BindString(R.string.live_practice_answer_topic_btn)
	String photoBtnValue;

	/**
	 * 上传的按钮在上传之后显示继续做题
	 */
	@BindString(R.string.live_practice_topic_continue_btn)
	String uploadBtnValue;

	/**
	 * 是否选择题，默认为不是
	 */
	private boolean isSelectTopic = false;

	/**
	 * 实体类型
	 */
	private LiveMathPracticeTopicEntity mEntity;

	/**
	 * 当前练习id
	 */
	private String practiceId;

	/**
	 * The keys "testEntity" and "practiceId" must match the ones initActivityCreated reads back.
	 */
	public static TestLiveMathPracticeFragment newInstance(LiveMathPracticeTopicEntity entity, String practiceId) {
		TestLiveMathPracticeFragment fragment = new TestLiveMathPracticeFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("testEntity",entity);
		bundle.putString("practiceId",practiceId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_test_live_math_practice;
	}

	@Override
	protected void initActivityCreated() {
		// Without arguments or an entity the method returns before any view is set up, so the
		// fragment stays blank.
		if(bundle == null){
			return ;
		}
		practiceId = bundle.getString("practiceId","");
		mEntity = bundle.getParcelable("testEntity");
		if(mEntity == null) {
			return;
		}
		//初始化
		((TestLivePracticeTopicActivity)mActivity).initFragment(String.valueOf(3),this);

		//列表数据
		List<TagEntity> tagEntities = LocalDataFactory.createPracticeAnswerList(mEntity.getTopicType(),mEntity.getAnswer(),mEntity.getAnswerUrl());

		// The rows come from LocalDataFactory, built from the topic type, the saved answer and the
		// saved image URLs.
		initViews(mEntity,tagEntities);
	}



	public void initViews(LiveMathPracticeTopicEntity entity,List<TagEntity> tagEntities){
		// Only type 1 is treated as a choice question; every other type takes photo answers.
		isSelectTopic = entity.getTopicType() == 1;
		// 初始化WebView
		webView.openProgress();
		webView.loadDataUrl(HtmlUtils.getLiveMathPracticeTopicHtml(entity));
		// 按钮初始化
		tvUpload.setVisibility(isSelectTopic ? View.GONE : View.VISIBLE);
		tvSelectAnswer.setVisibility(isSelectTopic ? View.VISIBLE : View.GONE);
		// The label is photoBtnValue when no image is saved yet, otherwise uploadBtnValue.
		tvUpload.setText(entity.getAnswerUrl() == null || entity.getAnswerUrl().isEmpty() ? photoBtnValue : uploadBtnValue);
		// RecyclerView初始化
		recyclerView.setHasFixedSize(true);
		// Options are laid out four per row; image answers are stacked in one column.
		recyclerView.setLayoutManager(isSelectTopic ?  new GridLayoutManager(UIUtils.getContext(), 4) : new LinearLayoutManager(UIUtils.getContext()));

		// Assigned here and read again by saveTopicData's success callback, which rewrites these
		// rows after each save.
		mAdapter =  new XRecyclerViewAdapter<TagEntity>()
				.addRecyclerView(recyclerView)
				.initXData(tagEntities)
				.setLayoutId(isSelectTopic ?  R.layout.item_live_practice_select_topic_option : R.layout.item_live_practice_fill_topic_answer)
				.onXBind(this);
		recyclerView.setAdapter(mAdapter);
	}

	private XRecyclerViewAdapter<TagEntity> mAdapter;

	@Override
	public void onXBind(XViewHolder holder, final int position, final TagEntity tagEntity) {
		// For choice rows only an unselected option gets a click listener, so tapping the current
		// answer sends no request.
		if (isSelectTopic) {
			TextView textView = holder.getTextView(R.id.item_tv_live_practice_topic_option);
			textView.setText(tagEntity.getContent());
			textView.setSelected(tagEntity.isSelected());
			if (!textView.isSelected()) {
				holder.itemView.setOnClickListener(view -> saveTopicData(mEntity,tagEntity.getContent(),null));
			} else {
				holder.itemView.setOnClickListener(null);
			}
		} else {
			ImageLoader.liveDisplay(holder.getImageView(R.id.item_iv_live_practice_topic_answer), tagEntity.getContent());

			// Removes the image at this row's position from a copy of the saved URLs and saves the
			// rest, e.g. [a, b, c] with position 1 becomes [a, c]. Row positions match URL indices
			// because the rows are rebuilt from the same list after each save.
			holder.getImageView(R.id.item_iv_live_practice_topic_delete).setOnClickListener(v -> {
				List<String> oldPaths = new ArrayList<>(mEntity.getAnswerUrl());
				oldPaths.remove(position);
				saveTopicData(mEntity,null,oldPaths);
			});
		}
	}

	//保存
	private void saveTopicData(LiveMathPracticeTopicEntity entity, String selectAnswer,List<String> imgList){
		//保存数据
		String answerValue = "";
		// With neither an option nor images the answer stays the empty string, which is what
		// clears the answer after the last image is deleted.
		if(!TextUtils.isEmpty(selectAnswer)) {
			answerValue = selectAnswer;
		}

		// If both an option and images are given, the image list replaces the option text.
		if(imgList != null && !imgList.isEmpty()) {
			//保存v为所有图片url
			StringBuilder sb = new StringBuilder();
			// Joins the URLs with commas and no trailing comma, e.g. [u1, u2] gives "u1,u2".
			for (int i = 0; i < imgList.size(); i++) {
				sb.append(imgList.get(i));
				sb.append(i == imgList.size() - 1 ? "" : ",");
			}
			answerValue = sb.toString();
		}

		// The body carries the practice id, topic id and answer string, plus the topic's own
		// answer for choice questions or an empty string for photo questions.
		Net.request("course-practice/save-answer"
				,RxNetWork.observable(Service.class)
						.courseSaveAnswer(FormBodyHelper.coursePracticeSaveBody(practiceId,entity.getId(),answerValue
								,entity.getTopicType() == 1 ? entity.getTopicAnswer() : "",String.valueOf(3)))
				, new SimpleNetListener<String>(this,1) {
					@Override
					protected void onNetSuccess(String result) {
						// The entity and rows change only after the server accepts the save, so a
						// failed request leaves the previous selection or images on screen.
						if(entity.getTopicType() == 1) {
							mEntity.setIsComplate(1);
							mEntity.setAnswer(selectAnswer);
							for (int i = 0; i < mAdapter.getData().size(); i++) {
								// Marks as selected only the rows whose content equals the chosen
								// answer and clears all others.
								mAdapter.getData(i).setSelected(mAdapter.getData(i).getContent().equals(selectAnswer));
							}
							mAdapter.notifyDataSetChanged();
							//adapter刷新列表
							((TestLivePracticeTopicActivity)mActivity).setItemEntity(mEntity);
						}else{
							mEntity.setAnswerUrl(imgList);
							// A photo question counts as complete only while at least one image
							// URL is saved.
							mEntity.setIsComplate(imgList != null && !imgList.isEmpty() ? 1 : 0);
							mAdapter.removeAll();
							mAdapter.addAll(LocalDataFactory.createPracticeAnswerList(3,"",imgList));
							// This branch is reached only when imgList is non-null: deletes and
							// uploads both pass a list here.
							tvUpload.setText(imgList.isEmpty() ? photoBtnValue : uploadBtnValue);
							//adapter刷新列表
							((TestLivePracticeTopicActivity)mActivity).setItemEntity(mEntity);
						}
					}
				});
	}

	/**
	 * Does nothing for a null or empty selection. Otherwise it compresses the images on the io
	 * scheduler, uploads them as one multipart form, and then saves the returned URLs together
	 * with the existing ones.
	 */
	private void uploadImg(List<String> paths){
		if(paths == null || paths.isEmpty()) return;

		Net.request("course-practice/upload-answer", Observable.just(paths)
				.observeOn(Schedulers.io())
				.map(paths1 -> {
					// 压缩图片，跳过gif
					return Luban.with(getContext())
							.setTargetDir(FileUtils
									.getDiskFileDir(getContext(), "luban_disk_cache").getPath())
							.filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
							.load(paths)
							.get();
				}).flatMap(files -> {
					// Each compressed file becomes its own form part named by a 1-based index,
					// e.g. two files give "file1" and "file2", each sent as image/jpeg under its
					// file name.
					MultipartBody.Builder builder = new MultipartBody.Builder()
							.setType(MultipartBody.FORM);
					for (int i=0; i< files.size(); i++){
						RequestBody requestBody = RequestBody
								.create(MediaType.parse("image/jpeg"), files.get(i));
						builder.addFormDataPart("file"+(i+1), files.get(i).getName(), requestBody);
					}
					// NetFunc maps the upload response to the list of stored URLs that
					// onNetSuccess receives.
					return RxNetWork.observable(Service.class)
							.courseUploadAnswer(builder.build())
							.map(new NetFunc<>());
				})
				, new SimpleNetListener<List<String>>(this,0) {
					@Override
					protected void onNetSuccess(List<String> entity) {
						UIUtils.forceOffKeyboard(mActivity);
						// New URLs are appended to a copy of the saved ones, so the saved answer
						// always holds every image. For example, one saved URL plus two new ones
						// saves a three-URL list.
						List<String> getPaths = mEntity.getAnswerUrl() == null ? new ArrayList<>() : new ArrayList<>(mEntity.getAnswerUrl());
						getPaths.addAll(entity);
						saveTopicData(mEntity,null,getPaths);
					}
				});
	}

	@OnClick(R.id.tv_practice_topic_upload)
	public void onViewClick(View v){
		switch (v.getId()){
			case R.id.tv_practice_topic_upload:
				//选择照片
				if((mEntity.getAnswerUrl() == null ? 0 : mEntity.getAnswerUrl().size()) >= 3){
					ToastUtil.show(maxImgNum);
					return ;
				}
				// The album limit is whatever room is left, e.g. one saved image allows picking up
				// to two more.
				AlbumUtils.openFeedbackAlbum(mActivity, 3 - (mEntity.getAnswerUrl() == null ? 0 : mEntity.getAnswerUrl().size())
						, new AlbumUtils.SimpleListener() {
							@Override
							public void onAlbumResources(@NonNull List<AlbumEntity> albums) {
								// Cancelling or picking nothing starts no upload.
								if (albums.isEmpty()) return;
								List<String> paths = new ArrayList<>();
								for (AlbumEntity album : albums) {
									paths.add(album.getPath());
								}
								uploadImg(paths);
							}
						});
				break;
		}
	}


	/**
	 * The IView callbacks forward to BaseFragment's status and loading helpers; the
	 * SimpleNetListener instances above receive this fragment as their view.
	 */
	@Override
	public void onChangeStatusUI(String tag) {
		onChangeUI(tag);
	}

	@Override
	public void showProgress() {
		showLoading();
	}

	@Override
	public void hideProgress() {
		hideLoading();
	}

	@Override
	public void onDestroyView() {
		// The web view is reset while it is still bound, before the base class tears down the
		// view.
		webView.reset();
		super.onDestroyView();
	}
}
