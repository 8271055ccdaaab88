/*
 * Gson model for chart data: two lists of float values plus class-level and student-level risk
 * fields whose JSON shape is not fixed here. All four are mapped from explicit snake_case keys.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TLSAChartEntity {
    /**
     * Declared Object, so Gson produces generic maps, lists or Doubles. Callers must check the
     * type before casting.
     */
    @SerializedName("class_risk")
    private Object classRisk;
    /**
     * The annotation must match the server key character for character, spelling included.
     * Changing the string breaks the mapping even though the code still compiles.
     */
    @SerializedName("dif_lost_scroe_app")
    private List<Float> difLostScroeApp;
    @SerializedName("dif_score_sum_app")
    private List<Float> difScoreSumApp;
    @SerializedName("student_risk")
    private Object studentRisk;

    public Object getClassRisk() {
        return classRisk;
    }

    public List<Float> getDifLostScroeApp() {
        return difLostScroeApp;
    }

    public List<Float> getDifScoreSumApp() {
        return difScoreSumApp;
    }

    public Object getStudentRisk() {
        return studentRisk;
    }

    public void setClassRisk(Object classRisk) {
        this.classRisk = classRisk;
    }

    public void setDifLostScroeApp(List<Float> difLostScroeApp) {
        this.difLostScroeApp = difLostScroeApp;
    }

    public void setDifScoreSumApp(List<Float> difScoreSumApp) {
        this.difScoreSumApp = difScoreSumApp;
    }

    public void setStudentRisk(Object studentRisk) {
        this.studentRisk = studentRisk;
    }
}
