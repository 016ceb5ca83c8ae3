/*
 * Shows a NoticeEvent; ActivityNoticeExecutor does this with a toast.
 */
package io.agora.avc.di.session

interface NoticeExecutor {
    fun execute(event: NoticeEvent)
}
