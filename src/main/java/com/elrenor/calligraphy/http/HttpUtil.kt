package com.elrenor.calligraphy.http

import com.elrenor.calligraphy.MyApplication
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit over the server named by the "calligraphy.baseUrl" system property (Constant.BASE_URL
 * when unset); rebuilt when that property changes. Every request carries the stored token.
 */
object HttpUtil {

    var TOKEN: String?
        get() = SharePrefUtil.getString(MyApplication.instance, Constant.TOKEN, "")
        set(value) = SharePrefUtil.saveString(MyApplication.instance, Constant.TOKEN, value)

    private var baseUrl: String? = null
    private var service: HttpService? = null

    val api: HttpService get() = service()

    val tocApi: HttpService get() = service()

    @Synchronized
    private fun service(): HttpService {
        val url = System.getProperty("calligraphy.baseUrl", Constant.BASE_URL)
        if (service == null || url != baseUrl) {
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = TOKEN
                    val request = chain.request()
                    chain.proceed(
                        if (token.isNullOrEmpty()) request
                        else request.newBuilder().header("token", token).build()
                    )
                }
                .build()
            service = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HttpService::class.java)
            baseUrl = url
        }
        return service!!
    }

    fun clear() {
        TOKEN = ""
    }
}
