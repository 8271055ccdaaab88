/*
 * Declares the student app's HTTP endpoints as a Retrofit service interface: each method maps to
 * one request, and Retrofit builds the call from its annotations. Every method returns an RxJava
 * Observable, so the request runs when it is subscribed, and the caller chooses threading and
 * error handling. Most responses come back as BaseEntity wrappers around one payload or as
 * ListEntity pages, the two types the status and paged callbacks in this package handle. Relative
 * paths resolve against the base URL set on the Retrofit instance, while a few methods give
 * absolute URLs that override it.
 */
package app.api;

import com.dratalio.zsyte.student.net.body.AddNoteBody;
import com.dratalio.zsyte.student.net.body.CodeBody;
import com.dratalio.zsyte.student.net.body.FeedbackBody;
import com.dratalio.zsyte.student.net.body.LoginBody;
import com.dratalio.zsyte.student.net.body.ModifyPwBody;
import com.dratalio.zsyte.student.net.body.PushSettingBody;
import com.dratalio.zsyte.student.net.body.RegisterBody;
import com.dratalio.zsyte.student.net.body.SaveStudentAssessBody;
import com.dratalio.zsyte.student.net.body.SchoolSubjectBody;
import com.dratalio.zsyte.student.net.body.SearchQuestionBody;
import com.dratalio.zsyte.student.net.body.SubmitAnswerBody;
import com.dratalio.zsyte.student.net.body.TextBookBody;
import com.dratalio.zsyte.student.net.body.TextBookChapterBody;
import com.dratalio.zsyte.student.net.body.UseDeviceIdBody;
import com.dratalio.zsyte.student.net.body.UseTimeBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.ChapterVideoEntity;
import com.dratalio.zsyte.student.net.entity.CourseChildStudentAssessEntity;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.net.entity.CourseVideoListEntity;
import com.dratalio.zsyte.student.net.entity.ExamTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.FeedbackEntity;
import com.dratalio.zsyte.student.net.entity.HolidayWorkEntity;
import com.dratalio.zsyte.student.net.entity.HomeEntity;
import com.dratalio.zsyte.student.net.entity.HomeHolidayWork;
import com.dratalio.zsyte.student.net.entity.HomeLayeredEntity;
import com.dratalio.zsyte.student.net.entity.HomeWorkSubmitEntity;
import com.dratalio.zsyte.student.net.entity.HomeWorkTabChildEntity;
import com.dratalio.zsyte.student.net.entity.HomeWorkTopicListEntity;
import com.dratalio.zsyte.student.net.entity.ImprovePlanDetailEntity;
import com.dratalio.zsyte.student.net.entity.ImprovePlanListEntity;
import com.dratalio.zsyte.student.net.entity.KnowHowModuleEntity;
import com.dratalio.zsyte.student.net.entity.KnowHowTreeEntity;
import com.dratalio.zsyte.student.net.entity.KnowHowVideoEntity;
import com.dratalio.zsyte.student.net.entity.LayeredRequestEntity;
import com.dratalio.zsyte.student.net.entity.ListEntity;
import com.dratalio.zsyte.student.net.entity.LiveCourseDetailEntity;
import com.dratalio.zsyte.student.net.entity.LiveCourseIntroduceEntity;
import com.dratalio.zsyte.student.net.entity.LiveCourseListEntity;
import com.dratalio.zsyte.student.net.entity.LiveEnglishPracticeTopicEntity;
import com.dratalio.zsyte.student.net.entity.LiveEnglishTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.LiveEnglishViewSheelEntity;
import com.dratalio.zsyte.student.net.entity.LiveLessonEntity;
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeDetailListEntity;
import com.dratalio.zsyte.student.net.entity.LiveMathPracticeTopicEntity;
import com.dratalio.zsyte.student.net.entity.LiveStudentAssessListEntity;
import com.dratalio.zsyte.student.net.entity.ModifyPwEntity;
import com.dratalio.zsyte.student.net.entity.PaperEntity;
import com.dratalio.zsyte.student.net.entity.PlayBackTokenEntity;
import com.dratalio.zsyte.student.net.entity.PracticeHolidayEntity;
import com.dratalio.zsyte.student.net.entity.ReportAndAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.SchoolSubjectEntity;
import com.dratalio.zsyte.student.net.entity.ScreenEntity;
import com.dratalio.zsyte.student.net.entity.SemesterEntity;
import com.dratalio.zsyte.student.net.entity.SnatchPointsDetailEntity;
import com.dratalio.zsyte.student.net.entity.SnatchPointsListEntity;
import com.dratalio.zsyte.student.entity.StatisticsAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.TLSAChartEntity;
import com.dratalio.zsyte.student.net.entity.TextBookEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.entity.WrongTopicBookListEntity;
import com.dratalio.zsyte.student.net.entity.WrongTopicDetailEntity;
import com.alnevel.library.net.entity.paper.TopicAutoMarkDetail;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StudentApi {
    /**
     * Classes from the body package, such as CodeBody, are serialized by the converter registered
     * on the Retrofit instance. The FormBody methods further down differ: their form-encoded
     * content is sent exactly as the caller built it.
     */
    @POST("student/captcha")
    Observable<BaseEntity<String>> getCaptcha(@Body CodeBody body);

    @POST("student/register")
    Observable<BaseEntity<Object>> register(@Body RegisterBody body);

    @POST("student/login")
    Observable<BaseEntity<String>> login(@Body LoginBody body);

    /**
     * Posts a LoginBody to its own path; the parameterless logout further down is a separate GET.
     */
    @POST("student/logout-account")
    Observable<BaseEntity<Object>> logoutAccount(@Body LoginBody body);

    @GET("student/student-info")
    Observable<BaseEntity<UserInfoEntity>> getStudentInfo();

    @GET("student/agree-service")
    Observable<BaseEntity<Object>> agreeService();

    /**
     * isApp is an int query flag; Retrofit appends it as its decimal string, for example isApp=1.
     */
    @GET("index/new-exam")
    Observable<BaseEntity<HomeEntity>> getHomeExam(@Query("isApp") int isApp);

    /**
     * Returns ListEntity, so the result fits PagedListCallback. page and limit become query
     * parameters, and Retrofit leaves a null semesterId or subjectId out of the URL.
     */
    @GET("exam/exam-list")
    Observable<ListEntity<PaperEntity>> getExamList(@Query("page") int page, @Query("semesterId") String semesterId, @Query("subjectId") String subjectId, @Query("isApp") int isApp, @Query("limit") int pageSize);

    /**
     * The Java names startDate and endDate are sent as start_date and end_date, while the other
     * parameters keep camelCase; the name in the annotation, not the parameter name, decides what
     * goes on the wire.
     */
    @GET("exam/exam-group-list")
    Observable<ListEntity<PaperEntity>> getExamGroupList(@Query("page") int page, @Query("start_date") int startDate, @Query("end_date") int endDate, @Query("semesterId") String semesterId, @Query("limit") int pageSize);

    /**
     * isTopicNo is passed as a String, not as an int flag like isApp.
     */
    @GET("exam/exam-detail-app")
    Observable<BaseEntity<ReportAndAnalysisEntity>> getExamDetail(@Query("examId") String examId, @Query("isTopicNo") String isTopicNo);

    /**
     * onlyWrong is a String query value while isApp is an int; both end up in the URL as text.
     */
    @GET("exam/topic-detail")
    Observable<BaseEntity<ExamTopicDetailEntity>> getExamTopicDetail(@Query("paperId") String paperId, @Query("topicId") String topicId, @Query("onlyWrong") String onlyWrong, @Query("isApp") int isApp);

    @GET("exam/lost-score")
    Observable<BaseEntity<TLSAChartEntity>> getLostScoreChart(@Query("examId") String examId);

    @GET("exam/topic-sum")
    Observable<BaseEntity<StatisticsAnalysisEntity>> getExamTopicSummary(@Query("examId") String examId, @Query("paperId") String paperId, @Query("topicId") String topicId);

    /**
     * A POST that carries everything in the query string. Each element of topicIds is added as its
     * own topicIds parameter, the boolean isApp is sent as true or false, and Retrofit sends an
     * empty request body.
     */
    @POST("exam/edit-basket")
    Observable<BaseEntity<Object>> editBasket(@Query("subjectId") String subjectId, @Query("topicIds") ArrayList<String> topicIds, @Query("type") int type, @Query("isApp") boolean isApp);

    /**
     * FormBody is already an OkHttp request body, so it is sent form-encoded as built, without the
     * converter; the caller must supply the field names the server expects.
     */
    @POST("exam/auto-marking-comments")
    Observable<BaseEntity<List<TopicAutoMarkDetail>>> getAutoMarkComments(@Body FormBody body);

    @GET("exam/get-all-semester")
    Observable<BaseEntity<List<SemesterEntity>>> getAllSemesters();

    @POST("composition/click-record")
    Observable<BaseEntity<Object>> recordCompositionClick(@Body FormBody body);

    /**
     * An absolute URL in the annotation replaces the configured base URL for this call, so it goes
     * to a different host than the relative paths; getTextBookVersions does the same.
     */
    @POST("http://resource.example/rest/all_content/contentDetail")
    Observable<BaseEntity<ArrayList<ChapterVideoEntity>>> getChapterVideos(@Body TextBookChapterBody body);

    @POST("http://resource.example/rest/all_textbook/getVersion")
    Observable<BaseEntity<ArrayList<TextBookEntity>>> getTextBookVersions(@Body TextBookBody body);

    /**
     * All six parameters are ints, so swapping two at a call site still compiles; callers must
     * keep the declared order of status, page, workType, limit, isNew and isAllSubject.
     */
    @GET("work/work-list")
    Observable<ListEntity<HomeWorkTabChildEntity>> getHomeWorkList(@Query("workStatus") int status, @Query("page") int page, @Query("workType") int workType, @Query("limit") int pageSize, @Query("isNew") int isNew, @Query("isAllSubject") int isAllSubject);

    /**
     * The payload is untyped Object, so the caller must convert it itself, for example with the
     * Gson round trip PagedJsonCallback uses.
     */
    @GET("work/work-type-list")
    Observable<BaseEntity<Object>> getWorkTypeList();

    /**
     * The payload type is the nested DataBean of the entity that the work list returns.
     */
    @GET("work/work-notify")
    Observable<BaseEntity<HomeWorkTabChildEntity.DataBean>> getWorkNotify();

    @GET("layered-learn/level-info-app")
    Observable<BaseEntity<HomeLayeredEntity>> getLayeredLevelInfo();

    /**
     * An entity class is used here as the request body and serialized by the converter; the reply
     * reuses the same type as getLayeredLevelInfo.
     */
    @POST("layered-learn/set-level-app")
    Observable<BaseEntity<HomeLayeredEntity>> setLayeredLevel(@Body LayeredRequestEntity body);

    @GET("course/videos")
    Observable<BaseEntity<KnowHowVideoEntity>> getKnowHowVideos(@Query("type") int type, @Query("round") String round, @Query("moduleId") String moduleId, @Query("unitId") String unitId, @Query("smallSectionId") String smallSectionId, @Query("kpId") String kpId);

    /**
     * examId and paperId are both String queries; Retrofit omits a null one from the URL.
     */
    @GET("work/get-topic")
    Observable<BaseEntity<HomeWorkTopicListEntity>> getHomeWorkTopics(@Query("examId") String examId, @Query("paperId") String paperId);

    @POST("work/submit-work")
    Observable<BaseEntity<Object>> submitWork(@Body FormBody body);

    @GET("work/submit-work-review")
    Observable<BaseEntity<HomeWorkSubmitEntity>> getSubmitWorkReview(@Query("paperId") String paperId);

    /**
     * This method and submitWorkAnswer post to the same path: this one sends a caller-built form,
     * the next a converter-serialized SubmitAnswerBody.
     */
    @POST("work/submit-answer")
    Observable<BaseEntity<Object>> submitWorkAnswerForm(@Body FormBody body);

    @POST("work/submit-answer")
    Observable<BaseEntity<Object>> submitWorkAnswer(@Body SubmitAnswerBody body);

    @GET("wrong/wrong-note-app")
    Observable<ListEntity<ScreenEntity>> getWrongNoteScreen(@Query("page") int page, @Query("type") int type, @Query("limit") int pageSize, @Query("subjectId") String subjectId);

    @GET("wrong/wrong-note")
    Observable<ListEntity<WrongTopicBookListEntity>> getWrongNoteList(@Query("page") int page, @Query("semesterId") String semesterId, @Query("examId") String examId, @Query("isMester") int isMester, @Query("subjectId") String subjectId, @Query("wrongAnalys") String wrongAnalys, @Query("isApp") int isApp);

    /**
     * getWrongTopicDetailById and getWrongTopicDetail share path, parameters and return type, so
     * they issue identical requests.
     */
    @GET("wrong/topic-detail")
    Observable<BaseEntity<WrongTopicDetailEntity>> getWrongTopicDetailById(@Query("topicNo") String topicNo, @Query("subjectId") String subjectId);

    @GET("wrong/topic-detail")
    Observable<BaseEntity<WrongTopicDetailEntity>> getWrongTopicDetail(@Query("topicNo") String topicNo, @Query("subjectId") String subjectId);

    /**
     * Each map entry becomes a query parameter named by its key, whatever the keys are; Retrofit
     * rejects a null key or null value in the map with IllegalArgumentException.
     */
    @GET("wrong/analys-mester")
    Observable<BaseEntity<Object>> getWrongAnalysis(@QueryMap Map<String, Object> topicIds);

    // ======================== 提高计划 ========================

    @GET("improve/improve-plan-app")
    Observable<ListEntity<ScreenEntity>> getImprovePlanScreen(@Query("page") int page, @Query("type") int type, @Query("limit") int pageSize, @Query("subjectId") String subjectId);

    @GET("improve/improve-plan")
    Observable<ListEntity<ImprovePlanListEntity>> getImprovePlanList(@Query("page") int page, @Query("semesterId") String semesterId, @Query("examId") String examId, @Query("subjectId") String subjectId, @Query("isApp") int isApp);

    /**
     * isNextPage is an int flag, and topicParams goes in as one string value, so any structure
     * inside it has to be built by the caller.
     */
    @GET("improve/topic-detail")
    Observable<BaseEntity<ImprovePlanDetailEntity>> getImproveTopicDetail(@Query("topicNo") String topicNo, @Query("topicMode") String topicMode, @Query("subjectId") String subjectId, @Query("topicParams") String topicParams, @Query("isNextPage") int isNextPage);

    @POST("improve/submit-answer")
    Observable<BaseEntity<Object>> submitImproveAnswer(@Body SubmitAnswerBody body);

    /**
     * Uses the same body type as submitImproveAnswer but a different path.
     */
    @POST("improve/new-submit-answer")
    Observable<BaseEntity<Object>> submitNewImproveAnswer(@Body SubmitAnswerBody body);

    /**
     * Deletion is requested with a GET carrying two query parameters.
     */
    @GET("improve/del-answer")
    Observable<BaseEntity<Object>> deleteImproveAnswer(@Query("planId") String planId, @Query("topicId") String topicId);

    /**
     * Paged by page and limit only, with no filters; getIntelPracticeList takes the same two.
     */
    @GET("practice/practice-holiday-list")
    Observable<ListEntity<HolidayWorkEntity>> getHolidayPracticeList(@Query("page") int page, @Query("limit") int pageSize);

    /**
     * Returns ListEntity although it takes no page parameter; getIntelPracticeDetail has the same
     * shape.
     */
    @GET("practice/practice-holiday-detail")
    Observable<ListEntity<PracticeHolidayEntity>> getHolidayPracticeDetail(@Query("paperId") String paperId);

    @POST("practice/practice-holiday-answer")
    Observable<BaseEntity<Object>> submitHolidayPracticeAnswer(@Body FormBody body);

    @GET("practice/practice-intel-list")
    Observable<ListEntity<HolidayWorkEntity>> getIntelPracticeList(@Query("page") int page, @Query("limit") int pageSize);

    @GET("practice/practice-intel-detail")
    Observable<ListEntity<PracticeHolidayEntity>> getIntelPracticeDetail(@Query("chapterId") String chapterId, @Query("type") int type);

    /**
     * Holiday and intel practice each have list, detail and answer endpoints with matching shapes,
     * and both submit answers as caller-built forms.
     */
    @POST("practice/practice-intel-answer")
    Observable<BaseEntity<Object>> submitIntelPracticeAnswer(@Body FormBody body);

    // ======================== 直播课 ========================

    @POST("live-course/course-record")
    Observable<BaseEntity<Object>> recordLiveCourse(@Body FormBody body);

    /**
     * A paged list requested by POST: any paging values travel inside the form body rather than as
     * query parameters, and the result is a ListEntity.
     */
    @POST("live-course/view-comment")
    Observable<ListEntity<LiveStudentAssessListEntity>> getLiveCourseComments(@Body FormBody body);

    @POST("live-course/add-comment")
    Observable<BaseEntity<Object>> addLiveCourseComment(@Body FormBody body);

    @POST("live-course/live-list")
    Observable<ListEntity<LiveCourseListEntity>> getLiveCourseList(@Body FormBody body);

    @POST("live-course/course-chapter-detail")
    Observable<BaseEntity<LiveCourseDetailEntity>> getLiveCourseChapterDetail(@Body FormBody body);

    @POST("live-course/course-detail")
    Observable<BaseEntity<LiveCourseIntroduceEntity>> getLiveCourseDetail(@Body FormBody body);

    /**
     * A POST without a body, so Retrofit sends an empty one; getHolidayWorkIndex further down
     * works the same way.
     */
    @POST("live-course/course-count")
    Observable<BaseEntity<LiveLessonEntity>> getLiveCourseCount();

    @GET("note/del-note")
    Observable<BaseEntity<Object>> deleteNote(@Query("noteId") String noteId);

    @GET("note/del-note-by-topic")
    Observable<BaseEntity<Object>> deleteNoteByTopic(@Query("noteIdentity") String noteIdentity, @Query("topicId") String topicId, @Query("type") int type);

    /**
     * Notes are added with a converter-serialized AddNoteBody, while the two deletions above use
     * GET, by noteId or by noteIdentity, topicId and type.
     */
    @POST("note/new-add-note")
    Observable<BaseEntity<Object>> addNote(@Body AddNoteBody body);

    @POST("video/video-log")
    Observable<BaseEntity<Object>> logVideo(@Body FormBody body);

    @POST("course-practice/save-answer")
    Observable<BaseEntity<Object>> saveCoursePracticeAnswer(@Body FormBody body);

    @POST("course-practice/practice-topic-english")
    Observable<BaseEntity<List<LiveEnglishPracticeTopicEntity>>> getEnglishPracticeTopics(@Body FormBody body);

    @POST("course-practice/practice-detail-english")
    Observable<BaseEntity<List<LiveEnglishTopicDetailEntity>>> getEnglishPracticeDetail(@Body FormBody body);

    @POST("course-practice/view-sheel")
    Observable<BaseEntity<LiveEnglishViewSheelEntity>> getEnglishViewSheel(@Body FormBody body);

    /**
     * Math practice detail returns a single entity, whereas the English detail above returns a
     * list.
     */
    @POST("course-practice/practice-topic")
    Observable<BaseEntity<List<LiveMathPracticeTopicEntity>>> getMathPracticeTopics(@Body FormBody body);

    @POST("course-practice/practice-detail")
    Observable<BaseEntity<LiveMathPracticeDetailListEntity>> getMathPracticeDetail(@Body FormBody body);

    @POST("course-practice/practice-list")
    Observable<BaseEntity<Object>> getCoursePracticeList(@Body FormBody body);

    @POST("course-practice/submit-test")
    Observable<BaseEntity<Object>> submitCoursePracticeTest(@Body FormBody body);

    @GET("course/trees")
    Observable<BaseEntity<List<KnowHowTreeEntity>>> getKnowHowTrees(@Query("type") int type, @Query("round") String round, @Query("moduleId") String moduleId);

    /**
     * The payload is nested lists: an outer list whose elements are lists of module entities.
     */
    @GET("course/modules")
    Observable<BaseEntity<List<List<KnowHowModuleEntity>>>> getKnowHowModules();

    /**
     * The Java parameter named value fills the type query; watchTime is a long and is sent as its
     * decimal string.
     */
    @GET("course/video-log")
    Observable<BaseEntity<Object>> logCourseVideo(@Query("type") int value, @Query("videoId") String videoId, @Query("smallSectionId") String smallSectionId, @Query("watchTime") long watchTime);

    /**
     * An absolute HTTPS URL, so this call leaves the base host; the token travels as a query
     * parameter and is therefore part of the request URL.
     */
    @GET("https://playback.example/v1/student-video/playback-list")
    Observable<BaseEntity<List<PlayBackTokenEntity>>> getPlaybackTokens(@Query("roomId") String roomId, @Query("token") String token);

    /**
     * Returns raw Object rather than BaseEntity, so the reply is not read as the usual envelope; a
     * plain RequestBody lets the caller choose the content type.
     */
    @POST("http://buglog.example/bug_log/write")
    Observable<Object> writeBugLog(@Body RequestBody body);

    /**
     * Submit and like take caller-built forms; the detail and index endpoints below are read with
     * GET.
     */
    @POST("snatch-points/submit")
    Observable<BaseEntity<Object>> submitSnatchPoints(@Body FormBody body);

    @POST("snatch-points/like")
    Observable<BaseEntity<Object>> likeSnatchPoints(@Body FormBody body);

    @GET("snatch-points/detail")
    Observable<BaseEntity<SnatchPointsDetailEntity>> getSnatchPointsDetail(@Query("productId") String productId);

    @GET("snatch-points/index")
    Observable<BaseEntity<List<SnatchPointsListEntity>>> getSnatchPointsList();

    @POST("holiday-work/index")
    Observable<BaseEntity<HomeHolidayWork>> getHolidayWorkIndex();

    @POST("school-subject/get-subject")
    Observable<BaseEntity<SchoolSubjectEntity>> getSchoolSubject(@Body SchoolSubjectBody body);

    /**
     * A GET with no parameters, distinct from logoutAccount, which posts a LoginBody to another
     * path.
     */
    @GET("student/logout")
    Observable<BaseEntity<Object>> logout();

    @GET("video/video-info")
    Observable<BaseEntity<CourseDetailEntity>> getVideoInfo(
            @Query("lvId") String lvId
    );

    /**
     * subjectType is filled from a Java parameter named type; page and limit drive paging, and the
     * result is a ListEntity.
     */
    @GET("video/video-list")
    Observable<ListEntity<CourseVideoListEntity>> getVideoList(
            @Query("subjectType") String type,
            @Query("videoKind") String videoKind,
            @Query("history") String history,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * FormBody carries only url-encoded name and value strings, so any image data must already be
     * a string field; the reply payload is a String.
     */
    @POST("student/new-upload-img")
    Observable<BaseEntity<String>> uploadImage(@Body FormBody body);

    @POST("student/new-feedback")
    Observable<BaseEntity<FeedbackEntity>> submitFeedback(
            @Body FeedbackBody body
    );

    /**
     * Comments are paged with explicit page and limit and come back as ListEntity, the type
     * PagedListCallback handles.
     */
    @GET("video/video-comment")
    Observable<ListEntity<CourseChildStudentAssessEntity>> getVideoComments(
            @Query("lvId") String lvId,
            @Query("page") int page,
            @Query("limit") int limit
    );

    @POST("student/device-log")
    Observable<BaseEntity<Object>> logDevice(
            @Body UseDeviceIdBody body
    );

    @POST("student/modify-pwd")
    Observable<BaseEntity<ModifyPwEntity>> modifyPassword(
            @Body ModifyPwBody body
    );

    /**
     * Sits under the exam path but is sent as a POST with a converter-serialized
     * SearchQuestionBody.
     */
    @POST("exam/search-topic")
    Observable<BaseEntity<TopicContentEntity>> searchTopic(
            @Body SearchQuestionBody body
    );

    /**
     * Reads the setting as a string; editDeviceSetting sends a PushSettingBody and also gets a
     * string back.
     */
    @GET("student/device-setting")
    Observable<BaseEntity<String>> getDeviceSetting();

    @POST("student/device-setting-edit")
    Observable<BaseEntity<String>> editDeviceSetting(@Body PushSettingBody body);

    @POST("video/save-comment")
    Observable<BaseEntity<String>> saveComment(@Body SaveStudentAssessBody body);

    // 门户 / 学校空间

    @GET("video/school-video-list")
    Observable<ListEntity<CourseVideoListEntity>> getSchoolVideoList(
            @Query("grade") int grade,
            @Query("subjectId") int subjectId,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Posts a caller-built form to the school video log path, separate from logVideo.
     */
    @POST("video/school-video-log")
    Observable<BaseEntity<Object>> postSchoolVideoLog(@Body FormBody body);

    /**
     * UseTimeBody is serialized by the converter, and the reply payload is left untyped as Object.
     */
    @POST("student/use-time-log")
    Observable<BaseEntity<Object>> logUseTime(@Body UseTimeBody body);
}
