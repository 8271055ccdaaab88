/*
 * Feedback screen where the user types up to 300 characters, attaches pictures from a horizontal
 * list and submits. Submitting runs onViewClicked, then uploadAttachments, which either calls
 * submitFeedback at once with an empty list or hands the files to CloudUploader, whose
 * onUploadSuccess callback then calls submitFeedback with the returned strings. A successful
 * request deletes the image cache directory and starts a countdown; onTick writes the remaining
 * value into countDownTips and onFinish closes the screen. pictureList is shared by the adapter
 * and the picker callback, and its entry with position 2 is the "add" tile that opens the picker.
 */
package com.dratalio.zsyte.student.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.dorraro.layout.StatusLayout;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.net.body.FeedbackBody;
import com.dratalio.zsyte.student.net.entity.FeedbackEntity;
import com.dratalio.zsyte.student.net.entity.multi.FeedbackMultiEntity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.widget.KeyboardListener;
import com.dratalio.zsyte.student.util.CloudUploader;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.PictureHelper;
import com.dratalio.zsyte.student.util.SpanTextBuilder;
import com.dratalio.zsyte.student.util.ToastUtils;

import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.UserDataCache;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import upload.UploadCallback;

import app.api.NetworkManager;

import utils.AppUtils;
import utils.FileUtils2;

import holder.ItemViewHolder;

import view.HomeView;

import io.reactivex.rxjava3.disposables.Disposable;

import binder.ItemBinder;
import listener.UploadListener;

import adapter.TagAdapter;

public class FeedbackActivity extends BaseActivity implements TextWatcher, HomeView, UploadListener<FeedbackMultiEntity>, ItemBinder<FeedbackMultiEntity>, UserDataCache.CountdownTimer.CountdownListener, KeyboardListener.OnKeyboardChangeListener, UploadCallback {

   @BindView(R.id.view_root)
   NestedScrollView rootView;
   @BindView(R.id.et_feedback_record)
   AppCompatEditText mEt;
   @BindView(R.id.recyclerview_feedback_record)
   RecyclerView mRecyclerView;
   @BindView(R.id.tv_feedback_tips)
   AppCompatTextView mTips;
   @BindView(R.id.bt_record_send)
   AppCompatButton mSubmit;
   @BindView(R.id.countDownTips)
   AppCompatTextView countDownTips;

   private TagAdapter<FeedbackMultiEntity> adapter;
   /**
    * Backing list of the adapter; picked images are inserted at the front so the add tile stays at
    * the end.
    */
   private LinkedList<FeedbackMultiEntity> pictureList;
   private KeyboardListener keyboardListener;
   /**
    * Starts true, so pressing back before any keyboard callback still takes the delayed close
    * path.
    */
   private boolean isShowKeyboard = true;
   /**
    * Subscription for the post-submit countdown, disposed in onDestroy.
    */
   private Disposable disposable;

   @Override
   protected int getLayoutId() {
      return R.layout.activity_feedback;
   }

   @Override
   protected boolean showToolBar() {
      return true;
   }

