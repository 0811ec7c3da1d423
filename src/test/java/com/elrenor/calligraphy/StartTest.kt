package com.elrenor.calligraphy

import android.view.View
import com.elrenor.calligraphy.ui.login.LoginAct
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun launcherOpensLoginInSmsCodeMode() {
        val activity = startLauncher() as LoginAct
        assertEquals(false, activity.isPasswordLogin)
        assertEquals(View.VISIBLE, activity.viewBinding.layoutYzm.visibility)
        assertEquals(View.INVISIBLE, activity.viewBinding.layoutPassword.visibility)
    }
}
