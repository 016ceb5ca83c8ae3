/*
 * Dagger factory that builds AudioRatingViewModel from four providers. Creating the factory only
 * stores them. Each get() resolves all four and passes them to newInstance(), so every call
 * returns a new view model.
 */
package io.agora.avc.app.rating.audio;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.pair.repository.CallRatingManager;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class AudioRatingViewModelFactory implements Factory<AudioRatingViewModel> {
  /**
   * Providers are held so that resolution waits for get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<CallRatingManager> callRatingManagerProvider;

  private final Provider<ChannelSettings> roomRepositoryProvider;

  public AudioRatingViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<CallRatingManager> callRatingManagerProvider,
      Provider<ChannelSettings> roomRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.callRatingManagerProvider = callRatingManagerProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public AudioRatingViewModel get() {
    // Arguments follow the constructor's order: application, controller, rating manager, channel
    // settings.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        callRatingManagerProvider.get(), roomRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AudioRatingViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<CallRatingManager> callRatingManagerProvider,
      Provider<ChannelSettings> roomRepositoryProvider) {
    return new AudioRatingViewModelFactory(applicationProvider, appControllerProvider,
        callRatingManagerProvider, roomRepositoryProvider);
  }

  /**
   * Builds from ready instances without providers; get() ends here as well.
   */
  public static AudioRatingViewModel newInstance(Application application,
      AppController appController, CallRatingManager callRatingManager,
      ChannelSettings roomRepository) {
    return new AudioRatingViewModel(application, appController, callRatingManager, roomRepository);
  }
}
