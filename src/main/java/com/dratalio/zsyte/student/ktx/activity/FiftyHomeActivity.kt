/*
 * Lists the 50-tips categories as tabs over a ViewPager2 and tells the visible page which items to
 * show by posting a sticky EventBus event. The list is requested in initView and again on every
 * onResume. Tabs and pages are built only on the first result; later results just replace entities
 * and re-post the current category's items. The selected tab index is kept in currentPosition, so
 * a reload reselects the same page and sends that page's list.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.exam.ui.SnatchPointsFragment
import app.extensions.bindViewPager
import app.extensions.getString2
import app.extensions.startActivityNewTask
import app.home.viewmodel.FiftyHomeViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.dratalio.zsyte.student.R
import com.dratalio.zsyte.student.databinding.ActivityFiftyHomeBinding
import com.dratalio.zsyte.student.net.entity.SnatchPointsListEntity
import com.dratalio.zsyte.student.net.entity.bundle.EventBusEntity
import com.alnevel.library.jetpack.base.BaseVbActivity
import org.greenrobot.eventbus.EventBus

/**
 * 50招
 */
class FiftyHomeActivity : BaseVbActivity<FiftyHomeViewModel, ActivityFiftyHomeBinding>() {

    private var currentPosition = 0
    private var fragments = arrayListOf<Fragment>()
    private var titles = arrayListOf<String>()
    private var imperfectFlags = arrayListOf<Boolean>()
    private var entities = arrayListOf<SnatchPointsListEntity>()
    /**
     * Guards bindCategories so tabs and fragments are not appended again on later reloads.
     */
    private var firstLoad = true

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.title = getString2(R.string.snatchPoints50)
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.getSnatchPointsListData().observe(this) {
            onCategoriesLoaded(it)
        }
    }

    private fun onCategoriesLoaded(data: ArrayList<SnatchPointsListEntity>?) {
        data ?: return
        entities = data
        if (firstLoad) bindCategories(data)
        mBind.fiftyHomeViewPager2.setCurrentItem(currentPosition)
        // An out-of-range position, as with an empty list, posts nothing.
        data.getOrNull(currentPosition)?.let { EventBus.getDefault().postSticky(EventBusEntity(10, it.list)) }
    }

    override fun onResume() {
        super.onResume()
        onStatusRetry()
    }

    override fun onStatusRetry() {
        mViewModel.getSnatchPointsList()
    }

    /**
     * 绑定试卷分类
     */
    fun bindCategories(category: ArrayList<SnatchPointsListEntity>) {
        firstLoad = false
        category.forEach {
            // A name with a space is split at its first space: "A B C" gives tab title "A" and
            // fragment argument "B C"; without a space both use the full name.
            fragments.add(SnatchPointsFragment.newInstance(if (it.pcName.contains(" ")) it.pcName.substring(it.pcName.indexOf(" ") + 1, it.pcName.length) else it.pcName))
            titles.add(if (it.pcName.contains(" ")) it.pcName.substring(0, it.pcName.indexOf(" ")) else it.pcName)
            imperfectFlags.add(it.isImperfect == 1)
        }

        mBind.fiftyHomeMagic.bindViewPager(mBind.fiftyHomeViewPager2, titles, imperfectFlags) {
            // Tab changes update currentPosition and post the newly selected category's items.
            currentPosition = it
            entities.getOrNull(currentPosition)?.let { EventBus.getDefault().postSticky(EventBusEntity(10, it.list)) }
        }

        mBind.fiftyHomeViewPager2.adapter = object : FragmentStateAdapter(this@FiftyHomeActivity) {
            // The same fragment instances from the list are handed back for their positions.
            override fun createFragment(position: Int) = fragments[position]

            override fun getItemCount() = fragments.size
        }
        // Keeps every page alive offscreen; skipped when empty, since a limit of zero would not be
        // valid.
        if (fragments.isNotEmpty()) mBind.fiftyHomeViewPager2.offscreenPageLimit = fragments.size

        (mBind.fiftyHomeMagic.navigator as? CommonNavigator)?.also {
            // Tabs stretch to fill the width only when there are four or fewer.
            it.setAdjustMode(titles.size <= 4)
        }

        mBind.fiftyHomeMagic.navigator.notifyDataSetChanged()
    }

    companion object Launcher {
        fun launch() {
            startActivityNewTask(FiftyHomeActivity::class.java)
        }
    }
}
