/*
 * Gives every activity screen the same start-up. Dagger fills the injector and the view model
 * factory first, because the view model lookup needs the factory. The view model then comes from
 * the activity's store, so a recreated activity gets the same instance back. The first type
 * argument of the subclass chain must be a concrete view model class, since that class is what
 * gets looked up.
 */
package io.agora.frame.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * An injected activity with a data-bound layout and a view model of the type its subclass names first.
 * onCreate sets the layout, gets the view model, then calls initialize and allocObserver.
 */
public abstract class BaseActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends AppCompatActivity
        implements HasAndroidInjector {
    @Inject
    DispatchingAndroidInjector<Object> mAndroidInjector;
    @Inject
    protected ViewModelFactory mViewModelFactory;

    protected VM mViewModel;
    protected VDB mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that the injector is ready when fragments
        // restored there look for one. It also sets the factory before the view model lookup
        // below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = ViewModelFactory.get(getViewModelStore(), mViewModelFactory,
                ViewModelFactory.<VM>modelClassOf(getClass()), getApplication());
        // From here the view model's hooks follow this activity. After a configuration change the
        // same view model observes the new activity, so its onCreate hook runs again.
        getLifecycle().addObserver(mViewModel);
        initialize(savedInstanceState);
        allocObserver();
    }

    public Context getContext() {
        return this;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initialize(@Nullable Bundle savedInstanceState);

    public void allocObserver() {
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mAndroidInjector;
    }
}
