/*
 * Lets Dagger build a DeveloperViewModel from six providers, one for each constructor argument, in
 * the constructor's order. create only wraps the providers. get asks each provider for a value and
 * passes the values to newInstance, which calls the constructor. Nothing is built until get is
 * called.
 */
package io.agora.avc.app.developer;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.account.auth.SignInManager;
import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.meeting.AppConfigRepository;
import io.agora.avc.meeting.DeveloperRepository;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class DeveloperViewModelFactory implements Factory<DeveloperViewModel> {
  /**
   * The factory holds providers rather than values, so each get asks them again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  private final Provider<SignInManager> signInManagerProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory costs nothing and
   * fails for nothing.
   */
  public DeveloperViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<SignInManager> signInManagerProvider, Provider<AppEventBus> appEventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.signInManagerProvider = signInManagerProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public DeveloperViewModel get() {
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        appConfigRepositoryProvider.get(), developerRepositoryProvider.get(),
        signInManagerProvider.get(), appEventBusProvider.get());
  }

  /**
   * A static route to the constructor, with the same argument order, so callers need not use new.
   */
  public static DeveloperViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<SignInManager> signInManagerProvider, Provider<AppEventBus> appEventBusProvider) {
    return new DeveloperViewModelFactory(applicationProvider, appControllerProvider,
        appConfigRepositoryProvider, developerRepositoryProvider, signInManagerProvider,
        appEventBusProvider);
  }

  /**
   * Builds directly from ready values and skips the providers. The arguments must follow the
   * DeveloperViewModel constructor's order, which get also follows.
   */
  public static DeveloperViewModel newInstance(Application application,
      AppController appController, AppConfigRepository appConfigRepository,
      DeveloperRepository developerRepository, SignInManager signInManager,
      AppEventBus appEventBus) {
    return new DeveloperViewModel(application, appController, appConfigRepository,
        developerRepository, signInManager, appEventBus);
  }
}
