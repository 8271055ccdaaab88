/*
 * Builds the user screen as a single RecyclerView with a header row, menu rows and a blank row
 * between two groups of menu rows. The fragment serves as its own binder: buildMenuItems makes the
 * row list from cached user info, getItemLayoutId picks each row's layout, bindItem fills it, and
 * onMenuItemClick acts on the clicked id. Tapping the avatar opens a crop picker, hands the chosen
 * file to CloudUploader, and receives the result in uploadImages. That method posts the first URL
 * to the server, updates the cached user and rebinds the list. The header's time text is redrawn
 * by onProgress.
 */
package com.dratalio.zsyte.student.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.dratalio.zsyte.student.R;
import com.dratalio.zsyte.student.ktx.activity.DownloadFilterActivity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.ui.activity.AboutActivity;
import com.dratalio.zsyte.student.ui.activity.FeedbackActivity;
import com.dratalio.zsyte.student.ui.activity.GoodsBuyActivity;
import com.dratalio.zsyte.student.ui.activity.LiveLessonActivity;
import com.dratalio.zsyte.student.ui.activity.MainActivity;
import com.dratalio.zsyte.student.ui.activity.PushSettingActivity;
import com.dratalio.zsyte.student.ui.activity.SafetyActivity;
import com.dratalio.zsyte.student.ui.activity.SearchQuestionActivity;
import com.dratalio.zsyte.student.ui.activity.UserInfoActivity;
import com.dratalio.zsyte.student.ui.activity.UserOrderActivity;
import com.dratalio.zsyte.student.ui.base.BaseActivity;
import com.dratalio.zsyte.student.ui.base.BaseFragment;
import com.dratalio.zsyte.student.util.DialogUtils;
import app.storage.ImageLoader;
import com.dratalio.zsyte.student.util.PictureHelper;
import com.dratalio.zsyte.student.util.CloudUploader;
import com.dratalio.zsyte.student.util.ToastUtils;

import app.api.ResponseChecker;
import app.api.StatusDataCallback;
import app.api.StudentApi;
import app.cache.BugLogManager;
import app.cache.FormBodies;
import app.cache.UserDataCache;
import app.storage.DateUtils;
import app.storage.ProgressListener;
import app.storage.SpUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.api.NetworkManager;

import utils.AppUtils;
import utils.FileUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import upload.UploadCallback;

import adapter.ItemAdapter;
import adapter.ItemBinder;
import adapter.LessonMenuItem;

import holder.ItemViewHolder;

import view.HomeView;

