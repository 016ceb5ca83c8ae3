/*
 * Builds the operation layout's binding by walking the inflated tree into a seventeen-slot array,
 * then passes each view, cast, to the parent constructor. Slot 0 holds the root ConstraintLayout
 * and slots 1 to 16 hold the ids listed below. No field is observed, so the rebind cycle is:
 * invalidateAll raises the dirty flag, requestRebind schedules a pass, and executeBindings clears
 * the flag.
 */
package io.agora.avc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public class FragmentOperationBindingImpl extends FragmentOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of these put calls. R.id.touch_outside is the one id
        // spelled differently from its field, touchOutside, which receives bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.touch_outside, 1);
        sViewsWithIds.put(R.id.bottomSheet, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.audioAction, 4);
        sViewsWithIds.put(R.id.tvAudio, 5);
        sViewsWithIds.put(R.id.ivAudio, 6);
        sViewsWithIds.put(R.id.videoAction, 7);
        sViewsWithIds.put(R.id.tvVideo, 8);
        sViewsWithIds.put(R.id.ivVideo, 9);
        sViewsWithIds.put(R.id.llKickOut, 10);
        sViewsWithIds.put(R.id.tvKickOut, 11);
        sViewsWithIds.put(R.id.ivKickOut, 12);
        sViewsWithIds.put(R.id.llAssistantOperation1, 13);
        sViewsWithIds.put(R.id.tvAssistantOperation1, 14);
        sViewsWithIds.put(R.id.llAssistantOperation2, 15);
        sViewsWithIds.put(R.id.tvAssistantOperation2, 16);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public FragmentOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: sixteen mapped ids plus the root. It must grow whenever an id is
        // added to the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the fourth
        // argument, ivAudio, gets bindings[6] because R.id.ivAudio was put at slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (io.agora.avc.widget.LoadingImageButton) bindings[6]
            , (io.agora.avc.widget.LoadingImageButton) bindings[12]
            , (io.agora.avc.widget.LoadingImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the first pass is queued for a fully assigned
        // binding.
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
        // The field count passed to the parent is 0, so no local field id can match here, every
        // change reports false, and no rebind is triggered.
        switch (localFieldId) {
            default:
                return false;
        }
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
