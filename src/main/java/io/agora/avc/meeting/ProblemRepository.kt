/*
 * Exposes the problems as observable LiveData. A problem is stored with its attachments, read back
 * with them by id, and rewritten through updateProblem when a field such as its status changes.
 */
package io.agora.avc.meeting

import androidx.lifecycle.LiveData
import io.agora.avc.entity.Problem
import io.agora.avc.entity.ProblemWithAttachments

/**
 * Problems recorded on this device (an audio dump with its attachments) until they are reported.
 */
interface ProblemRepository {
    val problems: LiveData<List<Problem>>
    fun addProblem(problemWithAttachments: ProblemWithAttachments): Long
    fun getProblemWithAttachments(problemId: Long): ProblemWithAttachments
    fun updateProblem(problem: Problem)
    fun refreshIssues()
}
