/*
 * Address book row that shows the empty-group layout and carries no data.
 */
package io.agora.avc.app.address

import io.agora.avc.R

class EmptyGroupItem : AddressBookItem(R.layout.item_empty_group_view)
