/*
 * Holds the success flag HttpObserver branches on; it defaults to false.
 */
package io.agora.avc.http.response

open class BaseResponse(
    var success: Boolean = false,
    var code: Int = 0
)
