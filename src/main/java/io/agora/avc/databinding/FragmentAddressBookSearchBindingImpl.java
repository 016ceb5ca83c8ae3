/*
 * Concrete binding for the search layout. A static table maps nine view ids to slots; mapBindings
 * fills a ten-element array from the tree, and the constructor passes each slot, cast to its view
 * type, to the parent. The dirty flags go from all set, to 1 at construction, to 0 once
 * executeBindings runs.
 */
package io.agora.avc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public class FragmentAddressBookSearchBindingImpl extends FragmentAddressBookSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // For example R.id.progress_bar maps to 9, so bindings[9] is cast to LinearProgressIndicator
    // and becomes progressBar.
    sViewsWithIds.put(R.id.actionBar, 1);
    sViewsWithIds.put(R.id.rvSelected, 2);
    sViewsWithIds.put(R.id.tvCount, 3);
    sViewsWithIds.put(R.id.ivSearch, 4);
    sViewsWithIds.put(R.id.etSearch, 5);
    sViewsWithIds.put(R.id.ivLine, 6);
    sViewsWithIds.put(R.id.rvUserList, 7);
    sViewsWithIds.put(R.id.watermark, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
  }

  private long mDirtyFlags = -1L;

  public FragmentAddressBookSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: nine mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAddressBookSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (io.agora.avc.widget.CustomActionBar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (io.agora.avc.widget.Watermark) bindings[8]
        );
    this.root.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks the base class to schedule the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind request is made after the lock is released.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no bound expressions to evaluate, so clearing the flags is the whole bind pass.
      mDirtyFlags = 0;
    }
  }
}
