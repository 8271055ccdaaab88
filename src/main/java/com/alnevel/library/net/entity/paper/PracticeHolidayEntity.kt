/*
 * Holds one page of practice topics for a paper, decoded by Gson: the JSON data array fills
 * topicList, and the integer fields give the page positions used to request neighbouring pages.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

data class PracticeHolidayEntity(

    @SerializedName("paper_id") var paperId: String,

    @SerializedName("paper_name") var paperName: String,

    @SerializedName("data") var topicList: ArrayList<TopicContentEntity>,

    @SerializedName("list_total") var listTotal: Int,

    @SerializedName("current_page") var currentPage: Int,

    @SerializedName("next_page") var nextPage: Int,

    @SerializedName("pre_page") var prePage: Int,

    @SerializedName("last_page") var lastPage: Int
) {

}
