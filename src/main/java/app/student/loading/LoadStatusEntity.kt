package app.student.loading

/**
 * Only throwable, requestCode, errorCode and errorMessage are required; a status with no result
 * text reports an empty requestResult, not null.
 */
data class LoadStatusEntity(
        private val throwable: Throwable,
        private val requestCode: String,
        private val errorCode: Int,
        private val errorMessage: String,
        private val isRefresh: Boolean = false,
        private val loadingType: LoadingType = LoadingType.LOADING_NULL,
        private val intentData: Any? = null,
        private val requestResult: String = ""
) {

    fun getErrorCode() = errorCode

    fun getErrorMessage() = errorMessage

    fun getIntentData() = intentData

    fun isRefresh() = isRefresh

    fun getLoadingType() = loadingType

    fun getRequestCode() = requestCode

    fun getRequestResult() = requestResult
}
