/*
 * Wraps a list of math practice topics decoded by Gson from a topic_list array. Each TopicBean
 * holds one topic's fields, mostly as Strings, plus two nested lists: TopicOptionBean entries
 * decoded from the options key and KpsBean entries from kps. TopicBean and both nested types
 * implement Parcelable so a topic can be passed between Android components. Each writeToParcel
 * writes its fields in one fixed order that its protected Parcel constructor reads back, and
 * TopicBean hands its nested lists to the nested types' CREATOR fields. The outer wrapper is not
 * Parcelable, so only topics or lists of topics can be parceled.
 */
package com.dratalio.zsyte.student.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * live math practice topic list
 */
public class LiveMathPracticeDetailListEntity {
    /**
     * The wrapper's only field. It stays null when the topic_list key is missing, so code that
     * iterates getTopicList() must allow for null as well as an empty list.
     */
    @SerializedName("topic_list")
    private List<TopicBean> topicList;

    public List<TopicBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicBean> topicList) {
        this.topicList = topicList;
    }

    /**
     * One topic of the list, filled by Gson and also Parcelable, so a single topic or a list of
     * them can be put into an Intent or Bundle. Both forms carry the same thirty-one fields.
     */
    public static class TopicBean implements Parcelable {

        private String no;
        @SerializedName("topic_id")
        private String topicId;
        private String score;
        @SerializedName("method_difficulty")
        private String methodDifficulty;
        /**
         * String-typed fields keep whatever text the JSON holds; when the JSON has a number here,
         * Gson stores its text, so 5 becomes "5".
         */
        private String type;
        private String mode;
        @SerializedName("stem_id")
        private String stemId;
        @SerializedName("topic_title")
        private String topicTitle;
        @SerializedName("source_title")
        private String sourceTitle;
        @SerializedName("parse_video")
        private String parseVideo;
        @SerializedName("parse_content")
        private String parseContent;
        /**
         * Held as int, unlike type which is a String. It is parceled with writeInt and readInt, so
         * it never comes back null and defaults to 0 when the key is missing.
         */
        @SerializedName("topic_type")
        private int topicType;
        @SerializedName("subject_id")
        private String subjectId;
        /**
         * Also an int, with the same default of 0 when the key is absent.
         */
        @SerializedName("is_large_topic")
        private int isLargeTopic;
        @SerializedName("type_name")
        private String typeName;
        @SerializedName("correct_answer")
        private String correctAnswer;
        @SerializedName("method_name")
        private String methodName;
        private String scoring;
        @SerializedName("is_right")
        private String isRight;
        /**
         * A single String here, while answerUrl next to it is a list. Each is parceled with its
         * own write and read call.
         */
        private String answer;
        @SerializedName("answer_url")
        private List<String> answerUrl;
        @SerializedName("class_rate")
        private String classRate;
        @SerializedName("student_rate")
        private String studentRate;
        @SerializedName("correct_person")
        private String correctPerson;
        @SerializedName("wrong_person")
        private String wrongPerson;
        @SerializedName("wrong_analys")
        private String wrongAnalys;
        @SerializedName("is_mester")
        private String isMester;
        @SerializedName("topic_avg")
        private String topicAvg;
        /**
         * The JSON key is options while the Java field is topicOption, so the annotation value,
         * not the field name, decides which key Gson reads.
         */
        @SerializedName("options")
        private List<TopicOptionBean> topicOption;
        @SerializedName("method_name_arr")
        private List<String> methodNameArr;
        /**
         * No annotation, so the JSON key is kps itself.
         */
        private List<KpsBean> kps;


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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getMethodDifficulty() {
            return methodDifficulty;
        }

        public void setMethodDifficulty(String methodDifficulty) {
            this.methodDifficulty = methodDifficulty;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getStemId() {
            return stemId;
        }

        public void setStemId(String stemId) {
            this.stemId = stemId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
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

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public int getIsLargeTopic() {
            return isLargeTopic;
        }

        public void setIsLargeTopic(int isLargeTopic) {
            this.isLargeTopic = isLargeTopic;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getCorrectAnswer() {
            return correctAnswer;
        }

        public void setCorrectAnswer(String correctAnswer) {
            this.correctAnswer = correctAnswer;
        }

        public String getMethodName() {
            return methodName;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        public String getScoring() {
            return scoring;
        }

        public void setScoring(String scoring) {
            this.scoring = scoring;
        }

        public String getIsRight() {
            return isRight;
        }

        public void setIsRight(String isRight) {
            this.isRight = isRight;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public List<String> getAnswerUrl() {
            return answerUrl;
        }

        public void setAnswerUrl(List<String> answerUrl) {
            this.answerUrl = answerUrl;
        }

        public String getClassRate() {
            return classRate;
        }

        public void setClassRate(String classRate) {
            this.classRate = classRate;
        }

        public String getStudentRate() {
            return studentRate;
        }

        public void setStudentRate(String studentRate) {
            this.studentRate = studentRate;
        }

        public String getCorrectPerson() {
            return correctPerson;
        }

        public void setCorrectPerson(String correctPerson) {
            this.correctPerson = correctPerson;
        }

        public String getWrongPerson() {
            return wrongPerson;
        }

        public void setWrongPerson(String wrongPerson) {
            this.wrongPerson = wrongPerson;
        }

        public String getWrongAnalys() {
            return wrongAnalys;
        }

        public void setWrongAnalys(String wrongAnalys) {
            this.wrongAnalys = wrongAnalys;
        }

        public String getIsMester() {
            return isMester;
        }

        public void setIsMester(String isMester) {
            this.isMester = isMester;
        }

        public String getTopicAvg() {
            return topicAvg;
        }

        public void setTopicAvg(String topicAvg) {
            this.topicAvg = topicAvg;
        }

        public List<TopicOptionBean> getTopicOption() {
            return topicOption;
        }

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

        /**
         * Declaring the Parcel constructor removes Java's implicit default constructor, so this
         * no-arg form is what lets Gson and other code create an empty topic.
         */
        public TopicBean() {
        }

        /**
         * Returns 0 because nothing written to the Parcel is a file descriptor, including the
         * nested option and kps elements.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A Parcel carries no field names, only a stream of values. The constructor below must
         * therefore read each value back in exactly this order and with the matching type. Adding,
         * removing or reordering a line here without the same change there shifts every later
         * value. For example, swapping topicType and subjectId would make readInt consume the
         * start of a string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.no);
            dest.writeString(this.topicId);
            dest.writeString(this.score);
            dest.writeString(this.methodDifficulty);
            dest.writeString(this.type);
            dest.writeString(this.mode);
            dest.writeString(this.stemId);
            dest.writeString(this.topicTitle);
            dest.writeString(this.sourceTitle);
            dest.writeString(this.parseVideo);
            dest.writeString(this.parseContent);
            // The two ints sit at positions 12 and 14 of the sequence, between strings, and
            // readInt must be called at those same positions.
            dest.writeInt(this.topicType);
            dest.writeString(this.subjectId);
            dest.writeInt(this.isLargeTopic);
            dest.writeString(this.typeName);
            dest.writeString(this.correctAnswer);
            dest.writeString(this.methodName);
            dest.writeString(this.scoring);
            dest.writeString(this.isRight);
            dest.writeString(this.answer);
            // writeStringList writes the length first, or -1 for a null list.
            // createStringArrayList therefore restores null as null and an empty list as an empty
            // ArrayList.
            dest.writeStringList(this.answerUrl);
            dest.writeString(this.classRate);
            dest.writeString(this.studentRate);
            dest.writeString(this.correctPerson);
            dest.writeString(this.wrongPerson);
            dest.writeString(this.wrongAnalys);
            dest.writeString(this.isMester);
            dest.writeString(this.topicAvg);
            // Each element of topicOption and then kps is written by its own writeToParcel.
            // Reading them back needs the matching CREATOR of TopicOptionBean and of KpsBean, in
            // the same order.
            dest.writeTypedList(this.topicOption);
            dest.writeStringList(this.methodNameArr);
            dest.writeTypedList(this.kps);
        }

        /**
         * Rebuilds a topic by reading the values in the order writeToParcel wrote them. The
         * platform reaches it through CREATOR.
         */
        protected TopicBean(Parcel in) {
            this.no = in.readString();
            this.topicId = in.readString();
            this.score = in.readString();
            this.methodDifficulty = in.readString();
            this.type = in.readString();
            this.mode = in.readString();
            this.stemId = in.readString();
            this.topicTitle = in.readString();
            this.sourceTitle = in.readString();
            this.parseVideo = in.readString();
            this.parseContent = in.readString();
            this.topicType = in.readInt();
            this.subjectId = in.readString();
            this.isLargeTopic = in.readInt();
            this.typeName = in.readString();
            this.correctAnswer = in.readString();
            this.methodName = in.readString();
            this.scoring = in.readString();
            this.isRight = in.readString();
            this.answer = in.readString();
            // createStringArrayList builds a new ArrayList, so the unparceled list is not the
            // sender's list object.
            this.answerUrl = in.createStringArrayList();
            this.classRate = in.readString();
            this.studentRate = in.readString();
            this.correctPerson = in.readString();
            this.wrongPerson = in.readString();
            this.wrongAnalys = in.readString();
            this.isMester = in.readString();
            this.topicAvg = in.readString();
            // createTypedArrayList calls TopicOptionBean.CREATOR once per element. If this CREATOR
            // were swapped with KpsBean's, the bytes would be read with the wrong layout.
            this.topicOption = in.createTypedArrayList(TopicOptionBean.CREATOR);
            this.methodNameArr = in.createStringArrayList();
            this.kps = in.createTypedArrayList(KpsBean.CREATOR);
        }

        /**
         * Must be a public static final field named CREATOR for the platform to unparcel
         * TopicBean. createFromParcel delegates to the Parcel constructor, and newArray returns an
         * array of the given size whose entries start as null.
         */
        public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
            @Override
            public TopicBean createFromParcel(Parcel source) {
                return new TopicBean(source);
            }

            @Override
            public TopicBean[] newArray(int size) {
                return new TopicBean[size];
            }
        };

        /**
         * Parcelable element of a topic's kps list, with three int ids and three names. Gson fills
         * it from the annotated keys, and the Parcel holds the six values alternating int and
         * String.
         */
        public static class KpsBean implements Parcelable {

            /**
             * The three ids are primitive ints, so an absent key reads as 0, not null.
             */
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The order is int, String, int, String, int, String, and the KpsBean constructor
             * below reads in that same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.kpId);
                dest.writeString(this.kpName);
                dest.writeInt(this.sectionId);
                dest.writeString(this.sectionName);
                dest.writeInt(this.chapterId);
                dest.writeString(this.chapterName);
            }

            /**
             * Needed because the Parcel constructor removes the implicit default constructor; Gson
             * and other code use this one to create an empty instance.
             */
            public KpsBean() {
            }

            /**
             * Mirrors writeToParcel step by step. A mismatched type at any position would misread
             * every value that follows it.
             */
            protected KpsBean(Parcel in) {
                this.kpId = in.readInt();
                this.kpName = in.readString();
                this.sectionId = in.readInt();
                this.sectionName = in.readString();
                this.chapterId = in.readInt();
                this.chapterName = in.readString();
            }

            /**
             * TopicBean's constructor passes this CREATOR to createTypedArrayList to rebuild each
             * kps element.
             */
            public static final Parcelable.Creator<KpsBean> CREATOR = new Parcelable.Creator<KpsBean>() {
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

        /**
         * Parcelable element of a topic's options list. It holds an int id, the option text, an
         * int for optionCorrect and a score of loose type.
         */
        public static class TopicOptionBean implements Parcelable {

            @SerializedName("option_id")
            private int optionId;
            @SerializedName("option_content")
            private String optionContent;
            @SerializedName("option_correct")
            private int optionCorrect;
            /**
             * Declared as Object, so Gson stores whatever the JSON holds: a number becomes a
             * Double, a string a String, null stays null, and an object or array becomes a Map or
             * List. Callers must check the runtime type before using the value.
             */
            @SerializedName("option_score")
            private Object optionScore;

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

            public Object getOptionScore() {
                return optionScore;
            }

            public void setOptionScore(Object optionScore) {
                this.optionScore = optionScore;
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
                // writeValue writes a type tag ahead of the value, so readValue can rebuild a
                // String, Double, Map, List or null without knowing the type in advance. Parcel
                // rejects a value of a type it cannot marshal, throwing at this call.
                dest.writeValue(this.optionScore);
            }

            public TopicOptionBean() {
            }

            /**
             * Reads back in the order int, String, int, value, matching writeToParcel above.
             */
            protected TopicOptionBean(Parcel in) {
                this.optionId = in.readInt();
                this.optionContent = in.readString();
                this.optionCorrect = in.readInt();
                // The class loader matters only when the tagged value is a Parcelable or
                // Serializable class; a Double or String is read without it.
                this.optionScore = in.readValue(TopicOptionBean.class.getClassLoader());
            }

            /**
             * TopicBean's constructor hands this CREATOR to createTypedArrayList to rebuild each
             * option element.
             */
            public static final Parcelable.Creator<TopicOptionBean> CREATOR = new Parcelable.Creator<TopicOptionBean>() {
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
    }
}
