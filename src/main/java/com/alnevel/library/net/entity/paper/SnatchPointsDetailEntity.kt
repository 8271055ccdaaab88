/*
 * Gson fills this from JSON with a points item's id, name, like and post counts, its post rate as
 * a string, text lines and its topics.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

/**
 * Only topicList is read from a key other than its own name, "topicInfos".
 */
class SnatchPointsDetailEntity(
    var pcId: String,
    var pcName: String,
    var likes: Int,
    var isLike: Int,
    var isTeacherSend: Int,
    var postCount: Int,
    var unPostCount: Int,
    var postRate: String,

    var text: ArrayList<String> = arrayListOf(),

    @SerializedName("topicInfos")
    var topicList: ArrayList<TopicContentEntity>
)
