/*
 * Concrete binding for the settings item layout, created from a single root View. mapBindings
 * walks the tree once and fills a six-slot array, using sViewsWithIds to place views found by id;
 * slot 0 holds the ConstraintLayout root, and slots 1 to 5 become the superclass fields. The class
 * declares no variables, expressions or observables, so a binding pass only clears the dirty flag.
 */
package io.agora.avc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.agora.avc.R;
import io.agora.avc.widget.LoadingStatusTextButton;

public class LayoutSettingsItemBindingImpl extends LayoutSettingsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why the array size passed to mapBindings is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemFirstText, 1);
        sViewsWithIds.put(R.id.itemSecondaryText, 2);
        sViewsWithIds.put(R.id.actionContainer, 3);
        sViewsWithIds.put(R.id.btSwitch, 4);
        sViewsWithIds.put(R.id.btAction, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutSettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in constructor order: slot 3 is actionContainer, slot 5 the action
        // button, slot 4 the switch, and slots 1 and 2 the two texts. The 0 before them means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (LoadingStatusTextButton) bindings[5]
            , (SwitchMaterial) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag, which stores this binding on
        // the root so the framework can return it for that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // With no observable fields, no change notification ever triggers a rebind.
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
