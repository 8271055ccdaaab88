package app.student.loading

/**
 * Defaults describe a hidden dialog with LOADING_NULL type.
 */
data class LoadingDialogEntity(
        private val loadingType: LoadingType = LoadingType.LOADING_NULL,
        private val loadingMessage: String = "",
        private val isShow: Boolean = false,
        private val requestCode: String = "mmp") {

    fun getLoadingType() = loadingType

    fun isShow() = isShow
}
