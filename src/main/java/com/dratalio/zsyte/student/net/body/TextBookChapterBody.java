/*
 * Holds a subject id and a list of catalog ids.
 */
package com.dratalio.zsyte.student.net.body;

import java.util.ArrayList;

public class TextBookChapterBody {
   private String subjectId;
   private ArrayList<String> catalogIds;

    public TextBookChapterBody(String subjectId, ArrayList<String> catalogIds) {
        this.subjectId = subjectId;
        // The caller's list is stored directly, not copied, so later changes to that list show up
        // here.
        this.catalogIds = catalogIds;
    }
}
