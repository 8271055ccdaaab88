/*
 * Keeps a process-wide, insertion-ordered list of activities, fed only through pushActivity and
 * cleared through removeActivity, finishAll or finishActivity, and answers lookups against it by
 * exact class. The last pushed activity counts as the top. The finishing helpers call finish()
 * only on activities not already finishing, then drop them from the list.
 */
@file:JvmName("ActivityStack")

package app.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import java.util.LinkedList

/**
 * Has no locking of its own, and entries stay here until one of the removal helpers drops them.
 */
private val activities = LinkedList<Activity>()

fun containsActivity(cls: Class<*>): Boolean {
    if (activities.isEmpty()) {
        return false
    }
    val it = activities.iterator()
    while (it.hasNext()) {
        val activity: Activity = it.next()
        // Compares the exact runtime class, so an instance of a subclass of cls does not match.
        if (activity.javaClass == cls) {
            return true
        }
    }
    return false
}

fun notContainsActivity(cls: Class<*>): Boolean {
    if (activities.isEmpty()) {
        return true
    }
    val it = activities.iterator()
    while (it.hasNext()) {
        val activity: Activity = it.next()
        if (activity.javaClass == cls) {
            return false
        }
    }
    return true
}

fun pushActivity(activity: Activity) {
    activities.add(activity)
}

fun getTopActivity(): Activity? {
    if (activities.isEmpty()) {
        return null
    }
    return activities.last
}

fun getAppPackageName(context: Context): String {
    var packageName: String = ""
    try {
        val packageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)
        packageName = packageInfo.packageName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return packageName
}

fun removeActivity(activity: Activity) {
    if (!activity.isFinishing) {
        activity.finish()
    }
    if (activities.isEmpty()) {
        return
    }
    // The activity is finished even if it was never pushed; remove then simply finds nothing to
    // drop.
    activities.remove(activity)
}

fun finishAll() {
    if (activities.isEmpty()) {
        return
    }
    var activity: Activity
    val it = activities.iterator()
    while (it.hasNext()) {
        activity = it.next()
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
    activities.clear()
}

/**
 * Finishes every tracked instance of cls and takes it off the list.
 */
fun finishActivity(cls: Class<*>) {
    val it = activities.iterator()
    while (it.hasNext()) {
        val activity = it.next()
        if (activity.javaClass == cls) {
            if (!activity.isFinishing) {
                activity.finish()
            }
            // Removing through the iterator lets matching entries leave the list while it is being
            // walked.
            it.remove()
        }
    }
}
