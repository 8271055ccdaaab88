/*
 * Gson model for one PDF entry: its topic and answer URLs, semester id and subject id.
 */
package com.dratalio.zsyte.student.net.entity.download

import com.google.gson.annotations.SerializedName

data class PdfInfo(
    @SerializedName("pdf_url_arr")
    val pdfUrlArr: PdfUrlArr,
    @SerializedName("semester_id")
    val semesterId: String,
    @SerializedName("subject_id")
    val subjectId: Int
)
