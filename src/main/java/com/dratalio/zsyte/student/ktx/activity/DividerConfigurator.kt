/*
 * Sets up the divider for a list: the light divider colour, a 1 dp size, vertical style, and a
 * divider after the last item too.
 */
package com.dratalio.zsyte.student.ktx.activity

import com.dratalio.zsyte.student.R
import decoration.DividerBuilder
import decoration.DividerStyle
import app.extensions.dp2px
import app.extensions.getColor

internal object DividerConfigurator : (DividerBuilder) -> Unit {
    override fun invoke(builder: DividerBuilder) {
        builder.apply {
            setColor(getColor(R.color.divider_light_color))
            setSize(dp2px(1))
            setStyle(DividerStyle.VERTICAL)
            setLastItemVisible(true)
        }
    }
}
