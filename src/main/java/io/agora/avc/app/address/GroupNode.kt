/*
 * An address book entry for a group that carries its name and department id and is drawn with the
 * group item layout.
 */
package io.agora.avc.app.address

import io.agora.avc.R

class GroupNode(val name: String, val deptId: String)
    : AddressBookItem(R.layout.item_address_book_group)
