/*
 * Shows the user's profile as a vertical list of title and message rows produced by
 * ItemListBuilder.buildUserInfoItems. A private BaseQuickAdapter binds each entry into
 * item_user_info_type, and a 1dp divider in color F0F0F0 separates the rows.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import app.init.ItemListBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityUserInfoBinding
import com.dratalio.zsyte.student.net.entity.ConverterUserInfoEntity
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel
import decoration.DividerStyle
import app.extensions.dp2px
import app.extensions.getColor
import app.extensions.getString2
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityNewTask
import app.extensions.withItemDecoration

/**
 * Description: 个人信息
 */
class UserInfoActivity : BaseVbActivity<BaseViewModel, ActivityUserInfoBinding>() {


    companion object {
        fun start() {
            startActivityNewTask(UserInfoActivity::class.java)
        }
    }

    override fun initView(bundle: Bundle?) {
        mToolbar.setTitle(getString2(R.string.reception_user_info))
        // setupLinearBaseAdapter returns the RecyclerView, so the divider is configured on the
        // same view in one chain.
        mBind.userInfoRecyclerView.recyclerView
            .setupLinearBaseAdapter(UserInfoAdapter(ItemListBuilder.buildUserInfoItems()))
            .withItemDecoration {
                setColor(getColor(R.color.color_F0F0F0))
                setSize(dp2px(1))
                setStyle(DividerStyle.VERTICAL)
                // The divider is also drawn below the last row, closing off the list.
                setLastItemVisible(true)
            }
    }

    /**
     * Description: 个人信息列表适配器
     */
    private class UserInfoAdapter(data: ArrayList<ConverterUserInfoEntity>?) : BaseQuickAdapter<ConverterUserInfoEntity, BaseViewHolder>(R.layout.item_user_info_type, data) {

        /**
         * Each row needs only two fields: title fills the name view and message fills the content
         * view.
         */
        override fun convert(holder: BaseViewHolder, item: ConverterUserInfoEntity) {
            holder.setText(R.id.item_user_info_name, item.title)
            holder.setText(R.id.item_user_info_content, item.message)
        }
    }

}
