/*
 * LoginBase gives the login tests shared helpers: launching LoginAct and waiting for its update
 * offer, reading stored preferences, walking windows and view trees for newly shown text, and an
 * SMS login flow. LoginJobsTest uses them to drive the agreement popup, content screens, update
 * download, password and code login, captcha reloads, the SMS countdown, the student picker and
 * the shortcuts to HomeAct against the test server. Most checks compare the windows before and
 * after an action, so text only counts when a window opened by that action shows it.
 */
package com.elrenor.calligraphy.login

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.elrenor.calligraphy.AppTest
import com.elrenor.calligraphy.R
import com.elrenor.calligraphy.http.Constant
import com.elrenor.calligraphy.http.HttpUtil
import com.elrenor.calligraphy.ui.home.HomeAct
import com.elrenor.calligraphy.ui.login.ContentAct
import com.elrenor.calligraphy.ui.login.LoginAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration
import java.util.UUID

/** Launching, finding and tapping what the login screens show, for the tests of this package. */
abstract class LoginBase : AppTest() {
    /**
     * FileProvider caches its roots in a static map that outlives the Robolectric app of the test
     * before (each test has its own external cache dir): drop it and attach the provider anew.
     */
    @Before
    fun freshFileProvider() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Resolving with GET_META_DATA yields the provider info carrying the paths meta-data that
        // FileProvider reads when it is created.
        val info = app.packageManager.resolveContentProvider("com.elrenor.calligraphy.fileprovider", PackageManager.GET_META_DATA)
        Robolectric.buildContentProvider(FileProvider::class.java).create(info)
    }

    /**
     * A getter, so each use reads the main looper's shadow afresh.
     */
    val looper get() = shadowOf(Looper.getMainLooper())

    /** Starts the login screen and waits for its version check (the seed offers 1.0.8 over 1.0.7). */
    fun launch(): LoginAct {
        // Counts the windows offering the update. Launch waits for one more than before because
        // offers from earlier launches in the same test stay open.
        fun offers() = windows().count { "立即更新" in texts(it) }
        val before = offers()
        val act = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        waitUntil("the version check") { offers() > before }
        return act
    }

    /**
     * Reads the "config" preferences in private mode; an unset key gives null.
     */
    fun stored(key: String): String? = app.getSharedPreferences("config", 0).getString(key, null)

    /**
     * Depth first, with each parent placed before its children.
     */
    fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Keeps only the windows absent from before and drops blank texts.
     */
    fun newTexts(before: List<View>) = (windows() - before.toSet()).flatMap { texts(it) }.filter { it.isNotBlank() }

    /** What the windows opened by action (toasts) show. */
    fun shows(action: () -> Unit): List<String> {
        val before = windows()
        action()
        // Idling runs the posted work so the toast exists before its text is collected. This suits
        // local checks only, since it does not wait for the network.
        looper.idle()
        return newTexts(before)
    }

    /** Runs action and waits until a window it opened shows msg. */
    fun awaitShown(msg: String, action: () -> Unit) {
        val before = windows()
        action()
        waitUntil(msg) { msg in newTexts(before) }
    }

    fun updateProgress(): ProgressBar =
        windows().flatMap { views(it) }.first { it.id == R.id.pb_update_progress } as ProgressBar

    /** Code login with the code the server sent. */
    fun smsLogin(act: LoginAct) {
        val b = act.viewBinding
        // A click toggles the box, so it is clicked only when unchecked.
        if (!b.cbXieyi.isChecked) b.cbXieyi.performClick()
        b.edPhone.setText(phone)
        b.tvYzm.performClick()
        // The send button turns disabled once the code has been sent, and from then on the server
        // can report it.
        waitUntil("the SMS code") { !b.tvYzm.isEnabled }
        b.edYzm.setText(server.smsCode(phone))
        b.tvLogin.performClick()
    }
}

class LoginJobsTest : LoginBase() {

    /**
     * On first launch, disagreeing closes the prompt and stores nothing, so the second launch
     * prompts again. Its links open ContentAct, and agreeing stores "1", so the third launch shows
     * no prompt.
     */
    @Test
    fun agreementPopupOnFirstLaunchOnly() {
        launch()
        assertNotNull(shown("温馨提示"))
        tap("不同意")
        assertNull(shown("温馨提示"))
        assertEquals(null, stored(Constant.AGREE_AGREEMENT))

        val second = launch()
        val info = windows().flatMap { views(it) }.first { it.id == R.id.tv_agree_title } as TextView
        val text = info.text as Spanned
        for ((label, type) in listOf("《服务协议》" to "user_agreement", "《隐私政策》" to "privacy_policy")) {
            // Picks the single span that covers exactly the label and clicks it with the text view
            // as the widget.
            text.getSpans(0, text.length, ClickableSpan::class.java)
                .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == label }.onClick(info)
            val opened = started(second)!!
            assertEquals(ContentAct::class.java.name to type, opened.component!!.className to opened.getStringExtra("type"))
        }
        tap("同意")
        assertNull(shown("温馨提示"))
        assertEquals("1", stored(Constant.AGREE_AGREEMENT))

