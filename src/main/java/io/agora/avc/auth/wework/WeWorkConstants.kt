package io.agora.avc.auth.wework

/**
 * Identifiers for the two WeWork corps. Corp type 2 selects the Easemob set; any other value
 * selects the Agora set.
 */
object WeWorkConstants {
    const val CORP_ID_AGORA = "YOUR_AGORA_CORP_ID"
    const val CORP_ID_EASEMOB = "YOUR_EASEMOB_CORP_ID"

    /**
     * The _ALT agent ids and schemes replace the plain ones whenever AppSettings.isStaging() is
     * true.
     */
    const val AGENT_ID_AGORA = "YOUR_AGORA_AGENT_ID"
    const val AGENT_ID_AGORA_ALT = "YOUR_AGORA_ALT_AGENT_ID"
    const val AGENT_ID_EASEMOB = "YOUR_EASEMOB_AGENT_ID"
    const val AGENT_ID_EASEMOB_ALT = "YOUR_EASEMOB_ALT_AGENT_ID"


    /**
     * Each scheme is both registered with the SDK and sent as the request scheme, so the pair must
     * stay in step.
     */
    const val SCHEME_AGORA = "YOUR_AGORA_SCHEME"
    const val SCHEME_AGORA_ALT = "YOUR_AGORA_ALT_SCHEME"
    const val SCHEME_EASEMOB = "YOUR_EASEMOB_SCHEME"
    const val SCHEME_EASEMOB_ALT = "YOUR_EASEMOB_ALT_SCHEME"
}
