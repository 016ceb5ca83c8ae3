/*
 * Data class wrapping a WeWorkStatus, so equality follows status; exposes a public NAME constant.
 */
package io.agora.avc.auth.wework

data class WeWorkInfo(val status: WeWorkStatus) {

    companion object {
        private const val TAG: String = "[M][WeWorkInfo]"
        const val NAME: String = "WeWorkInfo"
    }
}
