/*
 * Defines a topic record that Gson fills from JSON keys given in @SerializedName and that Android
 * can pass between components as a Parcelable. writeToParcel flattens every property into the
 * Parcel in one fixed order, and Creator.createFromParcel reads them back in exactly that order to
 * rebuild the object. Each nested list is written as a count followed by each element's own parcel
 * data, and the element type's CREATOR decodes it. The parcel carries no field names, so adding,
 * removing or reordering a property must be done identically in both methods, or every later field
 * is read from the wrong bytes.
 */
package com.alnevel.library.net.entity.paper

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alnevel.library.net.entity.FileEntity

data class TopicContentEntity(
    @SerializedName("subject_id") var subjectId: String,
    @SerializedName("paper_id") var paperId: String,
    @SerializedName("stem_id") var stemId: String,
    @SerializedName("exam_id") var examId: String,
    @SerializedName("topic_id")var topicId: String,
    @SerializedName("topic_title")var topicTitle: String,
    @SerializedName("topic_type")var topicType: String,
    @SerializedName("source_title")var sourceTitle: String,
    @SerializedName("orign_topic_id")var orignTopicId: String,
    @SerializedName("method_difficulty")var methodDifficulty: String,
    @SerializedName("method_name")var methodName: String,
    @SerializedName("method_name_arr")var methodNameArr: ArrayList<String>,
    @SerializedName("diff_star")var diffStar: Int,
    @SerializedName("difficulty")var difficulty: Double,
    @SerializedName("student_answer")var studentAnswer: String,
    @SerializedName("student_answer_arr") var studentAnswerArr: ArrayList<String> = arrayListOf(),
    var imageFileList: ArrayList<FileEntity> = arrayListOf(),
    var scoring: String,
    var score: String,
    var mode: String,
    @SerializedName("class_rate") var classRate: String,
    @SerializedName("parse_video") var parseVideo: String,
    @SerializedName("parse_content")var parseContent: String,
    @SerializedName("correct_answer")var correctAnswer: String,
    var answer: String,
    @SerializedName("answer_url")var answerUrl: String,
    @SerializedName("stu_answer")var stuAnswer: String,
    var type: String,
    @SerializedName("wrong_analys")var wrongAnalys: Int,
    @SerializedName("is_mester") var isMester: Int,
    @SerializedName("topic_option") var topicOption: ArrayList<TopicOptionBean>,
    var kps: ArrayList<KpsBean>,
    @SerializedName("is_right")var isRight: String,
    @SerializedName("is_apply_judgment")var isApplyJudgment: String,
    @SerializedName("have_note")var haveNote: String,
    @SerializedName("note_detail")var noteDetail: String?,
    @SerializedName("note_image")var noteImage: String?,
    @SerializedName("note_id")var noteId: String,
    @SerializedName("plan_id")var planId: String,
    @SerializedName("have_answer")var haveAnswer: String,
    @SerializedName(value = "topic_no", alternate = ["no"]) var topicNo: String = "",
    @SerializedName("is_done") var isDone: Int,
    var isComplete: Int,
    @SerializedName("slave") var slaveList: List<SlaveEntity> = arrayListOf(),
    @SerializedName("basic_type") var basicType: String,
    @SerializedName("is_qxk") var isQxk: Boolean,
    @SerializedName("is_qxk_new") var isQxkNew: Int,
    @SerializedName("thirteen_topic_type") var thirteenTopicType: Int,
    @SerializedName("topic_type_config") var topicTypeConfig: TopicTypeConfig,
    @SerializedName("is_basket") var isBasket: Int
) : Parcelable {
    // @JvmField exposes CREATOR as a plain static field, which is the form Android's Parcel looks
    // up when it unparcels this class.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicContentEntity> = Creator()
    }

    // Each read mirrors one write in writeToParcel. Parcel reads consume bytes sequentially, so
    // one missing or extra read misaligns every field after it.
    class Creator : Parcelable.Creator<TopicContentEntity> {
        override fun createFromParcel(parcel: Parcel): TopicContentEntity {
            // readString returns null when a null string was written. The !! then throws
            // NullPointerException, so every non-null String property must hold a value when it is
            // written.
            val subjectId = parcel.readString()!!
            val paperId = parcel.readString()!!
            val stemId = parcel.readString()!!
            val examId = parcel.readString()!!
            val topicId = parcel.readString()!!
            val topicTitle = parcel.readString()!!
            val topicType = parcel.readString()!!
            val sourceTitle = parcel.readString()!!
            val orignTopicId = parcel.readString()!!
            val methodDifficulty = parcel.readString()!!
            val methodName = parcel.readString()!!
            // createStringArrayList is the counterpart of writeStringList.
            val methodNameArr = parcel.createStringArrayList()!!
            val diffStar = parcel.readInt()
            val difficulty = parcel.readDouble()
            val studentAnswer = parcel.readString()!!
            val studentAnswerArr = parcel.createStringArrayList()!!

            // The count comes first and then that many FileEntity records. For example, a count of
            // 2 reads two FileEntity objects, and a count of 0 yields an empty list. The count is
            // also used as the ArrayList capacity.
            val fileSize = parcel.readInt()
            val fileList = ArrayList<FileEntity>(fileSize)
            for (i in 0 until fileSize) {
                fileList.add(FileEntity.CREATOR.createFromParcel(parcel))
            }

            val scoring = parcel.readString()!!
            val score = parcel.readString()!!
            val mode = parcel.readString()!!
            val classRate = parcel.readString()!!
            val parseVideo = parcel.readString()!!
            val parseContent = parcel.readString()!!
            val correctAnswer = parcel.readString()!!
            val answer = parcel.readString()!!
            val answerUrl = parcel.readString()!!
            val stuAnswer = parcel.readString()!!
            val type = parcel.readString()!!
            val wrongAnalys = parcel.readInt()
            val isMester = parcel.readInt()

            // Same count-then-elements layout as the file list, here for TopicOptionBean entries.
            val optSize = parcel.readInt()
            val topicOptions = ArrayList<TopicOptionBean>(optSize)
            for (i in 0 until optSize) {
                topicOptions.add(TopicOptionBean.CREATOR.createFromParcel(parcel))
            }

            // Same layout again, for KpsBean entries.
            val kpsSize = parcel.readInt()
            val kpsList = ArrayList<KpsBean>(kpsSize)
            for (i in 0 until kpsSize) {
                kpsList.add(KpsBean.CREATOR.createFromParcel(parcel))
            }

            val isRight = parcel.readString()!!
            val isApplyJudgment = parcel.readString()!!
            val haveNote = parcel.readString()!!
            // noteDetail and noteImage are the only nullable String properties, so they are read
            // without !! and a null written for them comes back as null.
            val noteDetail = parcel.readString()
            val noteImage = parcel.readString()
            val noteId = parcel.readString()!!
            val planId = parcel.readString()!!
            val haveAnswer = parcel.readString()!!
            val topicNo = parcel.readString()!!
            val isDone = parcel.readInt()
            val isComplete = parcel.readInt()

            // A written count of 0 gives an empty list here, including when slaveList was null at
            // write time.
            val slaveSize = parcel.readInt()
            val slaveList = ArrayList<SlaveEntity>(slaveSize)
            for (i in 0 until slaveSize) {
                slaveList.add(SlaveEntity.CREATOR.createFromParcel(parcel))
            }

            val basicType = parcel.readString()!!
            // The Boolean travels as an Int, and any nonzero value reads back as true.
            val isQxk = parcel.readInt() != 0
            val isQxkNew = parcel.readInt()
            val thirteenTopicType = parcel.readInt()
            // topicTypeConfig has no count or null marker before it; its fields are decoded inline
            // by its own CREATOR.
            val topicTypeConfig = TopicTypeConfig.CREATOR.createFromParcel(parcel)
            val isBasket = parcel.readInt()

            // Arguments are positional and must follow the constructor's declared order. For
            // example, fileList fills the imageFileList slot, and topicOptions fills topicOption.
            return TopicContentEntity(
                subjectId, paperId, stemId, examId, topicId, topicTitle, topicType, sourceTitle,
                orignTopicId, methodDifficulty, methodName, methodNameArr, diffStar, difficulty, studentAnswer,
                studentAnswerArr, fileList, scoring, score, mode, classRate, parseVideo, parseContent,
                correctAnswer, answer, answerUrl, stuAnswer, type, wrongAnalys, isMester, topicOptions, kpsList,
                isRight, isApplyJudgment, haveNote, noteDetail, noteImage, noteId, planId, haveAnswer, topicNo,
                isDone, isComplete, slaveList, basicType, isQxk, isQxkNew, thirteenTopicType, topicTypeConfig,
                isBasket
            )
        }

        /**
         * newArray lets Android build typed arrays of this class when it unparcels an array.
         */
        override fun newArray(size: Int): Array<TopicContentEntity?> {
            return arrayOfNulls(size)
        }
    }

    // Returning 0 reports that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the contract that createFromParcel depends on.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subjectId)
        dest.writeString(paperId)
        dest.writeString(stemId)
        dest.writeString(examId)
        dest.writeString(topicId)
        dest.writeString(topicTitle)
        dest.writeString(topicType)
        dest.writeString(sourceTitle)
        dest.writeString(orignTopicId)
        dest.writeString(methodDifficulty)
        dest.writeString(methodName)
        dest.writeStringList(methodNameArr)
        dest.writeInt(diffStar)
        dest.writeDouble(difficulty)
        dest.writeString(studentAnswer)
        dest.writeStringList(studentAnswerArr)

        // The size is written first so the reader knows how many FileEntity records follow.
        dest.writeInt(imageFileList.size)
        for (file in imageFileList) {
            file.writeToParcel(dest, flags)
        }

        dest.writeString(scoring)
        dest.writeString(score)
        dest.writeString(mode)
        dest.writeString(classRate)
        dest.writeString(parseVideo)
        dest.writeString(parseContent)
        dest.writeString(correctAnswer)
        dest.writeString(answer)
        dest.writeString(answerUrl)
        dest.writeString(stuAnswer)
        dest.writeString(type)
        dest.writeInt(wrongAnalys)
        dest.writeInt(isMester)

        // Options and then knowledge points follow, each preceded by its own size, matching the
        // two read loops.
        dest.writeInt(topicOption.size)
        for (opt in topicOption) {
            opt.writeToParcel(dest, flags)
        }

        dest.writeInt(kps.size)
        for (kp in kps) {
            kp.writeToParcel(dest, flags)
        }

        dest.writeString(isRight)
        dest.writeString(isApplyJudgment)
        dest.writeString(haveNote)
        // writeString accepts null here, and the reader keeps it null for these two properties
        // only.
        dest.writeString(noteDetail)
        dest.writeString(noteImage)
        dest.writeString(noteId)
        dest.writeString(planId)
        dest.writeString(haveAnswer)
        dest.writeString(topicNo)
        dest.writeInt(isDone)
        dest.writeInt(isComplete)

        // slaveList 支持 Parcelable
        val slaves: List<SlaveEntity>? = slaveList
        // slaveList is copied into a nullable local so that a null value, which JSON parsing can
        // leave despite the non-null type, writes a count of 0 instead of throwing. The reader
        // then rebuilds an empty list.
        dest.writeInt(slaves?.size ?: 0)
        for (slave in slaves.orEmpty()) {
            slave.writeToParcel(dest, flags)
        }

        dest.writeString(basicType)
        // The Boolean is encoded as 1 or 0, to match the != 0 check in the reader.
        dest.writeInt(if (isQxk) 1 else 0)
        dest.writeInt(isQxkNew)
        dest.writeInt(thirteenTopicType)
        // The nested config writes itself inline, so it must be non-null here, or the call throws
        // before the remaining fields are written.
        topicTypeConfig.writeToParcel(dest, flags)
        // isBasket is the final field, and createFromParcel reads it last.
        dest.writeInt(isBasket)
    }
}
