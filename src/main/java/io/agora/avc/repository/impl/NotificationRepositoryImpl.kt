/*
 * Keeps notifications in a copy-on-write list, so reads and iteration need no lock while each
 * write copies the list. Code and text notices take ids from a counter that starts at 1, and items
 * added whole keep their own id.
 */
package io.agora.avc.repository.impl

import io.agora.avc.bo.MeetingNotification
import io.agora.avc.bo.NoticeCode
import io.agora.avc.meeting.MeetingNotificationStore
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * The notifications shown in the meeting, in memory, newest last.
 */
class NotificationRepositoryImpl : MeetingNotificationStore {
    private val notifications = CopyOnWriteArrayList<MeetingNotification>()
    private val nextId = AtomicInteger(1)

    /**
     * Returns the live list: an iterator sees a snapshot, but later reads see later changes.
     */
    override fun getMeetingNotifications(): List<MeetingNotification> = notifications

    override fun addNotification(notification: MeetingNotification) {
        notifications.add(notification)
    }

    override fun remove(position: Int) {
        // A position outside the list throws IndexOutOfBoundsException.
        notifications.removeAt(position)
    }

    override fun dismissById(meetingNotificationId: Int) {
        // Removes every entry with that id, and an unknown id removes nothing.
        notifications.removeAll { it.id == meetingNotificationId }
    }

    override fun addNoticeCode(notice: NoticeCode) =
        addNotification(MeetingNotification(nextId.getAndIncrement(), notice, null))

    override fun addNoticeText(noticeStr: String) =
        addNotification(MeetingNotification(nextId.getAndIncrement(), null, noticeStr))

    override fun addNotificationItem(item: MeetingNotification) = addNotification(item)

    override fun insertNotification(position: Int, notification: MeetingNotification) {
        notifications.add(position, notification)
    }

    override fun clear() = notifications.clear()
}
