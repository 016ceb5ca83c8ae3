/*
 * Builds GroupOperationViewModel for Dagger from an Application provider and an AppController
 * provider. get() resolves both on each call and builds a new view model through newInstance.
 * create and newInstance are static shortcuts, one for wrapping providers and one for building
 * from values.
 */
package io.agora.avc.app.address;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupOperationViewModelFactory implements Factory<GroupOperationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  public GroupOperationViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
  }

  @Override
  public GroupOperationViewModel get() {
    // Both providers are asked in constructor order on every call, so no instance is reused.
    return newInstance(applicationProvider.get(), appControllerProvider.get());
  }

  public static GroupOperationViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider) {
    return new GroupOperationViewModelFactory(applicationProvider, appControllerProvider);
  }

  public static GroupOperationViewModel newInstance(Application application,
      AppController appController) {
    return new GroupOperationViewModel(application, appController);
  }
}
