/*
 * Groups values already computed elsewhere for display: one BarChartBean, a list of PieChartBean
 * items built from MPAndroidChart PieEntry objects, and a list of TopicBean rows, each with
 * TagBean markers. Nothing here parses JSON or computes totals; constructors and setters only
 * store the references they are given. Unlike TopicContentEntity, none of these classes implements
 * Serializable, and TagBean holds an Android Drawable.
 */
package com.dratalio.zsyte.student.net.entity;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class TopicLoseScoreAnalysisEntity {
    private BarChartBean barChartBean;
    private List<PieChartBean> pieChartBeanList;
    private List<TopicBean> topicBeanList;

    public BarChartBean getBarChartBean() {
        return barChartBean;
    }

    public List<PieChartBean> getPieChartBeanList() {
        return pieChartBeanList;
    }

    public List<TopicBean> getTopicBeanList() {
        return topicBeanList;
    }

    public void setBarChartBean(BarChartBean barChartBean) {
        this.barChartBean = barChartBean;
    }

    public void setPieChartBeanList(List<PieChartBean> pieChartBeanList) {
        this.pieChartBeanList = pieChartBeanList;
    }

    public void setTopicBeanList(List<TopicBean> topicBeanList) {
        this.topicBeanList = topicBeanList;
    }

    /**
     * One pie chart: the entries to draw, plus totalScore, loseScore and the text for centerValue.
     * The scores are boxed Float, so they may be null, and unboxing a null one throws
     * NullPointerException. No code ties them to the entry values.
     */
    public static class PieChartBean {
        private List<PieEntry> pieEntryList;
        private Float totalScore;
        private Float loseScore;
        private String centerValue;

        public PieChartBean(List<PieEntry> pieEntryList, Float totalScore, Float loseScore, String centerValue) {
            this.pieEntryList = pieEntryList;
            this.totalScore = totalScore;
            this.loseScore = loseScore;
            this.centerValue = centerValue;
        }

        public String getCenterValue() {
            return centerValue;
        }

        public Float getLoseScore() {
            return loseScore;
        }

        public List<PieEntry> getPieEntryList() {
            return pieEntryList;
        }

        public Float getTotalScore() {
            return totalScore;
        }

        public void setCenterValue(String centerValue) {
            this.centerValue = centerValue;
        }

        public void setLoseScore(Float loseScore) {
            this.loseScore = loseScore;
        }

        public void setPieEntryList(List<PieEntry> pieEntryList) {
            this.pieEntryList = pieEntryList;
        }

        public void setTotalScore(Float totalScore) {
            this.totalScore = totalScore;
        }
    }

    /**
     * Holds x-axis labels and two y-value series, one for the class and one for the student. The
     * constructor stores the three lists as given with no length check, so matching entries by
     * index relies on the caller building lists of equal size. xAxisValues has no setter and stays
     * fixed after construction.
     */
    public static class BarChartBean {
        private List<String> xAxisValues;
        private List<Float> yAxisClassBarDataSet;
        private List<Float> yAxisStudentBarDataSet;

        public BarChartBean(List<String> xAxisValues,
                            List<Float> yAxisClassBarDataSet,
                            List<Float> yAxisStudentBarDataSet) {
            this.xAxisValues = xAxisValues;
            this.yAxisClassBarDataSet = yAxisClassBarDataSet;
            this.yAxisStudentBarDataSet = yAxisStudentBarDataSet;
        }

        public List<String> getXAxisValues() {
            return xAxisValues;
        }

        public List<Float> getYAxisClassBarDataSet() {
            return yAxisClassBarDataSet;
        }

        public List<Float> getYAxisStudentBarDataSet() {
            return yAxisStudentBarDataSet;
        }

        public void setYAxisClassBarDataSet(List<Float> yAxisClassBarDataSet) {
            this.yAxisClassBarDataSet = yAxisClassBarDataSet;
        }

        public void setYAxisStudentBarDataSet(List<Float> yAxisStudentBarDataSet) {
            this.yAxisStudentBarDataSet = yAxisStudentBarDataSet;
        }
    }

    /**
     * One row per topic type, holding counts in totalNum and wrongNum, scores as doubles in
     * totalScore and scoring, and its markers in tagBeanList. All values are stored as given, with
     * no check between them.
     */
    public static class TopicBean {
        private String topicType;
        private int totalNum;
        private int wrongNum;
        private double totalScore;
        private double scoring;
        private String logicTypeName;
        private List<TagBean> tagBeanList;

        /**
         * The two adjacent int parameters (totalNum, wrongNum) and the two adjacent doubles
         * (totalScore, scoring) can be swapped without a compile error, so check argument order at
         * call sites.
         */
        public TopicBean(String topicType, int totalNum, int wrongNum, double totalScore, double scoring, String logicTypeName, List<TagBean> tagBeanList) {
            this.topicType = topicType;
            this.totalNum = totalNum;
            this.wrongNum = wrongNum;
            this.totalScore = totalScore;
            this.scoring = scoring;
            this.logicTypeName = logicTypeName;
            this.tagBeanList = tagBeanList;
        }

        public String getLogicTypeName() {
            return logicTypeName;
        }

        public double getScoring() {
            return scoring;
        }

        public List<TagBean> getTagBeanList() {
            return tagBeanList;
        }

        public String getTopicType() {
            return topicType;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public int getWrongNum() {
            return wrongNum;
        }

        public void setLogicTypeName(String logicTypeName) {
            this.logicTypeName = logicTypeName;
        }

        public void setScoring(double scoring) {
            this.scoring = scoring;
        }

        public void setTagBeanList(List<TagBean> tagBeanList) {
            this.tagBeanList = tagBeanList;
        }

        public void setTopicType(String topicType) {
            this.topicType = topicType;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }

        public void setWrongNum(int wrongNum) {
            this.wrongNum = wrongNum;
        }

        /**
         * One marker in a TopicBean row. The constructor takes topicNum, then tagDrawable, then
         * tagColor, which differs from the field declaration order. topicNum is a String, so any
         * numeric sorting is left to the caller.
         */
        public static class TagBean {
            private int tagColor;
            private Drawable tagDrawable;
            private String topicNum;

            public TagBean(String topicNum, Drawable tagDrawable, int tagColor) {
                this.topicNum = topicNum;
                this.tagDrawable = tagDrawable;
                this.tagColor = tagColor;
            }

            public int getTagColor() {
                return tagColor;
            }

            public Drawable getTagDrawable() {
                return tagDrawable;
            }

            public String getTopicNum() {
                return topicNum;
            }

            public void setTagColor(int tagColor) {
                this.tagColor = tagColor;
            }

            public void setTagDrawable(Drawable tagDrawable) {
                this.tagDrawable = tagDrawable;
            }

            public void setTopicNum(String topicNum) {
                this.topicNum = topicNum;
            }
        }
    }
}
