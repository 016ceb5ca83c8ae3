/*
 * Address book member entry whose identity depends only on userid. Two nodes for the same user
 * compare equal and hash alike even when their name, department or join state differ.
 */
package io.agora.avc.app.address

import io.agora.avc.R

/**
 * 成员节点
 */
class MemberNode(
        val userid: String,
        val name: String,
        val alias: String,
        val mainDepartment: Int,
        val avatar: String,
        var isJoined: Boolean = false,
        var department: String? = null
) : AddressBookItem(R.layout.item_address_book_member) {

    override fun hashCode(): Int {
        // Hashing userid alone keeps hashCode consistent with equals.
        return userid.hashCode()
    }

    /**
     * 简单比较用户ID即可
     */
    override fun equals(other: Any?): Boolean {
        if (other is MemberNode) {
            return userid == other.userid
        }
        return false
    }
}
