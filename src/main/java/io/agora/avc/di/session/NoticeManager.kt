/*
 * Posts notices for display; the method the caller picks decides between toast and dialog.
 */
package io.agora.avc.di.session

interface NoticeManager {
    /** Shown as a toast. */
    fun postNotice(event: NoticeEvent)

    /** Shown as a dialog. */
    fun postEvent(event: NoticeEvent)
}
