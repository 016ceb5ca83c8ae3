/*
 * Concrete binding that finds tvAgora and tvEasemob under the root view and keeps one dirty flag.
 * Any rebind simply clears that flag, because no variables or observed fields feed these views.
 */
package io.agora.avc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.agora.avc.R;

public class FragmentWeWorkSelectionBindingImpl extends FragmentWeWorkSelectionBinding {
    /**
     * tvAgora fills slot 1 and tvEasemob slot 2 of the bindings array, and slot 0 is the root,
     * which is why mapBindings is given a count of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvAgora, 1);
        sViewsWithIds.put(R.id.tvEasemob, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWeWorkSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentWeWorkSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.appcompat.widget.AppCompatTextView) bindings[1],
            (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This comes last, after every field is set, so the scheduled rebind always sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the constructor's invalidateAll until executeBindings has run, and again
            // after any later invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
