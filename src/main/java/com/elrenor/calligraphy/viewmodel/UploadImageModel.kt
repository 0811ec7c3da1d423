/*
 * Turns a local file path or a work record into upload calls on HttpUtil.tocApi, always on the IO
 * dispatcher. fileUpload turns network exceptions into a "-1" result, while studentUploadNew lets
 * them reach the caller.
 */
package com.elrenor.calligraphy.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.elrenor.calligraphy.entity.body.ZuopinBody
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
import okhttp3.RequestBody.Companion.asRequestBody

class UploadImageModel(application: Application) : BaseViewModel(application) {
    suspend fun fileUpload(path: String): ResponseResult<Any?> {
        //构造RequestBody
        //用okhttp自带的工具构造
        val file = File(path)
        // The file is sent as raw bytes with a generic binary type, whatever its real format.
        val type = "application/octet-stream".toMediaType()
        val requestBody = file.asRequestBody(type)
        //构造FileData->MultipartBody
        val fileData = MultipartBody.Part.createFormData(
            // "file"即后端接收时的字段
            "file", file.name,
            requestBody
        )
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.tocApi.fileUpload(fileData)
            } catch (e: Throwable) {
                // ConnectException is a subclass of SocketException, so its branch must come
                // before the SocketException one. Otherwise a refused connection would get the
                // service message instead of the network one.
                when (e) {
                    is UnknownHostException -> ResponseResult("-1", "网络异常")
                    is ConnectException -> ResponseResult("-1", "网络异常")
                    is SocketException -> ResponseResult("-1", "服务异常")
                    is SocketTimeoutException -> ResponseResult("-1", "响应超时")
                    else -> ResponseResult("-1", e.message ?: e.toString())
                }
            }
        }
    }


    /**
     * Unlike fileUpload, this call has no catch, so any exception reaches the caller.
     */
    suspend fun studentUploadNew(data: ZuopinBody): ResponseResult<Any?> = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.studentUploadNew(data)
    }
}
