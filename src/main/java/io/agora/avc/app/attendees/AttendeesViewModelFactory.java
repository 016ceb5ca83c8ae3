/*
 * Builds AttendeesViewModel instances for Dagger. Four Providers are kept from construction, and
 * each get() reads all four and passes the values to newInstance, which calls the view model
 * constructor. The static create() offers the same wiring to callers that hold only providers.
 * newInstance serves callers that already have the values.
 */
package io.agora.avc.app.attendees;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.standalone.TranslationManager;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class AttendeesViewModelFactory implements Factory<AttendeesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  /**
   * Typed ChannelSettings, though it is passed on as the roomRepository argument. The order of the
   * four providers must match the view model constructor.
   */
  private final Provider<ChannelSettings> roomRepositoryProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public AttendeesViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public AttendeesViewModel get() {
    // Providers are read at every call, not at construction, so each get() yields a new
    // AttendeesViewModel built from whatever the bindings supply then.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        roomRepositoryProvider.get(), translationManagerProvider.get());
  }

  public static AttendeesViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new AttendeesViewModelFactory(applicationProvider, appControllerProvider,
        roomRepositoryProvider, translationManagerProvider);
  }

  public static AttendeesViewModel newInstance(Application application,
      AppController appController, ChannelSettings roomRepository,
      TranslationManager translationManager) {
    return new AttendeesViewModel(application, appController, roomRepository, translationManager);
  }
}
