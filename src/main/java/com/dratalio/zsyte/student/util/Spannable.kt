/*
 * Shortcut that starts a SpannableBuilder over the receiver string.
 */
package com.dratalio.zsyte.student.util

fun String.toSpannable(): SpannableBuilder {
    return SpannableBuilder(this)
}
