package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer sheet of an English live practice: one row per topic, in topic order, telling
 * whether the student has answered it.
 */
public class LiveEnglishViewSheelEntity {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        @SerializedName("is_complate")
        private int isComplate;

        public int getIsComplate() {
            return isComplate;
        }
    }
}
