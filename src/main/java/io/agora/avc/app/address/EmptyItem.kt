/*
 * Address book row that shows the general empty-state layout and nothing else.
 */
package io.agora.avc.app.address

import io.agora.avc.R

class EmptyItem : AddressBookItem(R.layout.item_empty_view)
