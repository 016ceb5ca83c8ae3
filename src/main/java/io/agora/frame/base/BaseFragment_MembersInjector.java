/*
 * Writes the injector and view model factory into a BaseFragment from providers. Each
 * injectMembers call gets one value from each provider and assigns the injector, then the factory,
 * through static helpers. The helpers can set the package-private injector field because they live
 * in the same package.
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
public final class BaseFragment_MembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<BaseFragment<VM, VDB>> {
  // Kept as providers, so the binding is consulted on every injection; whether it returns a new or
  // a shared object depends on its scope.
  private final Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider;
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  // Behaves like the constructor; the static form lets the type parameters be inferred.
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<BaseFragment<VM, VDB>> create(Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<>(mAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM, VDB> instance) {
    // Has to happen before onCreate, where the fragment uses the factory to get its view model.
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("io.agora.frame.base.BaseFragment.mAndroidInjector")
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectMAndroidInjector(BaseFragment<VM, VDB> instance, DispatchingAndroidInjector<Object> mAndroidInjector) {
    // Any earlier value of the field is replaced.
    instance.mAndroidInjector = mAndroidInjector;
  }

  @InjectedFieldSignature("io.agora.frame.base.BaseFragment.mViewModelFactory")
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectMViewModelFactory(BaseFragment<VM, VDB> instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
