/*
 * Gson model of an exam report. It holds exam metadata, the content of each topic, and a topic
 * index whose JSON shape is left open as Object. TopicIndexBean summarises one group of questions
 * by score and wrong count; its nested TopicNumberBean describes a single question's id and
 * correctness. mathTopicIndex and otherTopicIndex carry no annotation. Under Gson's default naming
 * they are read from keys spelled exactly like the field names, and otherwise they are filled
 * through their setters.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReportAndAnalysisEntity extends ListEntity.ListBean {
    @SerializedName("exam_info")
    private ExamInfoBean examInfo;
    private String mathTopicIndex;
    private ArrayList<TopicIndexBean> otherTopicIndex;
    @SerializedName("topic_content")
    private List<TopicContentEntity> topicContent;
    /**
     * Declared as Object, so Gson builds generic values: JSON objects become maps, arrays become
     * lists and numbers become Double. Callers must check the runtime type before casting.
     */
    @SerializedName("topic_index")
    private Object topicIndex;

    public ExamInfoBean getExamInfo() {
        return examInfo;
    }

    public String getMathTopicIndex() {
        return mathTopicIndex;
    }

    public ArrayList<TopicIndexBean> getOtherTopicIndex() {
        return otherTopicIndex;
    }

    public List<TopicContentEntity> getTopicContent() {
        return topicContent;
    }

    public Object getTopicIndex() {
        return topicIndex;
    }

    public void setExamInfo(ExamInfoBean examInfo) {
        this.examInfo = examInfo;
    }

    public void setMathTopicIndex(String mathTopicIndex) {
        this.mathTopicIndex = mathTopicIndex;
    }

    public void setOtherTopicIndex(ArrayList<TopicIndexBean> otherTopicIndex) {
        this.otherTopicIndex = otherTopicIndex;
    }

    public void setTopicContent(List<TopicContentEntity> topicContent) {
        this.topicContent = topicContent;
    }

    public void setTopicIndex(Object topicIndex) {
        this.topicIndex = topicIndex;
    }

    /**
     * Exam metadata in which every value, including ids and create_time, is kept as a String, so
     * comparisons and time parsing happen in the caller.
     */
    public static class ExamInfoBean {
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("exam_id")
        private String examId;
        private String name;
        @SerializedName("semester_id")
        private String semesterId;
        @SerializedName("subject_id")
        private String subjectId;
        @SerializedName("tpl_index")
        private String tplIndex;
        private String type;

        public String getCreateTime() {
            return createTime;
        }

        public String getExamId() {
            return examId;
        }

        public String getName() {
            return name;
        }

        public String getSemesterId() {
            return semesterId;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getTplIndex() {
            return tplIndex;
        }

        public String getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSemesterId(String semesterId) {
            this.semesterId = semesterId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setTplIndex(String tplIndex) {
            this.tplIndex = tplIndex;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Summary for one question type: the total score available, the score gained, the question
     * count and the wrong count. The score fields are double so they can hold fractional points.
     */
    public static class TopicIndexBean {
        @SerializedName("logic_type_name")
        private String logicTypeName;
        @SerializedName("score_sum")
        private double scoreSum;
        private double scoring;
        /**
         * The Java name topicNum is read from the key "topic_sum". The key "topic_number" goes to
         * topicNumber below, so the two names are easy to mix up.
         */
        @SerializedName("topic_sum")
        private int topicNum;
        /**
         * Untyped like topicIndex, so Gson yields a generic list or map here. Turning it into
         * TopicNumberBean objects is left to the caller.
         */
        @SerializedName("topic_number")
        private Object topicNumber;
        @SerializedName("wrong_sum")
        private int wrongSum;

        public String getLogicTypeName() {
            return logicTypeName;
        }

        public double getScoreSum() {
            return scoreSum;
        }

        public double getScoring() {
            return scoring;
        }

        public int getTopicNum() {
            return topicNum;
        }

        public Object getTopicNumber() {
            return topicNumber;
        }

        public int getWrongSum() {
            return wrongSum;
        }

        public void setLogicTypeName(String logicTypeName) {
            this.logicTypeName = logicTypeName;
        }

        public void setScoreSum(double scoreSum) {
            this.scoreSum = scoreSum;
        }

        public void setScoring(double scoring) {
            this.scoring = scoring;
        }

        public void setTopicNum(int topicNum) {
            this.topicNum = topicNum;
        }

        public void setTopicNumber(Object topicNumber) {
            this.topicNumber = topicNumber;
        }

        public void setWrongSum(int wrongSum) {
            this.wrongSum = wrongSum;
        }

        /**
         * One question entry. isRight is a String, not a boolean, so checks must compare string
         * values as the server sends them.
         */
        public static class TopicNumberBean{
            private int index;

            @SerializedName("is_right")
            private String isRight;
            @SerializedName("topic_id")
            private String topicId;

            public String getIsRight() {
                return isRight;
            }

            public String getTopicId() {
                return topicId;
            }

            public void setIsRight(String isRight) {
                this.isRight = isRight;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }
        }
    }
}
