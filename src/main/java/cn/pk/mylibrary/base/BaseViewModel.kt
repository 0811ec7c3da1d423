/*
 * Base view model whose apiCall runs a suspending request and returns a ResponseResult in every
 * case. A thrown exception becomes a result with code "-1" and a message chosen by the exception
 * type. Callers can then check the code the same way they check a server reply.
 */
package cn.pk.mylibrary.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import cn.pk.mylibrary.entity.ResponseResult
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /** Runs the request and turns a failure into a "-1" result, as the view models do by hand. */
    suspend fun <T> apiCall(call: suspend () -> ResponseResult<T>): ResponseResult<T> {
        return try {
            call()
        } catch (t: Throwable) {
            // Branch order matters: ConnectException is a subclass of SocketException, so it has
            // to be tested before the SocketException branch to get its own message. Any other
            // throwable keeps its message, or an empty string if it has none.
            when (t) {
                is UnknownHostException, is ConnectException -> ResponseResult("-1", "网络异常")
                is SocketTimeoutException -> ResponseResult("-1", "响应超时")
                is SocketException -> ResponseResult("-1", "服务异常")
                else -> ResponseResult("-1", t.message ?: "")
            }
        }
    }
}
