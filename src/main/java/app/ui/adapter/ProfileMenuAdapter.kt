/*
 * Builds the profile screen from three row kinds: a header with the user's details and avatar,
 * menu entries, and an empty placeholder. Tapping the avatar asks for storage permission, opens a
 * crop picker and hands the chosen file to the fragment's upload. The URL then comes back through
 * the fragment view model's getUploadHeadImg LiveData, which loadAvatar caches and displays. Menu
 * rows route taps by each item's position field (0 to 9); entry 4 shows a night-mode switch
 * instead of an arrow.
 */
package app.ui.adapter

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.ktx.activity.AboutActivity
import com.dratalio.zsyte.student.ktx.activity.DownloadFilterActivity
import com.dratalio.zsyte.student.ktx.activity.FeedbackActivity
import com.dratalio.zsyte.student.ktx.activity.MainActivity
import com.dratalio.zsyte.student.ktx.activity.PushSettingActivity
import com.dratalio.zsyte.student.ktx.activity.SafetyActivity
import com.dratalio.zsyte.student.ktx.activity.SearchQuestionActivity
import com.dratalio.zsyte.student.ktx.activity.UserInfoActivity
import com.dratalio.zsyte.student.ktx.widget.LogoutPopupView
import com.alnevel.library.net.entity.user.UserInfoEntity
import com.dratalio.zsyte.student.ui.activity.LiveLessonActivity
import com.dratalio.zsyte.student.util.CloudUploader
import com.dratalio.zsyte.student.util.PictureHelper
import com.dratalio.zsyte.student.util.ViewBackgroundUtils
import com.alnevel.library.net.entity.user.MultiItemEntity
import app.cache.UserDataCache
import app.exam.ui.UserInfoFragment
import app.extensions.getString2
import app.extensions.toast
import app.storage.DateUtils
import app.storage.ImageLoader
import app.storage.PermissionRequester
import utils.AppUtils
import java.io.File

class ProfileMenuAdapter : BaseBinderAdapter() {

    class UserInfoData(val userInfo: UserInfoEntity?)

    class MenuItemData(val item: MultiItemEntity)

    class EmptyData

    class ProfileProvider(val fragment: UserInfoFragment) : QuickItemBinder<UserInfoData>() {

        override fun getLayoutId(): Int = R.layout.student_fragment_my_header_view

        /**
         * Holds the one observer currently attached to the upload LiveData, so a rebind can detach
         * it before attaching a new one.
         */
        private var uploadObserver: Observer<String>? = null

