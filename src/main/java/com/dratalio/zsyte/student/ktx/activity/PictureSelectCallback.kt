/*
 * Handles the images picked through the picture helper. It marks the answer as changed, shows the
 * submit button with the selected background, and passes the picked media to the activity's
 * uploadImages.
 */
package com.dratalio.zsyte.student.ktx.activity

import com.luck.picture.lib.entity.LocalMedia
import com.dratalio.zsyte.student.util.PictureHelper

class PictureSelectCallback(private val activity: HomeWorkTopicDetailActivity) : PictureHelper.PictureCallback() {
    override fun onResult(result: List<LocalMedia>) {
        super.onResult(result)
        activity.isAnswerChanged = true
        activity.mBind.tvSubmitAnswerHomeWork.background = activity.selectedBackground
        activity.uploadImages(result as ArrayList<LocalMedia>)
    }
}
