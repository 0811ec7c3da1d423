package com.elrenor.calligraphy

import android.content.pm.PermissionGroupInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.bugly.crashreport.CrashReport
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubs.backend.BackendServer

/** Runs each test against a fresh backend on a free port, with the app pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: BackendServer

    @Before
    fun startServer() {
        // A device has external storage and the framework's permission groups; Robolectric has neither.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addPermissionGroupInfo(PermissionGroupInfo().apply {
                name = "android.permission-group.STORAGE"
                labelRes = android.R.string.untitled
                icon = android.R.drawable.ic_menu_save
            })
        server = BackendServer.start(0)
        System.setProperty("calligraphy.baseUrl", server.baseUrl())
        System.setProperty("calligraphy.captchaUrl", server.baseUrl() + "captcha.jpg?uuid=")
        // Crash reporting, once consented to, reports to this machine instead of its service.
        CrashReport.setServerUrl(server.baseUrl() + "crash")
    }

    @After
    fun stopServer() = server.stop()

    /** Lets the main looper run while background requests finish, until cond holds. */
    fun waitUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** The views of every window on screen (activities, popups and dialogs), newest last. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(field.get(instance) as List<View>)
    }

    /** Texts of the shown TextViews of every window. */
    fun shownTexts(): List<String> = windows().flatMap { texts(it) }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
}
