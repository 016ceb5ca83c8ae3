/*
 * startMonitor stamps the wall-clock start, and createConversationQuality builds a record whose
 * delta is measured from that stamp. uploadQuality turns the record into a generic map, posts it
 * on the io scheduler and logs the result. Every record this instance creates measures from the
 * one shared monitorStart, and calling startMonitor again resets it.
 */
package io.agora.avc.di.device

import com.google.gson.Gson
import io.agora.avc.bo.ConversationQuality
import io.agora.avc.http.HttpObserver
import io.agora.avc.http.api.ApiService
import io.agora.avc.http.response.BaseResponse
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.meeting.DeveloperRepository
import io.agora.frame.data.IDataRepository
import io.agora.logger.Logger
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Conversation quality reports; delta is the time in ms from startMonitor to the report.
 */
class QualityManagerImpl @Inject constructor(
    private val dataRepository: IDataRepository,
    private val roomRepository: ChannelSettings,
    private val developerRepository: DeveloperRepository
) : QualityManager {
    companion object {
        private const val TAG = "[Comm][Quality]"
    }

    /**
     * Zero means startMonitor has not run, and delta is then left at ConversationQuality's own
     * value.
     */
    private var monitorStart = 0L

    override fun startMonitor() {
        monitorStart = System.currentTimeMillis()
    }

    override fun createConversationQuality(
        channelName: String, userName: String, account: String, uid: Int,
        callId: String?, streamCount: Int, manual: Boolean
    ) = ConversationQuality(channelName, userName, account, uid, callId, streamCount, manual).apply {
        if (monitorStart > 0) {
            // Started at 1000 and created at 4500 gives a delta of 3500.
            delta = System.currentTimeMillis() - monitorStart
        }
    }

    override fun uploadQuality(quality: ConversationQuality) {
        val gson = Gson()
        @Suppress("UNCHECKED_CAST")
        val body = gson.fromJson(gson.toJson(quality), HashMap::class.java) as HashMap<String, Any?>
        dataRepository.getRetrofitService(ApiService::class.java)
            .reportGeneral(body)
            .subscribeOn(Schedulers.io())
            .subscribe(object : HttpObserver<BaseResponse>() {
                override fun onSuccess(t: BaseResponse?) {
                    Logger.i(TAG, "quality uploaded, channel:${quality.channelName}")
                }

                override fun onFailure(t: BaseResponse?) {
                    Logger.e(TAG, "failed to upload quality, code:${t?.code}")
                }
            })
    }
}
