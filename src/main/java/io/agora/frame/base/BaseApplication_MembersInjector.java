/*
 * Fills the application's injector field from a provider. injectMembers reads the provider once
 * per call and writes the package-private field through the static method, which other code can
 * also call directly.
 */
package io.agora.frame.base;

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
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  // Held as a provider, so the injector is obtained at injection time rather than when this object
  // is built.
  private final Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider;

  public BaseApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<BaseApplication> create(Provider<DispatchingAndroidInjector<Object>> mAndroidInjectorProvider) {
    return new BaseApplication_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }

  @InjectedFieldSignature("io.agora.frame.base.BaseApplication.mAndroidInjector")
  public static void injectMAndroidInjector(BaseApplication instance, DispatchingAndroidInjector<Object> mAndroidInjector) {
    // Overwrites any injector already set on the instance.
    instance.mAndroidInjector = mAndroidInjector;
  }
}
