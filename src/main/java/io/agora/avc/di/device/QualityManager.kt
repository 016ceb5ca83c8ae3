/*
 * Contract for starting a timing window, building a per-call quality record, and sending one out.
 */
package io.agora.avc.di.device

import io.agora.avc.bo.ConversationQuality

interface QualityManager {
    fun startMonitor()

    fun createConversationQuality(
        channelName: String, userName: String, account: String, uid: Int,
        callId: String?, streamCount: Int, manual: Boolean
    ): ConversationQuality

    fun uploadQuality(quality: ConversationQuality)
}
