package io.agora.avc.di.simpleAlt

import javax.inject.Inject

class SimpleAlt @Inject constructor() : TimeManager {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
