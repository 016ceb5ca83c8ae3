/*
 * Callback set an address-book list raises for taps, long presses, ticks, group opens, the
 * empty-group prompt, retry, paging and refresh; every method defaults to doing nothing.
 */
package io.agora.avc.app.address

/** Taps on the rows of an AddressBookAdapter; a screen overrides those it handles. */
interface AddressBookListener {
    fun onItemClick(addressBookNode: AddressBookItem, position: Int) {}

    fun onItemLongClick(addressBookNode: AddressBookItem, position: Int) {}

    fun onItemCheck(addressBookNode: AddressBookItem, position: Int) {}

    fun onGroupClick(addressBookNode: AddressBookItem, position: Int) {}

    fun onEmptyGroupClick() {}

    fun onRetryClick() {}

    fun onLoadMore() {}

    fun onRefresh() {}
}
