/*
 * Lists account security entries as a vertical list with dividers and opens a different screen for
 * each tapped row. The row labels come from ItemListBuilder.buildAccountMenuItems, while the click
 * handler picks a target by position. The order of that list must therefore match the positions 0
 * to 3 used below.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivitySafetyBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.jetpack.base.BaseViewModel
import app.init.ItemListBuilder
import decoration.DividerStyle
import utils.AppUtils
import app.extensions.withItemDecoration
import app.extensions.dp2px
import app.extensions.setupLinearBaseAdapter
import config.UrlHelper
import java.util.ArrayList

class SafetyActivity : BaseVbActivity<BaseViewModel, ActivitySafetyBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle(AppUtils.getString(R.string.title_safety))
        mBind.safetyRecyclerView.setupLinearBaseAdapter(TopicAdapter(ItemListBuilder.buildAccountMenuItems()).apply {
            setOnItemClickListener { adapter, _, position ->
                when(position){
                    0-> {
                        // Row 0 opens a web page in AgentWebActivity, with isAddToken set to true
                        // and the safety setting string as its title.
                        val url=UrlHelper.getNewWebBaseProtocolUrl("studentpricacy")
                        AgentWebActivity.open(url,AppUtils.getString(R.string.title_safety_setting),isAddToken = true)
                    }
                    1-> PrivacySettingActivity.start()
                    2-> ChangePwActivity.launch()
                    3-> LogoutActivity.start()
                }
            }
        }).withItemDecoration {
            setColor(AppUtils.getColor(R.color.theme_divider))
            // The one-dp thickness is converted to pixels for the current screen density.
            setSize(dp2px(1))
            setStyle(DividerStyle.VERTICAL)
            // A divider is drawn below the last row as well as between rows.
            setLastItemVisible(true)
        }
    }

    private class TopicAdapter(data: ArrayList<String>?): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_setting, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Each row hides its prompt view and shows only the label text.
            holder.setGone(R.id.setting_prompt,true)
            holder.setText(R.id.setting_text,item)
        }
    }

    companion object{
        fun start() = AppUtils.startActivity(SafetyActivity::class.java)
    }
}
