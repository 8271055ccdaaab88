/*
 * Gathers standalone helpers that act through the application-wide appContext: launching
 * activities and system screens, clipboard and toast feedback, resource lookups, string
 * comparisons, JSON output and a coroutine countdown. Launches made from appContext set
 * FLAG_ACTIVITY_NEW_TASK because it is not an Activity. dial and goToMarket swallow a missing
 * target; the other launchers do not. The helpers keep no state of their own.
 */
package app.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.alnevel.library.jetpack.base.AppContext.appContext
import app.storage.FileUtils
import app.storage.GsonUtils
import androidx.core.text.HtmlCompat
import toast.ToastUtil as ToastUtils
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import androidx.appcompat.app.AppCompatActivity

fun dial(phoneNum: String) {
    val intent = Intent()
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // An empty number opens the plain dialer; otherwise ACTION_DIAL fills in the number without
    // placing the call.
    if (TextUtils.isEmpty(phoneNum)) {
        intent.action = Intent.ACTION_CALL_BUTTON
    } else {
        intent.action = Intent.ACTION_DIAL
        intent.data = Uri.parse("tel://$phoneNum")
    }
    try {
        appContext.startActivity(intent)
    } catch (ignored: Exception) {
    }
}

/**
 * 复制到剪贴板
 *
 * @param content 内容
 */
fun copyToClipboard(content: String) {
    // Empty content leaves the clipboard untouched and shows no toast.
    if (!TextUtils.isEmpty(content)) {
        val clipboardManager = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", content))
        toast("已复制到粘贴板")
    }
}

/**
 * 协程中的倒计时
 *
 * @param seconds        秒
 * @param onTick         返回值
 * @param onFinish       结束时回调
 *
 */
fun countDownCoroutines(
    seconds: Int,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit,
    scope: CoroutineScope
): Job {
    return flow {
        // For seconds = 3 this emits 3, 2, 1, each followed by a one-second pause, so onFinish
        // runs about three seconds after start; zero or a negative count emits nothing and
        // finishes at once.
        for (i in seconds downTo 1) {
            emit(i)  // 发射值
            delay(1000L)
        }
    }
        .flowOn(Dispatchers.IO) // 在IO线程上运行(在主线程前面)
        .onCompletion { if (it == null) onFinish() }
        .catch { onFinish() }
        .onEach { secondsLeft: Int -> onTick(secondsLeft) }
        .flowOn(Dispatchers.Main) // 将结果发送到主线程
        .launchIn(scope) // 启动收集
}

/**
 * 替换html中的标签
 */
fun String?.fromHtml2(flag: Int = HtmlCompat.FROM_HTML_MODE_LEGACY): CharSequence {
    // Null and empty strings both give an empty result without calling HtmlCompat.
    return if (this.isNullOrEmpty()) {
        ""
    } else HtmlCompat.fromHtml(this, flag)
}

/**
 * 获取颜色
 *
 * @param id id
 */
fun getColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(appContext, id)
}

/**
 * 获取图片
 *
 * @param id id
 */
fun getDrawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(appContext, id)
}

/**
 * 获取String数据
 *
 * @param id id
 */
fun getStringArray2(@ArrayRes id: Int): Array<String> {
    return appContext.resources.getStringArray(id)
}

/**
 * 获取String
 *
 * @param id id
 */
fun getString2(@StringRes id: Int): String {
    return appContext.resources.getString(id)
}

/**
 * 跳转应用市场
 */
fun goToMarket() {
    val marketUri = "market://details?id=${appContext.packageName}"
    val intent = Intent(Intent.ACTION_VIEW, marketUri.toUri())
    try {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        appContext.startActivity(intent)
    } catch (ignored: ActivityNotFoundException) {
    }
}

fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    val focusView = currentFocus
    // Hiding needs the window token of the focused view; with no focus or no token nothing
    // happens.
    if (inputMethodManager.isActive && focusView != null && focusView.windowToken != null) {
        inputMethodManager.hideSoftInputFromWindow(
            focusView.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}

/**
 * 判断String是否相等并且不为空
 *
 * @param left left
 * @param right right
 * @return Boolean
 */
fun equalsNonEmpty(left: String?, right: String?): Boolean {
    // Two null or empty strings are not counted as equal.
    return !left.isNullOrEmpty() && !right.isNullOrEmpty() && TextUtils.equals(left, right)
}

/**
 * 判断String是否相等并且不为空
 *
 * @param left left
 * @param right right
 * @return Boolean
 */
fun equalsNonEmptyReversed(left: String?, right: String?): Boolean {
    // Gives the same result as equalsNonEmpty; only the order of the checks differs.
    return !right.isNullOrEmpty() && !left.isNullOrEmpty() && TextUtils.equals(right, left)
}

// 类型为 "3"、"6" 或 "51"
fun isSpecialType(type: String?): Boolean {
    // A null or empty type gives false.
    return equalsNonEmpty(type, "3") ||
            equalsNonEmpty(type, "6") ||
            equalsNonEmpty(type, "51")
}

fun AppCompatActivity.prepareFile(path: String) {
    val file = File(path)
    try {
        // Creates missing parent directories before the file is handed to FileUtils.saveFile.
        if (!file.exists()) {
            file.parentFile?.mkdirs()
        }
        FileUtils.saveFile(this, file, FileUtils.getMimeType(path), 1)
    } catch (e: Exception) {
        toast("文件不存在")
    }
}

fun <T> Collection<T>.toArrayList(): ArrayList<T> {
    return ArrayList<T>(this)
}

fun Any.toJson2(): String = GsonUtils.getGson().toJson(this)

/**
 * The intent is built on appContext but started from the given activity, so the result comes back
 * to that activity.
 */
fun startActivityForResult(activity: Activity, clz: Class<*>, requestCode: Int, bundle: Bundle) =
    activity.startActivityForResult(
        Intent(appContext, clz).putExtras(bundle), requestCode
    )

fun startActivityForResult(fragment: Fragment, clz: Class<*>, requestCode: Int, bundle: Bundle) =
    fragment.startActivityForResult(
        Intent(appContext, clz).putExtras(bundle), requestCode
    )

fun startActivityNewTask(clz: Class<*>) =
    appContext.startActivity(Intent(appContext, clz).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })

fun startActivityWithExtras(clz: Class<*>, bundle: Bundle) =
    appContext.startActivity(Intent(appContext, clz).apply {
        putExtras(bundle)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })

fun startActivityClearTop(clz: Class<*>) = appContext.startActivity(Intent(appContext, clz).apply {
    // With CLEAR_TOP, if an instance of clz is already in the task, the activities above it are
    // finished rather than a new instance being stacked on top.
    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
})

fun toast(obj: Any?) {
    ToastUtils.show(obj)
}
