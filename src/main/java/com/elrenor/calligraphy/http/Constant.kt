/*
 * Holds app-wide keys and fixed values used by the HTTP layer and other code. Because lessonId and
 * total_time are var, any caller can reassign them at runtime.
 */
package com.elrenor.calligraphy.http

object Constant {

    val COUNTDOWN_TIME_CODE = 99999

    /** 今日上课ID */
    var lessonId = "lessonId"

    var total_time = 60 //倒计时

    /** 是否同意用户协议 */
    const val AGREE_AGREEMENT = "agreeAgreement"

    const val TOKEN = "c_token"

    const val SUCCESS_CODE = "C0"

    /** 服务器请求地址 */
    const val BASE_URL = "https://agent.school.example/class-api/"

    const val userType = "student"
    const val loginTypePassword = "password"
    const val loginTypeCaptcha = "captcha"
}
