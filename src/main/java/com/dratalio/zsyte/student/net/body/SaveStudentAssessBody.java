/*
 * Holds an assessment, made up of an lvId, content text and a video_level, and logs its contents
 * when constructed.
 */
package com.dratalio.zsyte.student.net.body;

import logging.Logger;

public class SaveStudentAssessBody {
   private String lvId;
   private String content;
   private String video_level;

    public SaveStudentAssessBody(String lvId, String content, String video_level) {
        this.lvId = lvId;
        this.content = content;
        this.video_level = video_level;
        // The log call runs after all three fields are set, so the output is complete.
        Logger.log(toString());
    }

    @Override
    public String toString() {
        return "SaveStudentAssessBody{" +
                "lvId='" + lvId + '\'' +
                ", content='" + content + '\'' +
                ", video_level='" + video_level + '\'' +
                '}';
    }
}
