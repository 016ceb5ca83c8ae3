/*
 * Runs one video rating through the event bus and the backend. start and rate only post events;
 * submit is the only step that calls the network. rate reads the current room's channelId and the
 * call id from AppController, so it posts nothing unless a room is set. The VideoScore it posts
 * has rating 0, and submit sends whatever rating the score it receives carries. The class keeps no
 * rating state between calls.
 */
package io.agora.avc.di.pair.application

import android.app.Application
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.NoticeCode
import io.agora.avc.di.session.NoticeEvent
import io.agora.avc.di.session.NoticeManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.http.HttpObserver
import io.agora.avc.http.api.ApiService
import io.agora.avc.http.response.BaseResponse
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.provider.AppController
import io.agora.frame.base.BaseApplication
import io.agora.logger.Logger
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Video rating of one remote stream of the current room: start offers the remote streams, rate posts
 * VIDEO_RATING_FINISH with the score to offer, submit reports it to the backend (generalReport).
 */
class VideoRatingManagerImpl @Inject constructor(
    private val application: Application,
    private val roomRepository: ChannelSettings,
    private val appEventBus: AppEventBus,
    private val appController: AppController,
    private val noticeManager: NoticeManager
) : VideoRatingManager {
    companion object {
        private const val TAG = "[Comm][VideoRating]"
    }

    override fun start(): Boolean {
        // Drops the local user and users still dialing. For example, a room holding only the local
        // user and one dialing user gives an empty list, which leads to the no-remote-user notice.
        val remote = appController.getRoomUsers().filter { it !is LocalUser && !it.isDialing }
        if (remote.isEmpty()) noticeManager.postNotice(NoticeEvent(NoticeCode.CODE_VIDEO_RATING_NO_REMOTE_USER))
        else appEventBus.post(AppEvent(EventType.VIDEO_RATING_START.ordinal, ArrayList(remote)))
        // Returns true exactly when the start event was posted.
        return remote.isNotEmpty()
    }

    override fun rate(streamId: Int) {
        // With no current room, nothing is posted and the call is ignored without any notice.
        val room = roomRepository.getRoom() ?: return
        // The rating is left at its default of 0 here.
        val score = VideoScore(room.channelId, appController.getCallId(), streamId)
        appEventBus.post(AppEvent(EventType.VIDEO_RATING_FINISH.ordinal, score))
    }

    /**
     * The Retrofit service is reached by casting the Application to BaseApplication, so any other
     * Application type throws ClassCastException here.
     */
    override fun submit(score: VideoScore) {
        // These keys form the generalReport body. type is always videoRating, and callId may be
        // null.
        val body = hashMapOf<String, Any?>("type" to "videoRating", "rid" to score.rid, "callId" to score.callId,
            "streamId" to score.streamId, "rating" to score.rating)
        (application as BaseApplication).appComponent.dataRepository.getRetrofitService(ApiService::class.java)
            .reportGeneral(body)
            .subscribeOn(Schedulers.io())
            .subscribe(object : HttpObserver<BaseResponse>() {
                // Runs on an io thread because no observeOn is set, and it only logs.
                override fun onSuccess(t: BaseResponse?) {
                    Logger.i(TAG, "video rating submitted, rid:${score.rid}, callId:${score.callId}, stream:${score.streamId}, rating:${score.rating}")
                }

                override fun onFailure(t: BaseResponse?) {
                    // The code is read with a safe call because the response may be null. Nothing
                    // is retried, and the UI is not told.
                    Logger.e(TAG, "failed to submit video rating, code:${t?.code}")
                }
            })
    }

    /**
     * No rating state is kept, so there is nothing to undo and this only logs.
     */
    override fun cancel() {
        Logger.i(TAG, "video rating cancelled")
    }
}
