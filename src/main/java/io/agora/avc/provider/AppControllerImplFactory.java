/*
 * Dagger factory that builds an AppControllerImpl from eighteen injected dependencies, among them
 * the VlrClient, the event bus, the room, chat, problem and address book stores, the push
 * components, the media player and the log uploader. The constructor and the static create method
 * only store the providers. No dependency is resolved until get() runs. get() then asks every
 * provider for its value and hands the results to newInstance, the single place where the
 * AppControllerImpl constructor is called.
 */
package io.agora.avc.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.application.LogUploader;
import io.agora.avc.di.appOnly.MediaPlayer;
import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.di.device.QualityManager;
import io.agora.avc.config2.SPLite;
import io.agora.avc.di.simpleAlt.TimeManager;
import io.agora.avc.di.context.AppUpgradeManager;
import io.agora.avc.meeting.AddressBookRepository;
import io.agora.avc.meeting.AppConfigRepository;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.ChatRepository;
import io.agora.avc.meeting.MeetingNotificationStore;
import io.agora.avc.meeting.ProblemRepository;
import io.agora.avc.meeting.RoomUserManager;
import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.vlr.VlrClient;
import io.agora.avc.data.PushDataRepository;
import io.agora.avc.data.PushManager;

import javax.inject.Provider;

@DaggerGenerated
public final class AppControllerImplFactory implements Factory<AppControllerImpl> {
  /**
   * Each of the eighteen provider fields is set once in the constructor and read only in get();
   * the fields are declared in the same order as the AppControllerImpl constructor's parameters.
   */
  private final Provider<VlrClient> vlrClientProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<RoomUserManager> roomUserManagerProvider;

  private final Provider<ChannelSettings> channelSettingsProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<TimeManager> timeManagerProvider;

  private final Provider<QualityManager> qualityManagerProvider;

  private final Provider<NoticeManager> noticeManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<ProblemRepository> problemRepositoryProvider;

  private final Provider<SPLite> spLiteProvider;

  private final Provider<PushDataRepository> pushDataRepositoryProvider;

  private final Provider<AddressBookRepository> addressBookRepositoryProvider;

  private final Provider<MeetingNotificationStore> meetingNotificationStoreProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<LogUploader> logUploaderProvider;

  private final Provider<AppUpgradeManager> appUpgradeManagerProvider;

  private final Provider<PushManager> pushManagerProvider;

  /**
   * Only stores the providers without calling them, so building this factory does not build any of
   * the controller's dependencies.
   */
  public AppControllerImplFactory(Provider<VlrClient> vlrClientProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<RoomUserManager> roomUserManagerProvider,
      Provider<ChannelSettings> channelSettingsProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<TimeManager> timeManagerProvider,
      Provider<QualityManager> qualityManagerProvider,
      Provider<NoticeManager> noticeManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ProblemRepository> problemRepositoryProvider, Provider<SPLite> spLiteProvider,
      Provider<PushDataRepository> pushDataRepositoryProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<MeetingNotificationStore> meetingNotificationStoreProvider,
      Provider<MediaPlayer> mediaPlayerProvider, Provider<LogUploader> logUploaderProvider,
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<PushManager> pushManagerProvider) {
    this.vlrClientProvider = vlrClientProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.roomUserManagerProvider = roomUserManagerProvider;
    this.channelSettingsProvider = channelSettingsProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.timeManagerProvider = timeManagerProvider;
    this.qualityManagerProvider = qualityManagerProvider;
    this.noticeManagerProvider = noticeManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.problemRepositoryProvider = problemRepositoryProvider;
    this.spLiteProvider = spLiteProvider;
    this.pushDataRepositoryProvider = pushDataRepositoryProvider;
    this.addressBookRepositoryProvider = addressBookRepositoryProvider;
    this.meetingNotificationStoreProvider = meetingNotificationStoreProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.logUploaderProvider = logUploaderProvider;
    this.appUpgradeManagerProvider = appUpgradeManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public AppControllerImpl get() {
    // Resolves all eighteen providers on every call, in the constructor's parameter order, and
    // returns a new AppControllerImpl each time; this factory keeps no instance. Because the
    // eighteen dependency types are all different, passing arguments in the wrong order fails to
    // compile rather than wiring the wrong object.
    return newInstance(vlrClientProvider.get(), appEventBusProvider.get(), roomUserManagerProvider.get(), channelSettingsProvider.get(), chatRepositoryProvider.get(), timeManagerProvider.get(), qualityManagerProvider.get(), noticeManagerProvider.get(), appConfigRepositoryProvider.get(), problemRepositoryProvider.get(), spLiteProvider.get(), pushDataRepositoryProvider.get(), addressBookRepositoryProvider.get(), meetingNotificationStoreProvider.get(), mediaPlayerProvider.get(), logUploaderProvider.get(), appUpgradeManagerProvider.get(), pushManagerProvider.get());
  }

  /**
   * Only wraps the constructor; the parameter list must stay identical to it, so adding a
   * dependency means changing the field list, the constructor, create, get and newInstance
   * together.
   */
  public static AppControllerImplFactory create(Provider<VlrClient> vlrClientProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<RoomUserManager> roomUserManagerProvider,
      Provider<ChannelSettings> channelSettingsProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<TimeManager> timeManagerProvider,
      Provider<QualityManager> qualityManagerProvider,
      Provider<NoticeManager> noticeManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<ProblemRepository> problemRepositoryProvider, Provider<SPLite> spLiteProvider,
      Provider<PushDataRepository> pushDataRepositoryProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<MeetingNotificationStore> meetingNotificationStoreProvider,
      Provider<MediaPlayer> mediaPlayerProvider, Provider<LogUploader> logUploaderProvider,
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<PushManager> pushManagerProvider) {
    return new AppControllerImplFactory(vlrClientProvider, appEventBusProvider, roomUserManagerProvider, channelSettingsProvider, chatRepositoryProvider, timeManagerProvider, qualityManagerProvider, noticeManagerProvider, appConfigRepositoryProvider, problemRepositoryProvider, spLiteProvider, pushDataRepositoryProvider, addressBookRepositoryProvider, meetingNotificationStoreProvider, mediaPlayerProvider, logUploaderProvider, appUpgradeManagerProvider, pushManagerProvider);
  }

  /**
   * Builds the controller straight from already resolved dependencies, for callers that hold them
   * without providers; get() uses this same path, so there is only one construction route to keep
   * in step with AppControllerImpl.
   */
  public static AppControllerImpl newInstance(VlrClient vlrClient, AppEventBus appEventBus,
      RoomUserManager roomUserManager, ChannelSettings channelSettings,
      ChatRepository chatRepository, TimeManager timeManager, QualityManager qualityManager,
      NoticeManager noticeManager, AppConfigRepository appConfigRepository,
      ProblemRepository problemRepository, SPLite spLite,
      PushDataRepository pushDataRepository, AddressBookRepository addressBookRepository,
      MeetingNotificationStore meetingNotificationStore, MediaPlayer mediaPlayer,
      LogUploader logUploader, AppUpgradeManager appUpgradeManager, PushManager pushManager) {
    // Arguments are passed through unchanged and in declaration order; this method adds no checks,
    // so whatever a provider returned reaches the controller as it is.
    return new AppControllerImpl(vlrClient, appEventBus, roomUserManager, channelSettings, chatRepository, timeManager, qualityManager, noticeManager, appConfigRepository, problemRepository, spLite, pushDataRepository, addressBookRepository, meetingNotificationStore, mediaPlayer, logUploader, appUpgradeManager, pushManager);
  }
}
