/*
 * An id with an optional notice code and text.
 */
package io.agora.avc.bo

data class MeetingNotification(val id: Int, val notice: NoticeCode?, val text: String?)
