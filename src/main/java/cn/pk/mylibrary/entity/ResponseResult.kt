/*
 * Holds one server reply. code and msg are mutable, data is read-only and starts null, and token
 * can be set at any time.
 */
package cn.pk.mylibrary.entity

/**
 * The server's answer: code ("C0" on success), msg, the payload and, on login, the token.
 * Covariant, so a ResponseResult<Any> is also a ResponseResult<Any?>.
 */
class ResponseResult<out T>(var code: String? = null, var msg: String? = null) {
    val data: T? = null
    var token: String? = null
}
