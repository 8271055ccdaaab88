/*
 * Holds a single topicId and logs its contents when constructed.
 */
package com.dratalio.zsyte.student.net.body;

import logging.Logger;

public class SearchQuestionBody {
   private String topicId;
    public SearchQuestionBody(String topicId) {
        this.topicId = topicId;
        // Logging runs once per instance, right after the field is assigned.
        Logger.log(toString());
    }

    @Override
    public String toString() {
        return "SearchQuestionBody{" +
                "topicId='" + topicId + '\'' +
                '}';
    }
}
