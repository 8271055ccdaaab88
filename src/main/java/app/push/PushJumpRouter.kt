package app.push

import android.app.Activity
import android.os.Bundle

/**
 * Opens the screen a push notification points to, by its "redirectType" extra. The tree names no
 * redirect type and no target, and the push stand-in delivers no notification, so every type is
 * unknown here and opens nothing.
 */
object PushJumpRouter {
    fun handleJumpKotlin(activity: Activity, redirectType: String, bundle: Bundle) {
    }
}
