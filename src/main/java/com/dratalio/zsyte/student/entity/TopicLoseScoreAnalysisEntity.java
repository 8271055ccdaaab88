/*
 * Groups prepared chart and list data: one bar chart, a list of pie charts and a list of
 * per-topic-type rows. No class here is annotated for Gson or made Parcelable or Serializable. The
 * beans are built in code through their constructors and hold library and platform objects such as
 * MPAndroidChart's PieEntry and Android's Drawable. The outer class is a plain holder whose three
 * fields stay null until their setters run, while each nested bean takes all its values at
 * construction.
 */
package com.dratalio.zsyte.student.entity;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class TopicLoseScoreAnalysisEntity {
    /**
     * Stays null until setBarChartBean runs; nothing here creates a default chart.
     */
    private BarChartBean barChartBean;
    private List<PieChartBean> pieChartBeanList;
    private List<TopicBean> topicBeanList;

    public List<TopicBean> getTopicBeanList() {
        return topicBeanList;
    }

    public void setTopicBeanList(List<TopicBean> topicBeanList) {
        this.topicBeanList = topicBeanList;
    }

    public List<PieChartBean> getPieChartBeanList() {
        return pieChartBeanList;
    }

    public void setPieChartBeanList(List<PieChartBean> pieChartBeanList) {
        this.pieChartBeanList = pieChartBeanList;
    }

    public BarChartBean getBarChartBean() {
        return barChartBean;
    }

    public void setBarChartBean(BarChartBean barChartBean) {
        this.barChartBean = barChartBean;
    }

    /**
     * xAxisValues has no setter, so its list can be replaced only by building a new BarChartBean.
     * The stored list itself remains the caller's mutable reference.
     */
    public static class BarChartBean{
        private List<String> xAxisValues;
        private List<Float> yAxisClassBarDataSet;
        private List<Float> yAxisStudentBarDataSet;

        /**
         * Does not check that the label list and the two value lists have the same length. Code
         * that pairs them by index must keep them aligned, for example three labels with three
         * class values and three student values.
         */
        public BarChartBean(List<String> xAxisValues, List<Float> yAxisClassBarDataSet, List<Float> yAxisStudentBarDataSet) {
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

        public void setYAxisClassBarDataSet(List<Float> yAxisClassBarDataSet) {
            this.yAxisClassBarDataSet = yAxisClassBarDataSet;
        }

        public List<Float> getYAxisStudentBarDataSet() {
            return yAxisStudentBarDataSet;
        }

        public void setYAxisStudentBarDataSet(List<Float> yAxisStudentBarDataSet) {
            this.yAxisStudentBarDataSet = yAxisStudentBarDataSet;
        }
    }

    /**
     * The three value fields are boxed Float, so they may hold null, and unboxing a null one into
     * a float throws a NullPointerException.
     */
    public static class PieChartBean{
        private List<PieEntry> pieEntryList;
        private Float totalScore;
        private Float loseScore;
        private String centerValue;

        /**
         * centerValue is stored as given and not computed from totalScore and loseScore, so the
         * text and the two numbers can disagree if only some of them are updated.
         */
        public PieChartBean(List<PieEntry> pieEntryList, Float totalScore, Float loseScore, String centerValue) {
            this.pieEntryList = pieEntryList;
            this.totalScore = totalScore;
            this.loseScore = loseScore;
            this.centerValue = centerValue;
        }

        public List<PieEntry> getPieEntryList() {
            return pieEntryList;
        }

        public void setPieEntryList(List<PieEntry> pieEntryList) {
            this.pieEntryList = pieEntryList;
        }

        public Float getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(Float totalScore) {
            this.totalScore = totalScore;
        }

        public Float getLoseScore() {
            return loseScore;
        }

        public void setLoseScore(Float loseScore) {
            this.loseScore = loseScore;
        }

        public String getCenterValue() {
            return centerValue;
        }

        public void setCenterValue(String centerValue) {
            this.centerValue = centerValue;
        }

    }

    /**
     * Counts are ints and scores are doubles. Nothing checks that wrongNum stays at or below
     * totalNum, or that scoring stays at or below totalScore.
     */
    public static class TopicBean{
        private String topicType;
        private int totalNum;
        private int wrongNum;
        /**
         * Doubles here, whereas TopicContentEntity keeps its scores as Strings, so code that fills
         * this bean from that one has to parse them.
         */
        private double totalScore;
        private double scoring;
        private  String logicTypeName;
        private List<TagBean> tagBeanList;

        public TopicBean(String topicType, int totalNum, int wrongNum, double totalScore, double scoring,String logicTypeName, List<TagBean> tagBeanList) {
            this.topicType = topicType;
            this.totalNum = totalNum;
            this.wrongNum = wrongNum;
            this.totalScore = totalScore;
            this.scoring = scoring;
            this.logicTypeName = logicTypeName;
            this.tagBeanList = tagBeanList;
        }

        public String getTopicType() {
            return topicType;
        }

        public void setTopicType(String topicType) {
            this.topicType = topicType;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getWrongNum() {
            return wrongNum;
        }

        public void setWrongNum(int wrongNum) {
            this.wrongNum = wrongNum;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }

        public double getScoring() {
            return scoring;
        }

        public void setScoring(double scoring) {
            this.scoring = scoring;
        }

        public List<TagBean> getTagBeanList() {
            return tagBeanList;
        }

        public void setTagBeanList(List<TagBean> tagBeanList) {
            this.tagBeanList = tagBeanList;
        }

        public String getLogicTypeName() {
            return logicTypeName;
        }

        public void setLogicTypeName(String logicTypeName) {
            this.logicTypeName = logicTypeName;
        }

        /**
         * Keeps a Drawable reference, so each tag holds platform UI objects. tagColor is stored as
         * the plain int it was given, with no conversion.
         */
        public static class TagBean{
            private String topicNum;
            private Drawable tagDrawable;
            private int tagColor;

            public TagBean(String topicNum, Drawable tagDrawable,int tagColor) {
                this.topicNum = topicNum;
                this.tagDrawable = tagDrawable;
                this.tagColor = tagColor;
            }

            public String getTopicNum() {
                return topicNum;
            }

            public void setTopicNum(String topicNum) {
                this.topicNum = topicNum;
            }

            public Drawable getTagDrawable() {
                return tagDrawable;
            }

            public void setTagDrawable(Drawable tagDrawable) {
                this.tagDrawable = tagDrawable;
            }

            public int getTagColor() {
                return tagColor;
            }

            public void setTagColor(int tagColor) {
                this.tagColor = tagColor;
            }
        }
    }
}
