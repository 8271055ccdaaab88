/*
 * Null-tolerant View helpers for setting visibility and click listeners, singly or across many
 * views; a null view in any input is skipped.
 */
package app.extensions

import android.view.View

/**
 * view的扩展工具类
 */

/**
 * 批量点击监听
 */
fun setAllClickListeners(views: Array<View?>, click: (View) -> Unit) {
    for (view in views) {
        view?.setOnClickListener { click.invoke(it) }
    }
}

/**
 * 设置为 gone
 */
fun View?.setGone() {
    this?.visibility = View.GONE
}

fun setAllGone(vararg views: View?) {
    for (view in views) {
        view?.setGone()
    }
}

fun View?.setInvisible(){
    this?.visibility = View.INVISIBLE
}

/**
 * true makes the view INVISIBLE, keeping its layout space, and false makes it VISIBLE.
 */
fun View?.setVisibleOrInvisible(gone : Boolean){
    if (gone) setInvisible() else setVisible()
}

fun View?.isVisible() : Boolean {
    // A null receiver compares null with VISIBLE and so returns false.
    return this?.visibility == View.VISIBLE
}


fun View?.setVisible() {
    this?.visibility = View.VISIBLE
}

fun View?.setVisibleOrGone(visible: Boolean) {
    if (visible) setVisible() else setGone()
}

fun setAllVisible(vararg views: View?) {
    for (view in views) {
        view?.setVisible()
    }
}
