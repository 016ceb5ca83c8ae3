/*
 * Address book row that shows the error layout and carries no data.
 */
package io.agora.avc.app.address

import io.agora.avc.R

class ErrorItem : AddressBookItem(R.layout.item_error_view)
