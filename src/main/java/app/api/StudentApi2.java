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

import io.reactivex.rxjava3.core.o_2;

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
    o_2<BaseEntity<Object>> logout();

    @GET("video/video-info")
    o_2<BaseEntity<CourseDetailEntity>> getVideoInfo(
            @Query("lvId") String lvId
    );

    /**
     * page and limit are ints, so they are always sent. A null String query is left out of the
     * URL.
     */
    @GET("video/video-list")
    o_2<ListEntity<CourseVideoListEntity>> getVideoList(
            @Query("subjectType") String type,
            @Query("videoKind") String videoKind,
            @Query("history") String history,
            @Query("page") int page,
            @Query("limit") int limit
    );

    @POST("student/new-upload-img")
    o_2<BaseEntity<String>> uploadImage(@Body FormBody body);

    @POST("student/new-feedback")
    o_2<BaseEntity<FeedbackEntity>> submitFeedback(
            @Body FeedbackBody body
    );

    /**
     * Uses the same page/limit paging as getVideoList and also returns a ListEntity.
     */
    @GET("video/video-comment")
    o_2<ListEntity<CourseChildStudentAssessEntity>> getVideoComments(
            @Query("lvId") String lvId,
            @Query("page") int page,
            @Query("limit") int limit
    );

    @POST("student/device-log")
    o_2<BaseEntity<Object>> logDevice(
            @Body UseDeviceIdBody body
    );

    @POST("student/modify-pwd")
    o_2<BaseEntity<ModifyPwEntity>> modifyPassword(
            @Body ModifyPwBody body
    );

    @POST("exam/search-topic")
    o_2<BaseEntity<TopicContentEntity>> searchTopic(
            @Body SearchQuestionBody body
    );

    @GET("student/device-setting")
    o_2<BaseEntity<String>> getDeviceSetting();

    @POST("student/device-setting-edit")
    o_2<BaseEntity<String>> editDeviceSetting(@Body PushSettingBody body);

    @POST("video/save-comment")
    o_2<BaseEntity<String>> saveComment(@Body SaveStudentAssessBody body);

    // 门户 / 学校空间

    @GET("video/school-video-list")
    o_2<ListEntity<CourseVideoListEntity>> getSchoolVideoList(
            @Query("grade") int grade,
            @Query("subjectId") int subjectId,
            @Query("page") int page,
            @Query("limit") int limit
    );

    @POST("video/school-video-log")
    o_2<BaseEntity<Object>> postSchoolVideoLog(@Body FormBody body);

    @POST("student/use-time-log")
    o_2<BaseEntity<Object>> logUseTime(@Body UseTimeBody body);


}
