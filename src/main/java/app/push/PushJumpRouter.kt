package app.push

import android.app.Activity
import android.os.Bundle

/**
 * Opens the screen a push notification points to, by its "redirectType" extra. No redirect
 * type is handled yet, so every type opens nothing.
 */
object PushJumpRouter {
    fun handleJumpKotlin(activity: Activity, redirectType: String, bundle: Bundle) {
    }
}
