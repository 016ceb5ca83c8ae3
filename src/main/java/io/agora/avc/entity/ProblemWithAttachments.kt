/*
 * Pairs one recorded problem with the attachments reported alongside it.
 */
package io.agora.avc.entity

import io.agora.avc.bo.Attachment

class ProblemWithAttachments(val problem: Problem, val attachments: ArrayList<Attachment>)
