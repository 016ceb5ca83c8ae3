/*
 * A room user extended with a token, an account source that defaults to UNKNOWN, a session string
 * and inner info.
 */
package io.agora.avc.bo

import io.agora.avc.bo.valoran.ARoomUser

class LocalUser : ARoomUser(), UserInfo {
    var token: String? = null
    var source: Int = UserSource.UNKNOWN.value
    var thirdPartyInnerSession: String? = null
    override var innerInfo: InnerInfo? = null
}
