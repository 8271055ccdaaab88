/*
 * No-op default for startDownload's onStartAction, which runs when the first task is pending.
 */
package com.dratalio.zsyte.student.util

internal object EmptyStartAction : () -> Unit {

    override fun invoke() = Unit
}
