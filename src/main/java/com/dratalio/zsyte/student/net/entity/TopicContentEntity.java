/*
 * Carries one topic record between JSON and Java. Gson fills the fields by reflection, using each
 * @SerializedName key, and the getters and setters only read or replace single fields, with no
 * validation or derived values. A topic holds lists of KpsBean entries, TopicOptionBean choices
 * and SlaveEntity children. SlaveEntity reuses TopicOptionBean and can hold its own SlaveEntity
 * list, so the data forms a tree of any depth. Every class here implements Serializable, so a
 * whole tree can go through Java serialization as long as the FileEntity and TopicTypeConfig
 * objects it holds are serializable too.
 */
package com.dratalio.zsyte.student.net.entity;

import com.google.gson.annotations.SerializedName;
import com.alnevel.library.net.entity.paper.TopicTypeConfig;

import java.io.Serializable;
import java.util.List;
import com.alnevel.library.net.entity.FileEntity;

public class TopicContentEntity implements Serializable {
    /**
     * Read from the plain key answer. It is kept apart from correct_answer and the three student
     * answer keys below, and nothing here links them.
     */
    private String answer;

    @SerializedName("answer_url")
    private String answerUrl;

    @SerializedName("basic_type")
    private String basicType;

    @SerializedName("class_rate")
    private String classRate;

    @SerializedName("correct_answer")
    private String correctAnswer;

    @SerializedName("diff_star")
    private String diffStar;

    @SerializedName("exam_id")
    private String examId;

    @SerializedName("have_answer")
    private String haveAnswer;

    @SerializedName("have_note")
    private String haveNote;

    /**
     * Read from the key imageFileList exactly, unlike the snake_case keys around it. The list's
     * element objects must be serializable for the enclosing topic to serialize.
     */
    private List<FileEntity> imageFileList;

    @SerializedName("is_apply_judgment")
    private String isApplyJudgment;

    /**
     * Typed boolean, unlike the String and int flags around it, so an absent key reads as false.
     * Its getter is isQxk() rather than getIsQxk(), and its setter is setQxk().
     */
    @SerializedName("is_qxk")
    private boolean isQxk;

    /**
     * isBasket, isComplete and isMester are int flags, while isRight, haveAnswer, haveNote and
     * isApplyJudgment are Strings, so compare each by its own type. Gson turns a JSON number, or a
     * string holding an integer, into these int fields, and other text makes parsing fail.
     */
    @SerializedName("is_basket")
    private int isBasket;

    /**
     * No annotation, so the JSON key is isComplete itself rather than a snake_case form like its
     * neighbours.
     */
    private int isComplete;

    @SerializedName("is_mester")
    private int isMester;

    @SerializedName("is_right")
    private String isRight;

    /**
     * Read from the key kps as a list of KpsBean; null when the key is absent, not an empty list.
     */
    private List<KpsBean> kps;

    @SerializedName("method_difficulty")
    private String methodDifficulty;

    @SerializedName("method_name")
    private String methodName;

    @SerializedName("method_name_arr")
    private List<String> methodNameArr;

    private String mode;

    @SerializedName("note_detail")
    private String noteDetail;

    @SerializedName("note_id")
    private String noteId;

    @SerializedName("note_image")
    private String noteImage;

    @SerializedName("orign_topic_id")
    private String orignTopicId;

    @SerializedName("paper_id")
    private String paperId;

    @SerializedName("parse_content")
    private String parseContent;

    @SerializedName("parse_video")
    private String parseVideo;

    @SerializedName("plan_id")
    private String planId;

    /**
     * score and scoring are both Strings read from keys of the same names. Any arithmetic needs
     * the caller to parse them, and that parse fails on null or non-numeric text.
     */
    private String score;

    private String scoring;

    /**
     * Filled from the JSON key slave. It is reached through two getter/setter pairs,
     * getSlave/setSlave and getSlaveList/setSlaveList, which all touch this one field.
     */
    @SerializedName("slave")
    private List<SlaveEntity> slaveList;

    @SerializedName("source_title")
    private String sourceTitle;

    @SerializedName("stem_id")
    private String stemId;

    /**
     * stu_answer, student_answer and student_answer_arr arrive as three separate fields. None is
     * derived from another, so setting one leaves the other two unchanged.
     */
    @SerializedName("stu_answer")
    private String stuAnswer;

    @SerializedName("student_answer")
    private String studentAnswer;

    @SerializedName("student_answer_arr")
    private List<String> studentAnswerArr;

    @SerializedName("subject_id")
    private String subjectId;

    @SerializedName("thirteen_topic_type")
    private int thirteenTopicType;

