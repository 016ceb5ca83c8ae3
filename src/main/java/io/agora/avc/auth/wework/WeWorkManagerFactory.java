/*
 * Supplies WeWorkManagerImpl to Dagger from nine providers: data, users, developer and app config,
 * the event bus, notices, channel settings, the AppController and push. The providers are stored
 * unresolved and all read inside get(), so each call builds a new WeWorkManagerImpl from whatever
 * they return at that moment; a provider that throws makes get() throw. create() wraps the
 * providers, and newInstance() is the direct constructor call that get() delegates to. Arguments
 * keep WeWorkManagerImpl's constructor order everywhere, and since every parameter type differs,
 * misordering would not compile.
 */
package io.agora.avc.auth.wework;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import io.agora.avc.data.PushManager;
import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.meeting.AppConfigRepository;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.DeveloperRepository;
import io.agora.avc.meeting.RoomUserManager;
import io.agora.avc.provider.AppController;
import io.agora.frame.data.IDataRepository;
import javax.inject.Provider;

@DaggerGenerated
public final class WeWorkManagerFactory implements Factory<WeWorkManagerImpl> {
  /**
   * Each field matches one constructor parameter of WeWorkManagerImpl, in the same order.
   */
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<RoomUserManager> userRepositoryProvider;

  private final Provider<DeveloperRepository> developerRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<NoticeManager> noticeManagerProvider;

  private final Provider<ChannelSettings> roomRepositoryProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<PushManager> pushManagerProvider;

  public WeWorkManagerFactory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<RoomUserManager> userRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<NoticeManager> noticeManagerProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<AppController> appControllerProvider,
      Provider<PushManager> pushManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.developerRepositoryProvider = developerRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.noticeManagerProvider = noticeManagerProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.appControllerProvider = appControllerProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public WeWorkManagerImpl get() {
    // Providers are resolved in field order, so any side effects run from dataRepository first to
    // pushManager last.
    return newInstance(dataRepositoryProvider.get(), userRepositoryProvider.get(), developerRepositoryProvider.get(), appConfigRepositoryProvider.get(), appEventBusProvider.get(), noticeManagerProvider.get(), roomRepositoryProvider.get(), appControllerProvider.get(), pushManagerProvider.get());
  }

  public static WeWorkManagerFactory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<RoomUserManager> userRepositoryProvider,
      Provider<DeveloperRepository> developerRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<NoticeManager> noticeManagerProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<AppController> appControllerProvider,
      Provider<PushManager> pushManagerProvider) {
    // No provider is touched here; resolution waits until get() is called.
    return new WeWorkManagerFactory(dataRepositoryProvider, userRepositoryProvider, developerRepositoryProvider, appConfigRepositoryProvider, appEventBusProvider, noticeManagerProvider, roomRepositoryProvider, appControllerProvider, pushManagerProvider);
  }

  public static WeWorkManagerImpl newInstance(IDataRepository dataRepository,
      RoomUserManager userRepository,
      DeveloperRepository developerRepository,
      AppConfigRepository appConfigRepository,
      AppEventBus appEventBus,
      NoticeManager noticeManager,
      ChannelSettings roomRepository,
      AppController appController,
      PushManager pushManager) {
    // Creates a new manager on every call; this factory keeps none.
    return new WeWorkManagerImpl(dataRepository, userRepository, developerRepository, appConfigRepository, appEventBus, noticeManager, roomRepository, appController, pushManager);
  }
}
