/*
 * Plain holder of per-subject level and new-status ints for math, physics and English, plus an
 * all-level flag and an expiration time, each with a getter and setter. No field carries
 * @SerializedName, so any Gson mapping matches the field names exactly.
 */
package com.dratalio.zsyte.student.net.entity;

public class HomeLayeredEntity {
    /**
     * mathLevel : 1
     * mathIsnNew : 0
     * physicalLevel : 1
     * physicsIsNew : 0
     * englishLevel : 1
     * englishIsNew : 0
     */
    private int mathLevel;
    /**
     * Spelled mathIsnNew here, in the sample and in its accessors, so any key must use that same
     * spelling.
     */
    private int mathIsnNew;
    /**
     * Physics uses two stems, physicalLevel and physicsIsNew, and each is matched under its own
     * name.
     */
    private int physicalLevel;
    private int physicsIsNew;
    private int englishLevel;
    private int englishIsNew;
    private boolean isAllLevel;
    /**
     * Starts at 0, as a long would by default; this class sets no unit for it.
     */
    private long expirationTime = 0l;

    public int getEnglishIsNew() {
        return englishIsNew;
    }

    public int getEnglishLevel() {
        return englishLevel;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public int getMathIsnNew() {
        return mathIsnNew;
    }

    public int getMathLevel() {
        return mathLevel;
    }

    public int getPhysicalLevel() {
        return physicalLevel;
    }

    public int getPhysicsIsNew() {
        return physicsIsNew;
    }

    public boolean isAllLevel() {
        return isAllLevel;
    }

    public void setAllLevel(boolean allLevel) {
        isAllLevel = allLevel;
    }

    public void setEnglishIsNew(int englishIsNew) {
        this.englishIsNew = englishIsNew;
    }

    public void setEnglishLevel(int englishLevel) {
        this.englishLevel = englishLevel;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setMathIsnNew(int mathIsnNew) {
        this.mathIsnNew = mathIsnNew;
    }

    public void setMathLevel(int mathLevel) {
        this.mathLevel = mathLevel;
    }

    public void setPhysicalLevel(int physicalLevel) {
        this.physicalLevel = physicalLevel;
    }

    public void setPhysicsIsNew(int physicsIsNew) {
        this.physicsIsNew = physicsIsNew;
    }
}
