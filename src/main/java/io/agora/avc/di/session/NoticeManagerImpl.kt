/*
 * Wraps each NoticeEvent in an AppEvent and posts it on the bus. The two methods differ only in
 * the event type, TOAST_EVENT or DIALOG_EVENT, so a listener tells toast from dialog by that
 * ordinal.
 */
package io.agora.avc.di.session

import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import javax.inject.Inject

class NoticeManagerImpl @Inject constructor(private val appEventBus: AppEventBus) : NoticeManager {
    override fun postNotice(event: NoticeEvent) {
        appEventBus.post(AppEvent(EventType.TOAST_EVENT.ordinal, event))
    }

    override fun postEvent(event: NoticeEvent) {
        appEventBus.post(AppEvent(EventType.DIALOG_EVENT.ordinal, event))
    }
}
