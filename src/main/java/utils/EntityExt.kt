package utils

import android.content.Context
import com.alnevel.library.net.entity.stage.UpdateBasketBody

val context: Context get() = AppUtils.getContext()

fun Any?.isValidEntity(): Boolean = this != null

/**
 * A basket event without the topic it is about is of no use.
 */
fun UpdateBasketBody?.isInvalidEntity(): Boolean = this?.item == null

fun String.isPositiveDecimal(): Boolean = Regex("^\\d+(\\.\\d+)?$").matches(this) && toDouble() > 0
