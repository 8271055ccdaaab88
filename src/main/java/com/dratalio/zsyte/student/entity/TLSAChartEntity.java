/*
 * Gson-parsed chart data: two untyped risk values, which become whatever String, number, List or
 * Map the JSON holds, and two float lists taken from the dif_score_sum_app and dif_lost_scroe_app
 * keys.
 */
package com.dratalio.zsyte.student.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TLSAChartEntity {

    @SerializedName("class_risk")
    private Object classRisk;
    @SerializedName("student_risk")
    private Object studentRisk;
    /**
     * Elements are boxed Float, so a JSON null inside the array becomes a null element that throws
     * when unboxed.
     */
    @SerializedName("dif_score_sum_app")
    private List<Float> difScoreSumApp;
    @SerializedName("dif_lost_scroe_app")
    private List<Float> difLostScroeApp;

    public Object getClassRisk() {
        return classRisk;
    }

    public void setClassRisk(Object classRisk) {
        this.classRisk = classRisk;
    }

    public Object getStudentRisk() {
        return studentRisk;
    }

    public void setStudentRisk(Object studentRisk) {
        this.studentRisk = studentRisk;
    }

    public List<Float> getDifScoreSumApp() {
        return difScoreSumApp;
    }

    public void setDifScoreSumApp(List<Float> difScoreSumApp) {
        this.difScoreSumApp = difScoreSumApp;
    }

    public List<Float> getDifLostScroeApp() {
        return difLostScroeApp;
    }

    public void setDifLostScroeApp(List<Float> difLostScroeApp) {
        this.difLostScroeApp = difLostScroeApp;
    }
}
