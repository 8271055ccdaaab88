/*
 * No-op default for startDownload's onErrorAction; the finished-task count is ignored.
 */
package com.dratalio.zsyte.student.util

internal object EmptyErrorAction : (Int) -> Unit {

    override fun invoke(error: Int) = Unit
}
