/*
 * Lets Dagger build a GroupTailoredViewModel from four providers, one for each constructor
 * argument, in the constructor's order. get asks each provider for a value and passes the values
 * to newInstance, so every call makes a new view model. create only wraps the providers and calls
 * none of them.
 */
package io.agora.avc.app.group;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.meeting.AddressBookRepository;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupTailoredViewModelFactory implements Factory<GroupTailoredViewModel> {
  /**
   * The factory holds providers rather than values, so each get reads them again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<AddressBookRepository> addressBookRepositoryProvider;

  private final Provider<NoticeManager> noticeManagerProvider;

  public GroupTailoredViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<NoticeManager> noticeManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.addressBookRepositoryProvider = addressBookRepositoryProvider;
    this.noticeManagerProvider = noticeManagerProvider;
  }

  @Override
  public GroupTailoredViewModel get() {
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        addressBookRepositoryProvider.get(), noticeManagerProvider.get());
  }

  public static GroupTailoredViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<NoticeManager> noticeManagerProvider) {
    return new GroupTailoredViewModelFactory(applicationProvider, appControllerProvider,
        addressBookRepositoryProvider, noticeManagerProvider);
  }

  /**
   * Builds from ready values, skipping the providers. The arguments must follow the
   * GroupTailoredViewModel constructor's order.
   */
  public static GroupTailoredViewModel newInstance(Application application,
      AppController appController, AddressBookRepository addressBookRepository,
      NoticeManager noticeManager) {
    return new GroupTailoredViewModel(application, appController, addressBookRepository,
        noticeManager);
  }
}
