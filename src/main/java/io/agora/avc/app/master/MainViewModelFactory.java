/*
 * Dagger factory for MainViewModel, holding nineteen providers that match the view model's
 * constructor parameters one for one. Nothing is fetched when the factory is built. Each get()
 * asks every provider for a value and passes the values, in constructor order, to newInstance,
 * which builds a new MainViewModel. Whether two view models share a dependency depends on what the
 * providers return, not on this class.
 */
package io.agora.avc.app.master;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.account.auth.SignInManager;
import io.agora.avc.bugreport.BugReportService;
import io.agora.avc.data.PushManager;
import io.agora.avc.di.application.LogUploader;
import io.agora.avc.di.context.AppUpgradeManager;
import io.agora.avc.di.device.QualityManager;
import io.agora.avc.di.pair.application.VideoRatingManager;
import io.agora.avc.di.pair.repository.CallRatingManager;
import io.agora.avc.di.repository.LinkManager;
import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.k.a.AudioDumper;
import io.agora.avc.manager.storage.BIManager;
import io.agora.avc.meeting.AppConfigRepository;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.EquipmentRepository;
import io.agora.avc.meeting.RoomUserManager;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class MainViewModelFactory implements Factory<MainViewModel> {
  /**
   * Supplies the first constructor argument, the Application.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the second argument, the AppController.
   */
  private final Provider<AppController> appControllerProvider;

  /**
   * Supplies the third argument: the RoomUserManager that MainViewModel takes as userRepository.
   */
  private final Provider<RoomUserManager> userRepositoryProvider;

  /**
   * Supplies the fourth argument: the ChannelSettings that MainViewModel takes as roomRepository.
   */
  private final Provider<ChannelSettings> roomRepositoryProvider;

  /**
   * Supplies the fifth argument, the AppConfigRepository.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  /**
   * Supplies the sixth argument, the EquipmentRepository.
   */
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  /**
   * Supplies the seventh argument, the LinkManager.
   */
  private final Provider<LinkManager> linkManagerProvider;

  /**
   * Supplies the eighth argument, the LogUploader.
   */
  private final Provider<LogUploader> logUploaderProvider;

  /**
   * Supplies the ninth argument, the QualityManager.
   */
  private final Provider<QualityManager> qualityManagerProvider;

  /**
   * Supplies the tenth argument, the SignInManager.
   */
  private final Provider<SignInManager> signInManagerProvider;

  /**
   * Supplies the eleventh argument, the VideoRatingManager.
   */
  private final Provider<VideoRatingManager> videoRatingManagerProvider;

  /**
   * Supplies the twelfth argument: the BugReportService that MainViewModel takes as bugReporter.
   */
  private final Provider<BugReportService> bugReporterProvider;

  /**
   * Supplies the thirteenth argument, the BIManager.
   */
  private final Provider<BIManager> biManagerProvider;

  /**
   * Supplies the fourteenth argument, the AppEventBus.
   */
  private final Provider<AppEventBus> appEventBusProvider;

  /**
   * Supplies the fifteenth argument, the AppUpgradeManager.
   */
  private final Provider<AppUpgradeManager> appUpgradeManagerProvider;

  /**
   * Supplies the sixteenth argument, the AudioDumper.
   */
  private final Provider<AudioDumper> audioDumperProvider;

  /**
   * Supplies the seventeenth argument, the CallRatingManager.
   */
  private final Provider<CallRatingManager> callRatingManagerProvider;

  /**
   * Supplies the eighteenth argument, the NoticeManager.
   */
  private final Provider<NoticeManager> noticeManagerProvider;

  /**
   * Supplies the last argument, the PushManager.
   */
  private final Provider<PushManager> pushManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is obtained until get()
   * runs.
   */
  public MainViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<RoomUserManager> userRepositoryProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<LinkManager> linkManagerProvider, Provider<LogUploader> logUploaderProvider,
      Provider<QualityManager> qualityManagerProvider,
      Provider<SignInManager> signInManagerProvider,
      Provider<VideoRatingManager> videoRatingManagerProvider,
      Provider<BugReportService> bugReporterProvider, Provider<BIManager> biManagerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<AudioDumper> audioDumperProvider,
      Provider<CallRatingManager> callRatingManagerProvider,
      Provider<NoticeManager> noticeManagerProvider, Provider<PushManager> pushManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.linkManagerProvider = linkManagerProvider;
    this.logUploaderProvider = logUploaderProvider;
    this.qualityManagerProvider = qualityManagerProvider;
    this.signInManagerProvider = signInManagerProvider;
    this.videoRatingManagerProvider = videoRatingManagerProvider;
    this.bugReporterProvider = bugReporterProvider;
    this.biManagerProvider = biManagerProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.appUpgradeManagerProvider = appUpgradeManagerProvider;
    this.audioDumperProvider = audioDumperProvider;
    this.callRatingManagerProvider = callRatingManagerProvider;
    this.noticeManagerProvider = noticeManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Each provider is called once per call, in parameter order. A provider that throws stops
    // construction before any MainViewModel exists, and two calls to get() give two separate view
    // models.
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        userRepositoryProvider.get(), roomRepositoryProvider.get(),
        appConfigRepositoryProvider.get(), equipmentRepositoryProvider.get(),
        linkManagerProvider.get(), logUploaderProvider.get(), qualityManagerProvider.get(),
        signInManagerProvider.get(), videoRatingManagerProvider.get(), bugReporterProvider.get(),
        biManagerProvider.get(), appEventBusProvider.get(), appUpgradeManagerProvider.get(),
        audioDumperProvider.get(), callRatingManagerProvider.get(), noticeManagerProvider.get(),
        pushManagerProvider.get());
  }

  /**
   * Takes the providers in the constructor's order and returns a new factory wrapping them.
   */
  public static MainViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<RoomUserManager> userRepositoryProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<LinkManager> linkManagerProvider, Provider<LogUploader> logUploaderProvider,
      Provider<QualityManager> qualityManagerProvider,
      Provider<SignInManager> signInManagerProvider,
      Provider<VideoRatingManager> videoRatingManagerProvider,
      Provider<BugReportService> bugReporterProvider, Provider<BIManager> biManagerProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<AppUpgradeManager> appUpgradeManagerProvider,
      Provider<AudioDumper> audioDumperProvider,
      Provider<CallRatingManager> callRatingManagerProvider,
      Provider<NoticeManager> noticeManagerProvider, Provider<PushManager> pushManagerProvider) {
    return new MainViewModelFactory(applicationProvider, appControllerProvider,
        userRepositoryProvider, roomRepositoryProvider, appConfigRepositoryProvider,
        equipmentRepositoryProvider, linkManagerProvider, logUploaderProvider,
        qualityManagerProvider, signInManagerProvider, videoRatingManagerProvider,
        bugReporterProvider, biManagerProvider, appEventBusProvider, appUpgradeManagerProvider,
        audioDumperProvider, callRatingManagerProvider, noticeManagerProvider, pushManagerProvider);
  }

  /**
   * Builds the view model from values already in hand, skipping the providers. Arguments are
   * passed by position, so this order has to follow MainViewModel's constructor.
   */
  public static MainViewModel newInstance(Application application, AppController appController,
      RoomUserManager userRepository, ChannelSettings roomRepository,
      AppConfigRepository appConfigRepository, EquipmentRepository equipmentRepository,
      LinkManager linkManager, LogUploader logUploader, QualityManager qualityManager,
      SignInManager signInManager, VideoRatingManager videoRatingManager,
      BugReportService bugReporter, BIManager biManager, AppEventBus appEventBus,
      AppUpgradeManager appUpgradeManager, AudioDumper audioDumper,
      CallRatingManager callRatingManager, NoticeManager noticeManager, PushManager pushManager) {
    return new MainViewModel(application, appController, userRepository, roomRepository,
        appConfigRepository, equipmentRepository, linkManager, logUploader, qualityManager,
        signInManager, videoRatingManager, bugReporter, biManager, appEventBus, appUpgradeManager,
        audioDumper, callRatingManager, noticeManager, pushManager);
  }
}
