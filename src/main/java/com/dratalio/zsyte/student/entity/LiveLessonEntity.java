/*
 * Holds three int values with plain accessors and no key annotations, so a name-based mapper such
 * as Gson reads them from keys spelled exactly like the fields, practiceClassBrfore included. A
 * value never set stays 0.
 */
package com.dratalio.zsyte.student.entity;

public class LiveLessonEntity {

    private int liveCourse;
    private int practiceClassBrfore;
    private int practiceClassAfter;

    public int getLiveCourse() {
        return liveCourse;
    }

    public void setLiveCourse(int liveCourse) {
        this.liveCourse = liveCourse;
    }

    public int getPracticeClassBrfore() {
        return practiceClassBrfore;
    }

    public void setPracticeClassBrfore(int practiceClassBrfore) {
        this.practiceClassBrfore = practiceClassBrfore;
    }

    public int getPracticeClassAfter() {
        return practiceClassAfter;
    }

    public void setPracticeClassAfter(int practiceClassAfter) {
        this.practiceClassAfter = practiceClassAfter;
    }

}
