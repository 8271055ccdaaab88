/*
 * Gson model of the single is_has_holiday flag; an absent key leaves hasHoliday at 0.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

public class HomeHolidayWork  {
    //0表示没有 1表示有
    @SerializedName("is_has_holiday")
    private int hasHoliday;

    public int getHasHoliday() {
        return hasHoliday;
    }

    public void setHasHoliday(int hasHoliday) {
        this.hasHoliday = hasHoliday;
    }
}
