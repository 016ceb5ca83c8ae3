/*
 * obj fills the format placeholder of the code's string when the notice is shown.
 */
package io.agora.avc.di.session

import io.agora.avc.bo.NoticeCode

data class NoticeEvent(val code: NoticeCode, val type: Int = 0, val obj: Any? = null)
