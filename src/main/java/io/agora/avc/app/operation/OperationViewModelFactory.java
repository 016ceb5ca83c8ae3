/*
 * Dagger factory that builds OperationViewModel from five providers. The constructor and create()
 * only keep them. get() resolves all five on each call and forwards them to newInstance(), so
 * every call returns a new view model.
 */
package io.agora.avc.app.operation;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.di.standalone.TranslationManager;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class OperationViewModelFactory implements Factory<OperationViewModel> {
  /**
   * Providers rather than values, so resolution waits until get() is called.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<ChannelSettings> roomRepositoryProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  public OperationViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider, Provider<AppEventBus> appEventBusProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public OperationViewModel get() {
    // Arguments follow the constructor's order: application, controller, event bus, channel
    // settings, translation manager.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        appEventBusProvider.get(), roomRepositoryProvider.get(),
        translationManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static OperationViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider, Provider<AppEventBus> appEventBusProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new OperationViewModelFactory(applicationProvider, appControllerProvider,
        appEventBusProvider, roomRepositoryProvider,
        translationManagerProvider);
  }

  /**
   * Constructs from ready instances without providers; get() also goes through here.
   */
  public static OperationViewModel newInstance(Application application,
      AppController appController, AppEventBus appEventBus, ChannelSettings roomRepository,
      TranslationManager translationManager) {
    return new OperationViewModel(application, appController, appEventBus, roomRepository, translationManager);
  }
}
