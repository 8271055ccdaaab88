/*
 * Carries the details of a failed request: the throwable, its code and message, plus optional
 * context with defaults.
 */
package app.student.loading

data class LoadStatusEntity(
        val throwable: Throwable,
        val requestCode: String,
        val errorCode: Int,
        val errorMessage: String,
        val isRefresh: Boolean = false,
        val loadingType: LoadingType = LoadingType.LOADING_NULL,
        val intentData: Any? = null,
        val requestResult: String = ""
)
