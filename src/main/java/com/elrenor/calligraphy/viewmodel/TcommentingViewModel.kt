/*
 * Wraps three remote calls (fetching a captcha, logging in and requesting a code) so that each
 * runs on the IO dispatcher and returns a ResponseResult instead of throwing. Each method forwards
 * to HttpUtil.api and, on any Throwable, builds a result with code "-1" and a message picked by
 * exception type. Callers therefore only check the result's code, and must call these from a
 * coroutine.
 */
package com.elrenor.calligraphy.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.elrenor.calligraphy.entity.body.LoginBody
import com.elrenor.calligraphy.entity.body.PhoneBody
import com.elrenor.calligraphy.http.HttpUtil
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TcommentingViewModel (application: Application) : BaseViewModel(application)  {
    suspend fun captcha(uuid: String): ResponseResult<Any?> {
        // withContext moves the network call off the caller's thread, and the value of the
        // try/catch becomes the function's result.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.api.captcha(uuid)
            } catch (e: Throwable) {
                // Branch order matters because ConnectException is a subclass of SocketException,
                // so testing SocketException first would give a refused connection the service
                // message. SocketTimeoutException is not a SocketException, so its branch is still
                // reached.
                when (e) {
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
                        // Falls back to toString() when the exception has no message, so the
                        // message text is never null.
                        ResponseResult("-1", e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * Uses the same error mapping as captcha, with the login body passed through unchanged.
     */
    suspend fun login(body: LoginBody): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.api.login(body)
            } catch (e: Throwable) {
                when (e) {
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
                        ResponseResult("-1", e.message ?: e.toString())
                    }
                }
            }
        }
    }


    /**
     * Uses the same error mapping as captcha, with the phone body passed through unchanged.
     */
    suspend fun getCode(body: PhoneBody): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.api.getCode(body)
            } catch (e: Throwable) {
                when (e) {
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
                        ResponseResult("-1", e.message ?: e.toString())
                    }
                }
            }
        }
    }
}
