/*
 * Loads course, textbook, subject, knowledge-tree and video data over HTTP and hands each result
 * to the screens through LiveData. Each load method wraps one RxHttp call in an rxHttpRequest
 * block that sets the request, a tag and a loading style. The parsed entity is posted into a
 * private MutableLiveData, and the screen observes it through the matching getter. The two
 * video-list loaders share one page counter, and the two record methods send logs and discard the
 * response.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.extensions.rxHttpRequest
import rxhttp.wrapper.param.RxHttp
import parser.ResponseParser as TypeToken
import rxhttp.toParser
import app.student.loading.LoadingType
import config.UrlHelper
import com.dratalio.zsyte.student.net.entity.ChapterVideoEntity
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity
import com.dratalio.zsyte.student.net.entity.CourseVideoListEntity
import com.dratalio.zsyte.student.net.entity.KnowHowModuleEntity
import com.dratalio.zsyte.student.net.entity.KnowHowTreeEntity
import com.dratalio.zsyte.student.net.entity.KnowHowVideoEntity
import com.dratalio.zsyte.student.net.entity.SchoolSubjectEntity
import com.dratalio.zsyte.student.net.entity.TextBookEntity
import com.alnevel.library.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.BaseListEntity
import com.alnevel.library.net.entity.LittleVideoEntity

/**
 * 描述　: 课程 ViewModel
 */
class CourseViewModel : BaseViewModel() {

    /** 视频列表分页页码。 */
    private var page = 1

    // ==================== all-subject/get-version ====================
    private val littleVideo = MutableLiveData<LittleVideoEntity>()

    // ==================== all_textbook/getVersion ====================
    private val textBooks = MutableLiveData<ArrayList<TextBookEntity>>()

    // ==================== all_content/contentDetail ====================
    private val chapterVideos = MutableLiveData<ArrayList<ChapterVideoEntity>>()

    private val knowHowModules = MutableLiveData<ArrayList<ArrayList<KnowHowModuleEntity>>>()

    // ==================== course/trees ====================
    private val knowHowTrees = MutableLiveData<ArrayList<KnowHowTreeEntity>>()

    // ==================== course/videos ====================
    private val knowHowVideo = MutableLiveData<KnowHowVideoEntity>()

    // ==================== video/video-list ====================
    private val courseVideoList = MutableLiveData<BaseListEntity<CourseVideoListEntity.CourseVideoListBean>>()

    // ==================== school-subject/get-subject ====================
    private val schoolSubjects = MutableLiveData<SchoolSubjectEntity>()

    // ==================== video/school-video-list ====================
    private val schoolVideoList = MutableLiveData<BaseListEntity<CourseVideoListEntity.CourseVideoListBean>>()

    // ==================== video/video-info ====================
    private val courseDetail = MutableLiveData<CourseDetailEntity>()

    /**
     * Returns the same LiveData instance that loadAllSubjects posts into, so observers get each
     * subject response from the most recent call.
     */
    val allSubjects: MutableLiveData<SchoolSubjectEntity> get() = schoolSubjects

