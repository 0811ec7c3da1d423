package com.elrenor.calligraphy.http

import android.app.Application
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHandler
import okhttp3.Response
import java.lang.reflect.Type

/**
 * EasyHttp's result handling: the body is parsed with the shared Gson into the asked type; a
 * failure is reported as it came.
 */
class RequestHandler(private val application: Application) : IRequestHandler {

    override fun requestSucceed(api: IRequestApi, response: Response, type: Type): Any? {
        if (type == Response::class.java) return response
        val text = response.body?.string() ?: ""
        if (type == String::class.java) return text
        return GsonFactory.getSingletonGson().fromJson<Any>(text, type)
    }

    override fun requestFail(api: IRequestApi, e: Exception): Exception {
        return e
    }
}
