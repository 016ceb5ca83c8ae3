/*
 * Immutable three-flag snapshot that AddressBookViewModel posts after each page or tick change;
 * AddressBookFragment.handleAction reads it to choose the action.
 */
package io.agora.avc.app.address

/**
 * What the action-bar text of the address book offers for the page shown: creating a group (on the
 * my-groups page), or selecting or deselecting every selectable member of the page.
 */
class SelectionState(
    private val selectable: Boolean,
    private val allSelected: Boolean,
    private val createGroup: Boolean
) {
    fun isSelectable() = selectable

    fun isAllSelected() = allSelected

    fun canCreateGroup() = createGroup
}
