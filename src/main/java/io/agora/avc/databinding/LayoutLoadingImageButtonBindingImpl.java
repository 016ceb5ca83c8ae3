/*
 * Concrete binding for the loading image button layout, which has no variables. It maps the three
 * views from the root, clears their tags and keeps one dirty bit that means rebind everything.
 * setVariable returns true for any id without storing anything, and executeBindings only clears
 * the bit, so a rebind leaves the views unchanged.
 */
package io.agora.avc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutLoadingImageButtonBindingImpl extends LayoutLoadingImageButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LayoutLoadingImageButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings fills three slots from the tags in the layout; both static tables are null, so
    // no included layouts or untagged views are looked up.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private LayoutLoadingImageButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 0 is the root image button, slot 1 the progress bar and slot 2 the icon; the casts must
    // follow this order. A local field count of 0 means no observable fields are watched.
    super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (io.agora.avc.widget.CheckableImageView) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
    );
    // The tags were only needed by mapBindings to find the views, so they are cleared before the
    // views are used.
    this.icon.setTag(null);
    this.imageButton.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(roots);
    // Replaces the all-ones start value with the single invalidate bit and schedules the first
    // binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit; assigning instead of OR-ing is enough because it already means
      // everything.
      mDirtyFlags = 0x1L;
    }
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
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole binding pass, since nothing is bound to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
