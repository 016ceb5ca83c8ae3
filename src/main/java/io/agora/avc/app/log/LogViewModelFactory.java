/*
 * Dagger factory for LogViewModel: get() asks the Application provider at call time and builds a
 * new view model on every call. create and newInstance offer the same from a provider or from a
 * ready Application.
 */
package io.agora.avc.app.log;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogViewModelFactory implements Factory<LogViewModel> {
  private final Provider<Application> applicationProvider;

  public LogViewModelFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LogViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static LogViewModelFactory create(Provider<Application> applicationProvider) {
    return new LogViewModelFactory(applicationProvider);
  }

  public static LogViewModel newInstance(Application application) {
    return new LogViewModel(application);
  }
}
