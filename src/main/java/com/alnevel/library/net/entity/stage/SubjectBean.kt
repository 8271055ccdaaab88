/*
 * Holds a subject id and name, mapped by Gson from snake_case JSON keys.
 */
package com.alnevel.library.net.entity.stage

import com.google.gson.annotations.SerializedName

data class SubjectBean(
    @SerializedName("subject_id")
    var subjectId: Int,
    @SerializedName("subject_name")
    var subjectName: String
)
