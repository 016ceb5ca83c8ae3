/*
 * Hooks the back key to a callback tied to the view's lifecycle, so back presses reach
 * onBackPressed only while the view exists. The default onBackPressed steps aside and replays the
 * press. finish closes the whole host activity.
 */
package io.agora.frame.base;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A full screen: while its view is shown, the back key goes to onBackPressed, which by default does what
 * back would do without this screen.
 */
public abstract class NovelFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> {
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBackPressed();
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registered before super.onViewCreated, so it is already in place when initialize runs.
        // Because it is bound to the view's lifecycle, it is dropped when the view is destroyed
        // and added again with the next view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Disabling the callback makes the dispatcher skip it and pass the press to earlier
        // callbacks or the activity's default. Without this, the dispatch would come straight back
        // here. Re-enabling it afterwards readies the callback for the next press.
        backCallback.setEnabled(false);
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
        backCallback.setEnabled(true);
    }

    public void finish() {
        // Ends the host activity, not just this fragment.
        requireActivity().finish();
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }
}
