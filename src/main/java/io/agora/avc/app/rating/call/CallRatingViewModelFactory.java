/*
 * Dagger factory for CallRatingViewModel, holding providers for the application, the controller
 * and the CallRatingManager. get() resolves all three on each call and forwards them to
 * newInstance(), so every call returns a new view model.
 */
package io.agora.avc.app.rating.call;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.pair.repository.CallRatingManager;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class CallRatingViewModelFactory implements Factory<CallRatingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<CallRatingManager> callRatingManagerProvider;

  public CallRatingViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<CallRatingManager> callRatingManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.callRatingManagerProvider = callRatingManagerProvider;
  }

  @Override
  public CallRatingViewModel get() {
    // The providers are asked again on every call; nothing is cached.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        callRatingManagerProvider.get());
  }

  public static CallRatingViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<CallRatingManager> callRatingManagerProvider) {
    return new CallRatingViewModelFactory(applicationProvider, appControllerProvider,
        callRatingManagerProvider);
  }

  /**
   * Calls the constructor with application, controller and rating manager in that order; get()
   * uses this path too.
   */
  public static CallRatingViewModel newInstance(Application application,
      AppController appController, CallRatingManager callRatingManager) {
    return new CallRatingViewModel(application, appController, callRatingManager);
  }
}
