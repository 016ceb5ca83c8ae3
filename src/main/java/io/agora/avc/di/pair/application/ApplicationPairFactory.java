package io.agora.avc.di.pair.application;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.provider.AppController;
import io.agora.avc.f.g.AppEventBus;

import javax.inject.Provider;

/**
 * Builds ApplicationPair from five providers. The provider held as repository yields an
 * AppController, not an IDataRepository.
 */
@DaggerGenerated
public final class ApplicationPairFactory implements Factory<ApplicationPair> {
  private final Provider<Application> application;

  private final Provider<ChannelSettings> settings;

  private final Provider<AppEventBus> service;

  private final Provider<AppController> repository;

  private final Provider<NoticeManager> sessionManager;

  public ApplicationPairFactory(Provider<Application> application,
      Provider<ChannelSettings> settings, Provider<AppEventBus> service,
      Provider<AppController> repository, Provider<NoticeManager> sessionManager) {
    this.application = application;
    this.settings = settings;
    this.service = service;
    this.repository = repository;
    this.sessionManager = sessionManager;
  }

  @Override
  public ApplicationPair get() {
    // All five providers are resolved in constructor order on each call, and a new ApplicationPair
    // is returned every time.
    return newInstance(application.get(), settings.get(), service.get(), repository.get(), sessionManager.get());
  }

  public static ApplicationPairFactory create(Provider<Application> application,
      Provider<ChannelSettings> settings, Provider<AppEventBus> service,
      Provider<AppController> repository, Provider<NoticeManager> sessionManager) {
    return new ApplicationPairFactory(application, settings, service, repository, sessionManager);
  }

  public static ApplicationPair newInstance(Application application, ChannelSettings settings,
      AppEventBus service, AppController repository, NoticeManager sessionManager) {
    // Values are passed through to the constructor unchanged, with no null check.
    return new ApplicationPair(application, settings, service, repository, sessionManager);
  }
}
