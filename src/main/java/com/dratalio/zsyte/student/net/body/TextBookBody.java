/*
 * Holds a subject id and an optional textbook id.
 */
package com.dratalio.zsyte.student.net.body;

public class TextBookBody {
   private String subjectId;
    private String textbookId;

    /**
     * The one-argument form leaves textbookId null.
     */
    public TextBookBody(String subjectId) {
        this.subjectId = subjectId;
    }

    public TextBookBody(String subjectId, String textbookId) {
        this.subjectId = subjectId;
        this.textbookId = textbookId;
    }
}
