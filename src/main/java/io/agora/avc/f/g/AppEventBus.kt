/*
 * Declares the bus and its listener. A listener hears only the EventTypes it subscribed with,
 * until it unsubscribes.
 */
package io.agora.avc.f.g

/**
 * The app-wide event bus: an event posted is handed to every listener subscribed to its type.
 */
interface AppEventBus {
    fun post(event: AppEvent)

    /**
     * Same as post.
     */
    fun postEvent(event: AppEvent) = post(event)

    fun subscribe(listener: AppEventListener, types: Array<EventType>)

    fun unsubscribe(listener: AppEventListener)
}

fun interface AppEventListener {
    fun onEventReceived(event: AppEvent)
}
