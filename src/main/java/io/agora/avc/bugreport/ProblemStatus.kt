package io.agora.avc.bugreport

import io.agora.avc.entity.Problem

/**
 * Payload of BUG_REPORT_STATUS_CHANGE for a stored problem.
 */
data class ProblemStatus(val problem: Problem, val status: Int)
