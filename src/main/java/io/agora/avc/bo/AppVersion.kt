/*
 * A version response with minimum and latest entries, release and notice texts, and mutable
 * forceUpdate, upgradeUrl and showNotice fields.
 */
package io.agora.avc.bo

import io.agora.avc.http.response.BaseResponse

class AppVersion(
    val minimum: Latest? = null,
    val latest: Latest? = null,
    val releaseNote: String? = null,
    val notice: String? = null,
    var forceUpdate: Boolean = false,
    var upgradeUrl: String? = null,
    var showNotice: Boolean = false
) : BaseResponse()
