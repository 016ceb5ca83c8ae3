/*
 * Assigns a BaseDialogFragment's injector and view model factory from two providers. injectMembers
 * fetches each value once per call and writes the injector first, then the factory. Both writes go
 * through static helpers that reach the package-private injector field from inside the same
 * package.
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
public final class BaseDialogFragment_MembersInjector<VM extends BaseViewModel, VDB extends ViewDataBinding> implements MembersInjector<BaseDialogFragment<VM, VDB>> {
  // Providers are kept instead of values, so each injection pulls a fresh result from the binding,
  // new or shared depending on its scope.
  private final Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider;
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public BaseDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  // Same effect as the constructor, with the type parameters inferred from the call.
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> MembersInjector<BaseDialogFragment<VM, VDB>> create(Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new BaseDialogFragment_MembersInjector<>(mAndroidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<VM, VDB> instance) {
    // This must run before the fragment's onCreate, which reads the factory to look up its view
    // model.
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("io.agora.frame.base.BaseDialogFragment.mAndroidInjector")
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectMAndroidInjector(BaseDialogFragment<VM, VDB> instance, DispatchingAndroidInjector<Object> mAndroidInjector) {
    // Replaces whatever injector the instance held before.
    instance.mAndroidInjector = mAndroidInjector;
  }

  @InjectedFieldSignature("io.agora.frame.base.BaseDialogFragment.mViewModelFactory")
  public static <VM extends BaseViewModel, VDB extends ViewDataBinding> void injectMViewModelFactory(BaseDialogFragment<VM, VDB> instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
