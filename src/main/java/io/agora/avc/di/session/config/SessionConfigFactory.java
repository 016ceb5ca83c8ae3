package io.agora.avc.di.session.config;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.MeetingNotificationStore;
import io.agora.avc.f.g.AppEventBus;

import javax.inject.Provider;

/**
 * Builds NotificationManagerImpl. The MeetingNotificationStore provider is held as
 * connectionState, and none of the four is resolved until get().
 */
@DaggerGenerated
public final class SessionConfigFactory implements Factory<NotificationManagerImpl> {
  private final Provider<Application> application;

  private final Provider<MeetingNotificationStore> connectionState;

  private final Provider<ChannelSettings> settings;

  private final Provider<AppEventBus> service;

  public SessionConfigFactory(Provider<Application> application,
      Provider<MeetingNotificationStore> connectionState, Provider<ChannelSettings> settings,
      Provider<AppEventBus> service) {
    this.application = application;
    this.connectionState = connectionState;
    this.settings = settings;
    this.service = service;
  }

  @Override
  public NotificationManagerImpl get() {
    // Providers are resolved left to right in constructor order, and each call yields a new
    // NotificationManagerImpl.
    return newInstance(application.get(), connectionState.get(), settings.get(), service.get());
  }

  public static SessionConfigFactory create(Provider<Application> application,
      Provider<MeetingNotificationStore> connectionState, Provider<ChannelSettings> settings,
      Provider<AppEventBus> service) {
    return new SessionConfigFactory(application, connectionState, settings, service);
  }

  public static NotificationManagerImpl newInstance(Application application,
      MeetingNotificationStore connectionState, ChannelSettings settings, AppEventBus service) {
    // Arguments reach the constructor exactly as received, with no null check.
    return new NotificationManagerImpl(application, connectionState, settings, service);
  }
}
