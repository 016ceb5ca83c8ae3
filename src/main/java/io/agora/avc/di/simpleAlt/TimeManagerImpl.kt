/*
 * Reads the system wall clock; AppControllerImpl stamps joined rooms with it.
 */
package io.agora.avc.di.simpleAlt

import javax.inject.Inject

class TimeManagerImpl @Inject constructor() : TimeManager {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
