/*
 * Gives Dagger IncomingViewModel instances. The constructor stores three Providers, get() reads
 * them and calls newInstance, and create() is the static form of the constructor.
 */
package io.agora.avc.app.calling;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.appOnly.MediaPlayer;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class IncomingViewModelFactory implements Factory<IncomingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  /**
   * Source of the MediaPlayer the view model rings with; it is read on every get().
   */
  private final Provider<MediaPlayer> mediaPlayerProvider;

  public IncomingViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider, Provider<MediaPlayer> mediaPlayerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public IncomingViewModel get() {
    // Builds a new view model on each call, each with its own handler timer and call data.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        mediaPlayerProvider.get());
  }

  public static IncomingViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider, Provider<MediaPlayer> mediaPlayerProvider) {
    return new IncomingViewModelFactory(applicationProvider, appControllerProvider,
        mediaPlayerProvider);
  }

  public static IncomingViewModel newInstance(Application application, AppController appController,
      MediaPlayer mediaPlayer) {
    // The argument order application, controller, media player follows the view model constructor.
    return new IncomingViewModel(application, appController, mediaPlayer);
  }
}
