package com.elrenor.calligraphy

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app the way its launcher does, under Robolectric, against the backend stand-in, and
 * prints what the screen shows. Run by the README's start command, not by the test run.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher).setup().get()
        waitUntil("the screen to settle") { windows().size > 1 }
        println("Backend: " + server.baseUrl())
        println("Started " + activity.javaClass.name + ", showing: " + shownTexts().filter { it.isNotBlank() })
    }
}
