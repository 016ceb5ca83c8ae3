/*
 * Keeps at most one dump running. start stops the previous dump, builds an Issue for the new one,
 * asks the engine to write it to a fresh folder and posts the state. stop ends the engine's dump
 * and moves that Issue to finished.
 */
package io.agora.avc.k.a

import io.agora.avc.bo.Issue
import io.agora.avc.bugreport.DumpState
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.ProblemRepository
import io.agora.avc.provider.AppController
import io.agora.avc.utils.AppUtils
import io.agora.avc.utils.DeviceInfo
import io.agora.avc.utils.PathUtils
import javax.inject.Inject

/** Dumps one stream's audio through the engine; each state change goes out as AUDIO_DUMPING_STATUS_CHANGE. */
class AudioDumperImpl @Inject constructor(
    private val problemRepository: ProblemRepository,
    private val appEventBus: AppEventBus,
    private val appController: AppController
) : AudioDumper {
    private var dumping: Issue? = null
    override var finished: Issue? = null
        private set

    override fun start(streamId: Int) {
        // Ending a running dump first posts FINISHED for it, before DUMPING is posted for the new
        // one.
        stop()
        // The folder is named after the current time, so each dump gets its own.
        val path = PathUtils.getDumpDir(System.currentTimeMillis().toString()).absolutePath
        val issue = Issue(
            AppUtils.getAppVersionName(), null, ISSUE_NAME, appController.localUser?.streamId ?: 0, streamId, PLATFORM,
            appController.room?.name.orEmpty(), DeviceInfo.getSdkVersionName(), null, null, path
        )
        dumping = issue
        appController.startIssueDumping(streamId, path)
        post(issue, DumpState.DUMPING)
    }

    override fun stop() {
        // With nothing dumping, stop and destroy do nothing, and finished keeps its last value.
        val issue = dumping ?: return
        dumping = null
        finished = issue
        appController.stopIssueDumping(issue.oppositeStreamId ?: 0)
        post(issue, DumpState.FINISHED)
    }

    override fun destroy() {
        stop()
    }

    private fun post(issue: Issue, state: Int) {
        // The same Issue object is posted for both states, so a listener still holding the DUMPING
        // one sees its status turn to FINISHED.
        issue.dumpStatus = state
        appEventBus.post(AppEvent(EventType.AUDIO_DUMPING_STATUS_CHANGE.ordinal, issue))
    }

    companion object {
        private const val ISSUE_NAME = "audio_dump"
        private const val PLATFORM = "android"
    }
}
