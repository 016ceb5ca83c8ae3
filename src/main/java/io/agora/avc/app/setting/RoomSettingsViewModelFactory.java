/*
 * Supplies RoomSettingsViewModel to Dagger. Each Provider is kept unresolved and is read only
 * inside get(), so every get() call asks all eight providers again and builds a new view model
 * from what they return. create() is the static entry that wraps the providers, and newInstance()
 * is the plain constructor call that get() delegates to and that callers holding ready objects can
 * use. Every method passes arguments in the view model's constructor order; because each parameter
 * type differs, swapping two would fail to compile rather than mix up dependencies.
 */
package io.agora.avc.app.setting;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.application.LogUploader;
import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.DeveloperRepository;
import io.agora.avc.meeting.RoomUserManager;
import io.agora.avc.di.standalone.TranslationManager;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomSettingsViewModelFactory implements Factory<RoomSettingsViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<RoomUserManager> userRepositoryProvider;

  private final Provider<ChannelSettings> roomRepositoryProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  private final Provider<LogUploader> logUploaderProvider;

  private final Provider<NoticeManager> noticeManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public RoomSettingsViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<RoomUserManager> userRepositoryProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<LogUploader> logUploaderProvider, Provider<NoticeManager> noticeManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.logUploaderProvider = logUploaderProvider;
    this.noticeManagerProvider = noticeManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public RoomSettingsViewModel get() {
    // Each call yields a distinct view model; whether the dependencies are shared depends only on
    // what each provider returns.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        userRepositoryProvider.get(), roomRepositoryProvider.get(),
        developerRepositoryProvider.get(), logUploaderProvider.get(), noticeManagerProvider.get(),
        translationManagerProvider.get());
  }

  /**
   * A bare constructor call, static so callers need no factory in hand.
   */
  public static RoomSettingsViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<RoomUserManager> userRepositoryProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<LogUploader> logUploaderProvider, Provider<NoticeManager> noticeManagerProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new RoomSettingsViewModelFactory(applicationProvider, appControllerProvider,
        userRepositoryProvider, roomRepositoryProvider, developerRepositoryProvider,
        logUploaderProvider, noticeManagerProvider,
        translationManagerProvider);
  }

  /**
   * Bypasses the providers entirely.
   */
  public static RoomSettingsViewModel newInstance(Application application,
      AppController appController, RoomUserManager userRepository, ChannelSettings roomRepository,
      DeveloperRepository developerRepository, LogUploader logUploader,
      NoticeManager noticeManager,
      TranslationManager translationManager) {
    return new RoomSettingsViewModel(application, appController, userRepository, roomRepository,
        developerRepository, logUploader, noticeManager, translationManager);
  }
}
