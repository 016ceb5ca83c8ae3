/*
 * Gives every full fragment screen the same setup order: injection in onAttach, the view model in
 * onCreate, the bound layout in onCreateView, and subclass setup in onViewCreated. Each step
 * relies on the one before it, so initialize can use both mBinding and mViewModel. onBackPressed
 * does nothing here; NovelFragment routes the back key to it.
 */
package io.agora.frame.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * An injected fragment with a data-bound layout and a view model of the type its subclass names first.
 * The view model is there from onCreate; onViewCreated calls initialize, then allocObserver.
 */
public abstract class BaseFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends Fragment
        implements HasAndroidInjector {
    @Inject
    DispatchingAndroidInjector<Object> mAndroidInjector;
    @Inject
    protected ViewModelFactory mViewModelFactory;

    protected VM mViewModel;
    protected VDB mBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection precedes super.onAttach and onCreate, so the factory is ready for the view
        // model lookup. The injector is found through a parent fragment, the activity or the
        // application.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the fragment's own store, so the same instance comes back across
        // configuration changes while this fragment stays added.
        mViewModel = getViewModel(getViewModelStore(), ViewModelFactory.<VM>modelClassOf(getClass()));
        // Tied to the fragment's lifecycle rather than its view's, so destroying and recreating
        // only the view does not trigger the view model's hooks.
        getLifecycle().addObserver(mViewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize(savedInstanceState);
        allocObserver();
    }

    /**
     * Pass requireActivity().getViewModelStore() to share a view model with the activity and its
     * other fragments. This needs the injected factory and an attached activity.
     */
    public <T extends ViewModel> T getViewModel(@NonNull ViewModelStore store, @NonNull Class<T> cls) {
        return ViewModelFactory.get(store, mViewModelFactory, cls, requireActivity().getApplication());
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initialize(@Nullable Bundle savedInstanceState);

    public void allocObserver() {
    }

    /**
     * Empty by default; subclasses decide what back does.
     */
    public void onBackPressed() {
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mAndroidInjector;
    }
}
