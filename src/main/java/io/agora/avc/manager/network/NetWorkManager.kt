/*
 * Begins watching the device's connectivity once start is called.
 */
package io.agora.avc.manager.network

interface NetWorkManager {
    fun start()
}
