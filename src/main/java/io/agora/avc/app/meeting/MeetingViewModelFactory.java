/*
 * Dagger factory that builds MeetingViewModel from eleven providers, one per constructor
 * parameter. The constructor and create() only store the providers. get() asks each of them for a
 * value and passes the values to newInstance() in the constructor's order. Because the providers
 * are asked again on every call, each get() builds a new view model, and the binding behind each
 * provider decides whether a dependency is shared.
 */
package io.agora.avc.app.meeting;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.pair.application.VideoRatingManager;
import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.di.session.config.NotificationManager;
import io.agora.avc.k.a.AudioDumper;
import io.agora.avc.meeting.AppConfigRepository;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.ChatRepository;
import io.agora.avc.meeting.DeveloperRepository;
import io.agora.avc.meeting.MeetingNotificationStore;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

/**
 * As a Dagger Factory, it can be used wherever a Provider<MeetingViewModel> is needed.
 */
@DaggerGenerated
public final class MeetingViewModelFactory implements Factory<MeetingViewModel> {
  /**
   * Providers are kept instead of values, so nothing is resolved until a view model is requested.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<ChannelSettings> roomRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<VideoRatingManager> videoRatingManagerProvider;

  private final Provider<AudioDumper> audioDumperProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  private final Provider<NoticeManager> noticeManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<MeetingNotificationStore> notificationRepositoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Only stores the providers; no dependency is created while the factory is built.
   */
  public MeetingViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<VideoRatingManager> videoRatingManagerProvider,
      Provider<AudioDumper> audioDumperProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<NoticeManager> noticeManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MeetingNotificationStore> notificationRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    // Every field is final and set once here; the factory keeps no other state.
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.videoRatingManagerProvider = videoRatingManagerProvider;
    this.audioDumperProvider = audioDumperProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.noticeManagerProvider = noticeManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public MeetingViewModel get() {
    // Resolves all eleven providers on each call and returns a new view model; no instance is
    // cached here.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        roomRepositoryProvider.get(), chatRepositoryProvider.get(),
        videoRatingManagerProvider.get(), audioDumperProvider.get(),
        developerRepositoryProvider.get(), noticeManagerProvider.get(),
        appConfigRepositoryProvider.get(), notificationRepositoryProvider.get(),
        notificationManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, for callers that want a factory without calling new.
   */
  public static MeetingViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<VideoRatingManager> videoRatingManagerProvider,
      Provider<AudioDumper> audioDumperProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<NoticeManager> noticeManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<MeetingNotificationStore> notificationRepositoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new MeetingViewModelFactory(applicationProvider, appControllerProvider,
        roomRepositoryProvider, chatRepositoryProvider, videoRatingManagerProvider,
        audioDumperProvider, developerRepositoryProvider, noticeManagerProvider,
        appConfigRepositoryProvider, notificationRepositoryProvider, notificationManagerProvider);
  }

  /**
   * Builds the view model straight from ready instances without providers; get() also ends here,
   * so both paths construct it the same way.
   */
  public static MeetingViewModel newInstance(Application application, AppController appController,
      ChannelSettings roomRepository, ChatRepository chatRepository,
      VideoRatingManager videoRatingManager, AudioDumper audioDumper,
      DeveloperRepository developerRepository, NoticeManager noticeManager,
      AppConfigRepository appConfigRepository, MeetingNotificationStore notificationRepository,
      NotificationManager notificationManager) {
    return new MeetingViewModel(application, appController, roomRepository, chatRepository,
        videoRatingManager, audioDumper, developerRepository, noticeManager, appConfigRepository,
        notificationRepository, notificationManager);
  }
}
