/*
 * Converts dp to pixels and reads the screen size, using appContext resources or the default
 * display's metrics.
 */
package app.extensions

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import com.alnevel.library.jetpack.base.AppContext.appContext

/**
 * dp传px
 */
fun dp2px(dp: Int): Int {
    val r = appContext.resources
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics)
    // toInt truncates, so 3 dp at density 2.625 gives 7.875 and returns 7.
    return px.toInt()
}

/**
 * Kotlin版本的获取屏幕高度
 */
fun getScreenHeight(): Int {
    val dm = DisplayMetrics()
    val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Metrics are read afresh on each call.
    windowManager.defaultDisplay.getMetrics(dm)
    return dm.heightPixels
}

/**
 * Kotlin版本的获取屏幕宽度
 */
fun getScreenWidth(): Int {
    val dm = DisplayMetrics()
    val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(dm)
    return dm.widthPixels
}
