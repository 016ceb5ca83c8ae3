package io.agora.avc.data

import com.agora.valoran.bean.IncomingData
import io.agora.avc.di.appOnly.MediaPlayer
import io.agora.avc.di.context.AppUpgradeManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType

/**
 * Shared part of the vendor push managers: start and stop, the token, and incoming calls.
 * Vendors override the hooks they need.
 */
abstract class BasePushManager(
    private val dataRepository: PushDataRepository,
    private val appEventBus: AppEventBus,
    private val mediaPlayer: MediaPlayer,
    private val appUpgradeManager: AppUpgradeManager
) : PushManager {
    private var token: String? = null

    protected open fun onStart() {}

    protected open fun onStop() {}

    protected open fun register() {}

    protected open fun unregister() {}

    protected open fun handleIncomingData(incomingData: IncomingData) {}

    protected abstract fun reportToken(token: String)

    override fun start() {
        onStart()
        register()
    }

    override fun stop() {
        unregister()
        onStop()
    }

    override fun refresh() {
        token?.let { reportToken(it) }
    }

    override fun onNewToken(token: String) {
        this.token = token
        reportToken(token)
    }

    override fun onIncomingData(incomingData: IncomingData) {
        handleIncomingData(incomingData)
    }

    override fun showIncomingCall(data: IncomingData) {
        mediaPlayer.playRing()
    }

    override fun receiveIncomingCall(data: IncomingData) {
        appEventBus.post(AppEvent(EventType.INCOMING_CALL_EVENT.ordinal, data))
    }
}
