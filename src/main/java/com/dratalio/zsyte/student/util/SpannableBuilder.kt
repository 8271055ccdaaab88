/*
 * Colors chosen substrings of one fixed text. addSpan records text and color pairs in order and
 * returns the builder for chaining, and build applies them to a new SpannableString.
 */
package com.dratalio.zsyte.student.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

class SpannableBuilder(private val fullText: String) {

    private val spans = mutableListOf<SpanItem>()

    inner class SpanItem(val text: String, val color: Int)

    fun addSpan(text: String, color: Int): SpannableBuilder {
        spans.add(SpanItem(text, color))
        return this
    }

    fun build(): SpannableString {
        val spannableString = SpannableString(fullText)
        spans.forEach { item ->
            val start = fullText.indexOf(item.text)
            // Only the first occurrence is colored: for "a-b-a" with "a", the span covers 0 to 1
            // only. Text not found is skipped silently.
            if (start != -1) {
                val end = start + item.text.length
                spannableString.setSpan(
                    ForegroundColorSpan(item.color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }
}
