/*
 * Keeps two in-memory member lists, one for default mode and one for select mode.
 */
package io.agora.avc.repository.impl

import io.agora.avc.app.address.MemberNode
import io.agora.avc.meeting.AddressBookRepository

class AddressBookRepositoryImpl : AddressBookRepository {
    private val defaultMembers = ArrayList<MemberNode>()
    private val selectMembers = ArrayList<MemberNode>()

    /**
     * Returns the live list rather than a copy, so edits made by callers change what later calls
     * see.
     */
    override fun defaultModeMembers(): ArrayList<MemberNode> = defaultMembers

    override fun selectModeMembers(): ArrayList<MemberNode> = selectMembers
}
