package app.api;

import com.dratalio.zsyte.student.net.body.FeedbackBody;
import com.dratalio.zsyte.student.net.body.ModifyPwBody;
import com.dratalio.zsyte.student.net.body.PushSettingBody;
import com.dratalio.zsyte.student.net.body.SaveStudentAssessBody;
import com.dratalio.zsyte.student.net.body.SearchQuestionBody;
import com.dratalio.zsyte.student.net.body.UseDeviceIdBody;
import com.dratalio.zsyte.student.net.body.UseTimeBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.CourseChildStudentAssessEntity;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.net.entity.CourseVideoListEntity;
import com.dratalio.zsyte.student.net.entity.FeedbackEntity;
import com.dratalio.zsyte.student.net.entity.ListEntity;
import com.dratalio.zsyte.student.net.entity.ModifyPwEntity;
import com.dratalio.zsyte.student.net.entity.TopicContentEntity;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service. Paths have no leading slash, so they resolve relative to the base URL's path.
 */
public interface StudentApi2 {

    @GET("student/logout")
    Observable<BaseEntity<Object>> logout();

    @GET("video/video-info")
    Observable<BaseEntity<CourseDetailEntity>> getVideoInfo(
            @Query("lvId") String lvId
    );

    /**
     * page and limit are ints, so they are always sent. A null String query is left out of the
     * URL.
     */
    @GET("video/video-list")
    Observable<ListEntity<CourseVideoListEntity>> getVideoList(
            @Query("subjectType") String type,
            @Query("videoKind") String videoKind,
            @Query("history") String history,
            @Query("page") int page,
            @Query("limit") int limit
    );

    @POST("student/new-upload-img")
    Observable<BaseEntity<String>> uploadImage(@Body FormBody body);

    @POST("student/new-feedback")
    Observable<BaseEntity<FeedbackEntity>> submitFeedback(
            @Body FeedbackBody body
    );

    /**
     * Uses the same page/limit paging as getVideoList and also returns a ListEntity.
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

    @POST("exam/search-topic")
    Observable<BaseEntity<TopicContentEntity>> searchTopic(
            @Body SearchQuestionBody body
    );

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

    @POST("video/school-video-log")
    Observable<BaseEntity<Object>> postSchoolVideoLog(@Body FormBody body);

    @POST("student/use-time-log")
    Observable<BaseEntity<Object>> logUseTime(@Body UseTimeBody body);


}
