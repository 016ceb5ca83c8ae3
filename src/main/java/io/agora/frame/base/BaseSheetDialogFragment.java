/*
 * Gives bottom-sheet screens the same injection, view model and binding order as the other base
 * screens, plus three handles on the sheet for subclasses. These are the BottomSheetDialog, its
 * BottomSheetBehavior, and the sheet container found by the Material bottom-sheet id. All three
 * are set before initialize runs, so subclass setup can size, expand or style the sheet.
 */
package io.agora.frame.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * An injected bottom sheet with a data-bound layout and a view model of the type its subclass names first.
 * mDialog and mBehavior are there from onCreateDialog, mBottomSheet (the sheet's container) from
 * onViewCreated, which then calls initialize and allocObserver. onBackPressed leaves the sheet's navigation
 * destination.
 */
public abstract class BaseSheetDialogFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BottomSheetDialogFragment
        implements HasAndroidInjector {
    @Inject
    DispatchingAndroidInjector<Object> mAndroidInjector;
    @Inject
    protected ViewModelFactory mViewModelFactory;

    protected VM mViewModel;
    protected VDB mBinding;
    protected BottomSheetDialog mDialog;
    protected BottomSheetBehavior<FrameLayout> mBehavior;
    protected FrameLayout mBottomSheet;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection precedes super.onAttach and onCreate, so mViewModelFactory is ready for the
        // view model lookup.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel(getViewModelStore(), ViewModelFactory.<VM>modelClassOf(getClass()));
        // Observes the fragment's lifecycle, so the view model's hooks follow the creation and
        // destruction of the sheet, not of its view.
        getLifecycle().addObserver(mViewModel);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; keeping the
        // typed reference spares subclasses the cast.
        mDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The behavior controls the sheet's state and dragging. It is taken here, so it exists
        // before any view is created.
        mBehavior = mDialog.getBehavior();
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager places the returned root.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads mDialog, which onCreateDialog set earlier. The result is the FrameLayout that
        // hosts the sheet content, for subclasses to adjust in initialize.
        mBottomSheet = mDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        initialize(savedInstanceState);
        allocObserver();
    }

    public <T extends ViewModel> T getViewModel(@NonNull ViewModelStore store, @NonNull Class<T> cls) {
        // Pass the activity's store to share a view model across screens. This needs the injected
        // factory and an attached activity.
        return ViewModelFactory.get(store, mViewModelFactory, cls, requireActivity().getApplication());
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initialize(@Nullable Bundle savedInstanceState);

    public void allocObserver() {
    }

    public void onBackPressed() {
        // The sheet must be a navigation destination; findNavController throws
        // IllegalStateException otherwise.
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mAndroidInjector;
    }
}
