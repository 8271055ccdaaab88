/*
 * Describes one request's loading indicator: its type, its message and whether it is shown.
 */
package app.student.loading

data class LoadingDialogEntity(
        val loadingType: LoadingType = LoadingType.LOADING_NULL,
        val loadingMessage: String = "",
        val isShow: Boolean = false,
        val requestCode: String = "mmp")
