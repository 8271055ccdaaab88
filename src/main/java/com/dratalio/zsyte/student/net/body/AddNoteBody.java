/*
 * Holds a note for a topic, identified by noteIdentity, with an integer type and an optional image
 * URL, as a plain data object with getters and setters.
 */
package com.dratalio.zsyte.student.net.body;

import java.io.Serializable;

/**
 * Implementing Serializable allows instances to be written and read with Java object
 * serialization.
 */
public class AddNoteBody implements Serializable {
   private String noteIdentity;
   private String topicId;
   private String note;
   private String imgUrl;
   private int type;

    /**
     * This constructor leaves imgUrl null until setImgUrl is called.
     */
    public AddNoteBody(String noteIdentity, String topicId, String note, int type) {
        this.noteIdentity = noteIdentity;
        this.topicId = topicId;
        this.note = note;
        this.type = type;
    }

    /**
     * This constructor does the same as the four-argument one and also stores an image URL.
     */
    public AddNoteBody(String noteIdentity, String topicId, String note, int type, String imgUrl) {
        this.noteIdentity = noteIdentity;
        this.topicId = topicId;
        this.note = note;
        this.type = type;
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNote() {
        return note;
    }

    public String getNoteIdentity() {
        return noteIdentity;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getType() {
        return type;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNoteIdentity(String noteIdentity) {
        this.noteIdentity = noteIdentity;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
