/*
 * Wraps click listeners, optionally debounced, for one view or for several; null views are
 * skipped.
 */
package app.extensions

import android.view.View

/**
 * Shared by every debounced view, so a click on one view blocks clicks on any other within the
 * window.
 */
private var lastClickTime: Long = 0

fun View.setDebouncedClick(time: Long = 500, action: (View) -> Unit) {
    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Zero means no click has happened yet, so the first click always passes.
        if (lastClickTime != 0L && (currentTime - lastClickTime < time)) {
            return@setOnClickListener // 在防抖时间内，忽略点击
        }
        lastClickTime = currentTime
        action(it)
    }
}

fun setOnClickListeners(vararg views: View?, onClick: (View) -> Unit) {
    views.forEach {
        it?.setOnClickListener {
            onClick(it)
        }
    }
}

fun setDebouncedClicks(vararg views: View?, time: Long = 500L, onClick: (View) -> Unit) {
    views.forEach {
        it?.setDebouncedClick(time) { view ->
            onClick(view)
        }
    }
}
