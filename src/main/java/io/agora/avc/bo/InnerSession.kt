/*
 * A response holding the inner user's alias, department, name and session, each of which may be
 * null.
 */
package io.agora.avc.bo

import io.agora.avc.http.response.BaseResponse

class InnerSession(
    val alias: String? = null,
    val department: String? = null,
    val name: String? = null,
    val innerSession: String? = null
) : BaseResponse()
