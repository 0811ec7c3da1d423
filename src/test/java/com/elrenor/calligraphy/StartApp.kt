package com.elrenor.calligraphy

import org.junit.Test

/**
 * Starts the app the way its launcher does, under Robolectric, against the backend stand-in, and
 * prints what the screen shows. Run by the README's start command, not by the test run.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        val activity = startLauncher()
        waitUntil("the screen to settle") { windows().size > 1 }
        println("Backend: " + server.baseUrl())
        println("Started " + activity.javaClass.name + ", showing: " + shownTexts().filter { it.isNotBlank() })
    }
}
