/*
 * Mutable developer switches, all false at the start; the first two can be set through the
 * constructor, the rest only after creation.
 */
package io.agora.avc.bo

/**
 * Developer options, stored as JSON in the settings.
 */
class DevConfig(var isInnerUser: Boolean = false, var isWeWorkLogin: Boolean = false) {
    var isDeveloperMode = false
    var showLog = false
    var connRtm = false
    var notUseMeta = false
    var notUseDataChannel = false
    var roomSecure = false
    var lastMileTest = false
    var showMediaDetail = false
    var videoRate = false
    var qualityReport = false
    var mediaBackground = false
    var wifiAP = false
    var networkEvaluation = false
}
