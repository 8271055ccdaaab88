/*
 * Models one practice topic parsed by Gson from JSON, with its title, type codes, answers,
 * difficulty, class rate, explanation and a list of option sub-items. Both it and the nested
 * OptionsBean can be flattened into an Android Parcel and rebuilt through CREATOR. The parcel
 * order differs from the declaration order, with the difficulty fields written just after no.
 * writeToParcel and the Parcel constructor must keep the same sequence, because a Parcel has no
 * keys and any mismatch misreads every later field.
 */
package com.dratalio.zsyte.student.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LiveEnglishPracticeTopicEntity implements Parcelable {

    /**
     * topic_title : 标题
     * topic_answer : 答案
     * answer_url : ["url地址"]
     * topic_difficulty : 难度值
     * topic_diff_status : 难度词汇
     * scoring : 评分
     * class_rate : 全班正确率
     * parse_content : 解析内容
     * correct_answer : 正确答案
     */

    private String id;
    private String no;
    @SerializedName("topic_title")
    private String topicTitle;
    /**
     * The topic_type key and the bare type key below fill two separate ints; both are parcelled,
     * topicType first.
     */
    @SerializedName("topic_type")
    private int topicType;
    /**
     * The JSON key is type; 0 when absent.
     */
    private int type;
    @SerializedName("topic_type_str")
    private String topicTypeStr;
    @SerializedName("topic_answer")
    private String topicAnswer;
    /**
     * An int, so 0 when is_complate is absent.
     */
    @SerializedName("is_complate")
    private int isComplate;
    /**
     * title : 标题
     * option : ["选项"]
     * answer : 答案
     * stu_answer : 学生答案
     */

    private List<OptionsBean> options;
    /**
     * A JSON array of strings; parcelled with writeStringList and rebuilt with
     * createStringArrayList, which keeps null as null.
     */
    @SerializedName("answer_url")
    private List<String> answerUrl;
    /**
     * A double, so 0.0 when absent; on the parcel it is written third, right after no.
     */
    @SerializedName("topic_difficulty")
    private double topicDifficulty;
    @SerializedName("topic_diff_status")
    private String topicDiffStatus;
    private String scoring;
    @SerializedName("class_rate")
    private String classRate;
    @SerializedName("parse_content")
    private String parseContent;
    @SerializedName("correct_answer")
    private String correctAnswer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public String getTopicTypeStr() {
        return topicTypeStr;
    }

    public void setTopicTypeStr(String topicTypeStr) {
        this.topicTypeStr = topicTypeStr;
    }

    public String getTopicAnswer() {
        return topicAnswer;
    }

    public void setTopicAnswer(String topicAnswer) {
        this.topicAnswer = topicAnswer;
    }

    public int getIsComplate() {
        return isComplate;
    }

    public void setIsComplate(int isComplate) {
        this.isComplate = isComplate;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public List<String> getAnswerUrl() {
        return answerUrl;
    }

    public void setAnswerUrl(List<String> answerUrl) {
        this.answerUrl = answerUrl;
    }

    public double getTopicDifficulty() {
        return topicDifficulty;
    }

    public void setTopicDifficulty(double topicDifficulty) {
        this.topicDifficulty = topicDifficulty;
    }

    public String getTopicDiffStatus() {
        return topicDiffStatus;
    }

    public void setTopicDiffStatus(String topicDiffStatus) {
        this.topicDiffStatus = topicDiffStatus;
    }

    public String getScoring() {
        return scoring;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    public String getClassRate() {
        return classRate;
    }

    public void setClassRate(String classRate) {
        this.classRate = classRate;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One option sub-item with four strings and a list of option texts, parcelled in declaration
     * order with the list last.
     */
    public static class OptionsBean implements Parcelable {
        private String title;
        /**
         * The JSON key is small_id; null when absent.
         */
        @SerializedName("small_id")
        private String smallId;
        @SerializedName("stu_answer")
        private String stuAnswer;
        private String answer;
        /**
         * The key is option, singular, while the outer list's key is options.
         */
        private List<String> option;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSmallId() {
            return smallId;
        }

        public void setSmallId(String smallId) {
            this.smallId = smallId;
        }

        public String getStuAnswer() {
            return stuAnswer;
        }

        public void setStuAnswer(String stuAnswer) {
            this.stuAnswer = stuAnswer;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public List<String> getOption() {
            return option;
        }

        public void setOption(List<String> option) {
            this.option = option;
        }

        /**
         * None of the fields is a file descriptor, hence 0.
         */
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
            // writeStringList writes a -1 count for a null list, and createStringArrayList below
            // turns that back into null.
            dest.writeStringList(this.option);
        }

        public OptionsBean() {
        }

        /**
         * Called by CREATOR; its reads match writeToParcel one for one.
         */
        protected OptionsBean(Parcel in) {
            this.title = in.readString();
            this.smallId = in.readString();
            this.stuAnswer = in.readString();
            this.answer = in.readString();
            this.option = in.createStringArrayList();
        }

        /**
         * Android finds this static field when the outer readList rebuilds each option from the
         * class name written with it.
         */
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

    /**
     * No file descriptors among the fields, hence 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order: id, no, topicDifficulty, topicDiffStatus, topicTitle, topicType, type,
     * topicTypeStr, topicAnswer, isComplate, options, answerUrl, then four strings; the
     * constructor reads in the same order.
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
        // writeList stores each element with its class name, which works because OptionsBean is
        // Parcelable.
        dest.writeList(this.options);
        dest.writeStringList(this.answerUrl);
        dest.writeString(this.scoring);
        dest.writeString(this.classRate);
        dest.writeString(this.parseContent);
        dest.writeString(this.correctAnswer);
    }

    public LiveEnglishPracticeTopicEntity() {
    }

    /**
     * Called by CREATOR; a new field has to go at the same position here and in writeToParcel.
     */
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
        // The list is created before readList fills it, so options written as null come back as an
        // empty list.
        this.options = new ArrayList<OptionsBean>();
        in.readList(this.options, OptionsBean.class.getClassLoader());
        this.answerUrl = in.createStringArrayList();
        this.scoring = in.readString();
        this.classRate = in.readString();
        this.parseContent = in.readString();
        this.correctAnswer = in.readString();
    }

    /**
     * Android looks this static field up by name when it rebuilds the topic from a Parcel.
     */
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
}
