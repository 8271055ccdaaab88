/*
 * Shows the detail of one question as two pages, an answer page and a see-mode page, switched from
 * a toolbar popup menu. The activity registers with EventBus in initView and unregisters in
 * onDestroy. The pager is set up only when a sticky event with tag 7 arrives carrying a
 * TopicDetailBundleEntity. Its topic number is stored and exposed through getTopicNo.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityImprovePlanDetailNewBinding
import com.alnevel.library.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.bundle.EventBusEntity
import com.alnevel.library.net.entity.bundle.TopicDetailBundleEntity
import app.exam.ui.TopicDetailAnswerFragment
import app.exam.ui.TopicDetailSeeModeFragment2
import app.extensions.getString2
import app.extensions.startActivityNewTask
import app.home.viewmodel.TopicDetailViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.AppUtils

/**
 * <pre>
 *     desc   : 提身空间-题目详情
 *   </pre>
 */
class ImprovePlanDetailActivity : BaseVbActivity<TopicDetailViewModel, ActivityImprovePlanDetailNewBinding>(),
    PopupMenu.OnMenuItemClickListener {
    private var toolbarTextView: AppCompatTextView? = null
    private var popupMenu: PopupMenu? = null
    private var topicNo = ""

    companion object {
        /**
         * Launched with no extras, so all of the question data has to come from the sticky event.
         */
        fun start(){
            startActivityNewTask(ImprovePlanDetailActivity::class.java)
        }

        /**
         * The menu is created on first use, anchored at the end of the toolbar, and reused
         * afterwards.
         */
        private fun showPopupMenu(activity: ImprovePlanDetailActivity, view: View?) {
            if (activity.popupMenu == null) {
                activity.popupMenu = PopupMenu(
                    activity,
                    activity.mToolbar,
                    Gravity.END
                ).apply {
                    inflate(R.menu.menu_topic_detail_toolbar2)
                    setOnMenuItemClickListener(activity)
                }
            }
            activity.popupMenu?.show()
        }
    }

    private fun setupToolbarMenu(){
        mToolbar.setTitle(getString2(R.string.topicDetailTitle))
        val layoutParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT)
        val customActionView =
            LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.layout_toolbar_see2, null)
        // This text view opens the popup menu and displays the current mode's label.
        toolbarTextView = customActionView.findViewById<AppCompatTextView?>(R.id.tv_see)

        toolbarTextView?.apply {
            setOnClickListener {
                showPopupMenu(this@ImprovePlanDetailActivity, it)
            }
        }
        layoutParams.gravity = Gravity.END
        mToolbar.addView(customActionView, layoutParams)
    }

    fun getTopicNo():String = topicNo

    fun setTopicNo(topicNo:String){
        this.topicNo = topicNo
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbarMenu()
        // Because the subscriber is sticky, a tag 7 event posted before this activity started is
        // still delivered here once it registers.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only tag 7 is acted on. A null entity shows the empty UI. Otherwise the topic number is
     * saved and a fresh two-page adapter is attached, with position 0 for answering and 1 for see
     * mode.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onImprovePlanDetailActivity(eventBusEntity: EventBusEntity){
        when(eventBusEntity.tag){
            7 -> {
                val weakBundleEntity = eventBusEntity.entity as TopicDetailBundleEntity?
                if(null == weakBundleEntity){
                    showEmptyUi()
                    return
                }
                setTopicNo(weakBundleEntity.topicNo)
                mBind.viewPager2.adapter = object : FragmentStateAdapter(this) {
                    override fun createFragment(position: Int) = if (position == 0) {
                        TopicDetailAnswerFragment.newInstance()
                    }else{
                        TopicDetailSeeModeFragment2.createFragment()
                    }

                    override fun getItemCount() = 2

                }
                // Keeps both pages alive, so switching modes does not recreate the fragments.
                mBind.viewPager2.offscreenPageLimit = 2
            }
        }

    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        if (menuItem != null) {
            // Any item other than menu_item_answer selects see mode, page 1. A null item changes
            // neither the page nor the label, but the menu is still dismissed.
            if (menuItem.itemId == R.id.menu_item_answer) {
                mBind.viewPager2.currentItem = 0
                toolbarTextView?.text = getString2(R.string.answerMode)
            } else {
                mBind.viewPager2.currentItem = 1
                toolbarTextView?.text = getString2(R.string.seeMode2)
            }
        }
        popupMenu?.dismiss()
        return true
    }
}
