/*
 * Holds one sub-question of a paper, filled by Gson from the JSON keys named in @SerializedName,
 * and carries it between Android components through a Parcel. The secondary constructor and
 * writeToParcel must keep exactly the same field order, because a Parcel has no keys and each
 * value is read back by position. Option lists and nested slave lists are stored as a count
 * followed by each element, and nested SlaveEntity objects recurse through the same CREATOR.
 */
package com.alnevel.library.net.entity.paper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 从题实体
 */
data class SlaveEntity(
    @SerializedName("wrong_analys")
    private var wrongAnalys: Int = 0,
    @SerializedName("topic_title_slave")
    var topicTitleSlave: String,
    @SerializedName("topic_title")
    var topicTitle: String,
    /**题号*/
    @SerializedName(value = "topic_no", alternate = ["no"])
    var topicNo: String?,
    /**是否含￥ 服务字段*/
    @SerializedName("is_mester")
    var isMester: Int,
    /**从题id*/
    @SerializedName("topic_slave_id")
    var topicSlaveId: String,
    /**是否是大题,1.否 2.是*/
    @SerializedName("is_large_topic")
    var isLargeTopic: Int,
    @SerializedName("subject_id")
    var subjectId: String,
    /**
     * 题目类别 全称见common.utils.QuestionFile/QuestionsType.
     * ========================================Utils
     * topic_type_five空白填空0，选择题:1，填空题:2，解答题:3，多选题:4，证明题:5，S:20，E:40
     * ========================================Handin
     * H:1听写，Hm:3默写，Hd:5朗读，F:2翻译，B:6默写，o1:7五项全能[听写默写朗读翻译，默写]，T1:8填空 选择 解 证 听写默写朗读翻译默写，X:9口算竖式
     * T2:10 三项全能[看图填空 选择解证]，Q:12一般h5结构Rc,Ql 选择题 单选Rc: 多选题 Ql:,Ds:13默写结构，s-4:14掌握性复习，s-5:15阶段性检测，s-6:16自定义 t-1.17 七项全能
     * ========================================H5
     * a 默写题,b朗读题,c五项全能,d单选题,e听写题,f翻译题,g多选题,h四项全能]
     * ========================================HELPER
     * 0:空白填空题（只包括白卷信息采集使用）,1:选择题,2:填空题,3:解答题,4:多选题,5:证明题,6:听写,7:朗读,8:翻译,9:默写,10:填空情景题,11:短文朗诵题,12:计算题
     * 13:竖式题,14:看图解答题,15:五项全能题,16:四项全能题,17:七项全能题
     */
    @SerializedName("topic_type")
    var topicType: String,
    /**正确答案*/
    @SerializedName("correct_answer")
    var correctAnswer: String,
    @SerializedName("topic_option")
    var topicOption: ArrayList<TopicOptionBean>,
    @SerializedName("answer_url")
    var answerUrl: String,
    /**学生答案*/
    @SerializedName("stu_answer")
    var stuAnswer: String,
    /**=string或者图片,根据题目类型进行判断，0123填空选择解答多选2为图片，4567初级英语不为图片*/
    var answer: String,
    @SerializedName("note_detail")
    var noteDetail: String,
    @SerializedName("note_image")
    var noteImage: String,
    @SerializedName("have_note")
    var haveNote: String,
    @SerializedName("is_qxk")
    var isQxk: Boolean,
    @SerializedName("basic_type")
    var basicType: String,
    @SerializedName("is_right")
    var isRight: String,
    @SerializedName("is_apply_judgment")
    var isApplyJudgment: String,
    @SerializedName("slave")
    var slaveList: List<SlaveEntity> = arrayListOf(),
    @SerializedName("parse_content")
    var parseContent: String
) : Parcelable {


    // Rebuilds the entity by reading values in the order writeToParcel wrote them. topicNo is the
    // only string read without !!, which matches its nullable type.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<TopicOptionBean>().apply {
            // The count was written just before the options, so it tells the loop how many
            // TopicOptionBean records to consume before answerUrl starts.
            val max = parcel.readInt()
            for (i in 0 until max) {
                add(TopicOptionBean.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<SlaveEntity>().apply {
            val max = parcel.readInt()
            for (i in 0 until max) {
                // Each child reads its whole field run, including its own slave count, before the
                // parent reads its next element. The tree is therefore laid out depth-first: a
                // parent with two children, the second having one grandchild, writes the parent up
                // to count 2, then child one with count 0, then child two with count 1 and the
                // grandchild, and finally the parent's parseContent.
                add(CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(wrongAnalys)
        dest.writeString(topicTitleSlave)
        dest.writeString(topicTitle)
        dest.writeString(topicNo)
        dest.writeInt(isMester)
        dest.writeString(topicSlaveId)
        dest.writeInt(isLargeTopic)
        dest.writeString(subjectId)
        dest.writeString(topicType)
        dest.writeString(correctAnswer)
        // Writing the size first is what lets the reader know where the option records end.
        dest.writeInt(topicOption.size)
        topicOption.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(answerUrl)
        dest.writeString(stuAnswer)
        dest.writeString(answer)
        dest.writeString(noteDetail)
        dest.writeString(noteImage)
        dest.writeString(haveNote)
        // A Parcel here has no boolean write, so the flag is stored as 1 or 0 and read back as a
        // nonzero check.
        dest.writeInt(if (isQxk) 1 else 0)
        dest.writeString(basicType)
        dest.writeString(isRight)
        dest.writeString(isApplyJudgment)
        // Because the local is typed as nullable, a null list reference writes count 0, and the
        // reader then rebuilds an empty list.
        val slaves: List<SlaveEntity>? = slaveList
        dest.writeInt(slaves?.size ?: 0)
        slaves?.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(parseContent)
    }

    // Returning 0 declares that no file descriptors are inside the written contents.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SlaveEntity> {
            override fun createFromParcel(parcel: Parcel): SlaveEntity {
                return SlaveEntity(parcel)
            }

            // The array starts filled with nulls, and the caller fills its slots.
            override fun newArray(size: Int): Array<SlaveEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
