package io.agora.avc.entity

/**
 * A problem recorded on this device and waiting to be reported. [path] is the zip packet, "" until
 * built; [tags] is a JSON int array; [status] is 1 uploading, 3 failed, 4 reported.
 */
class Problem(
    var id: Long = 0,
    val appVersion: String,
    val description: String?,
    val issueName: String,
    val issueStreamId: Int,
    val oppositeStreamId: Int?,
    val platform: String,
    val rid: String,
    val sdkVersion: String,
    val tags: String?,
    var path: String = "",
    var issueId: String? = null,
    var status: Int = 0
)
