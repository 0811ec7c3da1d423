package com.elrenor.calligraphy

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elrenor.calligraphy.ui.login.LoginAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class StartTest : AppTest() {

    @Test
    fun launcherOpensLoginInSmsCodeMode() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launcher).setup().get() as LoginAct
        assertEquals(false, activity.isPasswordLogin)
        assertEquals(View.VISIBLE, activity.viewBinding.layoutYzm.visibility)
        assertEquals(View.INVISIBLE, activity.viewBinding.layoutPassword.visibility)
    }
}