public class UserFragment extends BaseFragment
        implements ItemBinder<LessonMenuItem>, HomeView, ProgressListener, UploadCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * A format string that receives the duration text made by DateUtils.formatDuration.
     */
    @BindString(R.string.date_format_ch)
    String timeFormat;

    /**
     * Loaded in lazyLoadData and replaced after a successful avatar upload. bindItem draws nothing
     * while it is null.
     */
    private UserInfoEntity userInfo;
    /**
     * Kept from the header binding so that onProgress can update the time without a rebind. It is
     * null until the header has been bound.
     */
    private AppCompatTextView timeView;
    private ItemAdapter<LessonMenuItem> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_user;
    }

    @Override
    public int getItemLayoutId(int itemType) {
        // item type 0: user header, 1: blank footer, others: menu row
        switch (itemType) {
            case 0:
                return R.layout.view_layout_user_header;
            case 1:
                return R.layout.layout_blank_footer;
            default:
                return R.layout.layout_item_menu;
        }
    }


    /**
     * Row order matters. bindItem puts the night-mode switch at position 6, counting the header
     * and the search row, or at 5 when the search row is absent. Adding or removing an earlier row moves the switch. Each
     * entry's first value is 0, 1 or -11, the types switched on in getItemLayoutId and bindItem.
     */
    private List<LessonMenuItem> buildMenuItems() {
        List<LessonMenuItem> list = new ArrayList<>();
        list.add(new LessonMenuItem(0, -1, "", R.drawable.image_menu_user_white));
        list.add(new LessonMenuItem(-11, 1, "我的资料", R.drawable.ic_student_menu_info));
        list.add(new LessonMenuItem(-11, 11, "我的下载文件", R.drawable.ic_student_menu_info));
        // With search, the rows are header 0, info 1, downloads 2, search 3, blank 4, push 5 and
        // night mode 6. When createType is 1, night mode moves to 5.
        if (userInfo.getCreateType() != 1) {
            list.add(new LessonMenuItem(-11, 2, "试题搜索", R.drawable.ic_student_menu_search));
        }
        list.add(new LessonMenuItem(1, -1, "", R.drawable.image_menu_user_white));
        list.add(new LessonMenuItem(-11, 5, "消息推送管理", R.drawable.ic_student_menu_push_msg));
        list.add(new LessonMenuItem(-11, 6, "护眼模式", R.drawable.ic_student_menu_night));
        list.add(new LessonMenuItem(-11, 7, "关于我们", R.drawable.ic_student_menu_about));
        list.add(new LessonMenuItem(-11, 8, "安全中心", R.drawable.ic_student_menu_safe));
        list.add(new LessonMenuItem(-11, 9, "意见反馈", R.drawable.ic_student_feedback));
        list.add(new LessonMenuItem(-11, 10, "退出登录", R.drawable.ic_student_menu_logout));
        return list;
    }

    @Override
    protected void lazyLoadData() {
        ((BaseActivity) context).initChronometerListener(this);
        // Must be loaded before buildMenuItems, which reads createType. A null here throws in that
        // method.
        userInfo = UserDataCache.getUserInfo();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Clicks go to onMenuItemClick, and row drawing goes to this fragment's bindItem and
        // getItemLayoutId.
        adapter = new ItemAdapter<>(buildMenuItems()).setBinder(this).setOnItemClickListener(this::onMenuItemClick);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onDestroyView() {
        // Cancels the avatar request by the same tag that uploadImages uses. It also undoes the
        // setUploadCallback made in onAvatarClick.
        NetworkManager.getInstance().cancel("student/new-upload-img");
        CloudUploader.clearUploadCallback();
        super.onDestroyView();
    }

    private void onMenuItemClick(View v, int id, LessonMenuItem item) {
        // Id 6 and any id not listed fall through and do nothing. The night-mode row is driven by
        // its switch instead.
        switch (id) {
            case 0:
                AppUtils.startActivity(LiveLessonActivity.class);
                break;
            case 1:
                AppUtils.startActivity(UserInfoActivity.class);
                break;
            case 2:
                AppUtils.startActivity(SearchQuestionActivity.class);
                break;
            case 3:
                AppUtils.startActivity(GoodsBuyActivity.class);
                break;
            case 4:
                AppUtils.startActivity(UserOrderActivity.class);
                break;
            case 5:
                AppUtils.startActivity(PushSettingActivity.class);
                break;
            case 7:
                AppUtils.startActivity(AboutActivity.class);
                break;
            case 8:
                AppUtils.startActivity(SafetyActivity.class);
                break;
            case 9:
                AppUtils.startActivity(FeedbackActivity.class);
                break;
            case 10:
                // logout runs only as the dialog's callback.
                DialogUtils.showAlertDialog(context, this::logout);
                break;
            case 11:
                AppUtils.startActivity(DownloadFilterActivity.class);
                break;
        }
    }

    /**
     * The dialog is closed only when the server answers with data; the cache is then cleared and
     * login is started. On an empty response nothing happens and the dialog stays open.
     */
    private void logout(MaterialDialog dialog, DialogAction action) {
        request("student/logout", NetworkManager.create(StudentApi.class).logout(),
                new StatusDataCallback<Object>(this, 1, BugLogManager.buildBugLog("student/logout", null)) {
                    @Override
                    protected void onDataLoaded(Object data) {
                        dialog.dismiss();
                        UserDataCache.clearCacheAndStartLogin(true);
                    }

                    @Override
                    protected void onEmpty() {
                    }
                });

    }

    @Override
    public void bindItem(ItemViewHolder holder, LessonMenuItem item, int itemType, int position) {
        if (userInfo == null) return;
        // item type -11: menu row, 0: user header
        holder.itemView.setEnabled(itemType == -11);
        switch (itemType) {
            case 0:
                timeView = (AppCompatTextView) holder.getTextView(R.id.tvTimeText);
                // Shows the stored "chronometerTimer" value, or 0 when absent, until the next
                // onProgress call replaces it.
                timeView.setText(String.format(timeFormat, DateUtils.formatDuration(SpUtils.getLong("chronometerTimer", 0L))));
                holder.setText(R.id.tvUserNickName, userInfo.getRealName());
                // The username fills the number_id format string.
                holder.setText(R.id.tvUserNumberId, String.format(AppUtils.getString(R.string.number_id), userInfo.getUsername()));
                ImageView avatar = holder.getImageView(R.id.ivUserPicture);
                ImageLoader.loadUrlWithPlaceholder(avatar, R.drawable.ic_user_default_male,
                        R.drawable.ic_user_default_male, userInfo.getPicture());
                avatar.setOnClickListener(this::onAvatarClick);
                break;
            case -11:
                ImageView icon = holder.getImageView(R.id.ivIconMenu);
                SwitchCompat mSwitch = (SwitchCompat) holder.getView(R.id.menuSwitchOption);
                // Positions count the header and any search row, so the switch row is 6 or 5,
                // matching buildMenuItems. Views are recycled, so both branches set the visibility
                // of the icon and the switch.
                if (position == (userInfo.getCreateType() != 1 ? 6 : 5)) {
                    icon.setVisibility(View.GONE);
                    mSwitch.setVisibility(View.VISIBLE);
                    MainActivity activity = (MainActivity) context;
                    // The checked state is set before the new listener is attached, so setting the
                    // stored mode does not call initNightView.
                    mSwitch.setChecked(activity.isNightMode());
                    mSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                            setNightMode(activity, buttonView, isChecked));
                } else {
                    icon.setVisibility(View.VISIBLE);
                    mSwitch.setVisibility(View.GONE);
                }
                TextView text = holder.getTextView(R.id.tvMenuText);
                // The menu icon is drawn to the left of the text, including on the switch row,
                // where the separate ImageView is hidden.
                text.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                text.setText(item.title);
                break;
        }
    }

    private static void setNightMode(MainActivity activity, CompoundButton buttonView, boolean isChecked) {
        activity.initNightView(isChecked);
    }

    /**
     * The RecyclerView uses a LinearLayoutManager, and these grid hooks return fixed values.
     */
    @Override
    public boolean isFullSpan(int itemType) {
        return false;
    }

    @Override
    public int getSpanSize(int spanCount, GridLayoutManager manager, int itemType) {
        return 0;
    }

    private void onAvatarClick(View v) {
        // The callback is registered before the picker opens so that uploadImages and
        // onUploadFailed reach this fragment.
        CloudUploader.setUploadCallback(this);
        PictureHelper.openCropPicker(this, new PictureHelper.PictureCallback() {
            @Override
            public void onResult(List<LocalMedia> list) {
                super.onResult(list);
                // Only the first picked item is used. On Android Q with a non-empty
                // androidQToPath, that path is uploaded; otherwise realPath is used when
                // non-empty, and the plain path is used last.
                if (SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(list.get(0).getAndroidQToPath())) {
                    uploadAvatar(new File(list.get(0).getAndroidQToPath()));
                } else {
                    if (!TextUtils.isEmpty(list.get(0).getRealPath())) {
                        uploadAvatar(new File(list.get(0).getRealPath()));
                    } else {
                        uploadAvatar(new File(list.get(0).getPath()));
                    }
                }
            }
        });
    }

    @Override
    public void onSelected(String path) {
    }

    /**
     * The loading dialog stays up until uploadImages or onUploadFailed hides it.
     */
    private void uploadAvatar(File file) {
        showLoading();
        List<File> fileList = new ArrayList<>();
        fileList.add(file);
        CloudUploader.uploadImages(fileList, 0, "");
    }

    @Override
    public void uploadImages(List<String> localData) {
        if (isLoadingShowing()) hideLoading();
        // An empty result stops here, after the loading dialog is closed, and sends nothing to the
        // server.
        if (AppUtils.isEmpty(localData)) return;
        // Only the first uploaded URL is sent. The tag matches the one cancelled in onDestroyView.
        request("student/new-upload-img", NetworkManager.create(StudentApi.class)
                        .uploadImage(FormBodies.imageUrlBody(localData.get(0)))
                        .map(new ResponseChecker<>()),
                new StatusDataCallback<String>(this, 1, BugLogManager.buildBugLog("student/new-upload-img", null)) {
                    @Override
                    protected void onDataLoaded(String imgUrl) {
                        // The "luban_disk_cache" directory is cleared both on data and on a
                        // network error, but not in onEmpty.
                        FileUtils2.clearDirectory(FileUtils2.getDiskCacheDir(context, "luban_disk_cache"));
                        if (TextUtils.isEmpty(imgUrl)) {
                            ToastUtils.showToastResId(R.string.upload_img_fail);
                        } else {
                            // The cache returns the updated user, and the whole list is rebound so
                            // the header loads the new avatar.
                            userInfo = UserDataCache.updateUserPicture(imgUrl);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNetWorkError(Throwable t) {
                        super.onNetWorkError(t);
                        FileUtils2.clearDirectory(FileUtils2.getDiskCacheDir(context, "luban_disk_cache"));
                    }

                    @Override
                    protected void onEmpty() {
                    }
                });
    }

    @Override
    public void onProgress(long progress) {
        // Updates arriving before the header is bound are dropped.
        if (timeView != null)
            timeView.setText(String.format(timeFormat, DateUtils.formatDuration(progress)));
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
    public void onUploadFailed() {
        // A failed upload only closes the loading dialog and sends nothing to the server.
        if (isLoadingShowing()) hideLoading();
    }
}