        private fun openAlbum(v: View) {
            // Both read and write storage permissions are requested with a rationale message, and
            // the picker opens only when every permission is granted.
            PermissionRequester.request(context, arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                "获取您的相册读写权限，方便您选择相册图片，并实现图片的上传",object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) return
                        // The fragment is set as the upload callback before the picker opens, so
                        // it is already in place when an image comes back.
                        CloudUploader.setUploadCallback(fragment)
                        PictureHelper.openCropPicker(
                            fragment,
                            object : PictureHelper.PictureCallback() {
                                override fun onResult(result: MutableList<LocalMedia>) {
                                    super.onResult(result)
                                    when {
                                        // Only the first picked item is used. On Android Q a
                                        // non-empty androidQToPath wins, then a non-empty
                                        // realPath, otherwise path.
                                        SdkVersionUtils.checkedAndroid_Q() && !TextUtils.isEmpty(result[0].androidQToPath) -> fragment.uploadImage(File(result[0].androidQToPath))
                                        !TextUtils.isEmpty(result[0].realPath) -> fragment.uploadImage(File(result[0].realPath))
                                        else -> fragment.uploadImage(File(result[0].path))
                                    }
                                }
                            })
                    }
                })
        }

        private fun loadAvatar(headerIv: ImageView, avatarUrl: String) {
            // An empty URL counts as a failed upload: it shows a toast and leaves both the cache
            // and the shown avatar unchanged.
            if (TextUtils.isEmpty(avatarUrl)) {
                toast(getString2(R.string.student_upload_avatar_failure))
                return
            }
            UserDataCache.updateUserPicture(avatarUrl)
            ImageLoader.loadRounded(headerIv, R.mipmap.student_mine_category_user_header, R.mipmap.student_mine_category_user_header, avatarUrl)
        }

        /**
         * With a null userInfo the row shows a zero duration, empty names and the default avatar
         * picture.
         */
        override fun convert(holder: BaseViewHolder, data: UserInfoData) {
            val userInfo: UserInfoEntity? = data.userInfo
            var username = ""
            var realName = ""
            var agent = ""
            var validTime: Long = 0
            if (userInfo != null) {
                validTime = userInfo.time.toLong()
                // The nickname view gets the entity's realName, and the id hint gets its username.
                username = if (TextUtils.isEmpty(userInfo.realName)) "" else userInfo.realName
                realName = if (TextUtils.isEmpty(userInfo.username)) "" else userInfo.username
                agent = if (TextUtils.isEmpty(userInfo.picture)) "" else userInfo.picture
            }
            holder.setText(
                R.id.tv_user_valid_time,
                String.format(
                    getString2(R.string.student_user_valid_time_hint),
                    DateUtils.formatDuration(validTime)
                )
            )
                .setText(R.id.tv_user_nickname, username)
                .setText(
                    R.id.tv_user_id,
                    String.format(getString2(R.string.student_user_id_hint), realName)
                )
            val headerIv = holder.getView<ImageView>(R.id.civ_user_avatar)
            val headsetIv = holder.getView<ImageView>(R.id.iv_user_headset)
            ImageLoader.loadRounded(
                headerIv,
                R.mipmap.student_mine_category_user_header,
                R.mipmap.student_mine_category_user_header,
                agent
            )
            // The gold headset frame marks a user whose schoolId passes AppUtils.isValidId;
            // everyone else gets the normal one.
            if (AppUtils.isValidId(userInfo?.schoolId))
                ImageLoader.loadResource(headsetIv, R.mipmap.student_mine_category_user_headset_gold)
            else
                ImageLoader.loadResource(headsetIv, R.mipmap.student_mine_category_user_headset_normal)
            headerIv.setOnClickListener { openAlbum(it) }
            // Removing the previous observer first keeps only one observer per provider, bound to
            // the latest avatar view. Observing with the fragment as owner ties it to that
            // fragment's lifecycle.
            uploadObserver?.let { fragment.mViewModel.getUploadHeadImg().removeObserver(it) }
            uploadObserver = Observer<String> { loadAvatar(headerIv, it) }.also { fragment.mViewModel.getUploadHeadImg().observe(fragment, it) }
        }

    }

    /**
     * Menu rows react only to taps on their text view, and what they do depends on the item's
     * position value, not on the adapter index.
     */
    class MenuProvider(val fragment: UserInfoFragment) : QuickItemBinder<MenuItemData>() {
        init { addChildClickViewIds(R.id.tv_menu_item_text) }

        override fun getLayoutId(): Int = R.layout.student_mine_menu_item

        override fun convert(holder: BaseViewHolder, data: MenuItemData) {
            val item = data.item
            val nextIv = holder.getView<AppCompatImageView>(R.id.iv_transfer)
            val nightView = holder.getView<SwitchCompat>(R.id.st_change_theme)
            // Entry 4 swaps the arrow for a night-mode switch; every other entry shows the arrow
            // and hides the switch.
            if (item.position != 4) {
                nextIv.visibility = View.VISIBLE
                nightView.visibility = View.GONE
            } else {
                nextIv.visibility = View.GONE
                nightView.visibility = View.VISIBLE
                // The cast requires the fragment to be hosted by MainActivity and throws a
                // ClassCastException otherwise.
                val activity = fragment.mActivity as MainActivity
                nightView.isChecked = activity.isNightMode()
                nightView.setOnCheckedChangeListener { buttonView, isChecked ->
                    toggleNightMode(activity, buttonView, isChecked)
                }
            }
            holder.getView<AppCompatTextView>(R.id.tv_menu_item_text).let {
                it.text = item.itemText
                ViewBackgroundUtils.setIcon(it, item.itemIcon)
            }
        }

        override fun onChildClick(
            helper: BaseViewHolder,
            view: View,
            data: MenuItemData,
            position: Int
        ) {
            // Values outside 0 to 9 do nothing, and 4 does nothing here because its switch handles
            // the change.
            when (data.item.position) {
                0 -> AppUtils.startActivity(LiveLessonActivity::class.java)
                1 -> UserInfoActivity.start()
                2 -> SearchQuestionActivity.start()
                3 -> PushSettingActivity.start()
                4 -> { /*夜间模式 -> 隐藏 >标志 -> 显示夜间模式开关*/
                }
                5 -> AboutActivity.start()
                6 -> SafetyActivity.start()
                7 -> FeedbackActivity.openFeedback()
                // Confirming the logout popup calls the view model's logout.
                8 -> LogoutPopupView(fragment.mActivity).also {
                    it.onConfirmAction = { fragment.mViewModel.logout() }
                }.showPopup()
                9 -> DownloadFilterActivity.start()
            }
        }

        /**
         * Forwards the switch state to the activity's initNightView.
         */
        private fun toggleNightMode(
            activity: MainActivity,
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            activity.initNightView(isChecked)
        }

    }

    /**
     * Inflates the empty layout and binds nothing.
     */
    class EmptyProvider : QuickItemBinder<EmptyData>() {

        override fun getLayoutId(): Int = R.layout.student_fragment_my_empty_view

        override fun convert(holder: BaseViewHolder, data: EmptyData) {
        }

    }

}
