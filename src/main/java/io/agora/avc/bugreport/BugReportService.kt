/*
 * Declares the bug-report calls: problems are reported, or cleared of attachments, by Long id, and
 * issues are reported whole. cancel() stops work, and postIssueRequest uploads one issue with an
 * optional multipart packet and emits an IssueNo.
 */
package io.agora.avc.bugreport

import io.agora.avc.bo.Issue
import io.agora.avc.bo.IssueNo
import io.reactivex.Observable
import okhttp3.MultipartBody

interface BugReportService {
    fun clearProblemAttachments(problemId: Long)
    fun reportProblem(problemId: Long)
    fun reportIssue(issue: Issue)
    fun cancel()
    fun postIssueRequest(
        appVersion: String,
        description: String?,
        issueName: String,
        issueStreamId: String,
        oppositeStreamId: Int?,
        platform: String,
        rid: String,
        sdkVersion: String,
        tags: IntArray?,
        packet: MultipartBody.Part?
    ): Observable<IssueNo>
}
