/*
 * Supplies SplashViewModel to Dagger from three providers, reading them only when get() is called,
 * so each call yields a new view model.
 */
package io.agora.avc.app.splash;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.meeting.AppConfigRepository;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public SplashViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are resolved in constructor order, application first.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        appConfigRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them.
   */
  public static SplashViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new SplashViewModelFactory(applicationProvider, appControllerProvider,
        appConfigRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the three objects.
   */
  public static SplashViewModel newInstance(Application application, AppController appController,
      AppConfigRepository appConfigRepository) {
    return new SplashViewModel(application, appController, appConfigRepository);
  }
}
