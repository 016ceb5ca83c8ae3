/*
 * Uploads the result of one call rating. submit posts status 1 (uploading) on the app event bus.
 * It then sends the audio report and a feedback object holding the video and info parts as two
 * requests, zips their replies into one BaseResponse, and posts 4 (uploaded) or 3 (failed) from
 * the observer. start and stop only set the isStarted flag.
 */
package io.agora.avc.di.pair.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.http.HttpObserver
import io.agora.avc.http.api.ApiService
import io.agora.avc.http.response.BaseResponse
import io.agora.frame.data.IDataRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Sends the audio report and the feedback of one rating together; the upload status goes out as
 * AUDIO_RATING_UPLOAD_STATUS_CHANGE_EVENT: 1 uploading, 3 failed, 4 uploaded.
 */
class CallRatingManagerImpl @Inject constructor(
    private val dataRepository: IDataRepository,
    private val appEventBus: AppEventBus
) : CallRatingManager {
    companion object {
        const val STATUS_UPLOADING = 1
        const val STATUS_FAILED = 3
        const val STATUS_UPLOADED = 4
    }

    /**
     * Volatile, so a value written on one thread is seen by readers on other threads; the private
     * setter leaves start and stop as the only writers.
     */
    @Volatile
    var isStarted = false
        private set

    override fun start() {
        isStarted = true
    }

    override fun stop() {
        isStarted = false
    }

    override fun submit(submission: RatingSubmission) {
        // Posted on the caller's thread before either request is built, so listeners see
        // "uploading" even when building the requests throws.
        postStatus(STATUS_UPLOADING)
        val gson = Gson()
        val service = dataRepository.getRetrofitService(ApiService::class.java)
        val audio = service.reportAudio(gson.toJsonTree(submission.audio) as JsonObject)
        val feedback = JsonObject().apply {
            add("video", gson.toJsonTree(submission.video))
            add("info", gson.toJsonTree(submission.info))
        }
        // zip emits once, after both requests have replied. The combined result succeeds only if
        // both succeed. Its code is the audio reply's code when audio failed, otherwise the
        // feedback reply's code. Example: audio succeeds and feedback fails with code 500, giving
        // success false and code 500.
        Observable.zip(audio, service.sendFeedback(feedback)) { audioReply: BaseResponse, feedbackReply: BaseResponse ->
            BaseResponse(audioReply.success && feedbackReply.success, if (audioReply.success) feedbackReply.code else audioReply.code)
        }
            .subscribeOn(Schedulers.io())
            .subscribe(object : HttpObserver<BaseResponse>() {
                override fun onSuccess(t: BaseResponse?) {
                    postStatus(STATUS_UPLOADED)
                }

                override fun onFailure(t: BaseResponse?) {
                    postStatus(STATUS_FAILED)
                }
            })
    }

    /**
     * The event carries the enum's ordinal as its type and the status number as its payload, so
     * reordering EventType would change what listeners receive.
     */
    private fun postStatus(status: Int) {
        appEventBus.post(AppEvent(EventType.AUDIO_RATING_UPLOAD_STATUS_CHANGE_EVENT.ordinal, status))
    }
}
