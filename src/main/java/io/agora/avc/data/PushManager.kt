/*
 * Contract between a vendor push client and the app: the client drives start and stop and feeds
 * tokens and payloads in, and the call methods show or accept an incoming call.
 */
package io.agora.avc.data

import com.agora.valoran.bean.IncomingData

/**
 * The push channel of this device (FCM, HMS or MiPush).
 */
interface PushManager {
    /**
     * BasePushManager calls its onStart and register hooks here, and calls the matching unregister
     * and onStop hooks in stop().
     */
    fun start()
    fun stop()

    /**
     * Uploads the last token again, e.g. after a login changed the account it belongs to.
     */
    fun refresh()

    /**
     * A new token from the vendor service.
     */
    fun onNewToken(token: String)

    /**
     * A payload from the vendor service.
     */
    fun onIncomingData(incomingData: IncomingData)

    /**
     * An incoming call announced by the engine while the app runs.
     */
    fun showIncomingCall(data: IncomingData)

    /**
     * The user tapped the incoming-call notification.
     */
    fun receiveIncomingCall(data: IncomingData)
}
