/*
 * Holds one homework exercise topic as Gson maps it from the server's JSON. Each annotated field
 * binds to the snake_case key named in its @SerializedName, and the nested TopicOptionBean list
 * carries the options of a choice topic. Nothing here computes or checks values: every getter
 * returns the field as Gson or a setter left it, so a key missing from the JSON leaves objects
 * null and numbers 0.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.alnevel.library.net.entity.FileEntity;

/**
 * 作业练习实体类
 */


public class WorkTopicContentEntity {

    @SerializedName("correct_answer")
    private String correctAnswer;//单选答案（A，B，C，D）
    /**
     * diffStar and difficulty come from separate keys, and this class does not keep them in step.
     */
    @SerializedName("diff_star")
    private int diffStar;//难度星级
    @SerializedName("difficulty")
    private double difficulty;//难度百分比数字
    private List<FileEntity> imageFileList;//知识图片
    /**
     * When is_done is absent, Gson leaves 0 here, which is the done value in the field note rather
     * than -1.
     */
    @SerializedName("is_done")
    private int isDone;//是否做过题，0做过  -1未做
    @SerializedName("method_name")
    private String methodName;//知识点
    @SerializedName("method_name_arr")
    private List<String> methodNameArr;//知识点
    @SerializedName("parse_content")
    private String parseContent;//解析内容
    /**
     * The answers come from three separate keys: stu_answer, student_answer and
     * student_answer_arr. Gson fills each one on its own, and none is derived from another here.
     */
    @SerializedName("stu_answer")
    private String stuAnswer;//多选提交答案
    @SerializedName("student_answer")
    private String studentAnswer;//学生填空提交的答案（复现）
    @SerializedName("student_answer_arr")
    private List<String> studentAnswerArr;//作业作答完后学生填空答案
    @SerializedName("topic_id")
    private String topicId;//题目id
    @SerializedName("topic_option")
    private List<TopicOptionBean> topicOption;//选项
    @SerializedName("topic_title")
    private String topicTitle;//题目标题
    /**
     * With no topic_type key the value stays 0, which matches neither listed type.
     */
    @SerializedName("topic_type")
    private int topicType;//题目类型:1选择 2填空

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public int getDiffStar() {
        return diffStar;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public List<FileEntity> getImageFileList() {
        return imageFileList;
    }

    public int getIsDone() {
        return isDone;
    }

    public String getMethodName() {
        return methodName;
    }

    public List<String> getMethodNameArr() {
        return methodNameArr;
    }

    public String getParseContent() {
        return parseContent;
    }

    public String getStuAnswer() {
        return stuAnswer;
    }

    public String getStudentAnswer() {
        return studentAnswer;
    }

    public List<String> getStudentAnswerArr() {
        return studentAnswerArr;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also changes this entity's
     * options.
     */
    public List<TopicOptionBean> getTopicOption() {
        return topicOption;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setDiffStar(int diffStar) {
        this.diffStar = diffStar;
    }

    public void setDifficulty(double difficulty) {
        this.difficulty = difficulty;
    }

    public void setImageFileList(List<FileEntity> imageFileList) {
        this.imageFileList = imageFileList;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setMethodNameArr(List<String> methodNameArr) {
        this.methodNameArr = methodNameArr;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public void setStuAnswer(String stuAnswer) {
        this.stuAnswer = stuAnswer;
    }

    public void setStudentAnswer(String studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    public void setStudentAnswerArr(List<String> studentAnswerArr) {
        this.studentAnswerArr = studentAnswerArr;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicOption(List<TopicOptionBean> topicOption) {
        this.topicOption = topicOption;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    /**
     * One answer option of a choice topic, mapped by Gson the same way as the outer class.
     */
    public static class TopicOptionBean {
        @SerializedName("option_content")
        private String optionContent;//选项内容
        /**
         * An absent option_correct key leaves 0, the wrong-option value.
         */
        @SerializedName("option_correct")
        private int optionCorrect;//是否正确选项 1为正确，0为错误
        @SerializedName("option_id")
        private String optionId;//选项ID
        /**
         * Typed as Object, so Gson picks the Java type from the JSON value: a number arrives as
         * Double, a string as String and an object as a map. Callers must check the type before
         * casting.
         */
        @SerializedName("option_score")
        private Object optionScore;


        public String getOptionContent() {
            return optionContent;
        }

        public int getOptionCorrect() {
            return optionCorrect;
        }

        public String getOptionId() {
            return optionId;
        }

        public Object getOptionScore() {
            return optionScore;
        }

        public void setOptionContent(String optionContent) {
            this.optionContent = optionContent;
        }

        public void setOptionCorrect(int optionCorrect) {
            this.optionCorrect = optionCorrect;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public void setOptionScore(Object optionScore) {
            this.optionScore = optionScore;
        }
    }
}
