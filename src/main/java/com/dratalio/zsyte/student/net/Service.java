/*
 * Declares the Retrofit endpoints for login, student info, live courses, course practice, exams,
 * wrong-topic notes, improvement plans and notes. Each method returns an RxJava Observable, and
 * Retrofit performs the HTTP request when it is subscribed. Single results arrive wrapped in
 * BaseEntity and paged lists in ListEntity; these are the two shapes NetFunc checks and the
 * listener classes consume. Paths are relative to the Retrofit base URL, except the two playback
 * lists, which give absolute URLs.
 */
package com.dratalio.zsyte.student.net;

import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.entity.ExamTopicDetailEntity;
import com.dratalio.zsyte.student.entity.ImprovePlanDetailEntity;
import com.dratalio.zsyte.student.net.entity.ImprovePlanListEntity;
import com.dratalio.zsyte.student.net.entity.ListEntity;
import com.dratalio.zsyte.student.entity.LiveCourseDetailEntity;
import com.dratalio.zsyte.student.net.entity.LiveCourseIntroduceEntity;
import com.dratalio.zsyte.student.net.entity.LiveCourseListEntity;
import com.dratalio.zsyte.student.entity.LiveEnglishPracticeTopicEntity;
import com.dratalio.zsyte.student.entity.LiveEnglishTopicDetailEntity;
import com.dratalio.zsyte.student.net.entity.LiveEnglishViewSheelEntity;
import com.dratalio.zsyte.student.entity.LiveLessonEntity;
import com.dratalio.zsyte.student.entity.LiveMathPracticeDetailListEntity;
import com.dratalio.zsyte.student.entity.LiveMathPracticeTopicEntity;
import com.dratalio.zsyte.student.net.entity.LivePracticeListEntity;
import com.dratalio.zsyte.student.net.entity.LiveStudentAssessListEntity;
import com.dratalio.zsyte.student.entity.PaperEntity;
import com.dratalio.zsyte.student.net.entity.PlayBackTokenEntity;
import com.dratalio.zsyte.student.entity.ReportAndAnalysisEntity;
import com.dratalio.zsyte.student.net.entity.ScreenEntity;
import com.dratalio.zsyte.student.entity.StatisticsAnalysisEntity;
import com.dratalio.zsyte.student.entity.TLSAChartEntity;
import com.alnevel.library.net.entity.user.UserInfoEntity;
import com.dratalio.zsyte.student.net.entity.WrongTopicBookListEntity;
import com.dratalio.zsyte.student.entity.WrongTopicDetailEntity;
import com.dratalio.zsyte.student.net.body.AddNoteBody;
import com.dratalio.zsyte.student.net.body.LoginBody;
import com.dratalio.zsyte.student.net.body.SubmitAnswerBody;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Service {
    /**
     * Retrofit's configured converter serializes the LoginBody as the request body, and the data
     * that comes back is a single string.
     */
    @POST("student/login")
    Observable<BaseEntity<String>> login(@Body LoginBody loginBody);

    @GET("student/student-info")
    Observable<BaseEntity<UserInfoEntity>> userInfo();

    /**
     * isApp is an int, so it is always written into the query. The payload is typed as Object,
     * leaving its shape to the caller.
     */
    @GET("index/new-exam")
    Observable<BaseEntity<Object>> newExam(@Query("isApp") int isApp);

    /**
     * FormBody carries form-encoded fields assembled by the caller, so the field names live at the
     * call site and not here. The same holds for every FormBody endpoint below.
     */
    @POST("live-course/live-list")
    Observable<ListEntity<LiveCourseListEntity>> liveList(@Body FormBody formBody);

    /**
     * This is the only live-course POST that sends no body; it returns the counts in a
     * LiveLessonEntity.
     */
    @POST("live-course/course-count")
    Observable<BaseEntity<LiveLessonEntity>> liveCourseCount();

    @POST("live-course/course-detail")
    Observable<BaseEntity<LiveCourseIntroduceEntity>> liveCourseIntroduce(@Body FormBody formBody);

    @POST("live-course/course-chapter-detail")
    Observable<BaseEntity<LiveCourseDetailEntity>> liveCourseDetail(@Body FormBody formBody);

    @POST("live-course/view-comment")
    Observable<ListEntity<LiveStudentAssessListEntity>> liveStudentAssessList(@Body FormBody formBody);

    @POST("live-course/add-comment")
    Observable<BaseEntity<String>> liveAddAssess(@Body FormBody formBody);

    @POST("course-practice/practice-list")
    Observable<ListEntity<LivePracticeListEntity>> coursePracticeList(@Body FormBody formBody);

    /**
     * Math and English practice use separate endpoints and entity types. The topic endpoints of
     * both return their items as a List inside BaseEntity.
     */
    @POST("course-practice/practice-topic")
    Observable<BaseEntity<List<LiveMathPracticeTopicEntity>>> courseMathPracticeTopic(@Body FormBody formBody);

    @POST("course-practice/practice-detail")
    Observable<BaseEntity<LiveMathPracticeDetailListEntity>> courseMathPracticeTopicDetail(@Body FormBody formBody);

    @POST("course-practice/practice-topic-english")
    Observable<BaseEntity<List<LiveEnglishPracticeTopicEntity>>> courseEnglishPracticeTopic(@Body FormBody formBody);

    /**
     * Unlike the math detail call, which returns one list entity, the English detail returns a
     * plain List of entities.
     */
    @POST("course-practice/practice-detail-english")
    Observable<BaseEntity<List<LiveEnglishTopicDetailEntity>>> courseEnglishPracticeTopicDetail(@Body FormBody formBody);

    @POST("course-practice/view-sheel")
    Observable<BaseEntity<LiveEnglishViewSheelEntity>> courseViewShell(@Body FormBody formBody);

    /**
     * This call takes a fully built RequestBody, which the caller assembles as a multipart body,
     * and the data comes back as a list of strings.
     */
    @POST("course-practice/upload-answer")
    Observable<BaseEntity<List<String>>> courseUploadAnswer(@Body RequestBody multipartBody);

    @POST("course-practice/save-answer")
    Observable<BaseEntity<String>> courseSaveAnswer(@Body FormBody formBody);

    /**
     * The submit result is untyped Object, while save-answer returns a string.
     */
    @POST("course-practice/submit-test")
    Observable<BaseEntity<Object>> courseSubmitAnswer(@Body FormBody formBody);

    /**
     * The start and end dates are sent as int query values, not strings. The ListEntity reply
     * carries a lastPage, which the list listeners compare against the view's current page to stop
     * paging.
     */
    @GET("exam/exam-group-list")
    Observable<ListEntity<PaperEntity>> examGroupList(
            @Query("page") int page,
            @Query("start_date") int startDate,
            @Query("end_date") int endDate,
            @Query("semesterId") String semesterId,
            @Query("limit") int limit
    );

    /**
     * Because the URL is absolute, Retrofit ignores the base URL for this call. This method and
     * releaseLivePlayBackList differ only in host, and the caller decides which of the two to
     * call.
     */
    @GET("https://playback-dev.example/v1/student-video/playback-list")
    Observable<BaseEntity<List<PlayBackTokenEntity>>> debugLivePlayBackList(
            @Query("roomId") String roomId,
            @Query("token") String token
    );

    @GET("https://playback-api.example/v1/student-video/playback-list")
    Observable<BaseEntity<List<PlayBackTokenEntity>>> releaseLivePlayBackList(
            @Query("roomId") String roomId,
            @Query("token") String token
    );

    /**
     * Retrofit leaves a null String query value out of the URL, so any of examId, paperId or
     * topicId can be dropped by passing null.
     */
    @GET("exam/topic-sum")
    Observable<BaseEntity<StatisticsAnalysisEntity>> topicSum(
            @Query("examId") String examId,
            @Query("paperId") String paperId,
            @Query("topicId") String topicId
    );

    /**
     * Only examId is sent; the chart data comes back as a TLSAChartEntity.
     */
    @GET("exam/lost-score")
    Observable<BaseEntity<TLSAChartEntity>> loseScore(
            @Query("examId") String examId
    );

    /**
     * isTopicNo is a String here, not an int flag like isApp.
     */
    @GET("exam/exam-detail-app")
    Observable<BaseEntity<ReportAndAnalysisEntity>> examDetail(
            @Query("examId") String examId,
            @Query("isTopicNo") String isTopicNo
    );

    /**
     * semesterId and subjectId drop out of the query when null, while page, isApp and limit are
     * ints and are always sent.
     */
    @GET("exam/exam-list")
    Observable<ListEntity<PaperEntity>> paperExamList(
            @Query("page") int page,
            @Query("semesterId") String semesterId,
            @Query("subjectId") String subjectId,
            @Query("isApp") int isApp,
            @Query("limit") int limit
    );

    /**
     * onlyWrong is sent as a String, while isApp is an int that is always included.
     */
    @GET("exam/topic-detail")
    Observable<BaseEntity<ExamTopicDetailEntity>> topicDetail(@Query("paperId") String paperId,
                                                              @Query("topicId") String topicId,
                                                              @Query("onlyWrong") String onlyWrong,
                                                              @Query("isApp") int isApp
    );

    /**
     * isMester and isApp are ints and always appear in the URL. The String filters, including
     * wrongAnalys, disappear when they are null.
     */
    @GET("wrong/wrong-note")
    Observable<ListEntity<WrongTopicBookListEntity>> wrongTopicBookList(@Query("page") int page,
                                                                        @Query("semesterId") String semesterId,
                                                                        @Query("examId") String examId,
                                                                        @Query("isMester") int isMester,
                                                                        @Query("subjectId") String subjectId,
                                                                        @Query("wrongAnalys") String wrongAnalys,
                                                                        @Query("isApp") int isApp,
                                                                        @Query("limit") int limit
    );

    /**
     * The topic is looked up by topicNo alone, rather than by paper and topic ids.
     */
    @GET("wrong/topic-detail")
    Observable<BaseEntity<WrongTopicDetailEntity>> wrongTopicDetail(@Query("topicNo") String topicNo);

    /**
     * This has the same paging shape as wrongTopicBookList, but without the mastery and analysis
     * filters.
     */
    @GET("improve/improve-plan")
    Observable<ListEntity<ImprovePlanListEntity>> improvePlanList(@Query("page") int page,
                                                                  @Query("semesterId") String semesterId,
                                                                  @Query("examId") String examId,
                                                                  @Query("subjectId") String subjectId,
                                                                  @Query("isApp") int isApp,
                                                                  @Query("limit") int limit
    );
    @GET("improve/topic-detail")
    Observable<BaseEntity<ImprovePlanDetailEntity>> improveTopicDetail(@Query("topicNo") String topicNo);

    /**
     * This overload and the next hit the same path. This one sends a caller-built RequestBody as
     * it is.
     */
    @POST("improve/submit-answer")
    Observable<BaseEntity<Object>> improveSubmitAnswer(@Body RequestBody requestBody);

    /**
     * Here Retrofit's converter serializes SubmitAnswerBody instead of using a prebuilt body.
     */
    @POST("improve/submit-answer")
    Observable<BaseEntity<Object>> improveSubmitAnswer(@Body SubmitAnswerBody submitAnswerBody);

    /**
     * A GET that removes an answer, with both planId and topicId passed as query values.
     */
    @GET("improve/del-answer")
    Observable<BaseEntity<Object>> improveDeleteAnswer(@Query("planId") String planId,@Query("topicId")String topicId);

    /**
     * Deletion is also a GET here, keyed only by noteId.
     */
    @GET("note/del-note")
    Observable<BaseEntity<String>> deleteNote(@Query("noteId") String noteId);

    /**
     * Unlike wrongTopicBookList, wrongAnalys is an int here, so it is always sent.
     */
    @GET("wrong/analys-mester")
    Observable<BaseEntity<String>> getAnalysisMester(@Query("topicId") String topicId,
                                                     @Query("paperId") String paperId,
                                                     @Query("wrongAnalys") int wrongAnalys,
                                                     @Query("isMester") int isMester
    );

    /**
     * This overload and the next share the note/add-note path. This one posts a RequestBody
     * exactly as the caller built it.
     */
    @POST("note/add-note")
    Observable<BaseEntity<Object>> addNote(@Body RequestBody requestBody);

    /**
     * The converter serializes the AddNoteBody.
     */
    @POST("note/add-note")
    Observable<BaseEntity<Object>> addNote(@Body AddNoteBody body);

    /**
     * The type int selects what the server lists, and page and limit drive paging as in the other
     * list calls.
     */
    @GET("wrong/wrong-note-app")
    Observable<ListEntity<ScreenEntity>> wrongNoteApp(
            @Query("page") int page,
            @Query("type") int type,
            @Query("limit") int limit
    );

    /**
     * Same parameter shape and ScreenEntity result as wrongNoteApp, but against the
     * improvement-plan path.
     */
    @GET("improve/improve-plan-app")
    Observable<ListEntity<ScreenEntity>> improvePlanApp(
            @Query("page") int page,
            @Query("type") int type,
            @Query("limit") int limit
    );
}