    /**
     * The result lands in one of two LiveData fields: textbookId "" posts into littleVideo (read
     * with getLittleVideo), and any other value posts into textBooks (read with getTextBooks). A
     * caller must observe the field that matches the argument it passes.
     */
    fun loadTextBook(subjectId: String = "3", textbookId: String = "") {
        rxHttpRequest {
            onRequest = {
                // 有教材 ID 时取教材版本，否则取学科版本
                if (textbookId.isNotEmpty()) {
                    // postValue hands the parsed list to the main thread, so the result can be set
                    // from inside the request block. If two results are posted before the main
                    // thread runs, observers see only the last one.
                    textBooks.postValue(RxHttp.postJson(UrlHelper.getResourceUrl() + "all_textbook/getVersion")
                        .add("subjectId", subjectId)
                        .add("textbookId", textbookId)
                        .toParser(object : TypeToken<ArrayList<TextBookEntity>>() {})
                        .await())
                } else {
                    // This path is passed without the UrlHelper.getResourceUrl() prefix that the textbook
                    // branch adds.
                    littleVideo.postValue(RxHttp.postJson("all-subject/get-version")
                        .add("subjectId", subjectId)
                        .toParser(object : TypeToken<LittleVideoEntity>() {})
                        .await())
                }
            }
            // The tag stays the same whichever branch runs, so requests for subject versions and
            // for textbook versions carry one shared identifier.
            tag = UrlHelper.getResourceUrl() + "all_textbook/getVersion"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun getLittleVideo() = littleVideo

    /**
     * The request sends a fixed flag value and no other parameters, so each call posts the same
     * kind of subject list into schoolSubjects.
     */
    fun loadAllSubjects() {
        rxHttpRequest {
            onRequest = {
                schoolSubjects.postValue(RxHttp.postJson("school-subject/get-subject")
                    .add("flag", "1")
                    .toParser(object : TypeToken<SchoolSubjectEntity>() {})
                    .await())
            }
            tag = "school-subject/get-subject"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun getTextBooks() = textBooks

    /**
     * The whole catalogIds list goes into the JSON body under the single key "catalogIds". The
     * response is a list of chapter videos posted into chapterVideos.
     */
    fun loadChapterVideos(subjectId: String, catalogIds: ArrayList<String>) {
        rxHttpRequest {
            onRequest = {
                chapterVideos.postValue(RxHttp.postJson(UrlHelper.getResourceUrl() + "all_content/contentDetail")
                    .add("subjectId", subjectId)
                    .add("catalogIds", catalogIds)
                    .toParser(object : TypeToken<ArrayList<ChapterVideoEntity>>() {})
                    .await())
            }
            tag = UrlHelper.getResourceUrl() + "all_content/contentDetail"
            loadingType = LoadingType.LOADING_XML
        }
    }

    fun getChapterVideos() = chapterVideos

    /**
     * Uses a GET request with lvId as its only parameter and posts the parsed course detail into
     * courseDetail, which getCourseDetail exposes.
     */
    fun loadVideoInfo(lvId: String) {
        rxHttpRequest {
            onRequest = {
                courseDetail.postValue(RxHttp.get("video/video-info")
                    .add("lvId", lvId)
                    .toParser(object : TypeToken<CourseDetailEntity>() {})
                    .await())
            }
            tag = "video/video-info"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun getCourseDetail() = courseDetail

    fun getKnowHowModules() = knowHowModules

    /**
     * 重点知识清单：获取知识树
     */
    // ==================== 重点知识清单 ====================
    fun loadCourseTrees(roundId: String, moduleId: String) {
        // The type value is fixed at 2 here, while loadKnowHowCourseVideos sends 1 to its own
        // endpoint. The round and module IDs pass through unchanged as query parameters.
        rxHttpRequest {
            onRequest = {
                knowHowTrees.postValue(RxHttp.get("course/trees")
                    .add("type", 2)
                    .add("round", roundId)
                    .add("moduleId", moduleId)
                    .toParser(object : TypeToken<ArrayList<KnowHowTreeEntity>>() {})
                    .await())
            }
            tag = "course/trees"
            loadingType = LoadingType.LOADING_DIALOG
        }
    }

    fun getKnowHowTrees() = knowHowTrees

    fun getCourseVideoList() = courseVideoList

    /**
     * 视频源：名校课程列表
     */
    fun loadCourseVideoList(subjectType: String, videoKind: String, history: String, cacheEnabled: Boolean, showLoading: Boolean = false) {
        // The page counter is shared with getSchoolVideoList. A refresh (cacheEnabled) starts again
        // at page 1, and each loaded page moves it on: with a limit of 20, page 2 covers items 21 to 40.
        if (cacheEnabled) page = 1
        // page is read when the request block runs, not when this method is called. page++ runs
        // only after await returns, so if await throws, page keeps its value and the next call
        // asks for the same page again.
        rxHttpRequest {
            onRequest = {
                courseVideoList.postValue(RxHttp.get("video/video-list")
                    .add("subjectType", subjectType)
                    .add("videoKind", videoKind)
                    .add("history", history)
                    .add("page", page)
                    .add("limit", 20)
                    .toParser(object : TypeToken<BaseListEntity<CourseVideoListEntity.CourseVideoListBean>>() {})
                    .await())
                page++
            }
            tag = "video/video-list"
            // With the default showLoading false, paged loads run without a loading indicator, and
            // only an explicit true shows the dialog.
            loadingType = if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
            // The this. prefix sets the builder's own cacheEnabled property; written without it,
            // the name would refer to this method's parameter.
            this.cacheEnabled = cacheEnabled
        }
    }

    fun getKnowHowVideo() = knowHowVideo

    /**
     * 重点知识清单：获取视频列表
     */
    // ==================== 重点知识清单视频 ====================
    fun loadKnowHowCourseVideos(
        roundId: String,
        moduleId: String,
        unitId: String,
        smallSectionId: String,
        kpId: String
    ) {
        // Five IDs together pick out one knowledge point, and the single KnowHowVideoEntity
        // response replaces whatever knowHowVideo held before.
        rxHttpRequest {
            onRequest = {
                knowHowVideo.postValue(RxHttp.get("course/videos")
                    .add("type", 1)
                    .add("round", roundId)
                    .add("moduleId", moduleId)
                    .add("unitId", unitId)
                    .add("smallSectionId", smallSectionId)
                    .add("kpId", kpId)
                    .toParser(object : TypeToken<KnowHowVideoEntity>() {})
                    .await())
            }
            tag = "course/videos"
            loadingType = LoadingType.LOADING_XML
        }
    }

    /**
     * 重点知识清单视频播放进度上报
     */
    // ==================== 重点知识清单视频-视频播放进度上报 ====================
    fun recordVideoProgress(videoId: String, smallSectionId: String, watchTime: Long) {
        // The response is parsed as Any? and thrown away, with no LiveData updated and no loading
        // indicator, so the UI gets no sign of whether the report arrived. watchTime is sent
        // exactly as given.
        rxHttpRequest {
            onRequest = {
                RxHttp.get("course/video-log")
                    .add("videoId", videoId)
                    .add("smallSectionId", smallSectionId)
                    .add("watchTime", watchTime)
                    .add("type", 3)
                    .toParser(object : TypeToken<Any?>() {})
                    .await()
            }
            tag = "course/video-log"
            loadingType = LoadingType.LOADING_NULL
        }
    }

    fun getSchoolVideoList() = schoolVideoList

    /**
     * 视频源：教学视频列表
     * 按年级+学科分页
     */
    fun loadSchoolVideoList(subjectId: Int, gradeId: Int, cacheEnabled: Boolean, showLoading: Boolean = false) {
        // This is the same reset as in loadCourseVideoList, applied to the shared counter. Without
        // it, a call with cacheEnabled false goes on from whatever page the last successful load
        // of either list left, so after two course pages (page = 3) it asks for school-list page
        // 3.
        if (cacheEnabled) page = 1
        rxHttpRequest {
            onRequest = {
                schoolVideoList.postValue(RxHttp.get("video/school-video-list")
                    .add("subjectId", subjectId)
                    .add("gradeId", gradeId)
                    .add("page", page)
                    .add("limit", 20)
                    .toParser(object : TypeToken<BaseListEntity<CourseVideoListEntity.CourseVideoListBean>>() {})
                    .await())
                page++
            }
            tag = "video/school-video-list"
            loadingType = if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
            this.cacheEnabled = cacheEnabled
        }
    }
    /**
     * 名校课程观看日志记录
     */
    fun recordSchoolVideo(courseId: String) {
        // Sends a JSON body holding only courseId, and, as with recordVideoProgress, discards the
        // response and shows no loading indicator.
        rxHttpRequest {
            onRequest = {
                RxHttp.postJson("video/school-video-log")
                    .add("courseId", courseId)
                    .toParser(object : TypeToken<Any?>() {})
                    .await()
            }
            tag = "video/school-video-log"
            loadingType = LoadingType.LOADING_NULL
        }
    }
}
