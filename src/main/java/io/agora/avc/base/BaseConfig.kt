/*
 * Holds one AppController that anyone may read but only attachController sets; it stays null until
 * it is attached.
 */
package io.agora.avc.base

import io.agora.avc.provider.AppController

/**
 * Application-wide hold of the AppController, attached once the main screen has started it.
 */
class BaseConfig {
    var appController: AppController? = null
        private set

    fun attachController(appController: AppController) {
        this.appController = appController
    }
}
