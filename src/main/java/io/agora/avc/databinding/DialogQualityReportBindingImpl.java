/*
 * Builds the quality report dialog binding. mapBindings collects the LinearLayout root and fifteen
 * ID-tagged views into a sixteen-slot array. The private constructor casts each slot and passes it
 * in the superclass's alphabetical parameter order. No variables or observed fields exist, so the
 * rebind cycle only sets and clears one dirty flag under the instance lock.
 */
package io.agora.avc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.agora.avc.R;

public class DialogQualityReportBindingImpl extends DialogQualityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order listed here, from title at 1 to submitButton at 15, not the
        // superclass parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.closeIcon, 2);
        sViewsWithIds.put(R.id.audioCheckBox, 3);
        sViewsWithIds.put(R.id.audioRating, 4);
        sViewsWithIds.put(R.id.audioQualityText, 5);
        sViewsWithIds.put(R.id.audioChips, 6);
        sViewsWithIds.put(R.id.inputAudioComment, 7);
        sViewsWithIds.put(R.id.etAudioComment, 8);
        sViewsWithIds.put(R.id.videoCheckBox, 9);
        sViewsWithIds.put(R.id.videoRating, 10);
        sViewsWithIds.put(R.id.videoQualityText, 11);
        sViewsWithIds.put(R.id.videoChips, 12);
        sViewsWithIds.put(R.id.inputVideoComment, 13);
        sViewsWithIds.put(R.id.etVideoComment, 14);
        sViewsWithIds.put(R.id.submitButton, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogQualityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus fifteen mapped IDs, so indices run from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogQualityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: audioCheckBox is the first parameter and takes bindings[3], because
        // R.id.audioCheckBox was mapped to 3. videoRating is the last parameter and takes
        // bindings[10]. Changing a number in sViewsWithIds without changing it here would pass the
        // wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[10]
            );
        // The root has no mapped ID, so it is kept only in this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first rebind; executeBindings will only clear the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value, since there are no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observed object can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
