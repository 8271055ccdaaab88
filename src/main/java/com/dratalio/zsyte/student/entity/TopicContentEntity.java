/*
 * Holds one question record that Gson fills from JSON and that Android passes between components
 * as a Parcelable. Gson maps JSON keys to fields through the SerializedName keys and creates the
 * object with the public no-argument constructor. writeToParcel flattens the same fields and the
 * Parcel constructor rebuilds them, passing the option and KpsBean lists through their own CREATOR
 * objects. A Parcel stores values by position, not by name, so the write and read sequences must
 * list the fields in the same order and with matching types. Apart from the two int fields, every
 * scalar is a String, so numeric-looking values stay as unchecked text.
 */
package com.dratalio.zsyte.student.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A mutable bean that does not override equals or hashCode, so two instances with the same field
 * values still compare by identity.
 */
public class TopicContentEntity implements Parcelable {

    @SerializedName("topic_id")
    private String topicId;
    @SerializedName("topic_title")
    private String topicTitle;
    @SerializedName("topic_type")
    private String topicType;
    @SerializedName("method_difficulty")
    private String methodDifficulty;
    @SerializedName("method_name")
    private String methodName;
    /**
     * no, scoring, score, mode, answer and type carry no SerializedName, so with Gson's default
     * naming their JSON keys are the field names themselves.
     */
    private String no;
    private String scoring;
    private String score;
    private String mode;
    @SerializedName("class_rate")
    private String classRate;
    @SerializedName("paper_id")
    private String paperId;
    @SerializedName("source_title")
    private String sourceTitle;
    @SerializedName("parse_video")
    private String parseVideo;
    @SerializedName("parse_content")
    private String parseContent;
    @SerializedName("correct_answer")
    private String correctAnswer;
    private String answer;
    @SerializedName("answer_url")
    private String answerUrl;
    private String type;
    /**
     * Declared int rather than String, so a missing JSON key leaves it at 0, and the Parcel
     * carries it with writeInt and readInt instead of the string calls.
     */
    @SerializedName("wrong_analys")
    private int wrongAnalys;
    /**
     * Also an int, so it reads as 0 both when the key is absent and when the JSON sends 0; the two
     * cases cannot be told apart.
     */
    @SerializedName("is_mester")
    private int isMester;
    /**
     * Stays null when the JSON has no topic_option key; in the Parcel round trip a null list comes
     * back as null, not as an empty list.
     */
    @SerializedName("topic_option")
    private List<TopicOptionBean> topicOption;
    @SerializedName("method_name_arr")
    private List<String> methodNameArr;
    /**
     * No SerializedName, so its JSON key is kps; each element is rebuilt through KpsBean.CREATOR
     * when unparceling.
     */
    private List<KpsBean> kps;
    @SerializedName("is_right")
    private String isRight;
    @SerializedName("have_note")
    private String haveNote;
    @SerializedName("note_detail")
    private String noteDetail;
    @SerializedName("note_image")
    private String noteImage;
    @SerializedName("note_id")
    private String noteId;
    @SerializedName("plan_id")
    private String planId;
    @SerializedName("have_answer")
    private String haveAnswer;
    @SerializedName("orign_topic_id")
    private String orignTopicId;
    @SerializedName("topic_no")
    private String topicNo;
    /**
     * Declared last but written and read first in the Parcel; moving it in one sequence without
     * the other would shift every later field by one slot.
     */
    @SerializedName("subject_id")
    private String subjectId;//科目id

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public String getMethodDifficulty() {
        return methodDifficulty;
    }

