/*
 * Builds AddressBookContainerViewModel for Dagger from five injected Providers. The constructor
 * only stores the providers. get() asks each provider for a value at call time, in constructor
 * order, and hands the values to newInstance, so every get() call yields a new view model. create
 * wraps a set of providers, and newInstance builds the view model directly from values already in
 * hand.
 */
package io.agora.avc.app.address;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.meeting.AddressBookRepository;
import io.agora.avc.meeting.AppConfigRepository;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookContainerViewModelFactory implements Factory<AddressBookContainerViewModel> {
  /**
   * Each provider field is read only inside get(), so no dependency is resolved until a view model
   * is asked for.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<AddressBookRepository> addressBookRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<NoticeManager> noticeManagerProvider;

  public AddressBookContainerViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NoticeManager> noticeManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.addressBookRepositoryProvider = addressBookRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.noticeManagerProvider = noticeManagerProvider;
  }

  @Override
  public AddressBookContainerViewModel get() {
    // Nothing is cached here: two get() calls construct two view models, and whether they share
    // dependencies depends on each provider's own scope.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        addressBookRepositoryProvider.get(), appConfigRepositoryProvider.get(),
        noticeManagerProvider.get());
  }

  public static AddressBookContainerViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NoticeManager> noticeManagerProvider) {
    return new AddressBookContainerViewModelFactory(applicationProvider, appControllerProvider,
        addressBookRepositoryProvider, appConfigRepositoryProvider, noticeManagerProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor in the same order; get() funnels
   * through here.
   */
  public static AddressBookContainerViewModel newInstance(Application application,
      AppController appController, AddressBookRepository addressBookRepository,
      AppConfigRepository appConfigRepository, NoticeManager noticeManager) {
    return new AddressBookContainerViewModel(application, appController, addressBookRepository,
        appConfigRepository, noticeManager);
  }
}
