/*
 * A problem report: fixed app, platform, room and stream details with optional tags and
 * attachments, plus mutable path, issueId and two Int status fields that start at 0.
 */
package io.agora.avc.bo

data class Issue(
    val appVersion: String,
    val description: String?,
    val issueName: String,
    val issueStreamId: Int,
    val oppositeStreamId: Int?,
    val platform: String,
    val rid: String,
    val sdkVersion: String,
    val tags: List<Int>?,
    val attachmentList: ArrayList<Attachment>?,
    var path: String? = null,
    var issueId: String? = null,
    var status: Int = 0,
    var dumpStatus: Int = 0
)
