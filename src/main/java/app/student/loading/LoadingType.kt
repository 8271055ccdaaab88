/*
 * Lists the loading presentations a request can ask for, including none.
 */
package app.student.loading

enum class LoadingType {
    LOADING_NULL, LOADING_DIALOG, LOADING_XML, LOADING_CUSTOM
}
