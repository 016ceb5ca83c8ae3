/*
 * Keeps a concurrent map from each listener to the set of event-type ordinals it wants; post walks
 * this map on the caller's thread and invokes every matching listener synchronously, one after
 * another.
 */
package io.agora.avc.provider.event

import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.AppEventListener
import io.agora.avc.f.g.EventType
import java.util.concurrent.ConcurrentHashMap

/**
 * Delivers each event on the posting thread to the listeners subscribed to its type.
 */
class EventBusImpl : AppEventBus {
    /**
     * ConcurrentHashMap lets listeners subscribe or unsubscribe while post is iterating, without a
     * ConcurrentModificationException.
     */
    private val listeners = ConcurrentHashMap<AppEventListener, Set<Int>>()

    override fun post(event: AppEvent) {
        listeners.forEach { (listener, types) ->
            if (event.type in types) {
                listener.onEventReceived(event)
            }
        }
    }

    override fun subscribe(listener: AppEventListener, types: Array<EventType>) {
        // Replaces rather than merges an earlier subscription of the same listener: subscribing to
        // [A] and then [B] leaves only B's ordinal.
        listeners[listener] = types.map { it.ordinal }.toSet()
    }

    override fun unsubscribe(listener: AppEventListener) {
        listeners.remove(listener)
    }
}
