/*
 * Turns ConnectivityManager callbacks into one bus event per change in overall availability by
 * counting the internet-capable networks that are up. AppControllerImpl reads that event into
 * isNetworkAvailable.
 */
package io.agora.avc.manager.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import io.agora.avc.f.g.AppEvent
import io.agora.avc.f.g.AppEventBus
import io.agora.avc.f.g.EventType
import io.agora.logger.Logger
import javax.inject.Inject

/**
 * Watches connectivity and posts NETWORK_CHANGED with true when a network is available, false
 * when the last one is lost.
 */
class NetWorkManagerImpl @Inject constructor(
    private val application: Application,
    private val appEventBus: AppEventBus
) : NetWorkManager {
    companion object {
        private const val TAG = "[Comm][Network]"
    }

    /**
     * Holds the networks reported available and not yet lost. It is guarded by its own lock,
     * because callbacks arrive on a ConnectivityManager thread.
     */
    private val networks = HashSet<Network>()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // A repeated onAvailable for a known network adds nothing and posts nothing. Of
            // several networks, only the first posts true.
            val first = synchronized(networks) { networks.add(network) && networks.size == 1 }
            if (first) post(true)
        }

        override fun onLost(network: Network) {
            // Example: with Wi-Fi and cellular up, losing Wi-Fi posts nothing and losing cellular
            // then posts false. Losing a network that was never added is ignored.
            val last = synchronized(networks) { networks.remove(network) && networks.isEmpty() }
            if (last) post(false)
        }
    }

    override fun start() {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        manager.registerNetworkCallback(request, callback)
    }

    private fun post(available: Boolean) {
        Logger.i(TAG, "network available:$available")
        appEventBus.post(AppEvent(EventType.NETWORK_CHANGED.ordinal, available))
    }
}
