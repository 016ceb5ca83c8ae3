/*
 * Lets Dagger build a NameEditViewModel from four providers, one for each constructor argument, in
 * the constructor's order. get asks each provider for a value and passes the values to
 * newInstance, so every call makes a new view model. create only wraps the providers.
 */
package io.agora.avc.app.group;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class NameEditViewModelFactory implements Factory<NameEditViewModel> {
  /**
   * The factory holds providers rather than values, so each get asks them again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<NoticeManager> noticeManagerProvider;

  public NameEditViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider, Provider<AppEventBus> appEventBusProvider,
      Provider<NoticeManager> noticeManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.noticeManagerProvider = noticeManagerProvider;
  }

  @Override
  public NameEditViewModel get() {
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        appEventBusProvider.get(), noticeManagerProvider.get());
  }

  public static NameEditViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider, Provider<AppEventBus> appEventBusProvider,
      Provider<NoticeManager> noticeManagerProvider) {
    return new NameEditViewModelFactory(applicationProvider, appControllerProvider,
        appEventBusProvider, noticeManagerProvider);
  }

  /**
   * Builds from ready values, skipping the providers. The order of the arguments must match the
   * NameEditViewModel constructor.
   */
  public static NameEditViewModel newInstance(Application application, AppController appController,
      AppEventBus appEventBus, NoticeManager noticeManager) {
    return new NameEditViewModel(application, appController, appEventBus, noticeManager);
  }
}
