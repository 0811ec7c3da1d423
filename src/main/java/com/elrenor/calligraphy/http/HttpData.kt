/*
 * Wraps a server reply in a generic type. Its fields have private setters, so other code only
 * reads code, msg, data and success and checks the derived flags.
 */
package com.elrenor.calligraphy.http

open class HttpData<T>{
    var code = 0
        private set
    private var msg: String? = null
    var data: T? = null
        private set
    var success = false
        private set

    fun getMessage(): String? {
        return msg
    }

    /**
     * 是否请求成功
     */
    fun isRequestSucceed(): Boolean {
        // Both tests must pass, so a code of 200 with success false still counts as a failed
        // request.
        return (code == 0 || code == 200) && success
    }

    /**
     * 是否请求成功并且有返回数据
     */
    val isSuccessAndHasData: Boolean
        get() = isRequestSucceed() && data != null

    /**
     * 是否 Token 失效
     */
    val isTokenFailure: Boolean
        get() = code == 1001
}
