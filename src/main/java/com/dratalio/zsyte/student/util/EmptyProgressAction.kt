/*
 * No-op default for startDownload's onProgressAction; each batch percentage is ignored.
 */
package com.dratalio.zsyte.student.util

internal object EmptyProgressAction : (Int) -> Unit {

    override fun invoke(progress: Int) = Unit
}
