/*
 * Holds the topic and answer URLs, either of which may be null.
 */
package com.dratalio.zsyte.student.net.entity.download

data class PdfUrlArr(
    val topic: String?,
    val answer: String?
)
