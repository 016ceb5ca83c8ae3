/*
 * Backs the call-rating sheet. On creation it posts a fixed list of (tag id, label resource) pairs
 * for the chips. It keeps the MosScore parsed from the fragment's JSON argument, and on submit it
 * builds three records from that score and the user's input. loadMosScore has to run before
 * submitRating; otherwise the submission is logged and skipped. The three records are bundled into
 * one RatingSubmission and handed to CallRatingManager.
 */
package io.agora.avc.app.rating.call

import android.app.Application
import io.agora.avc.R
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.MosScore
import io.agora.avc.di.pair.repository.AudioRatingInfo
import io.agora.avc.di.pair.repository.CallRatingDetail
import io.agora.avc.di.pair.repository.CallRatingInfo
import io.agora.avc.di.pair.repository.CallRatingManager
import io.agora.avc.di.pair.repository.RatingSubmission
import io.agora.avc.provider.AppController
import io.agora.avc.utils.JsonUtils
import io.agora.frame.base.livedata.EventLiveData
import io.agora.logger.Logger
import javax.inject.Inject

class CallRatingViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val callRatingManager: CallRatingManager
) : AppViewModel(application, appController) {

    val tagsLiveData = EventLiveData<List<Pair<Int, Int>>>()

    override fun onCreate() {
        super.onCreate()
        // The labels are posted during onCreate, so they are waiting when the fragment starts
        // observing tagsLiveData.
        postRatingLabels()
    }

    private fun postRatingLabels() {
        tagsLiveData.postValue(createRatingCriteria())
    }

    var mosScore: MosScore? = null

    /**
     * @param rating      评分
     * @param checkedTags 标签
     * @param description 描述
     */
    fun submitRating(rating: Float, checkedTags: List<Int>, description: String) {
        // The property is copied into a local val so it can be used as non-null below. A null
        // score stops the submission here.
        val mosScore = mosScore ?: run {
            Logger.e(TAG, "mos score is empty, can not submit")
            return
        }
        // The rating is truncated, so 4.5 becomes 4, and the same integer goes into all three
        // records.
        val ratingInt = rating.toInt()

        val callRatingInfo = CallRatingInfo(ratingInt, checkedTags, description)

        // The audio record uses the second component of mosScore.local directly and the streamId
        // of its first component. The slot between them is passed as null.
        val submissionAudio = AudioRatingInfo(
            mosScore.remote,
            description,
            mosScore.rid,
            mosScore.local.second,
            null,
            mosScore.local.first.streamId,
            ratingInt,
            checkedTags
        )

        // The video record reuses the rating, description, rid, tags and the same local streamId
        // as the audio record, and adds videoMos and callId.
        val submissionVideo = CallRatingDetail(
            ratingInt,
            description,
            mosScore.rid,
            checkedTags,
            mosScore.videoMos,
            mosScore.callId,
            mosScore.local.first.streamId
        )
        callRatingManager.submit(RatingSubmission(submissionAudio, submissionVideo, callRatingInfo))
    }

    private fun createRatingCriteria(): List<Pair<Int, Int>> {
        // The fragment hands this list to addItems in list order, not id order; id 2 comes first
        // and id 1 second.
        return listOf(
            2 to R.string.rate_label_one_b,
            1 to R.string.rate_label_one_a,
            3 to R.string.rate_label_one_c,
            4 to R.string.rate_label_one_e,
            5 to R.string.rate_label_one_d,
            6 to R.string.rate_label_one_f,
            7 to R.string.rate_label_one_g
        )
    }

    fun loadMosScore(data: String) {
        // Each call overwrites any earlier score. If fromJson yields null, mosScore becomes null
        // and submitRating refuses to submit.
        mosScore = JsonUtils.fromJson(data, MosScore::class.java)
    }

    companion object {
        private const val TAG = "[VM][CallScoring]"
    }
}
