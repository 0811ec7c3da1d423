/*
 * Sends user feedback text and uploads a work file to the remote API through HttpUtil.tocApi, with
 * each request run on the IO dispatcher. The upload reports failures as a ResponseResult with code
 * "-1". The feedback call lets its exceptions reach the caller.
 */
package com.elrenor.calligraphy.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.elrenor.calligraphy.entity.body.FeedBackBody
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

class FeedBackModel(application: Application) : BaseViewModel(application) {


    /**
     * Unlike studentUpload, nothing is caught here, so network errors propagate to the caller.
     */
    suspend fun feedback(content: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            val body = FeedBackBody().apply {
                problemContent = content
            }
            HttpUtil.tocApi.feedback(body)
        }
    }

    suspend fun studentUpload(path: String, workId: String): ResponseResult<Any> {
        val mFile = File(path)
        val mimeType = "application/octet-stream"
        // OkHttp reads the file only when the body is written, so a missing file fails inside the
        // try and falls to the generic branch.
        val pic = RequestBody.create(mimeType.toMediaType(), mFile)
        val multipart = MultipartBody.Part.createFormData("file", mFile.name, pic)
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // ConnectException extends SocketException, so its branch must stay before the
                // SocketException one to keep its own message.
                HttpUtil.tocApi.studentUpload(workId, multipart)
            } catch (e: Throwable) {
                // Network failures become an error result instead of propagating
                return@withContext when (e) {
                    is UnknownHostException -> ResponseResult("-1", "网络异常")
                    is ConnectException -> ResponseResult("-1", "网络异常")
                    is SocketException -> ResponseResult("-1", "服务异常")
                    is SocketTimeoutException -> ResponseResult("-1", "响应超时")
                    else -> ResponseResult("-1", e.message ?: e.toString())
                }
            }
        }
    }
}
