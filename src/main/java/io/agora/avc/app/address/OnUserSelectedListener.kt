/*
 * Single callback handed the MemberNode involved; UserSelectedListener implements it.
 */
package io.agora.avc.app.address

/** A tap on a member of the selected strip. */
interface OnUserSelectedListener {
    fun onUserSelected(member: MemberNode)
}
