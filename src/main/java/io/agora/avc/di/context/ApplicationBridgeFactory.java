package io.agora.avc.di.context;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.meeting.AppConfigRepository;

import javax.inject.Provider;

/**
 * Supplies AppUpgradeManagerImpl from the Application and an AppConfigRepository held as provider.
 */
@DaggerGenerated
public final class ApplicationBridgeFactory implements Factory<AppUpgradeManagerImpl> {
  private final Provider<Application> application;

  private final Provider<AppConfigRepository> provider;

  public ApplicationBridgeFactory(Provider<Application> application,
      Provider<AppConfigRepository> provider) {
    this.application = application;
    this.provider = provider;
  }

  @Override
  public AppUpgradeManagerImpl get() {
    // Resolves both providers on each call and returns a new AppUpgradeManagerImpl every time.
    return newInstance(application.get(), provider.get());
  }

  public static ApplicationBridgeFactory create(Provider<Application> application,
      Provider<AppConfigRepository> provider) {
    return new ApplicationBridgeFactory(application, provider);
  }

  public static AppUpgradeManagerImpl newInstance(Application application,
      AppConfigRepository provider) {
    return new AppUpgradeManagerImpl(application, provider);
  }
}
