/*
 * Forwards each home-screen request to HttpUtil.tocApi, switching to the IO dispatcher so a
 * coroutine on the main thread can await the result without blocking. Most methods return the API
 * result unchanged, and any exception reaches the caller. The two upload methods turn a local path
 * into a multipart "file" part and catch every failure, mapping network exception types to code
 * "-1" results with fixed messages. raiseHand wraps the work id in a RaiseHandBody before sending
 * it. The class declares no fields of its own, so the calls can run in any order.
 */
package com.elrenor.calligraphy.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.elrenor.calligraphy.entity.FileEntity
import com.elrenor.calligraphy.entity.body.RaiseHandBody
import com.elrenor.calligraphy.entity.body.SaveBody
import com.elrenor.calligraphy.http.HttpUtil

import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each method suspends only while its request runs on Dispatchers.IO and adds no caching, retries
 * or validation.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Has no try/catch, so a network exception is rethrown to the calling coroutine rather than
     * returned as a result.
     */
    suspend fun studentinfo(

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.studentinfo()
    }

    suspend fun recentlyStudentLesson(

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.recentlyStudentLesson()
    }

    suspend fun getWxQrcode(

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.getWxQrcode()
    }

    suspend fun cancelAccount(

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.cancelAccount()
    }

    suspend fun liveInfo(
        workId: String

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.liveInfo(workId)
    }

    /**
     * The page and limit values go to the API unchanged; whether paging starts at 0 or 1 is left
     * to the server.
     */
    suspend fun studentlessonrecord(
        page: Int,
        limit: Int

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.studentlessonrecord(page, limit)
    }

    suspend fun gradepage(
        page: Int,
        limit: Int

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.gradepage(page, limit)
    }

    suspend fun newsinfoList(
        page: Int,
        limit: Int

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.newsinfoList(page, limit)
    }

    suspend fun studentreport(
        lessonId: String

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.studentreport(lessonId)
    }

    suspend fun studentComposition(
        page: Int,
        limit: Int

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.studentComposition(page, limit)
    }

    suspend fun currentLesson(

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.currentLesson()
    }

    suspend fun studentLesson(

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.studentLesson()
    }

    suspend fun lessonWork(
        lessonId: String

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.lessonWork(lessonId)
    }

    /**
     * Sends the file to the filetoAliyunOSS2 endpoint and always returns a ResponseResult, never
     * throws, because every Throwable is caught below.
     */
    suspend fun filetoAliyunOSS3(
        path: String

    ): ResponseResult<FileEntity> {
        // The File is only a path wrapper and nothing checks that it exists; OkHttp opens it when
        // the request body is written, so a missing file fails inside the try.
        val file = File(path)
        var requestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        // The form field is named "file" and the part's filename is the last path segment, so
        // "/sdcard/work/a.jpg" is sent as "a.jpg".
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.tocApi.filetoAliyunOSS2(body)
            } catch (t: Throwable) {
                // Turn request failures into an error result
                when (t) {
                    is UnknownHostException -> {
                        ResponseResult("-1", "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult("-1", "网络异常")
                    }
                    is SocketException -> {
                        // ConnectException is a subclass of SocketException, so its branch must
                        // stay above this one or a refused connection would get this message;
                        // SocketTimeoutException does not extend SocketException and still reaches
                        // its own branch.
                        ResponseResult("-1", "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult("-1", "响应超时")
                    }
                    else -> {
                        // Any other failure, including file read errors, becomes code "-1"
                        // carrying the exception's own message, or its name when it has none.
                        ResponseResult("-1", t.message ?: t.toString())
                    }
                }
            }
        }
    }

    /**
     * Builds the same multipart part as filetoAliyunOSS3 and maps failures the same way, but
     * returns an untyped payload.
     */
    suspend fun studentUpload(
        path: String,
        workId: String

    ): ResponseResult<Any?> {
        val file = File(path)
        var requestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return withContext(Dispatchers.IO) {
            try {
                // The work id goes first and the file part second, matching the API method's
                // parameter order.
                HttpUtil.tocApi.studentUpload(workId,body)
            } catch (t: Throwable) {
                // Turn request failures into an error result
                when (t) {
                    is UnknownHostException -> {
                        ResponseResult("-1", "网络异常")
                    }
                    is ConnectException -> {
                        ResponseResult("-1", "网络异常")
                    }
                    is SocketException -> {
                        ResponseResult("-1", "服务异常")
                    }
                    is SocketTimeoutException -> {
                        ResponseResult("-1", "响应超时")
                    }
                    else -> {
                        ResponseResult("-1", t.message ?: t.toString())
                    }
                }
            }
        }
    }
    /**
     * The SaveBody is sent as given, with no fields filled in here.
     */
    suspend fun save(

        body: SaveBody
    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.save(body)
    }

    suspend fun newsinfoInfo(
        newsInfoId: String

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.newsinfoInfo(newsInfoId)
    }
    suspend fun clearNews(

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.clearNews()
    }

    suspend fun checkVersion(
        versionCode: String,
        typeCode: String
    ) = withContext(Dispatchers.IO) {
        // Both version values are passed as strings, so any comparison against the latest version
        // happens on the server.
        HttpUtil.tocApi.checkVersion(versionCode, typeCode)
    }

    suspend fun getNotiction(

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.getNotiction()
    }

    suspend fun gradeInfo(
        classId: String

    ) = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.gradeInfo(classId)
    }

    suspend fun getDetail(
        compositionId: String
    ) = withContext(Dispatchers.IO) {
        // Renamed at this layer: the API method called is compositionInfo.
        HttpUtil.tocApi.compositionInfo(compositionId)
    }

    suspend fun getAgreement(
        type: String
    ) = withContext(Dispatchers.IO) {
        // The agreement text is fetched through homeIndexInfo, selected by the type string.
        HttpUtil.tocApi.homeIndexInfo(type)
    }

    suspend fun raiseHand(
        workId: String

    ):ResponseResult<Any?> {
        // The body is built on the caller's thread and only the request moves to IO; unlike the
        // uploads, failures here are not caught.
        var body = RaiseHandBody()
        body.workId = workId
        return withContext(Dispatchers.IO) {
            HttpUtil.tocApi.raiseHand(body)
        }
    }
}
