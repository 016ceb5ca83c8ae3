/*
 * Address book row for a group, holding its name, its id and an arrow-hiding flag.
 */
package io.agora.avc.app.address

import io.agora.avc.R

class MyGroupItem(val name: String, val groupId: String, var hideArrow: Boolean = false) :
    AddressBookItem(R.layout.item_my_group)
