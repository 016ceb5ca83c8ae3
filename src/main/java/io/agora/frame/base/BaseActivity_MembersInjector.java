/*
 * Sets the two injected fields of a BaseActivity from their providers. injectMembers reads each
 * provider once per call and assigns the android injector first, then the view model factory. The
 * static inject methods can set either field on its own. The type parameters only carry the
 * activity's generic signature through and play no part in the assignments.
 */
package io.agora.frame.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<BaseActivity<VM, VDB>> {
  // Providers are held rather than instances, so each injectMembers call gets whatever the binding
  // yields at that moment: a new object or a shared one, depending on its scope.
  private final Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider;
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  // Equivalent to calling the constructor, but lets callers have the type parameters inferred.
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<BaseActivity<VM, VDB>> create(Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new BaseActivity_MembersInjector<>(mAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VM, VDB> instance) {
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("io.agora.frame.base.BaseActivity.mAndroidInjector")
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectMAndroidInjector(BaseActivity<VM, VDB> instance, DispatchingAndroidInjector<Object> mAndroidInjector) {
    // Writes the package-private field directly, which works because this class shares
    // BaseActivity's package.
    instance.mAndroidInjector = mAndroidInjector;
  }

  @InjectedFieldSignature("io.agora.frame.base.BaseActivity.mViewModelFactory")
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectMViewModelFactory(BaseActivity<VM, VDB> instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
