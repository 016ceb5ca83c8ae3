package io.agora.avc.di.pair.application

import android.app.Application
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.provider.AppController
import io.agora.logger.Logger
import javax.inject.Inject

/**
 * Video rating of one remote stream of the current room: rate posts VIDEO_RATING_FINISH with the
 * score to offer, submit records it.
 */
class ApplicationPair @Inject constructor(
    private val application: Application,
    private val roomRepository: ChannelSettings,
    private val appEventBus: AppEventBus,
    private val appController: AppController,
    private val noticeManager: NoticeManager
) : VideoRatingManager {
    companion object {
        private const val TAG = "[Comm][VideoRating]"
    }

    override fun rate(streamId: Int) {
        val room = roomRepository.getRoom() ?: return
        val score = VideoScore(room.channelId, appController.getCallId(), streamId)
        appEventBus.post(AppEvent(EventType.VIDEO_RATING_FINISH.ordinal, score))
    }

    override fun submit(score: VideoScore) {
        Logger.i(TAG, "video rating submitted, rid:${score.rid}, callId:${score.callId}, stream:${score.streamId}")
    }

    override fun cancel() {
        Logger.i(TAG, "video rating cancelled")
    }
}
