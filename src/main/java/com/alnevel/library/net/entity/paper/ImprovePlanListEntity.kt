/*
 * Gson maps a paged JSON response onto this class, reading each property from the key in its
 * SerializedName annotation.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

data class ImprovePlanListEntity(
    @SerializedName("choose")
    var chooseBean: ChooseBean,
    @SerializedName("current_semester")
    var currentSemester: String,
    @SerializedName("data")
    var topicList: ArrayList<ArrayList<TopicContentEntity>>,
    @SerializedName("list_total")
    var listTotal: Int,
    @SerializedName("current_page")
    var currentPage: Int,
    @SerializedName("next_page")
    var nextPage: Int,
    @SerializedName("pre_page")
    var prePage: Int,
    @SerializedName("last_page")
    var lastPage: Int
)
