/*
 * Pairs the plan_list array of questions with an unannotated Int position, which Gson matches by
 * name.
 */
package com.alnevel.library.net.entity.stage

import com.google.gson.annotations.SerializedName

data class StageTrainingPlanEntity(
    var trainingTopicPosition: Int,
    @SerializedName("plan_list")
    var planList: ArrayList<StageTopicContentEntity>
)
