/*
 * Declares the Retrofit endpoints the app calls: sign-in and session, feedback, file uploads,
 * captcha, grade units, agreements, lessons and live data, compositions, messages, reports,
 * student switching, raising a hand and version checks. Every method is a suspend function, so it
 * must run inside a coroutine. Retrofit sends the request and converts the reply body into the
 * declared return type, throwing on a non-2xx status or a conversion failure. Paths are relative,
 * so they resolve against whatever base URL the Retrofit instance is built with. Some calls return
 * the ResponseResult wrapper with an untyped payload and others return a dedicated entity class,
 * so the reply shape depends on the call.
 */
package com.elrenor.calligraphy.http

import cn.pk.mylibrary.entity.ResponseResult
import com.elrenor.calligraphy.entity.AgreementEntity
import com.elrenor.calligraphy.entity.CheckVersionEntity
import com.elrenor.calligraphy.entity.ClassRecordEntity
import com.elrenor.calligraphy.entity.ClearNewsEntity
import com.elrenor.calligraphy.entity.CompositionInfoEntity
import com.elrenor.calligraphy.entity.CurrentLessonEntity
import com.elrenor.calligraphy.entity.FileEntity
import com.elrenor.calligraphy.entity.GradeInfoDTO
import com.elrenor.calligraphy.entity.GradepageEntity
import com.elrenor.calligraphy.entity.LessonWorkEntity
import com.elrenor.calligraphy.entity.LiveInfoEntity
import com.elrenor.calligraphy.entity.NewsListEntity
import com.elrenor.calligraphy.entity.NewsinfoDto
import com.elrenor.calligraphy.entity.NewsinfoEntity
import com.elrenor.calligraphy.entity.PlayUrlEntity
import com.elrenor.calligraphy.entity.QueryParentStudentLoginEntity
import com.elrenor.calligraphy.entity.RecentlyStudentLessonEntity
import com.elrenor.calligraphy.entity.SaveEntity
import com.elrenor.calligraphy.entity.StudentCompositionEntity
import com.elrenor.calligraphy.entity.StudentLessonEntity
import com.elrenor.calligraphy.entity.StudentReportEntity
import com.elrenor.calligraphy.entity.StudentinfoEntity
import com.elrenor.calligraphy.entity.StudentlessonrecordEntity
import com.elrenor.calligraphy.entity.WxQrCodeInfoEntity
import com.elrenor.calligraphy.entity.body.FeedBackBody
import com.elrenor.calligraphy.entity.body.IdBody
import com.elrenor.calligraphy.entity.body.LoginBody
import com.elrenor.calligraphy.entity.body.PhoneBody
import com.elrenor.calligraphy.entity.body.RaiseHandBody
import com.elrenor.calligraphy.entity.body.SaveBody
import com.elrenor.calligraphy.entity.body.ZuopinBody
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HttpService {
    /**
     * Sends LoginBody, serialized, as the request body. The payload comes back typed as Any, so
     * the caller must cast or convert any data it needs from it.
     */
    @POST("sys/login")
    suspend fun login(@Body body: LoginBody): ResponseResult<Any>

    /**
     * Shares its path with checkVersion but sends no versionCode or typeCode query. It decodes the
     * reply as NewsinfoDto instead of CheckVersionEntity, so the two calls read the same endpoint
     * in different shapes.
     */
    @GET("sys/version/checkVersion")
    suspend fun getNotiction(): NewsinfoDto

    @POST("sys/logout")
    suspend fun logout(): ResponseResult<Any>
    /**
     * Sends a GET with no parameters and no body. As with logout, the reply's payload is untyped.
     */
    @GET("student/parent/logOff")
    suspend fun cancelAccount(): ResponseResult<Any>
    /**
     * Sends FeedBackBody as the serialized request body, and only the ResponseResult wrapper with
     * an untyped payload comes back.
     */
    @POST("config/feedback/save")
    suspend fun feedback(@Body body: FeedBackBody): ResponseResult<Any>

    /** 文件上传 */
    @Multipart
    @POST("oss/upload")
    suspend fun fileUpload(
        @Part multipartFile: MultipartBody.Part
    ): ResponseResult<Any>

    /**
     * 上传文件阿里云OSS2
     */
    @Multipart
    @POST("oss/upload")
    suspend fun filetoAliyunOSS2(
        @Part multipartFile: MultipartBody.Part
    ): ResponseResult<FileEntity>
    /**
     * 获取验证码
     */
    @POST("getCode")
    suspend fun getCode(@Body body: PhoneBody): ResponseResult<Any>

    /**
     * 获取图片验证码
     */
    @GET("captcha.jpg")
    suspend fun captcha(
        @Query("uuid") uuid: String
    ): ResponseResult<Any>

    /**
     * 查询年级单元集合
     */
    @GET("grade/grade/info")
    suspend fun gradeInfo(@Query("classId") classId: String): GradeInfoDTO

    /**
     * 查询年级单元列表
     */
    @GET("grade/grade/page")
    suspend fun gradepage(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): GradepageEntity

    /**
     * 获取协议信息
     */
    @GET("homeIndex/info")
    suspend fun homeIndexInfo(
        @Query("type") type: String
    ): AgreementEntity

    /**
     * 课堂详情及其作业
     */
    @GET("lesson/lesson/lessonWork")
    suspend fun lessonWork(
        @Query("lessonId") lessonId: String
    ): LessonWorkEntity

    /**
     * 获取课程回放地址
     */
    @GET("student/studentlessonrecord/playBackUrl")
    suspend fun getPlayBackUrl(
        @Query("workId") workId: String?
    ): PlayUrlEntity

    /**
     * 获取直播信息
     */
    @GET("work/workteaching/liveInfo")
    suspend fun liveInfo(
        @Query("workId") workId: String
    ): LiveInfoEntity

    /**
     * 获取客服微信二维码
     */
    @GET("student/studentlessonrecord/customerService")
    suspend fun getWxQrcode(): WxQrCodeInfoEntity

    /**
     * 当前正在上的课程
     */
    @GET("student/studentlessonrecord/currentLesson")
    suspend fun currentLesson(): CurrentLessonEntity

    /**
     * 首页上课记录
     */
    @GET("student/studentlessonrecord/lastCourse")
    suspend fun recentlyStudentLesson(): RecentlyStudentLessonEntity

    /**
     * 学员上课的信息
     */
    @GET("lesson/lesson/studentLesson")
    suspend fun studentLesson(): StudentLessonEntity

    /** 学员上传作业 */
    @Multipart
    @POST("student/composition/studentUpload")
    suspend fun studentUpload(
        @Query("workId") workId: String?, @Part multipartFile: MultipartBody.Part
    ): ResponseResult<Any>

    /** 学员上传作业2 */
    @POST("student/composition/newStudentUpload")
    suspend fun studentUploadNew(@Body body: ZuopinBody): ResponseResult<Any>

    /**
     * 学员作品详情
     */
    @GET("student/composition/info")
    suspend fun compositionInfo(
        @Query("compositionId") compositionId:String
    ): CompositionInfoEntity

    /**
     * 学员作品列表
     */
    @GET("student/composition/studentComposition")
    suspend fun studentComposition(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): StudentCompositionEntity

    /**
     * 课程记录列表
     */
    @GET("student/studentlessonrecord/studentRecord")
    suspend fun studentlessonrecord(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): StudentlessonrecordEntity

    /**
     * 上课消息推送
     */
    @GET("news/newsinfo/page")
    suspend fun newsinfoList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): NewsListEntity

    /**
     * 消息详情
     */
    @GET("news/newsinfo/info")
    suspend fun newsinfoInfo(
        @Query("newsInfoId") newsInfoId: String
    ): NewsinfoEntity

    /**
     * 清空消息提示
     */
    @POST("news/newsinfo/clearNews")
    suspend fun clearNews(): ClearNewsEntity

    /**
     * 课程记录详情
     */
    @GET("student/studentlessonrecord/studentRecordInfo")
    suspend fun studentRecordInfo(
        @QueryMap params: MutableMap<String, @JvmSuppressWildcards Any>
    ): ClassRecordEntity

    /**
     * 课程报告
     */
    @GET("student/student/report")
    suspend fun studentreport(
        @Query("lessonId") lessonId: String
    ): StudentReportEntity

    /**
     * 获取学员信息
     */
    @GET("student/student/info")
    suspend fun studentinfo(): StudentinfoEntity

    /**
     * 切换学员
     */
    @POST("student/parent/switchStudent")
    suspend fun switchStudent(@Body body: IdBody): ResponseResult<Any>

    /**
     * 举手
     */
    @POST("work/workteaching/raiseHand")
    suspend fun raiseHand(@Body body: RaiseHandBody): ResponseResult<Any>

    /**
     * 学员登录信息
     */
    @GET("student/parent/queryParentStudentLogin")
    suspend fun queryParentStudentLogin(): QueryParentStudentLoginEntity

    /**
     * 检查版本更新
     */
    @GET("sys/version/checkVersion")
    suspend fun checkVersion(
        @Query("versionCode") versionCode: String,
        @Query("typeCode") typeCode: String
    ): CheckVersionEntity

    /**
     * Posts SaveBody and decodes the reply straight into SaveEntity rather than ResponseResult. It
     * is the third POST under student/composition, alongside the multipart studentUpload, which
     * also carries workId as a query, and the ZuopinBody-based studentUploadNew.
     */
    @POST("student/composition/save")
    suspend fun save(@Body body: SaveBody): SaveEntity
}
