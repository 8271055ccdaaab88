package com.alnevel.library.net.entity.stage

import com.google.gson.annotations.SerializedName

// 试题篮 - 错题篮 - 推题/篮中试题 统一item实体
class StageWrongTopicItemEntity(
    @SerializedName("topic_type")
    var topicType: Int,

    @SerializedName("topic_ids")
    var topicIds: ArrayList<String> = arrayListOf()
)
