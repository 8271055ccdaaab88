/*
 * Models one node of a textbook and knowledge-point tree that Gson fills from JSON: child holds
 * the nodes below it and parent points back to the node above. Because parent and child refer to
 * each other, equals, hashCode and toString are written by hand.
 */
package com.alnevel.library.net.entity

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LayeredKnowEntity(
    //课本号码
    @SerializedName("textbook_id") var textbookId: String,
    //课本名称
    @SerializedName("textbook_name") var textbookName: String,
    //父级课本号码
    @SerializedName("parent_id") var parentId: String,
    @SerializedName("last_point") var lastPoint: Int,
    //课本科目内容
    @SerializedName("subject_context") var subjectContext: ArrayList<Any>,
    //级别
    var level: Int,
    var sort: Int,
    //基础知识点
    var knowledge: ArrayList<SubjectKnowEntity>,
    //默认为空
    var child: ArrayList<LayeredKnowEntity>? = null,
    var parent: LayeredKnowEntity?,
    //默认为false
    var download: Boolean = false
) {
    //parent只比较和输出课本号码，避免父子互相引用时无限递归
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayeredKnowEntity) return false
        // child is compared by the list's own equality, so whole subtrees are compared downward;
        // each child's parent is compared only by its textbookId, so the comparison never climbs
        // back up.
        return textbookId == other.textbookId && textbookName == other.textbookName &&
                parentId == other.parentId && lastPoint == other.lastPoint &&
                subjectContext == other.subjectContext && level == other.level && sort == other.sort &&
                knowledge == other.knowledge && child == other.child &&
                parent?.textbookId == other.parent?.textbookId && download == other.download
    }

    /**
     * Uses the same fields as equals, with parent reduced to its id, so equal nodes hash alike;
     * the fields are var, so changing one changes the hash.
     */
    override fun hashCode(): Int = listOf(textbookId, textbookName, parentId, lastPoint, subjectContext,
            level, sort, knowledge, child, parent?.textbookId, download).hashCode()

    /**
     * child subtrees are printed in full, but parent appears only as its id.
     */
    override fun toString(): String = "LayeredKnowEntity(textbookId=$textbookId, textbookName=$textbookName, " +
            "parentId=$parentId, lastPoint=$lastPoint, subjectContext=$subjectContext, level=$level, sort=$sort, " +
            "knowledge=$knowledge, child=$child, parent=${parent?.textbookId}, download=$download)"
}
