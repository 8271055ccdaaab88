/*
 * Gson model holding the selected semester value and the list of semester entries read from
 * semester_name.
 */
package com.dratalio.zsyte.student.net.entity.download

import com.google.gson.annotations.SerializedName
import com.dratalio.zsyte.student.net.entity.SemesterEntity

data class SemesterInfo(
    @SerializedName("select_semester")
    val selectSemester: String,
    @SerializedName("semester_name")
    val semesterName: ArrayList<SemesterEntity>
)
