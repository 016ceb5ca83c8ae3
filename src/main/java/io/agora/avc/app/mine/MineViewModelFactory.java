/*
 * Builds a new MineViewModel for Dagger on each get() call. The constructor keeps one Provider per
 * dependency. get() asks each provider for its value, in the constructor's parameter order, and
 * hands the results to newInstance, which calls the MineViewModel constructor. create only wraps
 * the constructor. Whether a provider returns a shared or a fresh dependency is up to that
 * provider, not this class.
 */
package io.agora.avc.app.mine;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.account.auth.SignInManager;
import io.agora.avc.di.application.LogUploader;
import io.agora.avc.meeting.AppConfigRepository;
import io.agora.avc.meeting.DeveloperRepository;
import io.agora.avc.meeting.MediaConfigRepository;
import io.agora.avc.meeting.RoomUserManager;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class MineViewModelFactory implements Factory<MineViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  /**
   * Supplies a RoomUserManager despite the field's name; it fills the view model's third
   * parameter, userRepository.
   */
  private final Provider<RoomUserManager> userRepositoryProvider;

  private final Provider<MediaConfigRepository> mediaConfigRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<LogUploader> logUploaderProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  private final Provider<SignInManager> signInManagerProvider;

  public MineViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<RoomUserManager> userRepositoryProvider,
      Provider<MediaConfigRepository> mediaConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<LogUploader> logUploaderProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<SignInManager> signInManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaConfigRepositoryProvider = mediaConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.logUploaderProvider = logUploaderProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.signInManagerProvider = signInManagerProvider;
  }

  @Override
  public MineViewModel get() {
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        userRepositoryProvider.get(), mediaConfigRepositoryProvider.get(),
        appConfigRepositoryProvider.get(), logUploaderProvider.get(),
        developerRepositoryProvider.get(), signInManagerProvider.get());
  }

  public static MineViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<RoomUserManager> userRepositoryProvider,
      Provider<MediaConfigRepository> mediaConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<LogUploader> logUploaderProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<SignInManager> signInManagerProvider) {
    return new MineViewModelFactory(applicationProvider, appControllerProvider,
        userRepositoryProvider, mediaConfigRepositoryProvider, appConfigRepositoryProvider,
        logUploaderProvider, developerRepositoryProvider, signInManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so it can also build a view model without any providers.
   * All eight parameter types differ, so an argument put in the wrong position fails to compile
   * instead of being passed silently.
   */
  public static MineViewModel newInstance(Application application, AppController appController,
      RoomUserManager userRepository, MediaConfigRepository mediaConfigRepository,
      AppConfigRepository appConfigRepository, LogUploader logUploader,
      DeveloperRepository developerRepository, SignInManager signInManager) {
    return new MineViewModel(application, appController, userRepository, mediaConfigRepository,
        appConfigRepository, logUploader, developerRepository, signInManager);
  }
}