    @SerializedName("topic_id")
    private String topicId;

    /**
     * Filled from topic_no, or from no when the JSON uses that key instead; if both appear, the
     * value Gson reads last is kept. Serializing back to JSON always writes topic_no.
     */
    @SerializedName(value = "topic_no", alternate = "no")
    private String topicNo;

    @SerializedName("topic_option")
    private List<TopicOptionBean> topicOption;

    @SerializedName("topic_params")
    private String topicParams;

    @SerializedName("topic_title")
    private String topicTitle;

    @SerializedName("topic_type")
    private String topicType;

    /**
     * A nested object parsed with the field mapping of TopicTypeConfig; null when the key is
     * absent.
     */
    @SerializedName("topic_type_config")
    private TopicTypeConfig topicTypeConfig;

    /**
     * No annotation, so the key is type. It is a separate value from topic_type, basic_type and
     * thirteen_topic_type, and no code here keeps them consistent.
     */
    private String type;

    @SerializedName("wrong_analys")
    private int wrongAnalys;

    public String getAnswer() {
        return answer;
    }

    public String getAnswerUrl() {
        return answerUrl;
    }

    public String getBasicType() {
        return basicType;
    }

    public String getClassRate() {
        return classRate;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getDiffStar() {
        return diffStar;
    }

    public String getExamId() {
        return examId;
    }

    public String getHaveAnswer() {
        return haveAnswer;
    }

    public String getHaveNote() {
        return haveNote;
    }

    /**
     * Returns the entity's own list, not a copy, so changes made by the caller are seen by
     * anything else holding this entity.
     */
    public List<FileEntity> getImageFileList() {
        return imageFileList;
    }

    public String getIsApplyJudgment() {
        return isApplyJudgment;
    }

    public int getIsBasket() {
        return isBasket;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public int getIsMester() {
        return isMester;
    }

    public String getIsRight() {
        return isRight;
    }

    public List<KpsBean> getKps() {
        return kps;
    }

    public String getMethodDifficulty() {
        return methodDifficulty;
    }

    public String getMethodName() {
        return methodName;
    }

    public List<String> getMethodNameArr() {
        return methodNameArr;
    }

    public String getMode() {
        return mode;
    }

    public String getNoteDetail() {
        return noteDetail;
    }

    public String getNoteId() {
        return noteId;
    }

    public String getNoteImage() {
        return noteImage;
    }

    public String getOrignTopicId() {
        return orignTopicId;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getParseContent() {
        return parseContent;
    }

    public String getParseVideo() {
        return parseVideo;
    }

    public String getPlanId() {
        return planId;
    }

    public String getScore() {
        return score;
    }

    public String getScoring() {
        return scoring;
    }

    /**
     * Returns the same slaveList reference as getSlaveList(), so the two names can be used
     * interchangeably.
     */
    public List<SlaveEntity> getSlave() {
        return slaveList;
    }

    public List<SlaveEntity> getSlaveList() {
        return slaveList;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    public String getStemId() {
        return stemId;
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

    public String getSubjectId() {
        return subjectId;
    }

    public int getThirteenTopicType() {
        return thirteenTopicType;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicNo() {
        return topicNo;
    }

    /**
     * The live option list or null; the same TopicOptionBean type appears in each SlaveEntity, so
     * option-rendering code can serve both levels.
     */
    public List<TopicOptionBean> getTopicOption() {
        return topicOption;
    }

    public String getTopicParams() {
        return topicParams;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicType() {
        return topicType;
    }

    public TopicTypeConfig getTopicTypeConfig() {
        return topicTypeConfig;
    }

    public String getType() {
        return type;
    }

    public int getWrongAnalys() {
        return wrongAnalys;
    }

    public boolean isQxk() {
        return isQxk;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerUrl(String answerUrl) {
        this.answerUrl = answerUrl;
    }

    public void setBasicType(String basicType) {
        this.basicType = basicType;
    }

    public void setClassRate(String classRate) {
        this.classRate = classRate;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setDiffStar(String diffStar) {
        this.diffStar = diffStar;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setHaveAnswer(String haveAnswer) {
        this.haveAnswer = haveAnswer;
    }

    public void setHaveNote(String haveNote) {
        this.haveNote = haveNote;
    }

    public void setImageFileList(List<FileEntity> imageFileList) {
        this.imageFileList = imageFileList;
    }

    public void setIsApplyJudgment(String isApplyJudgment) {
        this.isApplyJudgment = isApplyJudgment;
    }

    public void setIsBasket(int isBasket) {
        this.isBasket = isBasket;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setIsMester(int isMester) {
        this.isMester = isMester;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public void setKps(List<KpsBean> kps) {
        this.kps = kps;
    }

    public void setMethodDifficulty(String methodDifficulty) {
        this.methodDifficulty = methodDifficulty;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setMethodNameArr(List<String> methodNameArr) {
        this.methodNameArr = methodNameArr;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNoteDetail(String noteDetail) {
        this.noteDetail = noteDetail;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setNoteImage(String noteImage) {
        this.noteImage = noteImage;
    }

    public void setOrignTopicId(String orignTopicId) {
        this.orignTopicId = orignTopicId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public void setParseVideo(String parseVideo) {
        this.parseVideo = parseVideo;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setQxk(boolean qxk) {
        isQxk = qxk;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    /**
     * Writes the same slaveList as setSlaveList(), so whichever of the two runs last decides the
     * children.
     */
    public void setSlave(List<SlaveEntity> slaveList) {
        this.slaveList = slaveList;
    }

    public void setSlaveList(List<SlaveEntity> slaveList) {
        this.slaveList = slaveList;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public void setStemId(String stemId) {
        this.stemId = stemId;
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

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setThirteenTopicType(int thirteenTopicType) {
        this.thirteenTopicType = thirteenTopicType;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public void setTopicOption(List<TopicOptionBean> topicOption) {
        this.topicOption = topicOption;
    }

    public void setTopicParams(String topicParams) {
        this.topicParams = topicParams;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public void setTopicTypeConfig(TopicTypeConfig topicTypeConfig) {
        this.topicTypeConfig = topicTypeConfig;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWrongAnalys(int wrongAnalys) {
        this.wrongAnalys = wrongAnalys;
    }

    /**
     * One entry of the kps list. Gson fills three int ids and three names from snake_case keys,
     * and ids missing from the JSON read as 0.
     */
    public static class KpsBean implements Serializable {
        @SerializedName("chapter_id")
        private int chapterId;
        @SerializedName("chapter_name")
        private String chapterName;
        @SerializedName("kp_id")
        private int kpId;
        @SerializedName("kp_name")
        private String kpName;
        @SerializedName("section_id")
        private int sectionId;
        @SerializedName("section_name")
        private String sectionName;

        public int getChapterId() {
            return chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public int getKpId() {
            return kpId;
        }

        public String getKpName() {
            return kpName;
        }

        public int getSectionId() {
            return sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setKpId(int kpId) {
            this.kpId = kpId;
        }

        public void setKpName(String kpName) {
            this.kpName = kpName;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }
    }

    /**
     * One selectable option, shared by the top-level topic and by SlaveEntity. optionCorrect and
     * optionId are ints while optionScore stays a String, so no score conversion happens here.
     */
    public static class TopicOptionBean implements Serializable {
        @SerializedName("option_content")
        private String optionContent;
        @SerializedName("option_correct")
        private int optionCorrect;
        @SerializedName("option_id")
        private int optionId;
        @SerializedName("option_score")
        private String optionScore;

        public String getOptionContent() {
            return optionContent;
        }

        public int getOptionCorrect() {
            return optionCorrect;
        }

        public int getOptionId() {
            return optionId;
        }

        public String getOptionScore() {
            return optionScore;
        }

        public void setOptionContent(String optionContent) {
            this.optionContent = optionContent;
        }

        public void setOptionCorrect(int optionCorrect) {
            this.optionCorrect = optionCorrect;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public void setOptionScore(String optionScore) {
            this.optionScore = optionScore;
        }
    }

    /**
     * A child record under a topic or under another SlaveEntity. It repeats many of the parent's
     * keys, such as answer, correct_answer, is_right and topic_option, and adds child-only keys
     * topic_slave_id, topic_title_slave and is_large_topic. It has no exam, paper, plan or kps
     * fields, so those must be taken from the enclosing topic.
     */
    public static class SlaveEntity implements Serializable {
        private String answer;

        @SerializedName("answer_url")
        private String answerUrl;
        @SerializedName("basic_type")
        private String basicType;
        @SerializedName("correct_answer")
        private String correctAnswer;
        @SerializedName("have_note")
        private String haveNote;
        @SerializedName("is_apply_judgment")
        private String isApplyJudgment;
        /**
         * An int flag read from is_large_topic; absent means 0.
         */
        @SerializedName("is_large_topic")
        private int isLargeTopic;
        @SerializedName("is_mester")
        private int isMester;
        @SerializedName("is_right")
        private String isRight;
        @SerializedName("is_qxk")
        private boolean isQxk;

        @SerializedName("note_detail")
        private String noteDetail;
        @SerializedName("note_image")
        private String noteImage;

        @SerializedName("parse_content")
        private String parseContent;

        /**
         * Children of this child, under the same slave key as the parent. Gson recurses through
         * it, so nested JSON becomes nested SlaveEntity objects, and a missing key ends that
         * branch with null. Only getSlaveList/setSlaveList exist at this level, not the
         * getSlave/setSlave pair of the outer class.
         */
        @SerializedName("slave")
        private List<SlaveEntity> slaveList;
        @SerializedName("stu_answer")
        private String stuAnswer;
        @SerializedName("subject_id")
        private String subjectId;
        /**
         * Same dual key as the outer topicNo: topic_no or no, with the last one read kept.
         */
        @SerializedName(value = "topic_no", alternate = "no")
        private String topicNo;
        @SerializedName("topic_option")
        private List<TopicOptionBean> topicOption;
        /**
         * A String id read from topic_slave_id; it is separate from topicNo, and nothing here
         * checks either for uniqueness among siblings.
         */
        @SerializedName("topic_slave_id")
        private String topicSlaveId;
        @SerializedName("topic_title")
        private String topicTitle;
        @SerializedName("topic_title_slave")
        private String topicTitleSlave;
        @SerializedName("topic_type")
        private String topicType;
        @SerializedName("wrong_analys")
        private int wrongAnalys;

        public String getAnswer() {
            return answer;
        }

        public String getAnswerUrl() {
            return answerUrl;
        }

        public String getBasicType() {
            return basicType;
        }

        public String getCorrectAnswer() {
            return correctAnswer;
        }

        public String getHaveNote() {
            return haveNote;
        }

        public String getIsApplyJudgment() {
            return isApplyJudgment;
        }

        public int getIsLargeTopic() {
            return isLargeTopic;
        }

        public int getIsMester() {
            return isMester;
        }

        public String getIsRight() {
            return isRight;
        }

        public String getNoteDetail() {
            return noteDetail;
        }

        public String getNoteImage() {
            return noteImage;
        }

        public String getParseContent() {
            return parseContent;
        }

        /**
         * Returns the live child list or null, so code walking the tree must null-check at each
         * level before recursing.
         */
        public List<SlaveEntity> getSlaveList() {
            return slaveList;
        }

        public String getStuAnswer() {
            return stuAnswer;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getTopicNo() {
            return topicNo;
        }

        public List<TopicOptionBean> getTopicOption() {
            return topicOption;
        }

        public String getTopicSlaveId() {
            return topicSlaveId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public String getTopicTitleSlave() {
            return topicTitleSlave;
        }

        public String getTopicType() {
            return topicType;
        }

        public int getWrongAnalys() {
            return wrongAnalys;
        }

        public boolean isQxk() {
            return isQxk;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerUrl(String answerUrl) {
            this.answerUrl = answerUrl;
        }

        public void setBasicType(String basicType) {
            this.basicType = basicType;
        }

        public void setCorrectAnswer(String correctAnswer) {
            this.correctAnswer = correctAnswer;
        }

        public void setHaveNote(String haveNote) {
            this.haveNote = haveNote;
        }

        public void setIsApplyJudgment(String isApplyJudgment) {
            this.isApplyJudgment = isApplyJudgment;
        }

        public void setIsLargeTopic(int isLargeTopic) {
            this.isLargeTopic = isLargeTopic;
        }

        public void setIsMester(int isMester) {
            this.isMester = isMester;
        }

        public void setIsRight(String isRight) {
            this.isRight = isRight;
        }

        public void setNoteDetail(String noteDetail) {
            this.noteDetail = noteDetail;
        }

        public void setNoteImage(String noteImage) {
            this.noteImage = noteImage;
        }

        public void setParseContent(String parseContent) {
            this.parseContent = parseContent;
        }

        public void setQxk(boolean qxk) {
            isQxk = qxk;
        }

        public void setSlaveList(List<SlaveEntity> slaveList) {
            this.slaveList = slaveList;
        }

        public void setStuAnswer(String stuAnswer) {
            this.stuAnswer = stuAnswer;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setTopicNo(String topicNo) {
            this.topicNo = topicNo;
        }

        public void setTopicOption(List<TopicOptionBean> topicOption) {
            this.topicOption = topicOption;
        }

        public void setTopicSlaveId(String topicSlaveId) {
            this.topicSlaveId = topicSlaveId;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        public void setTopicTitleSlave(String topicTitleSlave) {
            this.topicTitleSlave = topicTitleSlave;
        }

        public void setTopicType(String topicType) {
            this.topicType = topicType;
        }

        public void setWrongAnalys(int wrongAnalys) {
            this.wrongAnalys = wrongAnalys;
        }
    }
}
