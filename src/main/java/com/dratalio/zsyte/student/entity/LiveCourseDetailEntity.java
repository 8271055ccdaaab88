/*
 * Models a live course's detail, parsed by Gson from JSON and able to be flattened into an Android
 * Parcel and rebuilt from it. The top level holds course and teacher strings, a
 * teacher-introduction bean, a student-evaluation bean with its list of assessments, and a list of
 * chapters, each of which may hold a video bean. Every class writes its fields in writeToParcel
 * and reads them back in its protected Parcel constructor, which its static CREATOR calls. The two
 * sequences must match field for field, because a Parcel has no keys and any shift misreads every
 * later value.
 */
package com.dratalio.zsyte.student.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LiveCourseDetailEntity implements Parcelable {


    /**
     * course_name : 课程名称
     * course_id : 课程id
     * fit_students : 适合学生
     * course_time : 课程时间
     * course_describe : 课程描述
     * te_name : 主讲老师
     * te_photo : 老师头像
     * te_introduce : {"personal_intro":"老师风航","te_idea":"老师理念","te_chara":"老师特色"}
     * stu_eval : {"total_eval":"平均分","total_stu":"总评人数","assess":[{"stu_name":"学生名","assess_date":"时间","content":"内容","assess_level":"等级"}]}
     * chapter : [{"course_chapter_id":"章节ID","course_chapter_name":"章节名","chapter_start_time":"开始上课时间","chapter_introduce":"介绍"}]
     */

    @SerializedName("course_name")
    private String courseName;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("fit_students")
    private String fitStudents;
    @SerializedName("course_time")
    private String courseTime;
    @SerializedName("course_describe")
    private String courseDescribe;
    @SerializedName("te_name")
    private String teName;
    @SerializedName("te_photo")
    private String tePhoto;
    /**
     * personal_intro : 老师风航
     * te_idea : 老师理念
     * te_chara : 老师特色
     */

    @SerializedName("te_introduce")
    private TeIntroduceBean teIntroduce;
    /**
     * total_eval : 平均分
     * total_stu : 总评人数
     * assess : [{"stu_name":"学生名","assess_date":"时间","content":"内容","assess_level":"等级"}]
     */

    @SerializedName("stu_eval")
    private StuEvalBean stuEval;

    private List<ChapterBean> chapter;
    /**
     * Not listed in the key summary above; on the parcel it follows stuEval.
     */
    @SerializedName("subject_name")
    private String subjectName;

    /**
     * Same key name as the ChapterBean field, but this one is at course level and is parcelled on
     * its own, separate from the per-chapter names.
     */
    @SerializedName("course_chapter_name")
    private String courseChapterName;
    /**
     * An int, so Gson leaves 0 when class_no is absent.
     */
    @SerializedName("class_no")
    private int classNo;
    private int isGo;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getFitStudents() {
        return fitStudents;
    }

    public void setFitStudents(String fitStudents) {
        this.fitStudents = fitStudents;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public String getCourseDescribe() {
        return courseDescribe;
    }

    public void setCourseDescribe(String courseDescribe) {
        this.courseDescribe = courseDescribe;
    }

    public String getTeName() {
        return teName;
    }

    public void setTeName(String teName) {
        this.teName = teName;
    }

    public String getTePhoto() {
        return tePhoto;
    }

    public void setTePhoto(String tePhoto) {
        this.tePhoto = tePhoto;
    }

    public TeIntroduceBean getTeIntroduce() {
        return teIntroduce;
    }

    public void setTeIntroduce(TeIntroduceBean teIntroduce) {
        this.teIntroduce = teIntroduce;
    }

    public StuEvalBean getStuEval() {
        return stuEval;
    }

    public void setStuEval(StuEvalBean stuEval) {
        this.stuEval = stuEval;
    }

    public List<ChapterBean> getChapter() {
        return chapter;
    }

    public void setChapter(List<ChapterBean> chapter) {
        this.chapter = chapter;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getCourseChapterName() {
        return courseChapterName;
    }

    public void setCourseChapterName(String courseChapterName) {
        this.courseChapterName = courseChapterName;
    }

    public int getClassNo() {
        return classNo;
    }

    public void setClassNo(int classNo) {
        this.classNo = classNo;
    }

    public int getIsGo() {
        return isGo;
    }

    public void setIsGo(int isGo) {
        this.isGo = isGo;
    }

    /**
     * Teacher introduction with three strings, parcelled in declaration order; the outer object
     * writes it through writeParcelable.
     */
    public static class TeIntroduceBean implements Parcelable {
        @SerializedName("personal_intro")
        private String personalIntro;
        @SerializedName("te_idea")
        private String teIdea;
        @SerializedName("te_chara")
        private String teChara;

        public String getPersonalIntro() {
            return personalIntro;
        }

        public void setPersonalIntro(String personalIntro) {
            this.personalIntro = personalIntro;
        }

        public String getTeIdea() {
            return teIdea;
        }

        public void setTeIdea(String teIdea) {
            this.teIdea = teIdea;
        }

        public String getTeChara() {
            return teChara;
        }

        public void setTeChara(String teChara) {
            this.teChara = teChara;
        }

        /**
         * 0 declares that none of the parcelled fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings go out in the order personalIntro, teIdea, teChara, and the Parcel
            // constructor below reads them back in that same order.
            dest.writeString(this.personalIntro);
            dest.writeString(this.teIdea);
            dest.writeString(this.teChara);
        }

        public TeIntroduceBean() {
        }

        /**
         * Called by CREATOR; a new field has to be added at the same position here and in
         * writeToParcel, or every later string shifts.
         */
        protected TeIntroduceBean(Parcel in) {
            this.personalIntro = in.readString();
            this.teIdea = in.readString();
            this.teChara = in.readString();
        }

        /**
         * Android looks this static field up by name when it rebuilds a TeIntroduceBean, such as
         * from the outer readParcelable call.
         */
        public static final Creator<TeIntroduceBean> CREATOR = new Creator<TeIntroduceBean>() {
            @Override
            public TeIntroduceBean createFromParcel(Parcel source) {
                return new TeIntroduceBean(source);
            }

            @Override
            public TeIntroduceBean[] newArray(int size) {
                return new TeIntroduceBean[size];
            }
        };
    }

    /**
     * Student evaluation summary: an average as text, a reviewer count and the list of individual
     * assessments.
     */
    public static class StuEvalBean implements Parcelable {
        @SerializedName("total_eval")
        private String totalEval;
        /**
         * An int, unlike the text average above, so Gson gives 0 when total_stu is absent.
         */
        @SerializedName("total_stu")
        private int totalStu;
        /**
         * stu_name : 学生名
         * assess_date : 时间
         * content : 内容
         * assess_level : 等级
         */

        private List<AssessBean> assess;

        public String getTotalEval() {
            return totalEval;
        }

        public void setTotalEval(String totalEval) {
            this.totalEval = totalEval;
        }

        public int getTotalStu() {
            return totalStu;
        }

        public void setTotalStu(int totalStu) {
            this.totalStu = totalStu;
        }

        public List<AssessBean> getAssess() {
            return assess;
        }

        public void setAssess(List<AssessBean> assess) {
            this.assess = assess;
        }

        /**
         * No file descriptors among these fields, hence 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is totalEval, totalStu, then the list; the Parcel constructor reads them in
            // the same order.
            dest.writeString(this.totalEval);
            dest.writeInt(this.totalStu);
            // writeList records each element together with its class so it can be rebuilt, which
            // works because AssessBean is Parcelable; a null list is written as a count of -1.
            dest.writeList(this.assess);
        }

        public StuEvalBean() {
        }

        /**
         * Called by CREATOR to rebuild the bean field by field.
         */
        protected StuEvalBean(Parcel in) {
            this.totalEval = in.readString();
            this.totalStu = in.readInt();
            // The list is created before readList fills it, so an assess that was null when
            // written comes back as an empty list, not null.
            this.assess = new ArrayList<AssessBean>();
            in.readList(this.assess, AssessBean.class.getClassLoader());
        }

        /**
         * Android finds this static field by name when it unparcels a StuEvalBean.
         */
        public static final Creator<StuEvalBean> CREATOR = new Creator<StuEvalBean>() {
            @Override
            public StuEvalBean createFromParcel(Parcel source) {
                return new StuEvalBean(source);
            }

            @Override
            public StuEvalBean[] newArray(int size) {
                return new StuEvalBean[size];
            }
        };

        /**
         * A single assessment with four strings, parcelled in declaration order.
         */
        public static class AssessBean implements Parcelable {
            @SerializedName("stu_name")
            private String stuName;
            @SerializedName("assess_date")
            private String assessDate;
            /**
             * No annotation is needed because Gson uses the field name, so the JSON key is
             * content.
             */
            private String content;
            @SerializedName("assess_level")
            private String assessLevel;

            public String getStuName() {
                return stuName;
            }

            public void setStuName(String stuName) {
                this.stuName = stuName;
            }

            public String getAssessDate() {
                return assessDate;
            }

            public void setAssessDate(String assessDate) {
                this.assessDate = assessDate;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAssessLevel() {
                return assessLevel;
            }

            public void setAssessLevel(String assessLevel) {
                this.assessLevel = assessLevel;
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
                // Written as stuName, assessDate, content, assessLevel; the Parcel constructor
                // must read them in this order.
                dest.writeString(this.stuName);
                dest.writeString(this.assessDate);
                dest.writeString(this.content);
                dest.writeString(this.assessLevel);
            }

            public AssessBean() {
            }

            /**
             * Mirrors writeToParcel read for read; called by CREATOR.
             */
            protected AssessBean(Parcel in) {
                this.stuName = in.readString();
                this.assessDate = in.readString();
                this.content = in.readString();
                this.assessLevel = in.readString();
            }

            /**
             * Used when readList in StuEvalBean rebuilds each element from the class name it finds
             * on the parcel.
             */
            public static final Creator<AssessBean> CREATOR = new Creator<AssessBean>() {
                @Override
                public AssessBean createFromParcel(Parcel source) {
                    return new AssessBean(source);
                }

                @Override
                public AssessBean[] newArray(int size) {
                    return new AssessBean[size];
                }
            };
        }
    }

    /**
     * One chapter of the course with timing strings, a number and an optional video, all parcelled
     * in declaration order.
     */
    public static class ChapterBean implements Parcelable {
        @SerializedName("course_chapter_id")
        private String courseChapterId;
        @SerializedName("course_chapter_name")
        private String courseChapterName;
        @SerializedName("chapter_start_time")
        private String chapterStartTime;
        @SerializedName("chapter_introduce")
        private String chapterIntroduce;  //章节简介

        /**
         * The start and end time fields are not in the key summary above; each is null when its
         * key is absent.
         */
        @SerializedName("course_start_time")
        private String courseStartTime;
        @SerializedName("course_end_time")
        private String courseEndTime;
        /**
         * The JSON key is no; an int, so 0 when absent.
         */
        private int no;
        /**
         * Nested object read from the JSON key video; null when absent, and writeParcelable keeps
         * it null through a round trip.
         */
        private VideoBean video;


        public String getCourseChapterId() {
            return courseChapterId;
        }

        public void setCourseChapterId(String courseChapterId) {
            this.courseChapterId = courseChapterId;
        }

        public String getCourseChapterName() {
            return courseChapterName;
        }

        public void setCourseChapterName(String courseChapterName) {
            this.courseChapterName = courseChapterName;
        }

        public String getChapterStartTime() {
            return chapterStartTime;
        }

        public void setChapterStartTime(String chapterStartTime) {
            this.chapterStartTime = chapterStartTime;
        }

        public String getChapterIntroduce() {
            return chapterIntroduce;
        }

        public void setChapterIntroduce(String chapterIntroduce) {
            this.chapterIntroduce = chapterIntroduce;
        }

        public String getCourseStartTime() {
            return courseStartTime;
        }

        public void setCourseStartTime(String courseStartTime) {
            this.courseStartTime = courseStartTime;
        }

        public String getCourseEndTime() {
            return courseEndTime;
        }

        public void setCourseEndTime(String courseEndTime) {
            this.courseEndTime = courseEndTime;
        }

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * Holds a video's code and url strings, written and read in that order.
         */
        public static class VideoBean implements Parcelable {

            private String code;
            private String url;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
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
                // code is written before url, matching the reads in the constructor below.
                dest.writeString(this.code);
                dest.writeString(this.url);
            }

            public VideoBean() {
            }

            /**
             * Called by CREATOR; it reads code and then url.
             */
            protected VideoBean(Parcel in) {
                this.code = in.readString();
                this.url = in.readString();
            }

            /**
             * Android finds this by name when ChapterBean reads its video back with
             * readParcelable.
             */
            public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
                @Override
                public VideoBean createFromParcel(Parcel source) {
                    return new VideoBean(source);
                }

                @Override
                public VideoBean[] newArray(int size) {
                    return new VideoBean[size];
                }
            };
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
            // The six strings go first in declaration order, then no, then video; the Parcel
            // constructor below reads back in exactly this sequence.
            dest.writeString(this.courseChapterId);
            dest.writeString(this.courseChapterName);
            dest.writeString(this.chapterStartTime);
            dest.writeString(this.chapterIntroduce);
            dest.writeString(this.courseStartTime);
            dest.writeString(this.courseEndTime);
            dest.writeInt(this.no);
            // Passes the caller's flags down to VideoBean; writeParcelable also stores VideoBean's
            // class name so the reader can find its CREATOR, and a null video is stored as a null
            // name.
            dest.writeParcelable(this.video, flags);
        }

        public ChapterBean() {
        }

        /**
         * Called by CREATOR; every read lines up with one write in writeToParcel.
         */
        protected ChapterBean(Parcel in) {
            this.courseChapterId = in.readString();
            this.courseChapterName = in.readString();
            this.chapterStartTime = in.readString();
            this.chapterIntroduce = in.readString();
            this.courseStartTime = in.readString();
            this.courseEndTime = in.readString();
            this.no = in.readInt();
            // VideoBean's class loader lets readParcelable resolve the stored class name; it
            // returns null when null was written.
            this.video = in.readParcelable(VideoBean.class.getClassLoader());
        }

        /**
         * Used by createTypedArrayList in the outer constructor, which passes this CREATOR
         * directly.
         */
        public static final Creator<ChapterBean> CREATOR = new Creator<ChapterBean>() {
            @Override
            public ChapterBean createFromParcel(Parcel source) {
                return new ChapterBean(source);
            }

            @Override
            public ChapterBean[] newArray(int size) {
                return new ChapterBean[size];
            }
        };
    }


    /**
     * No file descriptors anywhere in the tree, hence 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: seven strings, the two nested beans, subjectName, courseChapterName, classNo,
        // isGo, then the chapter list, which differs from declaration order; the constructor below
        // follows this exact order.
        dest.writeString(this.courseName);
        dest.writeString(this.courseId);
        dest.writeString(this.fitStudents);
        dest.writeString(this.courseTime);
        dest.writeString(this.courseDescribe);
        dest.writeString(this.teName);
        dest.writeString(this.tePhoto);
        // Each nested bean is written with its class name so the reader can find its CREATOR; a
        // null teIntroduce or stuEval comes back as null.
        dest.writeParcelable(this.teIntroduce, flags);
        dest.writeParcelable(this.stuEval, flags);
        dest.writeString(this.subjectName);
        dest.writeString(this.courseChapterName);
        dest.writeInt(this.classNo);
        dest.writeInt(this.isGo);
        // writeTypedList writes the count and each element's fields but no class names, so the
        // reader must pass ChapterBean.CREATOR itself; a null list is written as -1.
        dest.writeTypedList(this.chapter);
    }

    public LiveCourseDetailEntity() {
    }

    /**
     * Called by CREATOR to rebuild the course from a Parcel; it must keep the write order above,
     * with the chapter list last.
     */
    protected LiveCourseDetailEntity(Parcel in) {
        this.courseName = in.readString();
        this.courseId = in.readString();
        this.fitStudents = in.readString();
        this.courseTime = in.readString();
        this.courseDescribe = in.readString();
        this.teName = in.readString();
        this.tePhoto = in.readString();
        // Each nested read uses its bean's class loader so the stored class name can be resolved.
        this.teIntroduce = in.readParcelable(TeIntroduceBean.class.getClassLoader());
        this.stuEval = in.readParcelable(StuEvalBean.class.getClassLoader());
        this.subjectName = in.readString();
        this.courseChapterName = in.readString();
        this.classNo = in.readInt();
        this.isGo = in.readInt();
        // createTypedArrayList returns null for a -1 count, so unlike assess a null chapter list
        // stays null after the round trip.
        this.chapter = in.createTypedArrayList(ChapterBean.CREATOR);
    }

    /**
     * Android finds this static field by name when it unparcels a LiveCourseDetailEntity, for
     * example from an Intent extra or a Bundle.
     */
    public static final Creator<LiveCourseDetailEntity> CREATOR = new Creator<LiveCourseDetailEntity>() {
        @Override
        public LiveCourseDetailEntity createFromParcel(Parcel source) {
            return new LiveCourseDetailEntity(source);
        }

        @Override
        public LiveCourseDetailEntity[] newArray(int size) {
            return new LiveCourseDetailEntity[size];
        }
    };
}
