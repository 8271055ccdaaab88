/*
 * Maps one paged JSON response through Gson: a ChooseBean, the current semester, the
 * TopicContentEntity items under "data", and the list total with current, next, previous and last
 * page numbers.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

data class WrongTopicBookListEntity(
    @SerializedName("choose") var chooseBean: ChooseBean,
    @SerializedName("current_semester") var currentSemester: String,
    @SerializedName("data") var topicList: ArrayList<TopicContentEntity>,
    @SerializedName("list_total") var listTotal: Int,
    @SerializedName("current_page") var currentPage: Int,
    @SerializedName("next_page") var nextPage: Int,
    @SerializedName("pre_page") var prePage: Int,
    @SerializedName("last_page") var lastPage: Int
)
