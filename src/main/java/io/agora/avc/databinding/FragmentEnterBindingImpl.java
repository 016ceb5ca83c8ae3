/*
 * Locates the views of fragment_enter, fills the parent's fields with them and tracks whether a
 * rebind is pending. The public constructor runs mapBindings over the root to collect the views
 * into an array. The private constructor then casts array slots into the parent's fields, tags the
 * root with this binding and marks it dirty. The layout declares no variables or expressions, so a
 * rebind only clears the dirty flag.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.agora.avc.R;
import io.agora.avc.widget.SignalQualityImageView;

public class FragmentEnterBindingImpl extends FragmentEnterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 holds the root layout, so the
    // ids take slots 1 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.btSettings, 2);
    sViewsWithIds.put(R.id.signal, 3);
    sViewsWithIds.put(R.id.app_name, 4);
    sViewsWithIds.put(R.id.btnOpenAgoraRoom, 5);
    sViewsWithIds.put(R.id.logo, 6);
    sViewsWithIds.put(R.id.inputRoomName, 7);
    sViewsWithIds.put(R.id.editRoomName, 8);
    sViewsWithIds.put(R.id.inputRoomPwd, 9);
    sViewsWithIds.put(R.id.editRoomPwd, 10);
    sViewsWithIds.put(R.id.inputNickName, 11);
    sViewsWithIds.put(R.id.editNickName, 12);
    sViewsWithIds.put(R.id.cbCamera, 13);
    sViewsWithIds.put(R.id.cbMicrophone, 14);
    sViewsWithIds.put(R.id.btJoin, 15);
  }

  public FragmentEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root at index 0 plus the fifteen ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: appName is bindings[4]
    // because R.id.app_name was put at 4, and rootLayout is bindings[0]. The third argument, 0,
    // means there are no observable fields.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (MaterialButton) bindings[15]
        , (AppCompatImageView) bindings[2]
        , (MaterialTextView) bindings[5]
        , (MaterialCheckBox) bindings[13]
        , (MaterialCheckBox) bindings[14]
        , (ConstraintLayout) bindings[0]
        , (TextInputEditText) bindings[12]
        , (TextInputEditText) bindings[8]
        , (TextInputEditText) bindings[10]
        , (TextInputLayout) bindings[11]
        , (TextInputLayout) bindings[7]
        , (TextInputLayout) bindings[9]
        , (AppCompatImageView) bindings[6]
        , (SignalQualityImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    // Removes the marker tag the root carries from the layout file.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
    // view later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables to track separately; any nonzero value
        // means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to run executeBindings later rather than at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use when they write the
        // flag, so the answer reflects the latest change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout, yet every id is reported as accepted and nothing
    // is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole rebind, since no view property is driven by an expression;
      // hasPendingBindings then returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
