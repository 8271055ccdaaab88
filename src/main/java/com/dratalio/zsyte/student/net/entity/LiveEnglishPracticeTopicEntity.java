/*
 * Holds one English practice question as read by Gson: id, number, difficulty value and status,
 * title, two type ints, topic answer, completion flag, scoring, class rate, explanation, correct
 * answer, a list of OptionsBean and a list of answer URLs. The topic and OptionsBean are both
 * Parcelable. writeToParcel and the protected Parcel constructor share one field order, which
 * differs from declaration order because options and answerUrl are written before scoring.
 * OptionsBean is also used by LiveEnglishTopicDetailEntity for its topic_option list.
 */
package com.dratalio.zsyte.student.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LiveEnglishPracticeTopicEntity implements Parcelable {

    private String id;
    private String no;
    @SerializedName("topic_difficulty")
    private double topicDifficulty;
    @SerializedName("topic_diff_status")
    private String topicDiffStatus;
    @SerializedName("topic_title")
    private String topicTitle;
    /**
     * topicType comes from topic_type, while type below comes from the JSON key "type". They are
     * separate ints, and both are parcelled.
     */
    @SerializedName("topic_type")
    private int topicType;
    private int type;
    @SerializedName("topic_type_str")
    private String topicTypeStr;
    @SerializedName("topic_answer")
    private String topicAnswer;
    /**
     * Read from the JSON key is_complate. An absent key leaves 0.
     */
    @SerializedName("is_complate")
    private int isComplate;
    private String scoring;
    @SerializedName("class_rate")
    private String classRate;
    @SerializedName("parse_content")
    private String parseContent;
    @SerializedName("correct_answer")
    private String correctAnswer;
    /**
     * Options from the JSON key "options". Unlike the typed lists in LiveCourseDetailEntity, it is
     * parcelled with writeList/readList.
     */
    private List<OptionsBean> options;
    @SerializedName("answer_url")
    private List<String> answerUrl;

    public LiveEnglishPracticeTopicEntity() {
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

    public String getId() {
        return id;
    }

    public int getIsComplate() {
        return isComplate;
    }

    public String getNo() {
        return no;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getParseContent() {
        return parseContent;
    }

    public String getScoring() {
        return scoring;
    }

    public String getTopicAnswer() {
        return topicAnswer;
    }

    public String getTopicDiffStatus() {
        return topicDiffStatus;
    }

    public double getTopicDifficulty() {
        return topicDifficulty;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public int getTopicType() {
        return topicType;
    }

    public String getTopicTypeStr() {
        return topicTypeStr;
    }

    public int getType() {
        return type;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIsComplate(int isComplate) {
        this.isComplate = isComplate;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    public void setTopicAnswer(String topicAnswer) {
        this.topicAnswer = topicAnswer;
    }

    public void setTopicDiffStatus(String topicDiffStatus) {
        this.topicDiffStatus = topicDiffStatus;
    }

    public void setTopicDifficulty(double topicDifficulty) {
        this.topicDifficulty = topicDifficulty;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void setTopicTypeStr(String topicTypeStr) {
        this.topicTypeStr = topicTypeStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Shared wire order with the Parcel constructor: id, no, topicDifficulty, topicDiffStatus,
     * topicTitle, topicType, type, topicTypeStr, topicAnswer, isComplate, options, answerUrl,
     * scoring, classRate, parseContent, correctAnswer. Changing one side only shifts every later
     * read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.no);
        dest.writeDouble(this.topicDifficulty);
        dest.writeString(this.topicDiffStatus);
        dest.writeString(this.topicTitle);
        dest.writeInt(this.topicType);
        dest.writeInt(this.type);
        dest.writeString(this.topicTypeStr);
        dest.writeString(this.topicAnswer);
        dest.writeInt(this.isComplate);
        // writeList writes the size, or -1 for null, then each element through writeValue. For an
        // OptionsBean that means a type tag, the class name, and the bean's own fields.
        dest.writeList(this.options);
        dest.writeStringList(this.answerUrl);
        dest.writeString(this.scoring);
        dest.writeString(this.classRate);
        dest.writeString(this.parseContent);
        dest.writeString(this.correctAnswer);
    }

    protected LiveEnglishPracticeTopicEntity(Parcel in) {
        this.id = in.readString();
        this.no = in.readString();
        this.topicDifficulty = in.readDouble();
        this.topicDiffStatus = in.readString();
        this.topicTitle = in.readString();
        this.topicType = in.readInt();
        this.type = in.readInt();
        this.topicTypeStr = in.readString();
        this.topicAnswer = in.readString();
        this.isComplate = in.readInt();
        // readList appends into an existing list, so an empty ArrayList is created first. If -1
        // was written for a null list, nothing is appended, and options comes back empty rather
        // than null.
        this.options = new ArrayList<OptionsBean>();
        // The class loader lets readList resolve OptionsBean from the class name stored with each
        // element.
        in.readList(this.options, OptionsBean.class.getClassLoader());
        // createStringArrayList returns null for a list written as null by writeStringList, so
        // answerUrl keeps its null across the round trip.
        this.answerUrl = in.createStringArrayList();
        this.scoring = in.readString();
        this.classRate = in.readString();
        this.parseContent = in.readString();
        this.correctAnswer = in.readString();
    }

    public static final Creator<LiveEnglishPracticeTopicEntity> CREATOR = new Creator<LiveEnglishPracticeTopicEntity>() {
        @Override
        public LiveEnglishPracticeTopicEntity createFromParcel(Parcel source) {
            return new LiveEnglishPracticeTopicEntity(source);
        }

        @Override
        public LiveEnglishPracticeTopicEntity[] newArray(int size) {
            return new LiveEnglishPracticeTopicEntity[size];
        }
    };

    /**
     * One option group of a topic: title, smallId, stuAnswer, answer and the option string list.
     * It is parcelled and read back in exactly that order.
     */
    public static class OptionsBean implements Parcelable {

        private String title;
        @SerializedName("small_id")
        private String smallId;
        @SerializedName("stu_answer")
        private String stuAnswer;
        private String answer;
        private List<String> option;

        /**
         * No-arg constructor used by Gson when parsing either this entity's options or
         * LiveEnglishTopicDetailEntity's topic_option.
         */
        public OptionsBean() {
        }

        public String getAnswer() {
            return answer;
        }

        public List<String> getOption() {
            return option;
        }

        public String getSmallId() {
            return smallId;
        }

        public String getStuAnswer() {
            return stuAnswer;
        }

        public String getTitle() {
            return title;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setOption(List<String> option) {
            this.option = option;
        }

        public void setSmallId(String smallId) {
            this.smallId = smallId;
        }

        public void setStuAnswer(String stuAnswer) {
            this.stuAnswer = stuAnswer;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.smallId);
            dest.writeString(this.stuAnswer);
            dest.writeString(this.answer);
            dest.writeStringList(this.option);
        }

        protected OptionsBean(Parcel in) {
            this.title = in.readString();
            this.smallId = in.readString();
            this.stuAnswer = in.readString();
            this.answer = in.readString();
            // A null option list round-trips as null. An empty list comes back as an empty
            // ArrayList.
            this.option = in.createStringArrayList();
        }

        public static final Creator<OptionsBean> CREATOR = new Creator<OptionsBean>() {
            @Override
            public OptionsBean createFromParcel(Parcel source) {
                return new OptionsBean(source);
            }

            @Override
            public OptionsBean[] newArray(int size) {
                return new OptionsBean[size];
            }
        };
    }
}
