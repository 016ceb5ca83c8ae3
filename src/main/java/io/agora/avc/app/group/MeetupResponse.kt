package io.agora.avc.app.group

/**
 * Engine answer to a meetup request: requestId is the seq it was sent with, resultType a
 * Constants.MeetupResultType value, payload the meetup id when it succeeded.
 */
data class MeetupResponse(val requestId: Int, val resultType: Int, val payload: Any?)
