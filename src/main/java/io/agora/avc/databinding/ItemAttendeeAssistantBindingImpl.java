/*
 * Concrete binding for the assistant attendee row. Construction maps the eleven views that carry
 * ids, plus the root, into one array, passes the views to the base class and keeps the root as a
 * typed private field. The layout has no variables or observed fields, so each rebind clears the
 * dirty flag without writing to any view.
 */
package io.agora.avc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import io.agora.avc.R;
import io.agora.avc.widget.LoadingImageButton;
import io.agora.avc.widget.SpeakingImageView2;

public class ItemAttendeeAssistantBindingImpl extends ItemAttendeeAssistantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root, so the eleven ids occupy slots 1 to 11 and mapBindings is asked for
    // 12 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvUserName, 1);
    sViewsWithIds.put(R.id.tvAlias, 2);
    sViewsWithIds.put(R.id.tvDepartment, 3);
    sViewsWithIds.put(R.id.ivHost, 4);
    sViewsWithIds.put(R.id.btnAudio, 5);
    sViewsWithIds.put(R.id.btnVideo, 6);
    sViewsWithIds.put(R.id.fblTag, 7);
    sViewsWithIds.put(R.id.tvCloudRecording, 8);
    sViewsWithIds.put(R.id.tvShare, 9);
    sViewsWithIds.put(R.id.tvAudioDump, 10);
    sViewsWithIds.put(R.id.tvNonLogin, 11);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemAttendeeAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemAttendeeAssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, so slots appear out of sequence:
    // btnAudio takes slot 5 because its id was put at 5, while tvAlias takes slot 2 and tvUserName
    // slot 1.
    super(bindingComponent, root, 0
        , (SpeakingImageView2) bindings[5]
        , (LoadingImageButton) bindings[6]
        , (FlexboxLayout) bindings[7]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[1]
        );
    // The base class has no field for the root, so the typed root is kept here before its layout
    // tag is cleared.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the slot dirty so that a rebind is scheduled right after construction.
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
    // Returns true from construction until executeBindings clears the flag.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
