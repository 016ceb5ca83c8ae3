/*
 * Builds AddressBookViewModel for Dagger from seven Providers, one per constructor parameter. The
 * constructor only stores them. get() resolves every provider when called, in constructor order,
 * and passes the values to newInstance, so each call constructs a new view model. create wraps a
 * set of providers, and newInstance builds from values already in hand.
 */
package io.agora.avc.app.address;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.meeting.AddressBookRepository;
import io.agora.avc.meeting.AppConfigRepository;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressBookViewModelFactory implements Factory<AddressBookViewModel> {
  /**
   * Providers are kept unresolved; nothing is looked up until get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  /**
   * Supplies the ChannelSettings that the view model receives as roomRepository.
   */
  private final Provider<ChannelSettings> roomRepositoryProvider;

  private final Provider<AddressBookRepository> addressBookRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<NoticeManager> noticeManagerProvider;

  /**
   * Supplies the event bus on which the view model posts selection changes.
   */
  private final Provider<AppEventBus> appEventBusProvider;

  public AddressBookViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NoticeManager> noticeManagerProvider, Provider<AppEventBus> appEventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.addressBookRepositoryProvider = addressBookRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.noticeManagerProvider = noticeManagerProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public AddressBookViewModel get() {
    // Each call resolves all seven providers afresh; whether dependencies are shared depends on
    // each provider's own scope.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        roomRepositoryProvider.get(), addressBookRepositoryProvider.get(),
        appConfigRepositoryProvider.get(), noticeManagerProvider.get(), appEventBusProvider.get());
  }

  /**
   * Static way to get a factory, equivalent to calling the constructor.
   */
  public static AddressBookViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<NoticeManager> noticeManagerProvider, Provider<AppEventBus> appEventBusProvider) {
    return new AddressBookViewModelFactory(applicationProvider, appControllerProvider,
        roomRepositoryProvider, addressBookRepositoryProvider, appConfigRepositoryProvider,
        noticeManagerProvider, appEventBusProvider);
  }

  /**
   * Plain pass-through to the view model constructor, usable without any providers when the values
   * are already at hand.
   */
  public static AddressBookViewModel newInstance(Application application,
      AppController appController, ChannelSettings roomRepository,
      AddressBookRepository addressBookRepository, AppConfigRepository appConfigRepository,
      NoticeManager noticeManager, AppEventBus appEventBus) {
    return new AddressBookViewModel(application, appController, roomRepository,
        addressBookRepository, appConfigRepository, noticeManager, appEventBus);
  }
}
