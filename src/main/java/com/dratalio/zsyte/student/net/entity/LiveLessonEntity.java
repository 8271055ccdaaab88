/*
 * Gson model holding three int values, read from JSON keys equal to the field names, including
 * practiceClassBrfore as written. A missing key leaves its value at 0. It has no behaviour beyond
 * getters and setters.
 */
package com.dratalio.zsyte.student.net.entity;

public class LiveLessonEntity {

    private int liveCourse;
    private int practiceClassBrfore;
    private int practiceClassAfter;

    public int getLiveCourse() {
        return liveCourse;
    }

    public int getPracticeClassAfter() {
        return practiceClassAfter;
    }

    public int getPracticeClassBrfore() {
        return practiceClassBrfore;
    }

    public void setLiveCourse(int liveCourse) {
        this.liveCourse = liveCourse;
    }

    public void setPracticeClassAfter(int practiceClassAfter) {
        this.practiceClassAfter = practiceClassAfter;
    }

    public void setPracticeClassBrfore(int practiceClassBrfore) {
        this.practiceClassBrfore = practiceClassBrfore;
    }
}
