package app.storage

import android.content.Context
import permission.PermissionCallback
import permission.TextHighlightUtils

object PermissionRequester {
    /**
     * title becomes the rationale popup message; each request gets a new interceptor.
     */
    fun request(context: Context, permissions: ArrayList<String>, title: String, callback: PermissionCallback) {
        TextHighlightUtils.with(context)
            .permission(permissions)
            .interceptor(PermissionRationalePopup(title))
            .request(callback)
    }
}
