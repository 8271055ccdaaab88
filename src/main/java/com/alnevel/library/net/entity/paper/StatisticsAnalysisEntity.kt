/*
 * Gson fills this from JSON with one question's statistics: student, class and grade rates as
 * floats, per-topic sums, and the answer fields as strings.
 */
package com.alnevel.library.net.entity.paper

import com.google.gson.annotations.SerializedName

class StatisticsAnalysisEntity(
    @SerializedName("student_rate") var studentRate: Float,
    @SerializedName("class_rate") var classRate: Float,
    @SerializedName("grade_rate") var gradeRate: Float,
    @SerializedName("topic_sum") var topicSum: ArrayList<TopicSumBean>,
    @SerializedName("correct_answer") var correctAnswer: String,
    var score: String,
    var scoring: String,
    var answer: String,
    var type: String?
)
