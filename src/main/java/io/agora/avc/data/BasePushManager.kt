/*
 * Links a vendor push client to the app. start() and stop() run the vendor hooks in mirrored
 * order. The latest token is kept so that refresh() can report it again, and payloads turn into a
 * ringing call by default. Showing, tapping and cancelling all use one notification id. Subclasses
 * must implement reportToken and may override the other hooks.
 */
package io.agora.avc.data

import android.app.ActivityManager
import com.agora.valoran.bean.IncomingData
import io.agora.avc.di.appOnly.MediaPlayer
import io.agora.avc.di.context.AppUpgradeManager
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.avc.push.notification.CallingNotificationManager
import io.agora.avc.utils.AppUtils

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
    /**
     * Null until the first onNewToken call, so refresh() does nothing before a token has arrived.
     */
    private var token: String? = null
    /**
     * Built lazily, so the notification manager is created only when a call notification is first
     * shown or cancelled.
     */
    private val callingNotification by lazy { CallingNotificationManager(AppUtils.app) }

    /**
     * Subscribes once at construction, so every cancel or timeout event posted on the bus cancels
     * the call notification.
     */
    init {
        appEventBus.subscribe({ callingNotification.cancelNotification(CALLING_NOTIFICATION_ID) },
            arrayOf(EventType.INCOMING_CANCEL_EVENT, EventType.INCOMING_CALL_TIME_OUT))
    }

    protected open fun onStart() {}

    protected open fun onStop() {}

    protected open fun register() {}

    protected open fun unregister() {}

    /**
     * By default every payload is treated as an incoming call; a vendor can override this to
     * filter or parse payloads first.
     */
    protected open fun handleIncomingData(incomingData: IncomingData) = showIncomingCall(incomingData)

    protected abstract fun reportToken(token: String)

    /**
     * The vendor starts before registering, and stop() reverses this by unregistering before
     * onStop().
     */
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
        // The token is cached before reporting so that a later refresh() can send it again.
        this.token = token
        reportToken(token)
    }

    override fun onIncomingData(incomingData: IncomingData) {
        handleIncomingData(incomingData)
    }

    /** Rings; while the app is not in the foreground the call is also posted as a notification, whose tap opens it. */
    override fun showIncomingCall(data: IncomingData) {
        mediaPlayer.playRing()
        // getMyMemoryState fills the passed info for this process; any importance other than
        // IMPORTANCE_FOREGROUND, including a visible or background state, counts as not
        // foreground.
        val state = ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }
        if (state.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            callingNotification.showNotification(CALLING_NOTIFICATION_ID, data)
        }
    }

    override fun receiveIncomingCall(data: IncomingData) {
        // Cancels the notification first, then posts the call data with the enum ordinal as its
        // id, so reordering EventType changes the id that subscribers receive.
        callingNotification.cancelNotification(CALLING_NOTIFICATION_ID)
        appEventBus.post(AppEvent(EventType.INCOMING_CALL_EVENT.ordinal, data))
    }

    companion object {
        /**
         * The one id used by every show and cancel call in this class.
         */
        private const val CALLING_NOTIFICATION_ID = 0x1CA11
    }
}
