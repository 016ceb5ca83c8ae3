/*
 * Launches the app once and prints the current fragment's class and the visible view lines. It
 * passes when the navigation host is among them.
 */
package io.agora.avc

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start, as Android starts it through the manifest: MyApplication, then AgoraActivity, with the
 * backend stand-in on loopback. Prints what the screen shows: each visible view's id and text.
 * README: `mvn -B -q test -Dtest=AppStartTest`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    @Test
    fun showsTheFirstScreen() {
        launch()
        val lines = screen(activity.window.decorView)
        println("== ${current?.javaClass?.simpleName}\n" + lines.joinToString("\n"))
        // The leading space requires nav_fragment to start a word, as the id column does after the
        // class name.
        assertTrue(lines.any { it.contains(" nav_fragment") })
    }
}
