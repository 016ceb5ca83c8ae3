/*
 * Address book row that shows the empty-member layout and carries no data.
 */
package io.agora.avc.app.address

import io.agora.avc.R

class EmptyMemberItem : AddressBookItem(R.layout.item_empty_member_view)
