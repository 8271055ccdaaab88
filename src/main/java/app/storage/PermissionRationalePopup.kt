/*
 * Intercepts XXPermissions requests to show a rationale popup while the request runs.
 * launchPermissionRequest raises rationaleShown, starts PermissionFragment and may post a delayed
 * show on a main-looper handler. finishPermissionRequest lowers the flag and dismisses the popup,
 * so a request that ends within 300 ms never shows it. The PopupWindow is created on the first
 * show and reused for the instance's lifetime.
 */
package app.storage

import android.Manifest
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.alnevel.library.jetpack.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions

/**
 * Launches the request and, in portrait, overlays message at the top of the activity.
 */
class PermissionRationalePopup(private var message: String) : IPermissionInterceptor {
    /**
     * Read by the delayed show, so it must be cleared before that task fires to keep the popup
     * hidden.
     */
    private var rationaleShown = false
    private var popupWindow: PopupWindow? = null
    /**
     * Bound to the main looper, so the delayed show runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Does nothing if the popup was never built or is already hidden, which lets finish call it
     * unconditionally.
     */
    private fun dismissPopup() {
        val window = popupWindow ?: return
        if (window.isShowing) {
            window.dismiss()
        }
    }

    /**
     * Runs from the delayed task and skips showing if the request already finished or the activity
     * is finishing or destroyed.
     */
    private fun showPopupIfActive(activity: Activity, decorView: ViewGroup) {
        if (!rationaleShown) {
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        showPopup(activity, decorView, message)
    }

    private fun showPopup(activity: Activity, decorView: ViewGroup, msg: String) {
        // Built on the first show only, inflated against decorView without attaching. Later shows
        // replace only the text.
        if (popupWindow == null) {
            val popupView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false)
            popupWindow = PopupWindow(activity).apply {
                contentView = popupView
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                isTouchable = true
                isOutsideTouchable = true
            }
        }

        val window = popupWindow!!
        window.contentView.findViewById<TextView>(R.id.tv_permission_description_message).text = msg
        window.showAtLocation(decorView, Gravity.TOP, 0, 0)
    }

    /**
     * Both the granted and denied hooks defer to the library defaults. The popup is removed only
     * in finishPermissionRequest.
     */
    override fun grantedPermissionRequest(
        activity: Activity,
        permissions: List<String>,
        otherPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        super.grantedPermissionRequest(activity, permissions, otherPermissions, doNotAskAgain, callback)
    }

    override fun finishPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Clearing the flag before dismissing makes a still-pending delayed show return early
        // instead of reopening the popup.
        rationaleShown = false
        dismissPopup()
        super.finishPermissionRequest(activity, allPermissions, doNotAskAgain, callback)
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        permissions: List<String>,
        otherPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        super.deniedPermissionRequest(activity, permissions, otherPermissions, doNotAskAgain, callback)
    }

    override fun launchPermissionRequest(activity: Activity, shouldRequestPermissions: List<String>, callback: OnPermissionCallback?) {
        rationaleShown = true
        XXPermissions.checkPermissions(activity, shouldRequestPermissions)
        val decorView = activity.window.decorView as ViewGroup
        val isPortrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // When this ends false, the request is launched without the popup.
        var shouldShowPopup = isPortrait

        // Ordinary and already granted permissions are ignored. Any ungranted special permission
        // disables the popup, except MANAGE_EXTERNAL_STORAGE below API 30. In portrait with only
        // ordinary permissions, shouldShowPopup stays true.
        for (permission in shouldRequestPermissions) {
            if (!XXPermissions.isSpecial(permission) || XXPermissions.isGranted(activity, permission)) {
                continue
            }
            // Android 11 以下的 MANAGE_EXTERNAL_STORAGE 不影响弹窗
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                TextUtils.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE, permission)
            ) {
                continue
            }
            shouldShowPopup = false
            break
        }

        // The request starts immediately. The popup, if allowed, follows 300 ms later, and the
        // runnable keeps the activity and decorView until then.
        PermissionFragment.launch(activity, shouldRequestPermissions, this, callback)
        if (shouldShowPopup) {
            handler.postDelayed({ showPopupIfActive(activity, decorView) }, 300L)
        }
    }
}
