/*
 * Shows a fixed list of push-setting switches and keeps the chosen setting values in a set that
 * follows the server. initView builds the list and adapter, then onStatusRetry asks for the
 * current device setting. When that result arrives, onRequestSuccess fills settingArr and
 * settingValue from the returned string and rebuilds the list, and each switch is drawn from
 * settingValue. Turning a switch on or off changes settingArr. For items whose isFirst is false,
 * it then sends the whole set as a comma-joined string through editDeviceSetting.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import app.init.ItemListBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityListSmartRefreshBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.user.PushSettingEntity
import app.extensions.getString2
import app.extensions.setupLinearBaseAdapter
import app.extensions.startActivityNewTask
import app.extensions.withItemDecoration
import app.home.viewmodel.UserViewModel
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * [推送设置]
 */
class PushSettingActivity : BaseVbActivity<UserViewModel, ActivityListSmartRefreshBinding>() {

    companion object {
        fun start() {
            startActivityNewTask(PushSettingActivity::class.java)
        }
    }

    /**
     * Raw setting string last returned by the server. It stays empty until the first result, and a
     * switch is drawn checked when this string contains its item's value as text.
     */
    private var settingValue = ""
    private val settingArr = HashSet<Int>()

    private lateinit var mAdapter: BaseQuickAdapter<PushSettingEntity, BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle(getString2(R.string.text_push_settings))
        mBind.listSmartRefreshLayout.setEnableRefresh(false).setEnableLoadMore(false)

        val menuData = ItemListBuilder.buildPushSettings(true)

        this.mAdapter = object : BaseQuickAdapter<PushSettingEntity, BaseViewHolder>(R.layout.item_setting, menuData) {
            override fun convert(holder: BaseViewHolder, item: PushSettingEntity) {
                holder.setGone(R.id.item_topic_arrow, true)
                holder.setText(R.id.item_topic_title, item.itemText)

                val topicSwitch = holder.getView<SwitchCompat>(R.id.item_settings_switch)
                // Clears the old listener of a recycled view before isChecked is set. Otherwise
                // binding the row would fire that listener, change settingArr and send a request.
                topicSwitch.setOnCheckedChangeListener(null)
                topicSwitch.isChecked = settingValue.isNotEmpty() && settingValue.contains(item.value.toString())
                topicSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        settingArr.add(item.value)
                    } else {
                        settingArr.remove(item.value)
                    }
                    if (!item.isFirst) {
                        // If settingArr holds 1 and 3, toString gives "[1, 3]" and cleanSetting
                        // turns it into "1,3".
                        mViewModel.editDeviceSetting(cleanSetting(settingArr.toString()))
                    }
                }
            }
        }
        mBind.listRecyclerView.recyclerView.apply {
            this.setupLinearBaseAdapter(mAdapter).withItemDecoration(DividerConfigurator)
        }

        onStatusRetry()
    }

    private fun cleanSetting(setting: String): String {
        return when {
            setting.isEmpty() -> ""
            else -> setting
                .replace("[", "")
                .replace("]", "")
                .replace(" ", "")
                .trim()
        }
    }

    override fun onStatusRetry() {
        mViewModel.getDeviceSetting()
    }

    override fun onRequestSuccess() {
        mViewModel.getDeviceSettingResult().observe(this) {
            if (it != null) {
                // Only the values 1, 2 and 3 are recognised. A reload replaces the current set.
                settingArr.clear()
                if (it.contains("3")) {
                    settingArr.add(3)
                }
                if (it.contains("2")) {
                    settingArr.add(2)
                }
                if (it.contains("1")) {
                    settingArr.add(1)
                }
                settingValue = it
            }
            // Runs even when the result is null, so the list is rebuilt from
            // buildPushSettings(false) with whatever settingValue already holds.
            mAdapter.setList(ItemListBuilder.buildPushSettings(false))
        }
    }
}
