/*
 * Gives callers a mutable ArrayList of address-book members for each mode.
 */
package io.agora.avc.meeting

import io.agora.avc.app.address.MemberNode

/**
 * The members picked in the address book: one list for the default mode, one for select mode.
 */
interface AddressBookRepository {
    fun defaultModeMembers(): ArrayList<MemberNode>
    fun selectModeMembers(): ArrayList<MemberNode>
}
