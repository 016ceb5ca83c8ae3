/*
 * Supplies AudioViewModel instances to Dagger. The three Providers kept by the constructor are
 * read in get() and passed to newInstance, which calls the view model constructor in the order
 * application, controller, room settings.
 */
package io.agora.avc.app.audio;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class AudioViewModelFactory implements Factory<AudioViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<ChannelSettings> roomRepositoryProvider;

  public AudioViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<ChannelSettings> roomRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public AudioViewModel get() {
    // Each call reads the providers afresh, so two get() calls give two distinct view models even
    // when the provided objects are shared.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        roomRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking its arguments in the same order as newInstance.
   */
  public static AudioViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<ChannelSettings> roomRepositoryProvider) {
    return new AudioViewModelFactory(applicationProvider, appControllerProvider,
        roomRepositoryProvider);
  }

  public static AudioViewModel newInstance(Application application, AppController appController,
      ChannelSettings roomRepository) {
    return new AudioViewModel(application, appController, roomRepository);
  }
}
