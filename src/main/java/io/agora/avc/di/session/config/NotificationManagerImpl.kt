/*
 * Copies notices into MeetingNotificationStore as formatted text. It uses the Application's
 * resources, so no Activity is needed.
 */
package io.agora.avc.di.session.config

import android.app.Application
import io.agora.avc.di.session.NoticeEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.meeting.ChannelSettings
import io.agora.avc.meeting.MeetingNotificationStore
import javax.inject.Inject

class NotificationManagerImpl @Inject constructor(
    private val application: Application,
    private val notificationStore: MeetingNotificationStore,
    private val roomRepository: ChannelSettings,
    private val appEventBus: AppEventBus
) : NotificationManager {
    /** A notice given in a room joins the meeting's notifications, worded as its toast. */
    override fun onNotice(event: NoticeEvent) {
        // Codes without a string resource are dropped before the room check.
        val stringId = event.code.stringsId ?: return
        // With no current room nothing is stored, so a notice raised before joining leaves the
        // store unchanged.
        if (roomRepository.room != null) notificationStore.addNoticeText(application.getString(stringId, event.obj))
    }
}
