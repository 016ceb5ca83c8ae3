package io.agora.avc.bo

/**
 * Developer options, stored as JSON in the settings.
 */
class DevConfig(var isInnerUser: Boolean = false, var isWeWorkLogin: Boolean = false)
