/*
 * Gson model that pairs the per-subject PDF entries with the semester selection data.
 */
package com.dratalio.zsyte.student.net.entity.download

import com.google.gson.annotations.SerializedName

data class HomeWorkDownloadEntity(
    @SerializedName("pdf_info")
    val pdfInfo: List<PdfInfo>,
    @SerializedName("semester_info")
    val semesterInfo: SemesterInfo
)
