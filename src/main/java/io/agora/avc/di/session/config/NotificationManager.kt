/*
 * The single callback through which a NoticeEvent reaches notification handling.
 */
package io.agora.avc.di.session.config

import io.agora.avc.di.session.NoticeEvent

interface NotificationManager {
    fun onNotice(event: NoticeEvent)
}
