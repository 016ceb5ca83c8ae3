/*
 * Checks that heartbeat records build up in HeartbeatDatabase under the tracker's key and are
 * reported only when a record arrives three days later. Reports are read from log lines:
 * Logger.printer collects the messages logged under the heartbeat tag. After the clock jump, the
 * key's database rows must be gone and each row must appear once in those messages.
 */
package io.agora.avc.heartbeat

import app.heartbeat.HeartbeatDatabase
import app.heartbeat.HeartbeatTracker
import io.agora.logger.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** MiPush heartbeat statistics: kept three days on a Xiaomi device in China, then reported. The tracker's package is
 * instrumented so its System.currentTimeMillis follows Robolectric's clock. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN", instrumentedPackages = ["app.heartbeat"])
class HeartbeatTrackerTest {
    @Test
    fun recordsAreSavedForThreeDaysThenReported() {
        ShadowBuild.setManufacturer("Xiaomi")
        val app = RuntimeEnvironment.getApplication()
        val reports = ArrayList<String>()
        // Only messages with the heartbeat tag are kept, so an empty list means nothing has been
        // reported yet.
        Logger.printer { _, tag, message, _ -> if (tag == "[Comm][Heartbeat]") reports += message }
        // The subclass returns 600000 ms from getBaseInterval, and interval is set from
        // computeInterval before any record is made.
        val tracker = object : HeartbeatTracker(app) { override fun getBaseInterval() = 600000L }
        tracker.key = "W-office"
        tracker.interval = tracker.computeInterval()
        repeat(2) { tracker.recordScreen() }
        tracker.recordPingPong(true, System.currentTimeMillis())
        tracker.recordPingPong(false, System.currentTimeMillis())
        val db = HeartbeatDatabase.getInstance(app)
        assertEquals(2, db.getWakeupRecords("W-office").single().count)
        assertEquals(1, db.getPingPongRecords("W-office").single().failureCount)
        assertTrue(reports.isEmpty())

        // Three days on, the next wake-up and ping close the kept period, which clears the key's
        // rows and reports them.
        ShadowSystemClock.advanceBy(Duration.ofDays(3))
        tracker.recordScreen()
        tracker.recordPingPong(true, System.currentTimeMillis())
        assertTrue(db.getWakeupRecords("W-office").isEmpty() && db.getPingPongRecords("W-office").isEmpty())
        // Each record is reported once, with the counts that include the wake-up and the ping that closed the period.
        assertEquals(listOf("count:3", "success:2 failure:1"), reports.map { Regex("count:\\d+|success:\\d+ failure:\\d+").find(it)!!.value })
    }
}
