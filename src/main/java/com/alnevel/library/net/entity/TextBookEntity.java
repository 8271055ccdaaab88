/*
 * Maps a node of a textbook tree through Gson. Each node carries its id, name, level, parent id,
 * sort order, a list of child nodes of the same type and a list of knowledge points. Nesting
 * follows the JSON, so deeper nodes arrive inside their parent's child list, while parentId and
 * level also record the position as numbers.
 */
package com.alnevel.library.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TextBookEntity {

    /**
     * 子级:TextBookEntity
     */
    private ArrayList<TextBookEntity> child;

    /**
     * 知识点
     */
    private ArrayList<KnowledgeEntity> knowledge;

    @SerializedName(value = "last_point")
    private int lastPoint;

    @SerializedName(value = "level")
    private int level;

    @SerializedName(value = "parent_id")
    private int parentId;

    @SerializedName(value = "sort")
    private int sort;

    /**
     * Ids are strings while parentId is an int, so matching a child's parentId to its parent's
     * textbookId needs a conversion.
     */
    @SerializedName(value = "textbook_id")
    private String textbookId;

    @SerializedName(value = "textbook_name")
    private String textbookName;

    /**
     * Read from the key child, since that field has no SerializedName. It stays null when the key
     * is absent, so a leaf may hold null rather than an empty list.
     */
    public ArrayList<TextBookEntity> getChild() {
        return child;
    }

    /**
     * Read from the key knowledge, and null when that key is absent.
     */
    public ArrayList<KnowledgeEntity> getKnowledge() {
        return knowledge;
    }

    public int getLastPoint() {
        return lastPoint;
    }

    public int getLevel() {
        return level;
    }


    public int getParentId() {
        return parentId;
    }

    public int getSort() {
        return sort;
    }

    public String getTextbookId() {
        return textbookId;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setChild(ArrayList<TextBookEntity> child) {
        this.child = child;
    }

    public void setKnowledge(ArrayList<KnowledgeEntity> knowledge) {
        this.knowledge = knowledge;
    }

    public void setLastPoint(int lastPoint) {
        this.lastPoint = lastPoint;
    }

    public void setLevel(int level) {
        this.level = level;
    }


    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }


    /**
     * A non-static inner class, so each instance is tied to an enclosing TextBookEntity, and
     * creating one directly needs an outer instance.
     */
    public class KnowledgeEntity {

        @SerializedName(value = "knowledge_name")
        private String knowledgeName;

        @SerializedName(value = "knowledge_id")
        private String knowledgeId;

        public String getKnowledgeId() {
            return knowledgeId;
        }

        public String getKnowledgeName() {
            return knowledgeName;
        }

        public void setKnowledgeId(String knowledgeId) {
            this.knowledgeId = knowledgeId;
        }

        public void setKnowledgeName(String knowledgeName) {
            this.knowledgeName = knowledgeName;
        }
    }
}
