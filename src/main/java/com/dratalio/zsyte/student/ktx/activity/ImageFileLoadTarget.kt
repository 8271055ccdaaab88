/*
 * Takes one downloaded answer image from Glide and collects it into fileList under its fileIndex.
 * Every target for an entity shares the activity's uploadCount. Once that count reaches the number
 * of student answers, the files are sorted, attached to the entity and added to the activity's
 * list. Then the options are rebuilt for type 0, or the option list is hidden otherwise.
 */
package com.dratalio.zsyte.student.ktx.activity

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.init.ItemListBuilder
import app.extensions.setGone
import com.alnevel.library.net.entity.FileEntity
import com.alnevel.library.net.entity.paper.TopicContentEntity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.util.ArrayList
import java.util.Collections

class ImageFileLoadTarget(private val fileList: ArrayList<FileEntity>, private val fileIndex: Int,
                          private val activity: HomeWorkTopicDetailActivity, private val entity: TopicContentEntity,
                          private val type: Int, private val position: Int) : CustomTarget<File>() {
    // A failed image still counts as loaded, with a placeholder file
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Going through onResourceReady keeps uploadCount advancing, so the final step still runs
        // when some downloads fail.
        onResourceReady(File("file://error"), null)
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        fileList.add(FileEntity(fileIndex, resource))
        activity.uploadCount++
        // Once every answer image has arrived, keep them in their original order
        if (activity.uploadCount >= entity.studentAnswerArr.size) {
            // Downloads finish in any order, so files with indices 2, 0, 1 are sorted to 0, 1, 2.
            Collections.sort(fileList) { o1, o2 -> o1.index - o2.index }
            entity.imageFileList = fileList
            activity.fileList.addAll(fileList)
            if (type == 0) {
                val current = if (TextUtils.isEmpty(entity.studentAnswer)) "" else entity.studentAnswer
                // An answer of "A,C" becomes [A, C], while an empty or null answer becomes a
                // single empty entry.
                val currentAnswer = if (current.contains(",")) current.split(Regex(",")).toMutableList() else arrayListOf(current)
                activity.showOptions(activity.isChoiceTopic, ItemListBuilder.buildAnswerOptions(entity.topicOption,
                    currentAnswer as ArrayList<String>, activity.fileList), position)
            } else {
                activity.mBind.recyclerViewHomeWorkOption.setGone()
            }
        }
    }
}
