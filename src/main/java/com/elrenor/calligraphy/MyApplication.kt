/*
 * Application that stores itself in the companion's instance during onCreate and passes itself to
 * ToastManager.init. instance is lateinit, so reading it before onCreate runs throws.
 */
package com.elrenor.calligraphy

import android.app.Application
import io.agora.agoraeducore.core.internal.base.ToastManager

class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ToastManager.init(this)
    }
}
