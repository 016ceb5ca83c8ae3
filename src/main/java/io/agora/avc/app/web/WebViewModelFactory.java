/*
 * Supplies WebViewModel to Dagger; the application and SignInManager providers are resolved only
 * inside get(), so each call builds a new view model.
 */
package io.agora.avc.app.web;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.account.auth.SignInManager;

import javax.inject.Provider;

@DaggerGenerated
public final class WebViewModelFactory implements Factory<WebViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SignInManager> signInManagerProvider;

  public WebViewModelFactory(Provider<Application> applicationProvider,
      Provider<SignInManager> signInManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.signInManagerProvider = signInManagerProvider;
  }

  @Override
  public WebViewModel get() {
    return newInstance(applicationProvider.get(), signInManagerProvider.get());
  }

  public static WebViewModelFactory create(Provider<Application> applicationProvider,
      Provider<SignInManager> signInManagerProvider) {
    // Wraps the providers without resolving them.
    return new WebViewModelFactory(applicationProvider, signInManagerProvider);
  }

  /**
   * Builds directly from objects the caller already holds.
   */
  public static WebViewModel newInstance(Application application, SignInManager signInManager) {
    return new WebViewModel(application, signInManager);
  }
}
