/*
 * Gson fills this semester id and name from snake_case keys, and both stay strings.
 */
package com.alnevel.library.net.entity.stage

import com.google.gson.annotations.SerializedName

data class SemesterBean(
    @SerializedName("semester_id")
    var semesterId: String,
    @SerializedName("semester_name")
    var semesterName: String,
)
