/*
 * Concrete binding for the address book container layout. A static table maps eight view ids to
 * array slots. The constructor resolves all of them in one pass over the view tree and passes the
 * slots to the parent constructor. A dirty-flag word records whether a rebind is pending. The
 * binding holds no variables and observes no fields, so executeBindings only clears that flag.
 */
package io.agora.avc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public class FragmentAddressBookContainerBindingImpl extends FragmentAddressBookContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is kept for the root view, so numbering starts at 1; for example R.id.btnCall maps to
    // 8, and bindings[8] becomes btnCall.
    sViewsWithIds.put(R.id.actionBar, 1);
    sViewsWithIds.put(R.id.rvSelected, 2);
    sViewsWithIds.put(R.id.tvCount, 3);
    sViewsWithIds.put(R.id.ivSearch, 4);
    sViewsWithIds.put(R.id.tvSearch, 5);
    sViewsWithIds.put(R.id.ivLine, 6);
    sViewsWithIds.put(R.id.fragment_container, 7);
    sViewsWithIds.put(R.id.btnCall, 8);
  }

  /**
   * Starts with all bits set, so a pending bind is reported until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentAddressBookContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 9 is the eight mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentAddressBookContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (io.agora.avc.widget.CustomActionBar) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.fragment.app.FragmentContainerView) bindings[7]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    // Clears the layout tag on the root after mapping, then records this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and reports success without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
