/*
 * Builds MemberSelectedViewModel for Dagger from four Providers. The constructor stores them
 * unresolved. get() reads each provider in constructor order and passes the values to newInstance,
 * so every call constructs a new view model. create returns a factory over the given providers,
 * and newInstance builds straight from values.
 */
package io.agora.avc.app.address;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.meeting.AddressBookRepository;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class MemberSelectedViewModelFactory implements Factory<MemberSelectedViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  /**
   * Supplies the repository that the view model receives; nothing is resolved until get() runs.
   */
  private final Provider<AddressBookRepository> addressBookRepositoryProvider;

  private final Provider<NoticeManager> noticeManagerProvider;

  public MemberSelectedViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<NoticeManager> noticeManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.addressBookRepositoryProvider = addressBookRepositoryProvider;
    this.noticeManagerProvider = noticeManagerProvider;
  }

  @Override
  public MemberSelectedViewModel get() {
    // Each call asks every provider again; any sharing depends on each provider's scope, not on
    // this factory.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        addressBookRepositoryProvider.get(), noticeManagerProvider.get());
  }

  public static MemberSelectedViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<NoticeManager> noticeManagerProvider) {
    return new MemberSelectedViewModelFactory(applicationProvider, appControllerProvider,
        addressBookRepositoryProvider, noticeManagerProvider);
  }

  /**
   * Takes the same argument order as the view model constructor; get() goes through here.
   */
  public static MemberSelectedViewModel newInstance(Application application,
      AppController appController, AddressBookRepository addressBookRepository,
      NoticeManager noticeManager) {
    return new MemberSelectedViewModel(application, appController, addressBookRepository,
        noticeManager);
  }
}
