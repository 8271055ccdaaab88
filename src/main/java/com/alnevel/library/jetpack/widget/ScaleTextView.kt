/*
 * A pager title that grows and turns bold as its page is entered, then shrinks back to normal
 * weight as the page is left. The scale changes linearly between minScale and 1 with scroll
 * progress.
 */
package com.alnevel.library.jetpack.widget

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class ScaleTextView(context: Context) : SimplePagerTitleView(context) {

    var minScale = 0.9f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // With minScale 0.9 and enterPercent 0.5, the scale is 0.9 + 0.1 × 0.5 = 0.95.
        scaleX = minScale + (1f - minScale) * enterPercent
        scaleY = minScale + (1f - minScale) * enterPercent
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Mirrors onEnter, shrinking from 1 at progress 0 to minScale at 1.
        scaleX = (minScale - 1f) * leavePercent + 1f
        scaleY = (minScale - 1f) * leavePercent + 1f
        typeface = Typeface.DEFAULT
    }
}
