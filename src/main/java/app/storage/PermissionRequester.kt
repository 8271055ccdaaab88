/*
 * Builds an XXPermissions request for the given permissions, attaches a PermissionRationalePopup
 * carrying title as its message, and starts it.
 */
package app.storage

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionRequester {
    fun request(context: Context, permissions: ArrayList<String>, title: String, callback: OnPermissionCallback) {
        XXPermissions.with(context)
            .permission(permissions)
            .interceptor(PermissionRationalePopup(title))
            .request(callback)
    }
}
