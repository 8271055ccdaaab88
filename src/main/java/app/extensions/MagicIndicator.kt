/*
 * Extension functions that give a MagicIndicator a CommonNavigator of scalable text tabs with a
 * fixed-width rounded underline. bindViewPager links the tabs to a ViewPager2 in both directions:
 * title taps change the pager's current item, and the pager's scroll and selection callbacks are
 * passed into the indicator so the underline follows swipes. The caller's action runs on each
 * selection. setupTitles builds white tabs with no pager and moves the indicator through a
 * FragmentContainerHelper from taps alone. Both read titles by index from the given list as the
 * navigator asks for each tab.
 */
package app.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.alnevel.library.jetpack.R
import com.alnevel.library.jetpack.base.AppContext
import com.alnevel.library.jetpack.widget.ScaleTextView
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

/**
 * MagicIndicator的扩展工具类
 */

//绑定 MagicIndicator 和 viewPager
fun MagicIndicator.bindViewPager(
    viewPager: ViewPager2,
    mStringList: ArrayList<String> = arrayListOf(),
    mBadgeList: ArrayList<Boolean> = arrayListOf(),
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {},
) {
    val navigator = CommonNavigator(AppContext.get())
    navigator.isAdjustMode = adjustMode
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // The tab count comes from the title list alone, so the default empty list gives an
            // indicator with no tabs.
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = BadgePagerTitleView(AppContext.get())
            val
                    scaleTextView = ScaleTextView(AppContext.get())
            scaleTextView.text = mStringList[index]
            scaleTextView.textSize = 16f
            scaleTextView.normalColor = getColor(R.color.colorBlack)
            scaleTextView.selectedColor = getColor(R.color.colorBlue)
            // Tapping a different tab sets currentItem, which fires onPageSelected below, and
            // that runs action for the tap.
            scaleTextView.setOnClickListener {
                // Tapping the tab that is already current changes no page, so onPageSelected never
                // fires; action is called here directly so a repeat tap still reaches the caller.
                if (viewPager.currentItem == index) {
                    action(index)
                } else {
                    viewPager.currentItem = index
                }
            }
            colorTransitionPagerTitleView.setInnerPagerTitleView(scaleTextView)
            // When badges are given, mBadgeList is indexed by the same tab index as the titles, so
            // it needs at least as many entries as mStringList.
            if (mBadgeList.isNotEmpty()) {
                if (mBadgeList[index]) {
                    // The badge is pinned to the title content's top-right corner and pulled 6dp
                    // to the left so it overlaps the text edge.
                    colorTransitionPagerTitleView.badgeView =
                        LayoutInflater.from(context).inflate(R.layout.layout_count_badge, null)
                    colorTransitionPagerTitleView.xBadgeRule =
                        BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6.0))
                    colorTransitionPagerTitleView.yBadgeRule =
                        BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
                    // With auto-cancel off, the badge stays visible after its tab is selected
                    // until the caller removes it.
                    colorTransitionPagerTitleView.isAutoCancelBadge = false
                }
            }

            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed 30dp lineWidth under every tab instead of
            // matching each title's width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(AppContext.get(), 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(AppContext.get(), 30.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(AppContext.get(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(getColor(R.color.colorBlue))
            return indicator
        }
    }
    this.navigator = navigator
    // The indicator has no direct link to the pager, so each ViewPager2 callback is passed on to
    // it; without this the underline and selected colour would not follow swipes.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            this@bindViewPager.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            viewPager.currentItem = position
            // action runs for every selection, whether from a swipe or from a tap on a different
            // tab, so it sees each page change once.
            action(position)
            this@bindViewPager.onPageSelected(position)
        }
    })
}

//为 MagicIndicator 设置标题，点击标题时切换选中项
fun MagicIndicator.setupTitles(
    mStringList: ArrayList<String>,
    adjustMode: Boolean,
    action: (Int) -> Unit,
) {
    // The helper holds the indicator's selection state when no pager exists;
    // handlePageSelected(index, true) moves the underline with animation.
    val helper = FragmentContainerHelper(this)
    val navigator = CommonNavigator(AppContext.get())
    navigator.isAdjustMode = adjustMode
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = BadgePagerTitleView(AppContext.get())
            val
                    scaleTextView = ScaleTextView(AppContext.get())
            scaleTextView.text = mStringList[index]
            scaleTextView.textSize = 14f
            scaleTextView.normalColor = getColor(R.color.white)
            scaleTextView.selectedColor = getColor(R.color.white)
            // Unlike bindViewPager, every tap runs action, including a tap on the tab that is
            // already selected.
            scaleTextView.setOnClickListener {
                helper.handlePageSelected(index, true)
                action(index)
            }
            colorTransitionPagerTitleView.setInnerPagerTitleView(scaleTextView)
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(AppContext.get(), 2.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(AppContext.get(), 32.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(AppContext.get(), 7.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(getColor(R.color.white))
            return indicator
        }
    }
    this.navigator = navigator
}
