package io.agora.avc.bo

import io.agora.avc.http.response.BaseResponse

/** The backend's answer to a share request: the link id it keeps for the room [rid]. */
class Link(val rid: String? = null, val linkId: String? = null) : BaseResponse()
