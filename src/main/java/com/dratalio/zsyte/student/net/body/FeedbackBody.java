/*
 * Holds a feedback text and a list of picture URLs, and logs its own contents as soon as it is
 * built.
 */
package com.dratalio.zsyte.student.net.body;

import logging.Logger;

import java.util.List;

public class FeedbackBody {
    private List<String> pictureUrl;
    private String content;
    public FeedbackBody(List<String> pictureUrl, String content) {
        this.pictureUrl = pictureUrl;
        this.content = content;
        // Logging happens after both fields are assigned, so the logged text shows both values.
        Logger.log(toString());
    }

    @Override
    public String toString() {
        return "FeedbackBody{" +
                "pictureUrl=" + pictureUrl +
                ", content='" + content + '\'' +
                '}';
    }
}
