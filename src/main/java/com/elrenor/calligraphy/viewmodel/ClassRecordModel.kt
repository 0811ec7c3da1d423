/*
 * Wraps three calls on HttpUtil.tocApi as suspend functions that switch to the IO dispatcher, so
 * the network work runs off the caller's thread. The record lookup builds a query map from the
 * optional ids, and the playback lookup forwards its id. The upload builds a multipart file part
 * and turns thrown errors into a ResponseResult with code "-1" instead of propagating them. No
 * state is kept between calls.
 */
package com.elrenor.calligraphy.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.elrenor.calligraphy.entity.ClassRecordEntity
import com.elrenor.calligraphy.entity.PlayUrlEntity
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

class ClassRecordModel(application: Application) : BaseViewModel(application) {
    suspend fun studentRecordInfo(recordId: String?, workId: String?): ClassRecordEntity =
        withContext(Dispatchers.IO) {
            // Only non-empty ids are sent as query parameters
            HttpUtil.tocApi.studentRecordInfo(
                mutableMapOf<String, Any>().apply {
                    // For example, recordId "" and workId "7" give a map holding only workId.
                    recordId?.let {
                        if (it.isNotEmpty()) this["recordId"] = it
                    }
                    workId?.let {
                        if (it.isNotEmpty()) this["workId"] = it
                    }
                }
            )
        }

    /**
     * The id is forwarded unchanged, null included.
     */
    suspend fun getPlayBackUrl(workId: String?): PlayUrlEntity = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.getPlayBackUrl(workId)
    }

    suspend fun studentUpload(path: String?, workId: String?): ResponseResult<Any> {
        val file = File(path)
        val requestFile = RequestBody.create("application/octet-stream".toMediaType(), file)
        // The form field is named "file" and uses the file's own name as its filename.
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.tocApi.studentUpload(workId, part)
            } catch (t: Throwable) {
                // Network failures are turned into an error result instead of being rethrown
                when (t) {
                    is UnknownHostException -> ResponseResult("-1", "网络异常")
                    is ConnectException -> ResponseResult("-1", "网络异常")
                    is SocketException -> ResponseResult("-1", "服务异常")
                    is SocketTimeoutException -> ResponseResult("-1", "响应超时")
                    else -> ResponseResult("-1", t.message ?: t.toString())
                }
            }
        }
    }
}