    public void setMethodDifficulty(String methodDifficulty) {
        this.methodDifficulty = methodDifficulty;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getScoring() {
        return scoring;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getClassRate() {
        return classRate;
    }

    public void setClassRate(String classRate) {
        this.classRate = classRate;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public String getParseVideo() {
        return parseVideo;
    }

    public void setParseVideo(String parseVideo) {
        this.parseVideo = parseVideo;
    }

    public String getParseContent() {
        return parseContent;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerUrl() {
        return answerUrl;
    }

    public void setAnswerUrl(String answerUrl) {
        this.answerUrl = answerUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWrongAnalys() {
        return wrongAnalys;
    }

    public void setWrongAnalys(int wrongAnalys) {
        this.wrongAnalys = wrongAnalys;
    }

    public int getIsMester() {
        return isMester;
    }

    public void setIsMester(int isMester) {
        this.isMester = isMester;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this entity and
     * in anything writeToParcel writes later.
     */
    public List<TopicOptionBean> getTopicOption() {
        return topicOption;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list also
     * change this entity.
     */
    public void setTopicOption(List<TopicOptionBean> topicOption) {
        this.topicOption = topicOption;
    }

    public List<String> getMethodNameArr() {
        return methodNameArr;
    }

    public void setMethodNameArr(List<String> methodNameArr) {
        this.methodNameArr = methodNameArr;
    }

    public List<KpsBean> getKps() {
        return kps;
    }

    public void setKps(List<KpsBean> kps) {
        this.kps = kps;
    }

    public String getIsRight() {
        return isRight;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public String getHaveNote() {
        return haveNote;
    }

    public void setHaveNote(String haveNote) {
        this.haveNote = haveNote;
    }

    public String getNoteDetail() {
        return noteDetail;
    }

    public void setNoteDetail(String noteDetail) {
        this.noteDetail = noteDetail;
    }

    public String getNoteImage() {
        return noteImage;
    }

    public void setNoteImage(String noteImage) {
        this.noteImage = noteImage;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getHaveAnswer() {
        return haveAnswer;
    }

    public void setHaveAnswer(String haveAnswer) {
        this.haveAnswer = haveAnswer;
    }


    public String getOrignTopicId() {
        return orignTopicId;
    }

    public void setOrignTopicId(String orignTopicId) {
        this.orignTopicId = orignTopicId;
    }

    public String getTopicNo() {
        return topicNo;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    /**
     * Gson uses this no-argument constructor. Java drops the implicit default constructor once the
     * Parcel constructor is declared, so this one must stay.
     */
    public TopicContentEntity() {
    }

    /**
     * flags is ignored. Nested beans are written by writeTypedList, which calls each element's own
     * writeToParcel, so their layout is part of this one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subjectId);
        dest.writeString(this.topicId);
        dest.writeString(this.topicTitle);
        dest.writeString(this.topicType);
        dest.writeString(this.methodDifficulty);
        dest.writeString(this.methodName);
        dest.writeString(this.no);
        dest.writeString(this.scoring);
        dest.writeString(this.score);
        dest.writeString(this.mode);
        dest.writeString(this.classRate);
        dest.writeString(this.paperId);
        dest.writeString(this.sourceTitle);
        dest.writeString(this.parseVideo);
        dest.writeString(this.parseContent);
        dest.writeString(this.correctAnswer);
        dest.writeString(this.answer);
        dest.writeString(this.answerUrl);
        dest.writeString(this.type);
        // The only two writeInt calls; readInt must sit at the same two positions in the Parcel
        // constructor, or every later field would be misread.
        dest.writeInt(this.wrongAnalys);
        dest.writeInt(this.isMester);
        // writeTypedList writes a length before the elements, and createTypedArrayList reads that
        // length back. The element sequence must match TopicOptionBean's own read order.
        dest.writeTypedList(this.topicOption);
        // A plain string list, read back by createStringArrayList at the matching position.
        dest.writeStringList(this.methodNameArr);
        dest.writeTypedList(this.kps);
        dest.writeString(this.isRight);
        dest.writeString(this.haveNote);
        dest.writeString(this.noteDetail);
        dest.writeString(this.noteImage);
        dest.writeString(this.noteId);
        dest.writeString(this.planId);
        dest.writeString(this.haveAnswer);
        dest.writeString(this.orignTopicId);
        dest.writeString(this.topicNo);
    }

    /**
     * Reached through CREATOR.createFromParcel. Reads fields in exactly the order writeToParcel
     * wrote them, so a field added to one method must be added at the same place in the other.
     */
    protected TopicContentEntity(Parcel in) {
        this.subjectId = in.readString();
        this.topicId = in.readString();
        this.topicTitle = in.readString();
        this.topicType = in.readString();
        this.methodDifficulty = in.readString();
        this.methodName = in.readString();
        this.no = in.readString();
        this.scoring = in.readString();
        this.score = in.readString();
        this.mode = in.readString();
        this.classRate = in.readString();
        this.paperId = in.readString();
        this.sourceTitle = in.readString();
        this.parseVideo = in.readString();
        this.parseContent = in.readString();
        this.correctAnswer = in.readString();
        this.answer = in.readString();
        this.answerUrl = in.readString();
        this.type = in.readString();
        this.wrongAnalys = in.readInt();
        this.isMester = in.readInt();
        // createTypedArrayList builds a new ArrayList and calls TopicOptionBean.CREATOR for each
        // element, so the nested class must keep a working CREATOR.
        this.topicOption = in.createTypedArrayList(TopicOptionBean.CREATOR);
        this.methodNameArr = in.createStringArrayList();
        this.kps = in.createTypedArrayList(KpsBean.CREATOR);
        this.isRight = in.readString();
        this.haveNote = in.readString();
        this.noteDetail = in.readString();
        this.noteImage = in.readString();
        this.noteId = in.readString();
        this.planId = in.readString();
        this.haveAnswer = in.readString();
        this.orignTopicId = in.readString();
        this.topicNo = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the exact name CREATOR through reflection when it unparcels, so
     * it must stay public, static and final with this name.
     */
    public static final Creator<TopicContentEntity> CREATOR = new Creator<TopicContentEntity>() {
        @Override
        public TopicContentEntity createFromParcel(Parcel source) {
            return new TopicContentEntity(source);
        }

        @Override
        public TopicContentEntity[] newArray(int size) {
            // Returns an array whose slots are all null; the Parcel code fills them afterwards.
            return new TopicContentEntity[size];
        }
    };

    /**
     * One answer option. It parcels four values in the order int, String, int, String, and its
     * Parcel constructor reads them back in that same order.
     */
    public static class TopicOptionBean implements Parcelable {

        @SerializedName("option_id")
        private int optionId;
        @SerializedName("option_content")
        private String optionContent;
        /**
         * An int, so a missing option_correct key reads as 0.
         */
        @SerializedName("option_correct")
        private int optionCorrect;
        /**
         * Kept as a String even though optionId and optionCorrect are ints, so callers have to
         * parse it to use it as a number.
         */
        @SerializedName("option_score")
        private String optionScore;

        public int getOptionId() {
            return optionId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public String getOptionContent() {
            return optionContent;
        }

        public void setOptionContent(String optionContent) {
            this.optionContent = optionContent;
        }

        public int getOptionCorrect() {
            return optionCorrect;
        }

        public void setOptionCorrect(int optionCorrect) {
            this.optionCorrect = optionCorrect;
        }

        public String getOptionScore() {
            return optionScore;
        }

        public void setOptionScore(String optionScore) {
            this.optionScore = optionScore;
        }

        public TopicOptionBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.optionId);
            dest.writeString(this.optionContent);
            dest.writeInt(this.optionCorrect);
            dest.writeString(this.optionScore);
        }

        /**
         * Mirrors writeToParcel field for field. Because the values are positional, swapping
         * optionId and optionCorrect here would go unnoticed at runtime and give wrong values.
         */
        protected TopicOptionBean(Parcel in) {
            this.optionId = in.readInt();
            this.optionContent = in.readString();
            this.optionCorrect = in.readInt();
            this.optionScore = in.readString();
        }

        public static final Creator<TopicOptionBean> CREATOR = new Creator<TopicOptionBean>() {
            @Override
            public TopicOptionBean createFromParcel(Parcel source) {
                return new TopicOptionBean(source);
            }

            @Override
            public TopicOptionBean[] newArray(int size) {
                return new TopicOptionBean[size];
            }
        };
    }

    /**
     * Holds three id and name pairs; the ids are ints that default to 0 when a key is missing, and
     * the names are Strings that default to null.
     */
    public static class KpsBean implements Parcelable {

        @SerializedName("kp_id")
        private int kpId;
        @SerializedName("kp_name")
        private String kpName;
        @SerializedName("section_id")
        private int sectionId;
        @SerializedName("section_name")
        private String sectionName;
        @SerializedName("chapter_id")
        private int chapterId;
        @SerializedName("chapter_name")
        private String chapterName;

        public int getKpId() {
            return kpId;
        }

        public void setKpId(int kpId) {
            this.kpId = kpId;
        }

        public String getKpName() {
            return kpName;
        }

        public void setKpName(String kpName) {
            this.kpName = kpName;
        }

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public int getChapterId() {
            return chapterId;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public KpsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the ids and names in alternating order, and the Parcel constructor below must
            // read them back with the same alternation.
            dest.writeInt(this.kpId);
            dest.writeString(this.kpName);
            dest.writeInt(this.sectionId);
            dest.writeString(this.sectionName);
            dest.writeInt(this.chapterId);
            dest.writeString(this.chapterName);
        }

        protected KpsBean(Parcel in) {
            this.kpId = in.readInt();
            this.kpName = in.readString();
            this.sectionId = in.readInt();
            this.sectionName = in.readString();
            this.chapterId = in.readInt();
            this.chapterName = in.readString();
        }

        public static final Creator<KpsBean> CREATOR = new Creator<KpsBean>() {
            @Override
            public KpsBean createFromParcel(Parcel source) {
                return new KpsBean(source);
            }

            @Override
            public KpsBean[] newArray(int size) {
                return new KpsBean[size];
            }
        };
    }
}
