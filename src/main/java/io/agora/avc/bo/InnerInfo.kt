/*
 * Immutable inner-user details with a source Int; every text field may be null.
 */
package io.agora.avc.bo

data class InnerInfo(
    val alias: String?,
    val department: String?,
    val name: String?,
    val innerSession: String?,
    val source: Int
)
