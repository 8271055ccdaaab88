/*
 * Gson model of a textbook tree. Each node has an id, a name, its level, its parent id, a
 * last_point value, a sort key, child nodes of the same type and a list of knowledge entries.
 * Because child nests TextBookEntity recursively, the depth is set by the JSON, and walking the
 * tree needs recursion or a stack. child and knowledge are null on nodes whose JSON omits those
 * keys.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TextBookEntity {

    @SerializedName("textbook_id")
    private String textbookId;
    @SerializedName("textbook_name")
    private String textbookName;
    @SerializedName("level")
    private int level;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("last_point")
    private int lastPoint;
    @SerializedName("sort")
    private int sort;
    /**
     * No annotation, so it is read from the key "child". Each element is a full TextBookEntity
     * with its own child list.
     */
    private ArrayList<TextBookEntity> child;
    private ArrayList<KnowledgeEntity> knowledge;

    public String getTextbookId() {
        return textbookId;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getLastPoint() {
        return lastPoint;
    }

    public void setLastPoint(int lastPoint) {
        this.lastPoint = lastPoint;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public ArrayList<TextBookEntity> getChild() {
        return child;
    }

    public void setChild(ArrayList<TextBookEntity> child) {
        this.child = child;
    }

    public ArrayList<KnowledgeEntity> getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(ArrayList<KnowledgeEntity> knowledge) {
        this.knowledge = knowledge;
    }

    /**
     * A non-static inner class. Creating one directly in Java needs an enclosing instance, as in
     * outer.new KnowledgeEntity(). It holds only a knowledge id and name mapped from snake_case
     * keys.
     */
    public class KnowledgeEntity {
        @SerializedName("knowledge_id")
        private String knowledgeId;
        @SerializedName("knowledge_name")
        private String knowledgeName;

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public void setKnowledgeName(String knowledgeName) {
            this.knowledgeName = knowledgeName;
        }
    }


}
