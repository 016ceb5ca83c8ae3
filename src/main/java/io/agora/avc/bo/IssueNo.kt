/*
 * A response carrying the issueId, which is null when absent.
 */
package io.agora.avc.bo

import io.agora.avc.http.response.BaseResponse

class IssueNo(val issueId: String? = null) : BaseResponse()
