package com.elrenor.calligraphy

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PermissionGroupInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elrenor.calligraphy.entity.body.LoginBody
import com.elrenor.calligraphy.entity.body.PhoneBody
import com.elrenor.calligraphy.http.HttpUtil
import com.elrenor.calligraphy.ui.home.HomeAct
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.io.File
import java.time.Duration

/** Runs each test against a fresh backend on a free port, with the app pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: BackendServer
    val phone = "13800138000"
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // A device has external storage and the framework's permission groups (storage, and the camera,
        // microphone and media that My works asks for); Robolectric has neither.
        ShadowEnvironment.addExternalDir("sdcard")
        listOf("STORAGE", "CAMERA", "MICROPHONE", "READ_MEDIA_VISUAL", "READ_MEDIA_AURAL").forEach { g ->
            shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
                name = "android.permission-group.$g"
                labelRes = android.R.string.untitled
                icon = if (g == "STORAGE") android.R.drawable.ic_menu_save else android.R.drawable.ic_menu_camera
            })
        }
        server = BackendServer.start(0)
        System.setProperty("calligraphy.baseUrl", server.baseUrl())
        System.setProperty("calligraphy.captchaUrl", server.baseUrl() + "captcha.jpg?uuid=")
        // Crash reporting, once consented to, reports to this machine instead of its service.
        CrashReport.setServerUrl(server.baseUrl() + "crash")
    }

    @After
    fun stopServer() {
        // A device takes a finished test's windows down. Left up here, a late image or reply lays one
        // out while the next test's host is set up, before it has an application.
        windows().forEach { app.getSystemService(WindowManager::class.java).removeViewImmediate(it) }
        server.stop()
    }

    /** Restarts the backend on data edited from the seed. */
    fun restartServer(edit: (String) -> String) {
        server.stop()
        val data = File.createTempFile("backend", ".json").apply { deleteOnExit() }
        data.writeText(edit(File("stubs/backend-data.json").readText()))
        System.setProperty("backend.data", data.path)
        try {
            server = BackendServer.start(0)
        } finally {
            System.clearProperty("backend.data")
        }
        System.setProperty("calligraphy.baseUrl", server.baseUrl())
        System.setProperty("calligraphy.captchaUrl", server.baseUrl() + "captcha.jpg?uuid=")
    }

    /** A real SMS-code login through the server; the token is stored for the app's requests. */
    fun login(): String = runBlocking {
        HttpUtil.api.getCode(PhoneBody().apply { phone = this@AppTest.phone })
        HttpUtil.api.login(LoginBody().apply { type = "captcha"; userType = "student"; username = phone; captcha = server.smsCode(phone) }).token!!
    }.also { HttpUtil.TOKEN = it }

    /** Starts the activity the launcher starts, with the launcher's intent. */
    fun startLauncher(): Activity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher).setup().get()
    }

    fun home(): HomeAct = Robolectric.buildActivity(HomeAct::class.java).setup().get()

    fun started(act: Activity): Intent? = shadowOf(act).nextStartedActivity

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

    /** waitUntil, with the main looper's clock moving (delays, animations, layout frames). */
    fun settle(what: String, cond: () -> Boolean) =
        waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); cond() }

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

    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The shown views of every window, newest window first (BasePopup's decor hides its views from findViewById). */
    fun shownViews(): List<View> {
        fun all(v: View): List<View> = if (!v.isShown) emptyList()
            else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        return windows().reversed().flatMap { all(it) }
    }

    /** The newest shown view with this id, if any. */
    fun view(id: Int): View? = shownViews().firstOrNull { it.id == id }

    /** The shown view with this id, once it shows (popups before the screen). */
    fun shown(id: Int): View {
        settle("view ${app.resources.getResourceEntryName(id)}") { view(id) != null }
        return view(id)!!
    }

    /** The newest shown TextView with this text, if any. */
    fun shown(text: String): TextView? = shownViews().firstOrNull { it is TextView && it.text.toString() == text } as TextView?

    /** Clicks the shown text, or its nearest ancestor that listens for clicks, and lets the main looper run. */
    fun tap(text: String) {
        var v: View = shown(text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** blankj's ToastUtils shows its text in a view of its own on an android Toast. */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** PictureSelector drops a call within 600 ms of its last one (a static time that outlives a test). */
    fun pauseForPicker() {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }
}

/** A plain activity to show library views, popups and dialogs on. */
fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/** Moves the main looper's clock on. */
fun settle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
