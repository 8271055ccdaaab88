/*
 * Shows a subject-tabbed question list in one of two modes chosen by the "paperType" intent extra:
 * 1 for the problem notebook and 2 for the weak-item classroom. initView restores a saved filter
 * bundle and adds toolbar actions, then asks the view model for all subjects. The subject list
 * comes back through onRequestSuccess and onSubjectListLoaded, which builds one TopicListFragment2
 * per tab and shares the filter bundle with each. Choosing a semester from the popup menu, or
 * getting a result back from the filter screen, updates screenBundle and repeats the same request.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityIpAndWtbHomeBinding
import com.dratalio.zsyte.student.net.entity.SchoolSubjectEntity
import com.dratalio.zsyte.student.net.entity.bundle.ScreenBundleEntity
import com.alnevel.library.jetpack.base.BaseVbActivity
import app.exam.ui.TopicListFragment2
import app.extensions.bindViewPager
import app.extensions.intentExtra
import app.extensions.getString2
import app.home.viewmodel.TopicDetailViewModel
import app.storage.GsonUtils
import app.storage.SpUtils
import utils.AppUtils

/**
 * <pre>
 *     desc   :弱项课堂和问题本tab列表页
 *   </pre>
 */
class IPAndWTBListHomeActivity : BaseVbActivity<TopicDetailViewModel, ActivityIpAndWtbHomeBinding>(),
    PopupMenu.OnMenuItemClickListener {

    companion object{
        /**
         * Null data or an empty subject list shows the empty UI. Otherwise the tabs are rebuilt
         * and the pager returns to viewPagerItem, so the page the user was on survives a reload.
         */
        private fun onSubjectListLoaded(activity: IPAndWTBListHomeActivity, data: SchoolSubjectEntity?) {
            // 安全处理 data 为空
            if (data == null || data.subjectList.isNullOrEmpty()) {
                activity.showEmptyUi()
                return
            }
            activity.setupSubjectTabs(data.subjectList)
            activity.mBind.ipAndWtbViewPager2.currentItem = activity.viewPagerItem
        }

        /**
         * The popup menu is built once, anchored at the end of the toolbar, and reused on later
         * clicks; this activity handles its item clicks.
         */
        private fun showMenuOnClick(activity: IPAndWTBListHomeActivity, view: View?){
            if(activity.popupMenu == null){
                activity.popupMenu = PopupMenu(activity,activity.mToolbar, Gravity.END).apply {
                    inflate(R.menu.menu_data_statistics_toolbar)
                    setOnMenuItemClickListener(activity)
                }
            }
            activity.popupMenu?.show()
        }

        /**
         * A bundle with screenType 0 never opens the filter screen. Otherwise the current page is
         * saved into the bundle before it is handed over, so the page can be restored when the
         * result comes back.
         */
        private fun openScreenPage(activity: IPAndWTBListHomeActivity, view: View?){
            // 弱项课堂或者问题本 界面筛选条件
            activity.screenBundle?.apply {
                if(screenType == 0){
                    return
                }
                viewPagerCurrentItem = activity.mBind.ipAndWtbViewPager2.currentItem
                ScreenActivity.start(activity,this)
            }
        }
    }
    /**
     * 0 when the extra is absent; initScreenBundle then sets no title or toolbar actions and
     * leaves screenBundle null.
     */
    private val paperType by intentExtra("paperType", 0)
    private val isSingleSubject by intentExtra("isSingleSubject", true)
    private var screenBundle: ScreenBundleEntity? = null  // 筛选条件
    private var viewPagerItem = 0 // viewPager2 选中View
    private var popupMenu: PopupMenu? = null
    private var toolbarTitleView: AppCompatTextView? = null
    /**
     * Starts at 1, which matches the firstHalf label set in addToolbarActions and the default
     * bundle built in initScreenBundle.
     */
    private var semester = 1 // 学期 0.全部 1.上学期 2.下学期
    private var fragments = ArrayList<Fragment>()
    private var titles = ArrayList<String>()
    override fun initView(savedInstanceState: Bundle?) {
        // bundle comes from the base class; without it the page shows the empty UI and never
        // requests subjects.
        if (bundle == null) {
            showEmptyUi()
            return
        }
        initScreenBundle()
        onStatusRetry()
    }

    private fun initScreenBundle() {
        when (paperType) {
            1 -> { // 问题本
                mToolbar.title = getString2(R.string.problemNotebook)
                addToolbarActions(true, isSingleSubject)
                // Restores the last saved notebook filter. If nothing parses, a default bundle is
                // used with the first flag true, which is the only difference from the weak-item
                // default below.
                val json = SpUtils.getString("WTBKey")
                screenBundle = GsonUtils.fromJson(json,ScreenBundleEntity::class.java)
                if (null == screenBundle) {
                    screenBundle = ScreenBundleEntity(true,0,"","","", "","",semester)
                }
            }

            2 -> { // 弱项课堂
                mToolbar.title = getString2(R.string.weakItemHome)
                addToolbarActions(false, isSingleSubject)
                val json = SpUtils.getString("IPKey")
                screenBundle = GsonUtils.fromJson(json,ScreenBundleEntity::class.java)
                if (null == screenBundle){
                    screenBundle = ScreenBundleEntity(false,0,"","","", "","",semester)
                }
            }
            else ->{

            }
        }
    }

    /**
     * The semester label is shown only when hasPopMenu is true, which happens only in notebook
     * mode. The filter icon is hidden when hasScreenIcon is true, so a single-subject page gets no
     * filter icon.
     */
    private fun addToolbarActions(hasPopMenu: Boolean, hasScreenIcon: Boolean) {
        val if_params = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT)
        val customActionView = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.layout_select_timeframe, null)
        toolbarTitleView = customActionView.findViewById<AppCompatTextView?>(R.id.tv_popTitle)
        toolbarTitleView?.apply {
            text = getString2(R.string.firstHalf)
            visibility = if (hasPopMenu) View.VISIBLE else View.GONE
            setOnClickListener {
                showMenuOnClick(this@IPAndWTBListHomeActivity,it)
            }
        }
        customActionView.findViewById<AppCompatImageView>(R.id.iv_toolbar_end_screen).apply {
            visibility = if (hasScreenIcon) View.GONE else View.VISIBLE
            setOnClickListener {
                openScreenPage(this@IPAndWTBListHomeActivity,it)
            }
        }
        if_params.gravity = Gravity.END
        mToolbar.addView(customActionView, if_params)
    }

    override fun onRequestSuccess() {
        // Every reload ends up here, and the result is handed to onSubjectListLoaded on the main
        // thread.
        mViewModel.getSubjectList().observe(this) { entity ->
            onSubjectListLoaded(this,entity)
        }
    }

    override fun onStatusRetry() {
        mViewModel.getAllSubject()
    }

    /**
     * Both lists are cleared first so that a reload replaces the tabs instead of adding to them.
     * In mode 1 there is one tab per returned subject. In mode 2 there are always three fixed
     * tabs, whatever subjects are returned.
     */
    private fun setupSubjectTabs(subjectList: ArrayList<SchoolSubjectEntity.SubjectListBean>) {
        fragments.clear()
        titles.clear()
        if (paperType == 1) {// 问题本
            for (bean in subjectList) {
                fragments.add(TopicListFragment2.newInstance(1, bean.subjectId,screenBundle))
                titles.add(bean.subjectName)
            }

        } else if (paperType == 2) {
            fragments.add(TopicListFragment2.newInstance(2, "3",screenBundle))
            fragments.add(TopicListFragment2.newInstance(2, "8",screenBundle))
            fragments.add(TopicListFragment2.newInstance(2, "12",screenBundle))
            titles.add("数学")
            titles.add("英语")
            titles.add("物理")
        }
        // Each tab selection is recorded in viewPagerItem, which is then copied into the filter
        // bundle before the filter screen opens.
        mBind.ipAndWtbMagic.bindViewPager(mBind.ipAndWtbViewPager2, titles) { position ->
            viewPagerItem = position
        }
        mBind.ipAndWtbViewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Keeps every tab alive. The value is clamped to at least 1 because ViewPager2 rejects 0.
        mBind.ipAndWtbViewPager2.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        (mBind.ipAndWtbMagic.navigator as? CommonNavigator)?.adjustMode = titles.size<=4
        mBind.ipAndWtbMagic.navigator.notifyDataSetChanged()
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        if (menuItem != null) {
            when (menuItem.itemId) {
                R.id.item_first_semester -> {
                    // Choosing the semester that is already active returns at once, with no
                    // reload.
                    if (semester == 1) {
                        return true
                    }
                    semester = 1
                    toolbarTitleView?.text = getString2(R.string.firstHalf)
                }

                R.id.item_next_semester -> {
                    if (semester == 2) {
                        return true
                    }
                    semester = 2
                    toolbarTitleView?.text = getString2(R.string.lastHalf)
                }

                else -> {
                    if (semester == 0) {
                        return true
                    }
                    semester = 0
                    toolbarTitleView?.text = getString2(R.string.wholeYear)
                }
            }
        }
        // Reached also when menuItem is null. Example: semester 1, then the user picks
        // item_next_semester, so semester becomes 2, the label changes to lastHalf, isMester
        // becomes 2 and subjects are requested again.
        screenBundle?.isMester = semester
        // 重新加载数据
        onStatusRetry()
        popupMenu?.dismiss()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode != RESULT_OK){
            return
        }
        when(requestCode){
            // A result under request code 103 replaces screenBundle, even with null. Only a
            // non-null result restores the page and triggers a reload.
            103 -> {
                val extras = data?.extras ?: return
                val result = extras.getParcelable<ScreenBundleEntity>("bundleEntity")
                screenBundle = result
                if(null != result){
                    viewPagerItem = result.viewPagerCurrentItem
                    onStatusRetry()
                }
            }
        }
    }

}