   @Override
   protected void initView(Bundle savedInstanceState) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      pictureList = new LinkedList<>();
      // The add tile is built from a drawable resource and marked with position 2, which every
      // other method checks to tell it apart from a picture.
      pictureList.add(new FeedbackMultiEntity(R.drawable.feedback_add_icon, 2));
      toolbar.setTitle(R.string.feedback_title);
      // The counter label starts at 0 characters.
      mTips.setText(String.format(AppUtils.getString(R.string.feedback_et_text), 0));
      keyboardListener = new KeyboardListener(this);
      // The keyboard listener hangs on the root's global layout events and is removed again in
      // onDestroy.
      rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
      // Makes this activity the receiver of upload results; the callback is cleared in onDestroy.
      CloudUploader.setUploadCallback(this);
      adapter = (TagAdapter<FeedbackMultiEntity>) new TagAdapter<FeedbackMultiEntity>().setData(pictureList).setLayoutId(R.layout.layout_item_feedback_imgs).setOnBindListener(this).setOnItemClickListener(this);
      mRecyclerView.setHasFixedSize(true);
      LinearLayoutManager linear = new LinearLayoutManager(getApplicationContext());
      linear.setOrientation(LinearLayoutManager.HORIZONTAL);
      mRecyclerView.setLayoutManager(linear);
      mRecyclerView.setAdapter(adapter);
      mEt.addTextChangedListener(this);
      AppUtils.hideSoftInput(this);
   }

   @Override
   protected void configureStatusLayout(StatusLayout statusLayout) {
      statusLayout.setSuccessLayout(R.layout.status_feedback_record);
   }

   @Override
   public View getContentView() {
      return rootView;
   }

   @Override
   public void setStatus(String status) {
      changeStatus(status);
   }

   @Override
   public void showLoading() {
      showProgressDialog();
   }

   @Override
   public void hideLoading() {
      dismissProgressDialog();
   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Text over 300 characters is cut back: pasting up to 320 shows a toast and deletes 300 to
      // 320. The delete triggers this watcher again with length 300, and that nested call only
      // updates the counter.
      if (editable.length() > 300) {
         ToastUtils.showToastResId(R.string.program_inspection_report_tips7);
         editable.delete(300, editable.length());
      }
      mTips.setText(String.format(AppUtils.getString(R.string.feedback_et_text), editable.length()));
   }

   @OnClick(R.id.bt_record_send)
   public void onViewClicked() {
      // The trimmed text must be non-empty; pictures alone do not allow a submit.
      if (!TextUtils.isEmpty(mEt.getText().toString().trim())) {
         AppUtils.hideSoftInput(this);
         uploadAttachments();
      } else {
         ToastUtils.showToastResId(R.string.opinion_null_title);
      }
   }

   private void uploadAttachments() {
      List<File> thumbPhotoList = new ArrayList<>();
      // Every entry except the add tile is a picture whose icon holds a file path, which is turned
      // into a File.
      for (FeedbackMultiEntity entity : adapter.getData()) {
         if (entity.getPosition() != 2) {
            thumbPhotoList.add(new File(String.valueOf(entity.icon)));
         }
      }
      // With no pictures the request goes out at once, without the loading dialog.
      if (AppUtils.isEmpty(thumbPhotoList)) {
         submitFeedback(new ArrayList<>());
      } else {
         showLoading();
         // The result arrives later through onUploadSuccess or onUploadFailed, which also close
         // the dialog opened here.
         CloudUploader.uploadImages(thumbPhotoList, 1, "");
      }

   }

   @Override
   public void onItemClick(View itemView, int position, FeedbackMultiEntity data) {
      // Only the add tile opens the picker; tapping a picture does nothing.
      if (data.getPosition() == 2) {
         PictureHelper.openMultiPicker(this, 2, new PictureHelper.PictureResultCallback() {
            @Override
            public void onResult(List<LocalMedia> result) {
               super.onResult(result);
               for (int i = 0; i < result.size(); i++) {
                  // The path is chosen in order: the Android Q copy path when running on Q or
                  // later, then the real path, then the plain path.
                  if (SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(result.get(i).getAndroidQToPath())) {
                     pictureList.addFirst(new FeedbackMultiEntity(result.get(i).getAndroidQToPath(), i));
                  } else {
                     if (!TextUtils.isEmpty(result.get(i).getRealPath())) {
                        pictureList.addFirst(new FeedbackMultiEntity(result.get(i).getRealPath(), i));
                     } else {
                        pictureList.addFirst(new FeedbackMultiEntity(result.get(i).getPath(), i));
                     }
                  }
                  // The list is capped at 3 by removing the entry just before the add tile. For
                  // example, [B, A, add] plus C becomes [C, B, A, add], then A is removed to leave
                  // [C, B, add].
                  if (pictureList.size() > 3) {
                     pictureList.remove(pictureList.get(pictureList.size() - 2));
                  }
               }
               adapter.notifyDataSetChanged();
            }
         });
      }
   }

   @Override
   public void bindItem(ItemViewHolder holder, int position, FeedbackMultiEntity data) {
      // The delete icon is hidden on the add tile, so only pictures can be removed.
      holder.getView(R.id.iv_feedback_record_item_dt).setVisibility(data.getPosition() == 2 ? View.GONE : View.VISIBLE);
      ImageLoader.loadObject(holder.getImageView(R.id.iv_feedback_record_item), data.icon);
      // Removes the item at the position captured when this row was bound.
      holder.getView(R.id.iv_feedback_record_item_dt).setOnClickListener(v -> {
         adapter.removeItem(position);
      });
   }

   @Override
   public void onKeyboardVisibilityChanged(boolean isShow) {
      isShowKeyboard = isShow;
      // Scrolls to y 800 on every keyboard change, whether it opened or closed.
      rootView.smoothScrollTo(0, 800);
   }

   private void submitFeedback(List<String> thumbPhotoList) {
      // The trimmed text and the uploaded picture strings go into one FeedbackBody, and
      // ResponseChecker maps the response before StatusDataCallback handles it.
      sendRequest("student/new-feedback", NetworkManager.create(StudentApi.class).submitFeedback(new FeedbackBody(thumbPhotoList, mEt.getText().toString().trim())).map(new ResponseChecker<>()), new StatusDataCallback<FeedbackEntity>(this, 1, BugLogManager.buildBugLog("student/feedback", null)) {
         @Override
         protected void onDataLoaded(FeedbackEntity data) {
            // The "luban_disk_cache" directory is deleted both here and on a network error, but
            // not in onEmpty.
            FileUtils2.deleteFile(FileUtils2.getDiskCacheDir(FeedbackActivity.this, "luban_disk_cache"));
            FeedbackActivity.this.setStatus("StatusLayout:Normal");
            AppUtils.hideSoftInput(FeedbackActivity.this);
            // Keeps the countdown handle so onDestroy can stop it.
            disposable = UserDataCache.CountdownTimer.startCountdown(FeedbackActivity.this);
         }

         @Override
         protected void onEmpty() {

         }

         @Override
         public void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            FileUtils2.deleteFile(FileUtils2.getDiskCacheDir(FeedbackActivity.this, "luban_disk_cache"));
         }
      });
   }

   @Override
   public void onTick(Long data) {
      // A zero tick leaves the label as it is; onFinish then closes the screen.
      if (data == 0) return;
      countDownTips.setText(SpanTextBuilder.buildTwoPartSpan(String.valueOf(data), AppUtils.getString(R.string.feedback_web3)));
   }

   @Override
   public void onFinish() {
      finish();
   }

   @Override
   protected void onDestroy() {
      // Checks the field for null before removing the keyboard listener from the root's view tree.
      if (rootView != null) {
         rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
      }
      NetworkManager.getInstance().cancel("student/upload-feedback");
      CloudUploader.clearUploadCallback();
      super.onDestroy();
      // Disposing the countdown stops further ticks and the finish call after the screen is gone.
      if (disposable != null) {
         disposable.dispose();
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         // With the keyboard hidden the screen closes now; otherwise the keyboard is hidden first
         // and the screen closes 300 ms later.
         if (!isShowKeyboard) {
            finish();
         } else {
            AppUtils.hideSoftInput(this);
            //延迟关闭页面
            new Handler().postDelayed(this::finishActivity, 300);
         }
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   private void finishActivity() {
      getSelf().finish();
   }

   protected FeedbackActivity getSelf() {
      return this;
   }

   @Override
   public void onUploadSuccess(List<String> thumbPhotos) {
      // A null or empty upload result becomes an empty list, so FeedbackBody always gets a list.
      if (AppUtils.isEmpty(thumbPhotos)) {
         thumbPhotos = new ArrayList<>();
      }
      // The dialog is dismissed only if it is showing, and the request is sent either way.
      if (isLoadingShowing()) {
         hideLoading();
      }
      submitFeedback(thumbPhotos);
   }

   @Override
   public void onUploadFailed() {
      // A failed upload only closes the dialog; no request is sent and the text stays for another
      // try.
      if (isLoadingShowing()) {
         hideLoading();
      }
   }
}
