/*
 * Base row of the address-book list: a view type fixed at construction plus a mutable tick flag
 * that AddressBookViewModel syncs from the selection list.
 */
package io.agora.avc.app.address;

/**
 * A row of the address book. Its view type is the layout resource id the row is drawn with.
 */
public class AddressBookItem {
    private final int viewType;

    private boolean checked;

    public AddressBookItem(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
