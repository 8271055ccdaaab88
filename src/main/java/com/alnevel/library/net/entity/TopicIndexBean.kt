/*
 * Maps one entry of a per-topic score summary from JSON through Gson, binding snake_case keys to
 * camelCase fields; scoring has no annotation, so its JSON key must match the field name exactly.
 */
package com.alnevel.library.net.entity

import com.google.gson.annotations.SerializedName

data class TopicIndexBean(@SerializedName("topic_number") var topicNumber: String
                          , @SerializedName("score_sum") var scoreSum: String
                          , var scoring: String
                          , @SerializedName("wrong_sum") var wrongSum: Int
                          , @SerializedName("topic_sum") var topicNum: Int
                          , @SerializedName("logic_type_name") var logicTypeName: String
)
