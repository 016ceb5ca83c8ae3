/*
 * A mutable result holder that defaults to failure, an empty message and code zero.
 */
package io.agora.avc.http.response

open class ApiResult(
    var success: Boolean = false,
    var errMsg: String = "",
    var code: Int = 0
)
