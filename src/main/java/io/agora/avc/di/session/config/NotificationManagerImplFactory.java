/*
 * Constructs NotificationManagerImpl for the injector, either lazily through get() or directly
 * through newInstance. Each manager reads the current room from the ChannelSettings it is given.
 * Whether a notice is stored therefore depends on the room that object reports when the notice
 * arrives.
 */
package io.agora.avc.di.session.config;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.MeetingNotificationStore;
import io.agora.avc.f.g.AppEventBus;

import javax.inject.Provider;

/**
 * Builds NotificationManagerImpl. None of the four providers is resolved until get().
 */
@DaggerGenerated
public final class NotificationManagerImplFactory implements Factory<NotificationManagerImpl> {
  /**
   * Provides the Application whose resources format the notice text.
   */
  private final Provider<Application> application;

  /**
   * Provides the store that notice text is written into.
   */
  private final Provider<MeetingNotificationStore> notificationStore;

  /**
   * Provides the ChannelSettings the manager uses as roomRepository when deciding whether a room
   * is current.
   */
  private final Provider<ChannelSettings> settings;

  /**
   * Provides the bus, which is passed through to the manager.
   */
  private final Provider<AppEventBus> appEventBus;

  public NotificationManagerImplFactory(Provider<Application> application,
      Provider<MeetingNotificationStore> notificationStore, Provider<ChannelSettings> settings,
      Provider<AppEventBus> appEventBus) {
    this.application = application;
    this.notificationStore = notificationStore;
    this.settings = settings;
    this.appEventBus = appEventBus;
  }

  @Override
  public NotificationManagerImpl get() {
    // Providers are resolved left to right in constructor order, and each call yields a new
    // NotificationManagerImpl.
    return newInstance(application.get(), notificationStore.get(), settings.get(), appEventBus.get());
  }

  /**
   * Static alternative to the constructor, with the same arguments.
   */
  public static NotificationManagerImplFactory create(Provider<Application> application,
      Provider<MeetingNotificationStore> notificationStore, Provider<ChannelSettings> settings,
      Provider<AppEventBus> appEventBus) {
    return new NotificationManagerImplFactory(application, notificationStore, settings, appEventBus);
  }

  public static NotificationManagerImpl newInstance(Application application,
      MeetingNotificationStore notificationStore, ChannelSettings settings, AppEventBus appEventBus) {
    // Arguments reach the constructor exactly as received, with no null check.
    return new NotificationManagerImpl(application, notificationStore, settings, appEventBus);
  }
}
