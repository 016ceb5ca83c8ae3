/*
 * Carries one bus event as an EventType ordinal plus an untyped payload, which listeners cast to
 * whatever the type implies.
 */
package io.agora.avc.f.g

import android.os.Bundle

/**
 * One event on the [AppEventBus]: [type] is an [EventType] ordinal, [data] the payload. A Bundle
 * payload is also readable as [bundle].
 */
class AppEvent @JvmOverloads constructor(val type: Int, val data: Any? = null) {
    val payload: Any?
        get() = data

    val bundle: Bundle?
        get() = data as? Bundle

    fun eventType(): Int = type

    override fun toString(): String = "AppEvent(type=$type, data=$data)"
}
