/*
 * Runs the audio rating sheet. setMosScore() must be called first: it stores the score, posts the
 * local value and takes a snapshot of the room users as numbered rows. submitRating() maps the
 * chosen row back to that snapshot, sends one submission made of three matching records, and then
 * posts 4.
 */
package io.agora.avc.app.rating.audio

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.agora.avc.base.AppViewModel
import io.agora.avc.bo.MosScore
import io.agora.avc.bo.valoran.ARoomUser
import io.agora.avc.di.pair.repository.AudioRatingInfo
import io.agora.avc.di.pair.repository.CallRatingDetail
import io.agora.avc.di.pair.repository.CallRatingInfo
import io.agora.avc.di.pair.repository.CallRatingManager
import io.agora.avc.di.pair.repository.RatingSubmission
import io.agora.avc.extensions.UserDisplayUtils
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.provider.AppController
import io.agora.frame.base.livedata.EventLiveData
import javax.inject.Inject

class AudioRatingViewModel @Inject constructor(
    application: Application,
    appController: AppController,
    private val callRatingManager: CallRatingManager,
    private val roomRepository: ChannelSettings
) : AppViewModel(application, appController) {
    /** 4 closes the sheet. */
    val actionEvent = EventLiveData<Int>()
    val scoreEvent = MutableLiveData<String>()
    val userListEvent = MutableLiveData<List<Map<String, Any?>>>()
    private var mosScore: MosScore? = null
    /**
     * Snapshot taken in setMosScore(); row positions index into it even if the room changes
     * afterwards.
     */
    private var users: List<ARoomUser> = emptyList()

    fun setMosScore(mosScore: MosScore) {
        this.mosScore = mosScore
        scoreEvent.postValue(mosScore.local.second.toString())
        users = appController.getRoomUsers()
        // Rows are numbered from 1, and only the row whose stream id matches the local score's
        // user shows the score. Example: with three users and the local one second, the rows are
        // 1, 2 and 3 and only row 2 has a score.
        userListEvent.postValue(users.mapIndexed { index, user ->
            mapOf("serialNumber" to (index + 1).toString(), "uid" to UserDisplayUtils.getDisplayName(user),
                "score" to if (user.streamId == mosScore.local.first.streamId) mosScore.local.second.toString() else "")
        })
    }

    /** The rating is the accuracy chosen; the user picked (or myself) is the one with the problem. */
    fun submitRating(accuracy: Int?, position: Int?, description: String?) {
        // Nothing is sent before setMosScore() has run.
        val score = mosScore ?: return
        // A null or out-of-range position falls back to the local score's stream id.
        val streamId = position?.let { users.getOrNull(it)?.streamId } ?: score.local.first.streamId
        val rating = accuracy ?: 0
        val text = description ?: ""
        callRatingManager.submit(RatingSubmission(
            AudioRatingInfo(score.remote, text, score.rid, score.local.second, score.callId, streamId, rating, emptyList()),
            CallRatingDetail(rating, text, score.rid, emptyList(), score.videoMos, score.callId, streamId),
            CallRatingInfo(rating, emptyList(), text)
        ))
        actionEvent.postValue(4)
    }
}
