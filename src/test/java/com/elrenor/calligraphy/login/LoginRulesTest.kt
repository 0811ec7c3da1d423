/*
 * Robolectric tests of the login screen's rules, run against the test server that LoginBase
 * provides. The agreement checkbox is checked before any field, and after it only the fields of
 * the mode on screen. The token a login stores goes with API calls until HttpUtil.clear() wipes
 * it. An unregistered phone gets the server's message and no countdown, a parent with no students
 * goes straight to HomeAct, and the update dialog follows the update type and the download
 * outcome. Tests that need other server data rewrite the server's response text through
 * restartServer before launching.
 */
package com.elrenor.calligraphy.login

import android.content.Intent
import com.elrenor.calligraphy.http.Constant
import com.elrenor.calligraphy.http.HttpUtil
import com.elrenor.calligraphy.ui.home.HomeAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class LoginRulesTest : LoginBase() {

    @Test
    fun agreementGateFirstThenTheFieldsOfTheShownMode() {
        val b = launch().viewBinding
        b.edUsername.setText("parent01")
        b.edPassword.setText("123456")
        b.edCaptcha.setText("1234")
        // Username, password and captcha are all filled, yet the agreement message is the only one
        // shown, so the gate is checked before any field.
        assertEquals(listOf("请先同意协议"), shows { b.tvLogin.performClick() })
        b.cbXieyi.performClick()
        // Once agreed, the phone is what is asked for, so the screen starts in phone mode and
        // ignores the filled account fields.
        assertEquals(listOf("请输入手机号"), shows { b.tvLogin.performClick() })
        b.edPhone.setText(phone)
        b.edYzm.setText("123456")
        // Phone and code are filled before tvLeft switches mode, so in account mode the cleared
        // username is the only field left empty.
        b.tvLeft.performClick()
        b.edUsername.setText("")
        assertEquals(listOf("请输入账号"), shows { b.tvLogin.performClick() })
    }

    @Test
    fun tokenKeptForRequestsAndCleared() {
        val act = launch()
        smsLogin(act)
        waitUntil("the login") { act.viewBinding.layoutSelectSutdent.isShown }
        val token = stored(Constant.TOKEN)
        assertFalse(token.isNullOrEmpty())
        assertEquals(token, HttpUtil.TOKEN)
        // The same query answers C0 while the token is set and C3 after clear(), so the request
        // carries HttpUtil.TOKEN.
        assertEquals("C0", runBlocking(Dispatchers.IO) { HttpUtil.api.queryParentStudentLogin() }.code)

        HttpUtil.clear()
        assertEquals("", stored(Constant.TOKEN))
        assertEquals("C3", runBlocking(Dispatchers.IO) { HttpUtil.api.queryParentStudentLogin() }.code)
        val again = launch()
        // With no token stored, a fresh launch starts no other screen and stays open.
        assertNull(started(again))
        assertFalse(again.isFinishing)
    }

    @Test
    fun unregisteredPhoneGetsTheServersMessageAndNoCountdown() {
        val act = launch()
        val button = act.viewBinding.tvYzm
        act.viewBinding.edPhone.setText("13900000000")
        awaitShown("该手机号未注册") { button.performClick() }
        // Two seconds later the code button is still enabled and keeps its first label, so the
        // server's refusal started no countdown.
        looper.idleFor(Duration.ofSeconds(2))
        assertTrue(button.isEnabled)
        assertEquals("获取验证码", button.text.toString())
    }

    @Test
    fun parentWithoutStudentsGoesStraightHome() {
        // An empty students list leaves nothing to pick, so the login finishes into HomeAct
        // instead of showing the student chooser.
        restartServer { it.replace("\"students\": [\"s1\", \"s2\"]", "\"students\": []") }
        val act = launch()
        smsLogin(act)
        waitUntil("home") { act.isFinishing }
        assertEquals(HomeAct::class.java.name, started(act)!!.component!!.className)
    }

    @Test
    fun forcedUpdateHasNoCloseAndStaysOpen() {
        // With updateType 1 the dialog has no "×" close button, and back presses on every shown
        // dialog leave the offer open.
        restartServer { it.replace("\"updateType\": 0", "\"updateType\": 1") }
        val act = launch()
        assertNull(shown("×"))
        ShadowDialog.getShownDialogs().forEach { it.onBackPressed() }
        looper.idle()
        assertNotNull(shown("立即更新"))

        tap("立即更新")
        // The download ends in an ACTION_VIEW intent, and the forced dialog is still shown behind
        // it.
        waitUntil("the installer") { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_VIEW, started(act)!!.action)
        assertNotNull(shown("立即更新"))
    }

    @Test
    fun failedDownloadShowsTheErrorAndKeepsTheOffer() {
        val act = launch()
        // Stopping the server makes the download fail: the error is shown, nothing is started, and
        // only the "×" button closes the offer.
        server.stop()
        tap("立即更新")
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() != null }
        looper.idle()
        assertNull(started(act))
        assertNotNull(shown("立即更新"))
        tap("×")
        assertNull(shown("立即更新"))
    }
}
