/*
 * Holds a paged reply. It extends ListEntity.ListBean so the shared paging fields come from the
 * same JSON object, and it adds a chosen item, semester values, an exam list and nested topic
 * data. Gson fills everything from the @SerializedName keys. The three Object fields get Gson's
 * untyped handling, so their runtime class depends on the JSON sent.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImprovePlanListEntity extends ListEntity.ListBean {

    /**
     * Field names differ from their keys: choose fills chooseBean, and exam_name fills
     * examNameList. Renaming a field keeps the mapping, but editing an annotation breaks it.
     */
    @SerializedName("choose")
    private ChooseBean chooseBean;
    @SerializedName("current_semester")
    private String currentSemester;
    @SerializedName("exam_name")
    private List<ExamNameBean> examNameList;
    /**
     * Gson builds these three from whatever JSON appears: an object becomes a Map, an array a
     * List, and a number a Number. Callers must check the type before casting.
     */
    @SerializedName("origin_topic_id")
    private Object originTopicId;
    @SerializedName("semester_name")
    private Object semesterName;
    @SerializedName("subject_list")
    private Object subjectList;
    /**
     * Read from the data key as an array of arrays, and Gson keeps both levels in order. For
     * example, topicList.get(0).get(1) is the second topic of the first inner array. When this
     * class is the data of a ListEntity, the JSON nests data inside data.
     */
    @SerializedName("data")
    private List<List<TopicContentEntity>> topicList;



    public ChooseBean getChooseBean() {
        return chooseBean;
    }

    public void setChooseBean(ChooseBean chooseBean) {
        this.chooseBean = chooseBean;
    }

    public String getCurrentSemester() {
        return currentSemester;
    }

    public void setCurrentSemester(String currentSemester) {
        this.currentSemester = currentSemester;
    }

    public List<ExamNameBean> getExamNameList() {
        return examNameList;
    }

    public void setExamNameList(List<ExamNameBean> examNameList) {
        this.examNameList = examNameList;
    }

    public Object getOriginTopicId() {
        return originTopicId;
    }

    public void setOriginTopicId(Object originTopicId) {
        this.originTopicId = originTopicId;
    }

    public Object getSemesterName() {
        return semesterName;
    }

    public void setSemesterName(Object semesterName) {
        this.semesterName = semesterName;
    }

    public Object getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(Object subjectList) {
        this.subjectList = subjectList;
    }

    public List<List<TopicContentEntity>> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<List<TopicContentEntity>> topicList) {
        this.topicList = topicList;
    }

    public static class ChooseBean {
        private int count;
        private String id;
        private String name;
        private int type;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class ExamNameBean {
        @SerializedName("exam_id")
        private String examId;
        @SerializedName("exam_name")
        private String examName;
        /**
         * An int flag, so an absent is_buy reads as 0, the same as an explicit 0.
         */
        @SerializedName("is_buy")
        private int isBuy;

        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }
    }
}
