/*
 * Shows the user's profile screen as one multi-type list: a user-info row, menu rows and empty
 * spacer rows, each bound by its own provider. Timer ticks from the host activity update the
 * stored user time and redraw the profile row. Avatar upload goes through CloudUploader, and its
 * success or failure callback closes the loading dialog. On success, the first returned URL goes
 * to the view model. A logout result clears the cached user data and opens login.
 */
package app.exam.ui

import android.os.Bundle
import app.cache.UserDataCache
import app.extensions.dismissLoading
import app.extensions.dp2px
import app.extensions.getColor
import app.extensions.noItemAnimations
import app.extensions.setupLinearBaseAdapter
import app.extensions.showLoadingExt
import app.extensions.withItemDecoration
import app.home.viewmodel.UserViewModel
import app.init.ItemListBuilder
import app.storage.ProgressListener
import app.ui.adapter.ProfileMenuAdapter
import app.ui.adapter.ProfileMenuAdapter.EmptyData
import app.ui.adapter.ProfileMenuAdapter.EmptyProvider
import app.ui.adapter.ProfileMenuAdapter.MenuItemData
import app.ui.adapter.ProfileMenuAdapter.MenuProvider
import app.ui.adapter.ProfileMenuAdapter.ProfileProvider
import app.ui.adapter.ProfileMenuAdapter.UserInfoData
import upload.UploadCallback
import decoration.DividerBuilder
import decoration.DividerStyle
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.FragmentUserBinding
import com.dratalio.zsyte.student.util.CloudUploader
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseVbFragment
import java.io.File

class UserInfoFragment : BaseVbFragment<UserViewModel, FragmentUserBinding>(),
    ProgressListener, UploadCallback {
    companion object {
        fun newInstance() = UserInfoFragment()
    }

    /**
     * Created with the fragment, so providers are added to it in initView before any list is set.
     */
    private val adapter = ProfileMenuAdapter()

    override fun onRequestSuccess() {
        // Bound to the fragment itself rather than the view lifecycle, so the observer lasts as
        // long as the fragment instance.
        mViewModel.getLogout().observe(this, ::onLoggedOut)
    }

    private fun onLoggedOut(result: Any?) {
        UserDataCache.clearCacheAndStartKtxLogin(true)
    }

    /**
     * 上传头像成功
     */
    override fun onUploadSuccess(path: MutableList<String>) {
        // The callback is cleared before any other step on both the success and failure paths, so
        // each upload result is handled once.
        CloudUploader.clearUploadCallback()
        dismissLoading()
        val imgUrl = path as ArrayList<String>
        // Only the first URL is sent; an empty result list sends nothing, though the dialog is
        // still dismissed.
        if (imgUrl.isNotEmpty())
            mViewModel.uploadHeadImg(imgUrl[0])
    }

    /**
     * 上传头像失败
     */
    override fun onUploadFailed() {
        CloudUploader.clearUploadCallback()
        dismissLoading()
    }

    /**
     * 执行上传
     */
    fun uploadImage(imgFile: File) {
        // The loading dialog stays up until onUploadSuccess or onUploadFailed dismisses it.
        showLoadingExt()
        val uploadImgFile: ArrayList<File> = ArrayList()
        uploadImgFile.add(imgFile)
        CloudUploader.uploadImages(uploadImgFile, 0, "")
    }

    override fun onProgress(baseTime: Long) {
        // Acts only on whole minutes of the truncated Int value: 120 updates the row, while 125 is
        // skipped.
        if (baseTime.toInt() % 60 == 0) {
            UserDataCache.updateUserTime(baseTime)
            // Replaces the item at position 0, which is where the profile row is expected, with
            // freshly read user info.
            adapter.setData(0, UserInfoData(UserDataCache.getUserInfo()))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        (mActivity as BaseVbActivity<*, *>).initChronometerListener(this)
        adapter.addItemBinder(UserInfoData::class.java, ProfileProvider(this))
            .addItemBinder(MenuItemData::class.java, MenuProvider(this))
            .addItemBinder(EmptyData::class.java, EmptyProvider())
        mBind.userRecyclerView.recyclerView.noItemAnimations
            .setupLinearBaseAdapter(adapter).withItemDecoration(UserDividerConfig)
        // Null entries from the menu builder are dropped before the list is shown.
        adapter.setList(ItemListBuilder.buildMineMenuItems(UserDataCache.getUserInfo()).filterNotNull())
    }

    private object UserDividerConfig : (DividerBuilder) -> Unit {
        /**
         * Gives 1dp vertical dividers that are also drawn after the last row.
         */
        override fun invoke(config: DividerBuilder) {
            with(config) {
                setColor(getColor(R.color.colorRefreshBg))
                setSize(dp2px(1))
                setStyle(DividerStyle.VERTICAL)
                setLastItemVisible(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the upload callback along with the view, as both upload handlers also do once a
        // result arrives.
        CloudUploader.clearUploadCallback()
    }
}
