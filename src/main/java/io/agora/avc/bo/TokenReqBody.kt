/*
 * A request body carrying only the device id.
 */
package io.agora.avc.bo

class TokenReqBody(val deviceId: String)
