/*
 * Models a practice detail response whose topic_list array Gson turns into TopicBean objects, each
 * carrying question text, answers, class statistics, options and knowledge-point entries. Only the
 * nested beans implement Parcelable, so single topics can travel through a Parcel but the outer
 * wrapper cannot. TopicBean writes its options and kps lists through the CREATORs of
 * TopicOptionBean and KpsBean. The three writeToParcel methods and their Parcel constructors
 * therefore form one chain, and at every level the read order must match the write order.
 */
package com.dratalio.zsyte.student.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Not Parcelable itself: it is only the Gson target for the response body, and its single list
 * field is filled from the topic_list key.
 */
public class LiveMathPracticeDetailListEntity {

    /**
     * Stays null when the response has no topic_list key, because Gson leaves absent fields
     * untouched, so code iterating it needs a null check.
     */
    @SerializedName("topic_list")
    private List<TopicBean> topicList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing topics through it changes
     * this entity.
     */
    public List<TopicBean> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicBean> topicList) {
        this.topicList = topicList;
    }

    /**
     * One question in the practice detail. Gson fills it through the public no-arg constructor and
     * field reflection, while the protected Parcel constructor rebuilds it on the receiving side
     * of a Parcel.
     */
    public static class TopicBean implements Parcelable {

        @SerializedName("topic_id")
        private String topicId;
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
         * An int, unlike most keys here: a missing or null topic_type leaves 0, which cannot be
         * told apart from a real value of 0.
         */
        @SerializedName("topic_type")
        private int topicType;
        @SerializedName("subject_id")
        private String subjectId;
        @SerializedName("is_large_topic")
        private int isLargeTopic;
        @SerializedName("type_name")
        private String typeName;
        @SerializedName("correct_answer")
        private String correctAnswer;
        @SerializedName("method_name")
        private String methodName;
        @SerializedName("is_right")
        private String isRight;
        /**
         * answer_url arrives as a JSON array of strings and is kept as a list of strings.
         */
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
        @SerializedName("method_difficulty")
        private String methodDifficulty;
        @SerializedName("method_name_arr")
        private List<String> methodNameArr;
        /**
         * The JSON key is options but the field is topicOption; the annotation, not the field
         * name, decides which key Gson reads.
         */
        @SerializedName("options")
        private List<TopicOptionBean> topicOption;
        /**
         * These six strings carry no annotation, so with Gson's default naming they are read from
         * keys spelled exactly like the field names, such as no and score.
         */
        private String no;
        private String score;
        private String type;
        private String mode;
        private String answer;
        private String scoring;

        /**
         * Filled from a kps key under default naming; when parceled, each element is written by
         * KpsBean's own writeToParcel inside writeTypedList.
         */
        private List<KpsBean> kps;

        /**
         * Declaring the Parcel constructor removes Java's implicit default constructor, so this
         * explicit one keeps a no-arg path for Gson and for code that builds beans by hand.
         */
        public TopicBean() {
        }

        public String getAnswer() {
            return answer;
        }

        public List<String> getAnswerUrl() {
            return answerUrl;
        }

        public String getClassRate() {
            return classRate;
        }

        public String getCorrectAnswer() {
            return correctAnswer;
        }

        public String getCorrectPerson() {
            return correctPerson;
        }

        public int getIsLargeTopic() {
            return isLargeTopic;
        }

        public String getIsMester() {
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

        public String getNo() {
            return no;
        }

        public String getParseContent() {
            return parseContent;
        }

        public String getParseVideo() {
            return parseVideo;
        }

        public String getScore() {
            return score;
        }

        public String getScoring() {
            return scoring;
        }

        public String getSourceTitle() {
            return sourceTitle;
        }

        public String getStemId() {
            return stemId;
        }

        public String getStudentRate() {
            return studentRate;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getTopicAvg() {
            return topicAvg;
        }

        public String getTopicId() {
            return topicId;
        }

        public List<TopicOptionBean> getTopicOption() {
            return topicOption;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public int getTopicType() {
            return topicType;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getWrongAnalys() {
            return wrongAnalys;
        }

        public String getWrongPerson() {
            return wrongPerson;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswerUrl(List<String> answerUrl) {
            this.answerUrl = answerUrl;
        }

        public void setClassRate(String classRate) {
            this.classRate = classRate;
        }

        public void setCorrectAnswer(String correctAnswer) {
            this.correctAnswer = correctAnswer;
        }

        public void setCorrectPerson(String correctPerson) {
            this.correctPerson = correctPerson;
        }

        public void setIsLargeTopic(int isLargeTopic) {
            this.isLargeTopic = isLargeTopic;
        }

        public void setIsMester(String isMester) {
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

        public void setNo(String no) {
            this.no = no;
        }

        public void setParseContent(String parseContent) {
            this.parseContent = parseContent;
        }

        public void setParseVideo(String parseVideo) {
            this.parseVideo = parseVideo;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setScoring(String scoring) {
            this.scoring = scoring;
        }

        public void setSourceTitle(String sourceTitle) {
            this.sourceTitle = sourceTitle;
        }

        public void setStemId(String stemId) {
            this.stemId = stemId;
        }

        public void setStudentRate(String studentRate) {
            this.studentRate = studentRate;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setTopicAvg(String topicAvg) {
            this.topicAvg = topicAvg;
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

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setWrongAnalys(String wrongAnalys) {
            this.wrongAnalys = wrongAnalys;
        }

        public void setWrongPerson(String wrongPerson) {
            this.wrongPerson = wrongPerson;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in a fixed order that differs from declaration order; the Parcel
         * constructor below reads in exactly this order, so any field added, removed or moved must
         * be changed in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: no is written first and read first; if topicId were moved ahead of no here
            // only, the receiver would put the topic id into no and the number into topicId.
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
            // Ints are written with writeInt and read with readInt; swapping one for a string call
            // at either end shifts every later read, because a Parcel keeps no field names.
            dest.writeInt(this.topicType);
            dest.writeString(this.subjectId);
            dest.writeInt(this.isLargeTopic);
            dest.writeString(this.typeName);
            dest.writeString(this.correctAnswer);
            dest.writeString(this.methodName);
            dest.writeString(this.scoring);
            dest.writeString(this.isRight);
            dest.writeString(this.answer);
            dest.writeStringList(this.answerUrl);
            dest.writeString(this.classRate);
            dest.writeString(this.studentRate);
            dest.writeString(this.correctPerson);
            dest.writeString(this.wrongPerson);
            dest.writeString(this.wrongAnalys);
            dest.writeString(this.isMester);
            dest.writeString(this.topicAvg);
            // The reader uses TopicOptionBean.CREATOR for this same slot, so the element type
            // written here and the creator used there must stay the same.
            dest.writeTypedList(this.topicOption);
            dest.writeStringList(this.methodNameArr);
            dest.writeTypedList(this.kps);
        }

        /**
         * Protected, so code outside this package and its subclasses reaches it only through
         * CREATOR.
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
            // createStringArrayList returns null when writeStringList was given null, so a missing
            // answer list survives the round trip as null rather than empty.
            this.answerUrl = in.createStringArrayList();
            this.classRate = in.readString();
            this.studentRate = in.readString();
            this.correctPerson = in.readString();
            this.wrongPerson = in.readString();
            this.wrongAnalys = in.readString();
            this.isMester = in.readString();
            this.topicAvg = in.readString();
            // Each element is rebuilt by TopicOptionBean's Parcel constructor via its CREATOR; a
            // list written as null comes back as null.
            this.topicOption = in.createTypedArrayList(TopicOptionBean.CREATOR);
            this.methodNameArr = in.createStringArrayList();
            this.kps = in.createTypedArrayList(KpsBean.CREATOR);
        }

        /**
         * Required by Parcelable: Parcel and Android's unmarshalling code find this static field
         * by name to create TopicBean instances and arrays.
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
         * One knowledge point with its section and chapter; the three ids are ints, so an id
         * absent from JSON stays 0.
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

            /**
             * Kept explicit for Gson because the Parcel constructor below removes the implicit
             * default one.
             */
            public KpsBean() {
            }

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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Alternates int and string in the same order the Parcel constructor reads them; both
             * must change together.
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

            protected KpsBean(Parcel in) {
                this.kpId = in.readInt();
                this.kpName = in.readString();
                this.sectionId = in.readInt();
                this.sectionName = in.readString();
                this.chapterId = in.readInt();
                this.chapterName = in.readString();
            }

            /**
             * TopicBean's Parcel constructor passes this to createTypedArrayList to rebuild each
             * element of kps.
             */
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

        /**
         * One answer option of a topic, with optionCorrect an int read from option_correct; its
         * Parcel layout is int, string, int, then one tagged value.
         */
        public static class TopicOptionBean implements Parcelable {

            @SerializedName("option_id")
            private int optionId;
            @SerializedName("option_content")
            private String optionContent;
            @SerializedName("option_correct")
            private int optionCorrect;
            /**
             * With an Object field Gson picks the Java type from the JSON token, such as Double
             * for a number or String for text, so the runtime type varies from option to option.
             */
            @SerializedName("option_score")
            private Object optionScore;

            public TopicOptionBean() {
            }

            public String getOptionContent() {
                return optionContent;
            }

            public int getOptionCorrect() {
                return optionCorrect;
            }

            public int getOptionId() {
                return optionId;
            }

            /**
             * Returns whatever Gson or the Parcel produced, so callers must check with instanceof
             * before casting.
             */
            public Object getOptionScore() {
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

            public void setOptionScore(Object optionScore) {
                this.optionScore = optionScore;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * writeValue puts a type tag before the value, which lets readValue below restore a
             * Double, String or map without knowing the type in advance; a value of a type
             * writeValue cannot handle makes it throw.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.optionId);
                dest.writeString(this.optionContent);
                dest.writeInt(this.optionCorrect);
                // Gson fills this with a number, string or map, none of which is Parcelable
                dest.writeValue(this.optionScore);
            }

            protected TopicOptionBean(Parcel in) {
                this.optionId = in.readInt();
                this.optionContent = in.readString();
                this.optionCorrect = in.readInt();
                // Uses the loader of core classes, which is enough for the platform types
                // writeValue stores here; a map comes back as a HashMap.
                this.optionScore = in.readValue(Object.class.getClassLoader());
            }

            /**
             * Used by TopicBean's Parcel constructor to rebuild each option in topicOption.
             */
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
    }
}
