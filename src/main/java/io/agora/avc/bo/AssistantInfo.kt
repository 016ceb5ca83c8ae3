/*
 * Pairs an Int assistant type with the assistant's room user, which may be null.
 */
package io.agora.avc.bo

import io.agora.avc.bo.valoran.ARoomUser

data class AssistantInfo(val type: Int, val user: ARoomUser?)
