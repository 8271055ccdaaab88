/*
 * Models a JSON reply that Gson maps onto nested plain objects. The data object holds up to four
 * TopicBean groups, taken from the JSON keys "1", "2", "5" and "7". Each group carries its totals
 * and labels plus a no_arr list of per-item entries. Gson fills the fields directly from the
 * @SerializedName keys, so the getters and setters only serve calling code. A key missing from the
 * JSON leaves its field null, or 0 for int fields, and undeclared keys are skipped.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeWorkSubmitEntity {
    /**
     * Null when the reply has no data key, so callers must check it before reading any topic
     * group.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("7")
        private TopicBean answerTopicBean;
        @SerializedName("5")
        private TopicBean fillTopicBean;
        @SerializedName("2")
        private TopicBean multipleTopicBean;
        @SerializedName("1")
        private TopicBean selectTopicBean;

        public TopicBean getAnswerTopicBean() {
            return answerTopicBean;
        }

        public void setAnswerTopicBean(TopicBean answerTopicBean) {
            this.answerTopicBean = answerTopicBean;
        }

        public TopicBean getFillTopicBean() {
            return fillTopicBean;
        }

        public void setFillTopicBean(TopicBean fillTopicBean) {
            this.fillTopicBean = fillTopicBean;
        }

        public TopicBean getMultipleTopicBean() {
            return multipleTopicBean;
        }

        public void setMultipleTopicBean(TopicBean multipleTopicBean) {
            this.multipleTopicBean = multipleTopicBean;
        }

        public TopicBean getSelectTopicBean() {
            return selectTopicBean;
        }

        public void setSelectTopicBean(TopicBean selectTopicBean) {
            this.selectTopicBean = selectTopicBean;
        }

    }

    /**
     * Same shape as TopicBean.NoArrBean but a separate class. Inside TopicBean the name NoArrBean
     * resolves to the nested class, so a list read into noArr holds TopicBean.NoArrBean items, not
     * this type.
     */
    public static class NoArrBean {
        @SerializedName("is_complete")
        private int isComplete;
        private String no;
        @SerializedName("topic_id")
        private String topicId;

        public int getIsComplete() {
            return isComplete;
        }

        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }
    }

    public static class TopicBean {
        @SerializedName("no_arr")
        private List<NoArrBean> noArr;
        /**
         * score_sum and topic_num are kept as Strings. Gson's string reading also accepts a JSON
         * number, so 10 arrives as "10", and any arithmetic needs parsing by the caller.
         */
        @SerializedName("score_sum")
        private String scoreSum;
        @SerializedName("topic_num")
        private String topicNum;
        @SerializedName("topic_type")
        private String topicType;
        @SerializedName("type_name")
        private String typeName;

        public List<NoArrBean> getNoArr() {
            return noArr;
        }

        public void setNoArr(List<NoArrBean> noArr) {
            this.noArr = noArr;
        }

        public String getScoreSum() {
            return scoreSum;
        }

        public void setScoreSum(String scoreSum) {
            this.scoreSum = scoreSum;
        }

        public String getTopicNum() {
            return topicNum;
        }

        public void setTopicNum(String topicNum) {
            this.topicNum = topicNum;
        }

        public String getTopicType() {
            return topicType;
        }

        public void setTopicType(String topicType) {
            this.topicType = topicType;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Item type of noArr. Each entry gives a no string, its topic_id and an is_complete int. A
         * missing is_complete reads as 0, the same as an explicit 0.
         */
        public static class NoArrBean {
            @SerializedName("is_complete")
            private int isComplete;
            private String no;
            @SerializedName("topic_id")
            private String topicId;

            public int getIsComplete() {
                return isComplete;
            }

            public void setIsComplete(int isComplete) {
                this.isComplete = isComplete;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }
        }
    }
}
