/*
 * Declares the contract for the meeting's list of notifications: reading them, adding them as
 * objects, codes or text, inserting or removing by list position or by id, and clearing the whole
 * list.
 */
package io.agora.avc.meeting

import io.agora.avc.bo.MeetingNotification
import io.agora.avc.bo.NoticeCode

interface MeetingNotificationStore {
    fun getMeetingNotifications(): List<MeetingNotification>
    fun addNotification(notification: MeetingNotification)
    /**
     * Takes a position in the list returned by getMeetingNotifications, unlike dismissById, which
     * matches a notification id.
     */
    fun remove(position: Int)
    fun dismissById(meetingNotificationId: Int)
    fun addNoticeCode(notice: NoticeCode)
    fun addNoticeText(noticeStr: String)
    fun addNotificationItem(item: MeetingNotification)
    fun insertNotification(position: Int, notification: MeetingNotification)
    fun clear()
}
