/*
 * Supplies WelcomeViewModel to Dagger, taking the application from its provider on each get(), so
 * every call creates a new instance.
 */
package io.agora.avc.app.welcome;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  private final Provider<Application> applicationProvider;

  public WelcomeViewModelFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WelcomeViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static WelcomeViewModelFactory create(Provider<Application> applicationProvider) {
    return new WelcomeViewModelFactory(applicationProvider);
  }

  /**
   * The direct construction path, which get() also uses.
   */
  public static WelcomeViewModel newInstance(Application application) {
    return new WelcomeViewModel(application);
  }
}
