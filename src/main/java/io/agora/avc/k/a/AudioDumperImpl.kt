package io.agora.avc.k.a

import io.agora.avc.f.g.AppEventBus
import io.agora.avc.meeting.ProblemRepository
import io.agora.avc.provider.AppController
import io.agora.avc.utils.PathUtils
import javax.inject.Inject

class AudioDumperImpl @Inject constructor(
    private val problemRepository: ProblemRepository,
    private val appEventBus: AppEventBus,
    private val appController: AppController
) : AudioDumper {
    private var dumpingStreamId: Int? = null

    override fun start(streamId: Int) {
        stop()
        val path = PathUtils.getDumpDir(System.currentTimeMillis().toString()).absolutePath
        dumpingStreamId = streamId
        appController.startIssueDumping(streamId, path)
    }

    override fun stop() {
        dumpingStreamId?.let { appController.stopIssueDumping(it) }
        dumpingStreamId = null
    }

    override fun destroy() {
        stop()
    }
}
