/*
 * Holds an option's selection state, optional background drawable and text.
 */
package com.alnevel.library.net.entity.paper

import android.graphics.drawable.Drawable

data class OptionEntity(var isSelected: Boolean, var bgDrawable: Drawable?, var content: String)
