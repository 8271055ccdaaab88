/*
 * Analytics events are enum constants grouped by area, and each constant carries a display label.
 * They are written to the Android log under the tag EventTracker. trackEvent builds a line from
 * the constant's name, its label and a value, and eventTracker and trackChapterProgress both pass
 * through it. track logs a plain EventType with no label.
 */
package com.dratalio.zsyte.student.util;

import android.content.Context;
import android.util.Log;

/**
 * 统计埋点: each event is written to the log.
 */
public class EventTracker {
    private static final String TAG = "EventTracker";

    /**
     * Every enum below implements this, so one trackEvent call accepts any of them.
     */
    public interface Event {
        String getLabel();
    }

    public enum ExamEvents implements Event {
        snatchPoint50("高考学习50招");

        private final String label;

        ExamEvents(String label) {
            this.label = label;
        }

        @Override
        public String getLabel() {
            return label;
        }
    }

    public enum HomeEvents implements Event {
        aiHomework("精准教学");

        private final String label;

        HomeEvents(String label) {
            this.label = label;
        }

        @Override
        public String getLabel() {
            return label;
        }
    }

    public enum LayeredEvents implements Event {
        layeredJoin("云课堂"),
        layeredDownCount("云课堂/下载章节数"),
        layeredDownFileSize("云课堂/下载文件数");

        private final String label;

        LayeredEvents(String label) {
            this.label = label;
        }

        @Override
        public String getLabel() {
            return label;
        }
    }

    public enum EventType {
        CLICK
    }

    public static void trackEvent(Context context, Event event, String value) {
        // The enum's toString gives its constant name, so layeredJoin with value "3" logs
        // "layeredJoin [云课堂] 3".
        Log.i(TAG, event + " [" + event.getLabel() + "] " + value);
    }

    public static void eventTracker(Context context, Event event, String value) {
        trackEvent(context, event, value);
    }

    public static void trackChapterProgress(Context context, Event event, int subjectType, int count) {
        // Subject 2 and count 5 become the value "subject 2: 5".
        trackEvent(context, event, "subject " + subjectType + ": " + count);
    }

    public static void track(Context context, EventType type, String value) {
        // Logs the type name and the value with no label, for example "CLICK home".
        Log.i(TAG, type + " " + value);
    }
}
