/*
 * Connects the bug-report layout's view tree to the typed view fields of FragmentBugReportBinding
 * and tracks whether a rebind is pending. The public constructor walks the root view once through
 * mapBindings. It uses sViewsWithIds to place each id-bearing view at a fixed slot, then hands the
 * slots to the parent constructor in that constructor's parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: construction
 * leaves it set, and the next executeBindings clears it without touching any view. No variables or
 * observed fields are handled, so setVariable and onFieldChange do no work.
 */
package io.agora.avc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.avc.R;

public class FragmentBugReportBindingImpl extends FragmentBugReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivControl, 1);
        sViewsWithIds.put(R.id.ivLine, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.userId, 5);
        sViewsWithIds.put(R.id.tvRecordTips, 6);
        sViewsWithIds.put(R.id.btnRecord, 7);
        sViewsWithIds.put(R.id.audioTitle, 8);
        sViewsWithIds.put(R.id.audioChips, 9);
        sViewsWithIds.put(R.id.videoTitle, 10);
        sViewsWithIds.put(R.id.videoChips, 11);
        sViewsWithIds.put(R.id.tvIssueDescribeTitle, 12);
        sViewsWithIds.put(R.id.inputComment, 13);
        sViewsWithIds.put(R.id.etComment, 14);
        sViewsWithIds.put(R.id.tvPeerWithProblem, 15);
        sViewsWithIds.put(R.id.user_name_list, 16);
        sViewsWithIds.put(R.id.opposite_user, 17);
        sViewsWithIds.put(R.id.attachmentTitle, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.btnDeclined, 20);
        sViewsWithIds.put(R.id.btnCreate, 21);
    }

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public FragmentBugReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 22 is one past the highest index in sViewsWithIds; adding an id at 22
        // would need this raised to 23, or the array would be too short for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBugReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (io.agora.avc.widget.BugReportChipGroup) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (io.agora.avc.widget.BugReportChipGroup) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag the root carried for layout lookup now that mapping is done; setRootTag
        // then links this binding to the root view so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind right after construction, so the first
        // executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is already set under the lock when the rebind is requested, so the scheduled
        // executeBindings always finds work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any id, since nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there are no observed fields and no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated, so hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
