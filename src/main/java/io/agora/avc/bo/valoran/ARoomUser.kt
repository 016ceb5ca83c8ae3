/*
 * Holds one room participant's identity, role, media, pending and recording flags as mutable
 * properties. Each starts at zero, false or null until a caller sets it, and the class is open, so
 * subclasses can add their own fields.
 */
package io.agora.avc.bo.valoran

open class ARoomUser {
    var streamId: Int = 0
    var uid: String? = null
    var name: String? = null
    var portraitId: String? = null
    var online: Boolean = false
    var isHost: Boolean = false
    var isAssistant: Boolean = false
    /** The Constants.TransLangType the room's assistant translates into. */
    var assistantLanguage: Int = 0
    var isAttendee: Boolean = false
    var isDialing: Boolean = false
    var audioState: Boolean = false
    var videoState: Boolean = false
    var isAudioPending: Boolean = false
    var isVideoPending: Boolean = false
    var isCloudRecording: Boolean = false
    /** While this user's audio is dumped for a bug report. */
    var isAudioDumping: Boolean = false
    var quality: Int = 0
    var isThirdPartyLoggedIn: Boolean = false
    var thirdPartyName: String? = null
    var thirdPartyAlias: String? = null
}
