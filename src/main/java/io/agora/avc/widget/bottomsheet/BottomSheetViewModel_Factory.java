/*
 * Supplies BottomSheetViewModel instances to Dagger. Each get reads the Application and
 * AppController providers and passes the results to newInstance, so nothing is cached in the
 * factory between calls.
 */
package io.agora.avc.widget.bottomsheet;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class BottomSheetViewModel_Factory implements Factory<BottomSheetViewModel> {
  /**
   * Providers are stored instead of values, so the dependencies are looked up only when get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  public BottomSheetViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
  }

  @Override
  public BottomSheetViewModel get() {
    return newInstance(applicationProvider.get(), appControllerProvider.get());
  }

  /**
   * Static factory that only wraps the providers; no provider is called until get runs.
   */
  public static BottomSheetViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider) {
    return new BottomSheetViewModel_Factory(applicationProvider, appControllerProvider);
  }

  /**
   * Builds the view model directly from values, for callers that already hold the dependencies.
   */
  public static BottomSheetViewModel newInstance(Application application,
      AppController appController) {
    return new BottomSheetViewModel(application, appController);
  }
}