        launch()
        assertNull(shown("温馨提示"))
    }

    @Test
    fun contentScreensShowTheServersText() {
        for ((type, title, body) in listOf(
            Triple("user_agreement", "用户协议", "欢迎使用本书法课堂应用。"),
            Triple("privacy_policy", "隐私政策", "我们仅收集提供课程服务所需的信息")
        )) {
            val intent = Intent(app, ContentAct::class.java).putExtra("type", type)
            val act = Robolectric.buildActivity(ContentAct::class.java, intent).setup().get()
            waitUntil(type) { act.viewBinding.tvContent.text.isNotEmpty() }
            assertEquals(title, act.viewBinding.tvTitle.text.toString())
            val content = act.viewBinding.tvContent.text.toString()
            // The body must hold the expected text with no raw <p> tag, meaning the markup was
            // rendered rather than shown as text.
            assertTrue(content, content.contains(body) && !content.contains("<p>"))
            act.viewBinding.ivBack.performClick()
            assertTrue(act.isFinishing)
        }
    }

    @Test
    fun updateOfferDownloadsAndHandsToInstaller() {
        val act = launch()
        assertNotNull(shown("1.0.8"))
        assertNotNull(shown("1. 作品上传支持视频\n2. 修复已知问题"))
        assertNotNull(shown("×"))
        val progress = updateProgress()
        assertEquals(View.GONE, progress.visibility)

        tap("立即更新")
        // The download finishes by queueing an activity start, which is the install intent.
        waitUntil("the installer") { shadowOf(act).peekNextStartedActivity() != null }
        val install = started(act)!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The apk is exposed through the app's FileProvider authority, which is why
        // freshFileProvider reattaches the provider before each test.
        assertEquals("com.elrenor.calligraphy.fileprovider", install.data!!.authority)
        val file = File(act.externalCacheDir, "update.apk")
        assertEquals("stand-in media files/app-1.0.8.apk", file.readText())
        // With a null projection, FileProvider returns display name and size, which must match the
        // downloaded file.
        app.contentResolver.query(install.data!!, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(file.name to file.length(), it.getString(0) to it.getLong(1))
        }
        // When done, the bar is visible at 100 and the offer window has closed.
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(100, progress.progress)
        assertNull(shown("立即更新"))
    }

    @Test
    fun passwordLogin() {
        val act = launch()
        val b = act.viewBinding
        b.tvLeft.performClick()
        // Validation runs in order (agreement, account, password, captcha), and each step reports
        // one toast.
        assertEquals(listOf("请先同意协议"), shows { b.tvLogin.performClick() })
        b.cbXieyi.performClick()
        assertEquals(listOf("请输入账号"), shows { b.tvLogin.performClick() })
        b.edUsername.setText("parent01")
        assertEquals(listOf("请输入密码"), shows { b.tvLogin.performClick() })
        b.edPassword.setText("654321")
        assertEquals(listOf("请输入验证码"), shows { b.tvLogin.performClick() })
        // The server knows the captcha code once the image has been requested.
        waitUntil("the captcha") { server.captchaCode() != null }
        b.edCaptcha.setText(server.captchaCode())
        // A wrong password keeps the login layout and stores no token.
        awaitShown("账号或密码不正确") { b.tvLogin.performClick() }
        assertTrue(b.layoutLogin.isShown)
        assertEquals(null, stored(Constant.TOKEN))

        b.edPassword.setText("123456")
        b.tvLogin.performClick()
        waitUntil("the student picker") { b.layoutSelectSutdent.isShown }
        assertFalse(b.layoutLogin.isShown)
        assertFalse(stored(Constant.TOKEN).isNullOrEmpty())
    }

    @Test
    fun eachCaptchaLoadAsksWithANewUuid() {
        val image = launch().viewBinding.imageCode
        waitUntil("the captcha") { image.drawable != null }
        val first = server.captchaUuid()
        // fromString throws on a malformed value, so these calls assert that each request sent a
        // well-formed UUID.
        UUID.fromString(first)
        image.performClick()
        waitUntil("a new captcha") { server.captchaUuid() != first && image.drawable != null }
        UUID.fromString(server.captchaUuid())
    }

    @Test
    fun smsCodeCountdown() {
        val act = launch()
        val button = act.viewBinding.tvYzm
        // With no phone entered, the button only toasts and the server records no code.
        assertEquals(listOf("请输入手机号"), shows { button.performClick() })
        assertNull(server.smsCode(phone))

        act.viewBinding.edPhone.setText(phone)
        // Pausing frame callbacks leaves idleFor as the only thing advancing the clock, so the
        // timing below is exact.
        ShadowChoreographer.setPaused(true) // animation frames would move the clock
        button.performClick()
        waitUntil("the code to be sent") { !button.isEnabled }
        assertNotNull(server.smsCode(phone))
        // The label stays unchanged for 999 ms and the countdown appears at 1000 ms. The 61
        // samples one second apart then read 60s down to 1s, followed by the restored label with
        // the button enabled.
        looper.idleFor(Duration.ofMillis(999))
        assertEquals("获取验证码", button.text.toString())
        looper.idleFor(Duration.ofMillis(1))
        val seen = (1..61).map { button.text.toString().also { looper.idleFor(Duration.ofSeconds(1)) } }
        assertEquals((60 downTo 1).map { "${it}s 后重新获取" } + "获取验证码", seen)
        assertTrue(button.isEnabled)
    }

    @Test
    fun codeLogin() {
        val act = launch()
        val b = act.viewBinding
        b.cbXieyi.performClick()
        assertEquals(listOf("请输入手机号"), shows { b.tvLogin.performClick() })
        b.edPhone.setText(phone)
        assertEquals(listOf("请输入验证码"), shows { b.tvLogin.performClick() })
        b.tvYzm.performClick()
        waitUntil("the SMS code") { !b.tvYzm.isEnabled }
        val code = server.smsCode(phone)
        // Chooses a code that differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        b.edYzm.setText(if (code == "000000") "111111" else "000000")
        awaitShown("验证码不正确") { b.tvLogin.performClick() }
        assertTrue(b.layoutLogin.isShown)

        b.edYzm.setText(code)
        b.tvLogin.performClick()
        waitUntil("the student picker") { b.layoutSelectSutdent.isShown }
        assertFalse(stored(Constant.TOKEN).isNullOrEmpty())
    }

    @Test
    fun studentPickerSwitchesStudent() {
        val act = launch()
        val b = act.viewBinding
        smsLogin(act)
        waitUntil("the student rows") { b.layoutSelectSutdent.isShown && b.recyclerview.childCount == 2 }
        fun rows() = (0 until b.recyclerview.childCount).map { b.recyclerview.getChildAt(it) }
        // A selected row shows its student name in white.
        fun selected() = rows().map { it.findViewById<TextView>(R.id.tv_studentName).currentTextColor == Color.WHITE }
        assertEquals(listOf(listOf("李小明", "男  |  8周岁"), listOf("李小红", "女  |  6周岁")), rows().map { texts(it) })
        assertEquals(listOf(true, false), selected())
        rows()[1].performClick()
        looper.idle()
        assertEquals(listOf(false, true), selected())

        awaitShown("选择成功") { b.tvStudentLogin.performClick() }
        // The HomeAct start only appears after idling 500 ms past the success toast.
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(HomeAct::class.java.name, started(act)!!.component!!.className)
        assertTrue(act.isFinishing)
        // The server now reports s2 as the current student, so the choice was saved server side.
        // The call runs on the IO dispatcher.
        assertEquals("s2", runBlocking(Dispatchers.IO) { HttpUtil.api.studentinfo() }.student.id)
    }

    @Test
    fun storedTokenSkipsLoginAndFiveLogoTapsOpenHome() {
        val act = launch()
        // Four logo taps start nothing; the fifth opens HomeAct without finishing the login
        // screen.
        repeat(4) { act.viewBinding.imageLogo.performClick() }
        assertNull(started(act))
        act.viewBinding.imageLogo.performClick()
        assertEquals(HomeAct::class.java.name, started(act)!!.component!!.className)
        assertFalse(act.isFinishing)

        smsLogin(act)
        waitUntil("the login") { act.viewBinding.layoutSelectSutdent.isShown }
        // With a token stored, a new launch goes straight to HomeAct and finishes itself.
        val again = launch()
        assertEquals(HomeAct::class.java.name, started(again)!!.component!!.className)
        assertTrue(again.isFinishing)
    }
}
