/*
 * Describes one wrong-answer topic parsed by Gson, with the ids of the previous and next topics
 * for stepping through the set, its position and the total, its content and its analysis lines.
 */
package com.alnevel.library.net.entity

import com.google.gson.annotations.SerializedName
import com.alnevel.library.net.entity.paper.TopicContentEntity

data class WrongTopicDetailEntity(@SerializedName(value = "pre_topic_id") var preTopicId: String
                                  , @SerializedName(value = "next_topic_id") var nextTopicId: String
                                  , @SerializedName(value = "topic_total") var topicTotal: String
                                  , @SerializedName(value = "topic_content") var topicContentBean: TopicContentEntity?
                                  , @SerializedName(value = "current_topic_no") var currentTopicNo: String
                                  , @SerializedName(value = "wrong_analysis") var wrongAnalysisList: ArrayList<String>
                                  )
