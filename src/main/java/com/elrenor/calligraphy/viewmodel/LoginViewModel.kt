/*
 * Runs the login screen's network requests as suspend functions, each switching to the IO
 * dispatcher before calling a service on HttpUtil. The captcha, login and code calls go through
 * apiCall from BaseViewModel. The student list and student switch call tocApi directly, and the
 * version check returns null on any exception.
 */
package com.elrenor.calligraphy.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.elrenor.calligraphy.entity.CheckVersionEntity
import com.elrenor.calligraphy.entity.QueryParentStudentLoginEntity
import com.elrenor.calligraphy.entity.body.IdBody
import com.elrenor.calligraphy.entity.body.LoginBody
import com.elrenor.calligraphy.entity.body.PhoneBody
import com.elrenor.calligraphy.http.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel(application: Application) : BaseViewModel(application) {

    //获取验证码
    suspend fun captcha(uuid: String): ResponseResult<Any> = withContext(Dispatchers.IO) {
        // Callers must run this from a coroutine, and the request itself runs on an IO thread.
        apiCall { HttpUtil.api.captcha(uuid) }
    }


    //登录
    suspend fun login(body: LoginBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { HttpUtil.api.login(body) }
    }

    //发送验证码
    suspend fun getCode(body: PhoneBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        apiCall { HttpUtil.api.getCode(body) }
    }

    //登录获取学生列表
    suspend fun queryParentStudentLogin(): QueryParentStudentLoginEntity =
        withContext(Dispatchers.IO) {
            // There is no apiCall or try here, so a failing request throws its exception to the
            // caller.
            HttpUtil.tocApi.queryParentStudentLogin()
        }

    //家长切换当前学生
    suspend fun switchStudent(body: IdBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        HttpUtil.tocApi.switchStudent(body)
    }

    //检查更新
    suspend fun checkVersion(
        versionCode: String,
        typeCode: String
    ): CheckVersionEntity? = withContext(Dispatchers.IO) {
        try {
            // 调用API接口
            HttpUtil.api.checkVersion(versionCode, typeCode)
        } catch (e: Exception) {
            // Any Exception thrown by the request becomes null, so callers see null both on
            // failure and when no result is returned.
            null
        }
    }
}
