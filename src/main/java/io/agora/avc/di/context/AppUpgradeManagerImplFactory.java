/*
 * Connects AppUpgradeManagerImpl to the injection graph. create stores an Application provider and
 * an AppConfigRepository provider, and get reads both and forwards them to newInstance, which
 * holds the file's only constructor call.
 */
package io.agora.avc.di.context;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.meeting.AppConfigRepository;

import javax.inject.Provider;

/**
 * Supplies AppUpgradeManagerImpl from the Application and an AppConfigRepository.
 */
@DaggerGenerated
public final class AppUpgradeManagerImplFactory implements Factory<AppUpgradeManagerImpl> {
  private final Provider<Application> application;

  /**
   * The config repository is obtained lazily, only when get runs.
   */
  private final Provider<AppConfigRepository> appConfigRepository;

  /**
   * Stores the providers unresolved.
   */
  public AppUpgradeManagerImplFactory(Provider<Application> application,
      Provider<AppConfigRepository> appConfigRepository) {
    this.application = application;
    this.appConfigRepository = appConfigRepository;
  }

  @Override
  public AppUpgradeManagerImpl get() {
    // Resolves both providers on each call and returns a new AppUpgradeManagerImpl every time.
    return newInstance(application.get(), appConfigRepository.get());
  }

  public static AppUpgradeManagerImplFactory create(Provider<Application> application,
      Provider<AppConfigRepository> appConfigRepository) {
    return new AppUpgradeManagerImplFactory(application, appConfigRepository);
  }

  /**
   * Skips the providers entirely. application must come before appConfigRepository, as in the
   * AppUpgradeManagerImpl constructor.
   */
  public static AppUpgradeManagerImpl newInstance(Application application,
      AppConfigRepository appConfigRepository) {
    return new AppUpgradeManagerImpl(application, appConfigRepository);
  }
}
