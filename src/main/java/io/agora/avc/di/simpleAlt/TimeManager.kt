/*
 * Supplies the current wall-clock time in milliseconds to code that injects it.
 */
package io.agora.avc.di.simpleAlt

interface TimeManager {
    fun currentTimeMillis(): Long
}
