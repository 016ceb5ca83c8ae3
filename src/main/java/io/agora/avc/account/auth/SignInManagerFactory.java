/*
 * Dagger factory that builds SignInManagerImpl from ten providers. The providers are stored at
 * construction and only queried in get(), so each get() call asks every provider afresh and
 * returns a new SignInManagerImpl. Whether dependencies are shared depends on how the providers
 * themselves are scoped. create is the static entry point for the factory, and newInstance is the
 * one for direct construction from ready values.
 */
package io.agora.avc.account.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import io.agora.avc.auth.sign.SignProvider;
import io.agora.avc.auth.wework.WeWorkClient;
import io.agora.avc.data.PushManager;
import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.DeveloperRepository;
import io.agora.avc.meeting.RoomUserManager;
import io.agora.avc.provider.AppController;
import io.agora.frame.data.IDataRepository;
import javax.inject.Provider;

@DaggerGenerated
public final class SignInManagerFactory implements Factory<SignInManagerImpl> {
  /**
   * Field names follow the constructor parameters rather than the types: userRepositoryProvider
   * yields RoomUserManager, and roomRepositoryProvider yields ChannelSettings.
   */
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<RoomUserManager> userRepositoryProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<NoticeManager> noticeManagerProvider;

  private final Provider<ChannelSettings> roomRepositoryProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<SignProvider> signProvider;

  private final Provider<WeWorkClient> weWorkClientProvider;

  /**
   * Parameter order is the same in the constructor, create and newInstance, and matches
   * SignInManagerImpl's constructor. All ten types differ, so a swapped argument fails to compile.
   */
  public SignInManagerFactory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<RoomUserManager> userRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider, Provider<NoticeManager> noticeManagerProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<AppController> appControllerProvider, Provider<PushManager> pushManagerProvider,
      Provider<SignProvider> signProvider, Provider<WeWorkClient> weWorkClientProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.noticeManagerProvider = noticeManagerProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.appControllerProvider = appControllerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.signProvider = signProvider;
    this.weWorkClientProvider = weWorkClientProvider;
  }

  @Override
  public SignInManagerImpl get() {
    // Providers are called in constructor-parameter order; a provider that throws aborts
    // construction before any SignInManagerImpl exists.
    return newInstance(dataRepositoryProvider.get(), userRepositoryProvider.get(), developerRepositoryProvider.get(), appEventBusProvider.get(), noticeManagerProvider.get(), roomRepositoryProvider.get(), appControllerProvider.get(), pushManagerProvider.get(), signProvider.get(), weWorkClientProvider.get());
  }

  public static SignInManagerFactory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<RoomUserManager> userRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider, Provider<NoticeManager> noticeManagerProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<AppController> appControllerProvider, Provider<PushManager> pushManagerProvider,
      Provider<SignProvider> signProvider, Provider<WeWorkClient> weWorkClientProvider) {
    // Only wraps the providers; no provider is called until get().
    return new SignInManagerFactory(dataRepositoryProvider, userRepositoryProvider, developerRepositoryProvider, appEventBusProvider, noticeManagerProvider, roomRepositoryProvider, appControllerProvider, pushManagerProvider, signProvider, weWorkClientProvider);
  }

  public static SignInManagerImpl newInstance(IDataRepository dataRepository,
      RoomUserManager userRepository, DeveloperRepository developerRepository,
      AppEventBus appEventBus, NoticeManager noticeManager, ChannelSettings roomRepository,
      AppController appController, PushManager pushManager, SignProvider signProvider,
      WeWorkClient weWorkClient) {
    // Builds the manager directly from ready values, without any provider; get() delegates here.
    return new SignInManagerImpl(dataRepository, userRepository, developerRepository, appEventBus, noticeManager, roomRepository, appController, pushManager, signProvider, weWorkClient);
  }
}
