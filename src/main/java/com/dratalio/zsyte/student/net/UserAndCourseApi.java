/*
 * Declares the Retrofit endpoints for logout, feedback and feedback images, password change, topic
 * search, recorded-course lists and details, course comments and profile image upload. Each
 * endpoint path is an interface constant, which is implicitly static and final, because annotation
 * values must be compile-time constants. Every call returns an RxJava Observable of BaseEntity for
 * single results or ListEntity for paged lists. These are the shapes NetFunc validates and the
 * listener classes consume. Paths are relative to the Retrofit base URL.
 */
package com.dratalio.zsyte.student.net;

import com.alnevel.library.net.entity.BaseEntity;
import com.dratalio.zsyte.student.net.entity.CourseChildStudentAssessEntity;
import com.dratalio.zsyte.student.net.entity.CourseDetailEntity;
import com.dratalio.zsyte.student.net.entity.CourseVideoListEntity;
import com.dratalio.zsyte.student.entity.FeedbackEntity;
import com.dratalio.zsyte.student.net.entity.ListEntity;
import com.dratalio.zsyte.student.entity.LogOutEntity;
import com.dratalio.zsyte.student.entity.ModifyPwEntity;
import com.dratalio.zsyte.student.entity.TopicContentEntity;
import com.dratalio.zsyte.student.net.body.FeedbackBody;
import com.dratalio.zsyte.student.net.body.ModifyPwBody;
import com.dratalio.zsyte.student.net.body.SaveStudentAssessBody;
import com.dratalio.zsyte.student.net.body.SearchQuestionBody;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UserAndCourseApi {
    //学生注销
    String LOGOUT_URL = "student/logout";
    //学生反馈
    String FEEDBACK_URL = "student/feedback";
    //学生反馈上传图片
    String FEEDBACK_IMG_URL = "student/upload-feedback";
    //学生信息上传图片
    String UPLOAD_IMG_URL = "student/upload-img";
    //学生修改密码
    String MODIFY_PW_URL = "student/modify-pwd";
    //搜索题目所有内容
    String SEARCH_QUESTION_URL = "exam/search-topic";
    //录播课列表
    String VIDEO_LIST_URL = "video/video-list";
    //录播课详情
    String VIDEO_INFO_URL = "video/video-info";
    //查看录播课一级评论
    String STUDENT_ASSESS_URL = "video/video-comment";
    //保存评论以及二级评论
    String STUDENT_SAVE_ASSESS_URL = "video/save-comment";

    /**
     * 学生退出登陆
     * */
    @GET(LOGOUT_URL)
    Observable<BaseEntity<LogOutEntity>> logout();

    /**
     * 用户反馈
     * */
    @POST(FEEDBACK_URL)
    Observable<BaseEntity<FeedbackEntity>> feedback(@Body FeedbackBody feedbackBody);

    /**
     * 用户上传反馈图片
     * */
    @POST(FEEDBACK_IMG_URL)
    Observable<BaseEntity<List<String>>> upFeedbackImg(@Body MultipartBody body);

    /**
     * 用户修改密码
     * */
    @POST(MODIFY_PW_URL)
    Observable<BaseEntity<ModifyPwEntity>> modifyPw(@Body ModifyPwBody modifyPwBody);

    /**
     *搜索所有题目内容
     * */
    @POST(SEARCH_QUESTION_URL)
    Observable<BaseEntity<TopicContentEntity>> searchQuestion(@Body SearchQuestionBody searchQuestionBody);

    /**
     * 获取录播课列表
     * */
    @GET(VIDEO_LIST_URL)
    Observable<ListEntity<CourseVideoListEntity>> courseVideoList(@Query("subjectType") String subjectType,
                                                                  @Query("videoKind") String videoKind,
                                                                  @Query("history") String history,
                                                                  @Query("page") int page,
                                                                  @Query("limit") int limit
    );

    /**
     * 获取录播课详情
     * */
    @GET(VIDEO_INFO_URL)
    Observable<BaseEntity<CourseDetailEntity>> courseDetail(
            @Query("lvId") String courseId
    );

    /**
     * 获取一级评论
     * */
    @GET(STUDENT_ASSESS_URL)
    Observable<ListEntity<CourseChildStudentAssessEntity>> studentAssess(@Query("lvId") String courseId,
                                                                         @Query("page") int page,
                                                                         @Query("limit") int limit
    );

    /**
     * 保存评论
     * */
    @POST(STUDENT_SAVE_ASSESS_URL)
    Observable<BaseEntity<String>> saveStudentAssess(@Body SaveStudentAssessBody saveStudentAssessBody);

    /**
     * 上传图片
     * */
    @POST(UPLOAD_IMG_URL)
    @Multipart
    Observable<BaseEntity<String>> uploadImg(@Part MultipartBody.Part imgFile);
}
