/*
 * Holds a live course's detail response as read by Gson: teacher name, photo and introduction,
 * subject, course and chapter names, class number, time, and a list of chapters. Each chapter
 * carries one video and a list of sub-entries. Every class in the tree implements Parcelable, so
 * the whole object can be passed between Android components. Each writeToParcel writes its fields
 * in a fixed order, and the matching Parcel constructor reads them back in that same order. Nested
 * beans are written through their own writeToParcel and rebuilt through their CREATOR. Fields
 * without @SerializedName take their values from JSON keys equal to the field names.
 */
package com.dratalio.zsyte.student.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LiveCourseDetailEntity implements Parcelable {

    @SerializedName("te_name")
    private String teName;
    @SerializedName("te_photo")
    private String tePhoto;
    @SerializedName("te_introduce")
    private TeIntroduceBean teIntroduce;
    @SerializedName("subject_name")
    private String subjectName;
    @SerializedName("course_chapter_name")
    private String courseChapterName;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("class_no")
    private int classNo;
    @SerializedName("course_time")
    private String courseTime;
    private List<ChapterBean> chapter;
    /**
     * Filled from the JSON key "isGo" exactly as named. An absent key leaves 0, because Gson does
     * not touch fields it finds no value for.
     */
    private int isGo;
    @SerializedName("zxhx_id")
    private String zxhxId;


    public List<ChapterBean> getChapter() {
        return chapter;
    }

    public int getClassNo() {
        return classNo;
    }

    public String getCourseChapterName() {
        return courseChapterName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public int getIsGo() {
        return isGo;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public TeIntroduceBean getTeIntroduce() {
        return teIntroduce;
    }

    public String getTeName() {
        return teName;
    }

    public String getTePhoto() {
        return tePhoto;
    }

    public String getUserName() {
        return userName;
    }

    public String getZxhxId() {
        return zxhxId;
    }

    public void setChapter(List<ChapterBean> chapter) {
        this.chapter = chapter;
    }

    public void setClassNo(int classNo) {
        this.classNo = classNo;
    }

    public void setCourseChapterName(String courseChapterName) {
        this.courseChapterName = courseChapterName;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public void setIsGo(int isGo) {
        this.isGo = isGo;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeIntroduce(TeIntroduceBean teIntroduce) {
        this.teIntroduce = teIntroduce;
    }

    public void setTeName(String teName) {
        this.teName = teName;
    }

    public void setTePhoto(String tePhoto) {
        this.tePhoto = tePhoto;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setZxhxId(String zxhxId) {
        this.zxhxId = zxhxId;
    }

    /**
     * Public no-arg constructor that Gson uses to create the object. Fields missing from the JSON
     * stay null or 0. The protected Parcel constructor below is reached only through CREATOR.
     */
    public LiveCourseDetailEntity() {
    }

    /**
     * Returns 0 because no field holds a file descriptor. The nested beans return 0 for the same
     * reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format. The Parcel constructor must read the same types in the same
     * sequence. Adding, removing or reordering a field means changing both methods together, or
     * every later read shifts and picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.teName);
        dest.writeString(this.tePhoto);
        // A null teIntroduce is replaced by a fresh TeIntroduceBean. The rebuilt copy therefore
        // gets a non-null introduction whose three strings are null, while this object keeps its
        // null.
        dest.writeParcelable(this.teIntroduce == null ? new TeIntroduceBean() : this.teIntroduce, flags);
        dest.writeString(this.subjectName);
        dest.writeString(this.courseChapterName);
        dest.writeString(this.userName);
        dest.writeString(this.courseName);
        dest.writeString(this.courseId);
        dest.writeInt(this.classNo);
        dest.writeString(this.courseTime);
        // writeTypedList writes -1 for a null list. Otherwise it writes the size, then each
        // ChapterBean's own fields without class names, which is why the reader must supply
        // ChapterBean.CREATOR.
        dest.writeTypedList(this.chapter);
        dest.writeInt(this.isGo);
        dest.writeString(this.zxhxId);
    }

    /**
     * Mirrors writeToParcel field by field: strings, the introduction, more strings, classNo,
     * courseTime, the chapter list, isGo, zxhxId.
     */
    protected LiveCourseDetailEntity(Parcel in) {
        this.teName = in.readString();
        this.tePhoto = in.readString();
        // readParcelable needs a class loader that can find TeIntroduceBean.CREATOR. The nested
        // class's own loader is passed for that.
        this.teIntroduce = in.readParcelable(TeIntroduceBean.class.getClassLoader());
        this.subjectName = in.readString();
        this.courseChapterName = in.readString();
        this.userName = in.readString();
        this.courseName = in.readString();
        this.courseId = in.readString();
        this.classNo = in.readInt();
        this.courseTime = in.readString();
        if (chapter == null) {
            chapter = new ArrayList<>();
        }
        // createTypedArrayList returns null when -1 was written, so a null chapter list comes back
        // null, unlike teIntroduce. Otherwise each element is rebuilt through ChapterBean.CREATOR.
        this.chapter = in.createTypedArrayList(ChapterBean.CREATOR);
        this.isGo = in.readInt();
        this.zxhxId = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances and arrays from
     * a Parcel. Renaming it breaks unparcelling.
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

    /**
     * Teacher introduction block with three strings from personal_intro, te_idea and te_chara.
     * They are parcelled in the order personalIntro, teIdea, teChara.
     */
    public static class TeIntroduceBean implements Parcelable {
        @SerializedName("personal_intro")
        private String personalIntro;
        @SerializedName("te_idea")
        private String teIdea;
        @SerializedName("te_chara")
        private String teChara;

        /**
         * Used by Gson, and by the outer writeToParcel to supply an empty introduction when the
         * outer field is null.
         */
        public TeIntroduceBean() {
        }

        public String getPersonalIntro() {
            return personalIntro;
        }

        public String getTeChara() {
            return teChara;
        }

        public String getTeIdea() {
            return teIdea;
        }

        public void setPersonalIntro(String personalIntro) {
            this.personalIntro = personalIntro;
        }

        public void setTeChara(String teChara) {
            this.teChara = teChara;
        }

        public void setTeIdea(String teIdea) {
            this.teIdea = teIdea;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.personalIntro);
            dest.writeString(this.teIdea);
            dest.writeString(this.teChara);
        }

        /**
         * Must read in exactly the write order: personalIntro, teIdea, teChara. Swapping two lines
         * would silently swap their values.
         */
        protected TeIntroduceBean(Parcel in) {
            this.personalIntro = in.readString();
            this.teIdea = in.readString();
            this.teChara = in.readString();
        }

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
     * One chapter of the course: name, start time, introduction, number, one VideoBean and a list
     * of ChaptersBean sub-entries. Its Parcel layout is three strings, an int, the video, then the
     * typed list.
     */
    public static class ChapterBean implements Parcelable {
        @SerializedName("course_chapter_name")
        private String courseChapterName;
        @SerializedName("chapter_start_time")
        private String chapterStartTime;
        @SerializedName("chapter_introduce")
        private String chapterIntroduce;
        private int no;
        private VideoBean video;
        private List<ChaptersBean> chapters;

        public ChapterBean() {
        }

        public String getChapterIntroduce() {
            return chapterIntroduce;
        }

        public String getChapterStartTime() {
            return chapterStartTime;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public String getCourseChapterName() {
            return courseChapterName;
        }

        public int getNo() {
            return no;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setChapterIntroduce(String chapterIntroduce) {
            this.chapterIntroduce = chapterIntroduce;
        }

        public void setChapterStartTime(String chapterStartTime) {
            this.chapterStartTime = chapterStartTime;
        }

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        public void setCourseChapterName(String courseChapterName) {
            this.courseChapterName = courseChapterName;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * Video descriptor whose code, url and sign strings come from JSON keys of the same names.
         * They are parcelled in that order, and the constructor reads them in that order.
         */
        public static class VideoBean implements Parcelable {
            private String code;
            private String url;
            private String sign;

            public VideoBean() {
            }

            public String getCode() {
                return code;
            }

            public String getSign() {
                return sign;
            }

            public String getUrl() {
                return url;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.code);
                dest.writeString(this.url);
                dest.writeString(this.sign);
            }

            protected VideoBean(Parcel in) {
                this.code = in.readString();
                this.url = in.readString();
                this.sign = in.readString();
            }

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
         * Sub-entry of a chapter. Its Parcel layout is name, the int no, chapterStartTime, then
         * url. Only chapterStartTime has a renamed JSON key, chapter_start_time.
         */
        public static class ChaptersBean implements Parcelable {
            private String name;
            private int no;
            @SerializedName("chapter_start_time")
            private String chapterStartTime;
            private String url;

            /**
             * No-arg constructor for Gson. Fields missing from the JSON stay null, and no stays 0.
             */
            public ChaptersBean() {
            }

            public String getChapterStartTime() {
                return chapterStartTime;
            }

            public String getName() {
                return name;
            }

            public int getNo() {
                return no;
            }

            public String getUrl() {
                return url;
            }

            public void setChapterStartTime(String chapterStartTime) {
                this.chapterStartTime = chapterStartTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNo(int no) {
                this.no = no;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeInt(this.no);
                dest.writeString(this.chapterStartTime);
                dest.writeString(this.url);
            }

            protected ChaptersBean(Parcel in) {
                this.name = in.readString();
                this.no = in.readInt();
                this.chapterStartTime = in.readString();
                this.url = in.readString();
            }

            public static final Creator<ChaptersBean> CREATOR = new Creator<ChaptersBean>() {
                @Override
                public ChaptersBean createFromParcel(Parcel source) {
                    return new ChaptersBean(source);
                }

                @Override
                public ChaptersBean[] newArray(int size) {
                    return new ChaptersBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.courseChapterName);
            dest.writeString(this.chapterStartTime);
            dest.writeString(this.chapterIntroduce);
            dest.writeInt(this.no);
            // writeParcelable writes a null marker when video is null, so a missing video reads
            // back as null rather than as an empty VideoBean, unlike teIntroduce in the outer
            // class.
            dest.writeParcelable(this.video, flags);
            dest.writeTypedList(this.chapters);
        }

        protected ChapterBean(Parcel in) {
            this.courseChapterName = in.readString();
            this.chapterStartTime = in.readString();
            this.chapterIntroduce = in.readString();
            this.no = in.readInt();
            // Uses VideoBean's class loader so readParcelable can resolve VideoBean.CREATOR from
            // the class name written by writeParcelable.
            this.video = in.readParcelable(VideoBean.class.getClassLoader());
            if (chapters == null) {
                chapters = new ArrayList<>();
            }
            // A list written as -1 comes back null. Otherwise each element is rebuilt through
            // ChaptersBean.CREATOR in the order it was written.
            this.chapters = in.createTypedArrayList(ChaptersBean.CREATOR);
        }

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
}
