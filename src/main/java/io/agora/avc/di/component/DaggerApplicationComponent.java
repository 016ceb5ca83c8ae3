/*
 * Builds the application-wide object graph with the Dagger and dagger.android libraries. A Builder
 * takes a required AppComponent and an optional PushModule, and the constructor fills every
 * Provider field in two passes. inject(MyApplication) then gives the application a
 * DispatchingAndroidInjector and the shared network manager. That injector maps each activity,
 * service and fragment class to a factory whose subcomponent fills that object's fields when
 * asked. Activities and fragments get a fresh injector plus a ViewModelFactory over 25 view model
 * providers, while services get singletons such as the app controller or push manager directly;
 * shared objects are wrapped in DoubleCheck so every consumer sees one instance.
 */
package io.agora.avc.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.agora.avc.MyApplication;
import io.agora.avc.MyApplicationInjector;
import io.agora.avc.account.auth.SignInManager;
import io.agora.avc.account.auth.SignInManagerFactory;
import io.agora.avc.account.auth.SignInManagerImpl;
import io.agora.avc.auth.sign.GoogleSignInManagerFactory;
import io.agora.avc.auth.sign.SignProvider;
import io.agora.avc.auth.wework.WeWorkClient;
import io.agora.avc.auth.wework.WeWorkManagerFactory;
import io.agora.avc.auth.wework.WeWorkManagerImpl;
import io.agora.avc.app.address.AddressBookContainerFragment;
import io.agora.avc.app.address.AddressBookContainerViewModel;
import io.agora.avc.app.address.AddressBookContainerViewModelFactory;
import io.agora.avc.app.address.AddressBookFragment;
import io.agora.avc.app.address.AddressBookSearchFragment;
import io.agora.avc.app.address.AddressBookViewModel;
import io.agora.avc.app.address.AddressBookViewModelFactory;
import io.agora.avc.app.address.GroupOperationFragment;
import io.agora.avc.app.address.GroupOperationViewModel;
import io.agora.avc.app.address.GroupOperationViewModelFactory;
import io.agora.avc.app.address.MemberSelectedFragment;
import io.agora.avc.app.address.MemberSelectedViewModel;
import io.agora.avc.app.address.MemberSelectedViewModelFactory;
import io.agora.avc.app.attendees.AttendeesFragment;
import io.agora.avc.app.attendees.AttendeesViewModel;
import io.agora.avc.app.attendees.AttendeesViewModelFactory;
import io.agora.avc.app.audio.AudioFragment;
import io.agora.avc.app.audio.AudioViewModel;
import io.agora.avc.app.audio.AudioViewModelFactory;
import io.agora.avc.app.bugReport.BugReportFragment;
import io.agora.avc.app.bugReport.BugReportViewModel;
import io.agora.avc.app.bugReport.BugReportViewModelFactory;
import io.agora.avc.app.calling.IncomingFragment;
import io.agora.avc.app.calling.IncomingViewModel;
import io.agora.avc.app.calling.IncomingViewModelFactory;
import io.agora.avc.app.chat.ChatFragment;
import io.agora.avc.app.chat.ChatInputFragment;
import io.agora.avc.app.chat.ChatViewModel;
import io.agora.avc.app.chat.ChatViewModelFactory;
import io.agora.avc.app.developer.DeveloperFragment;
import io.agora.avc.app.developer.DeveloperViewModel;
import io.agora.avc.app.developer.DeveloperViewModelFactory;
import io.agora.avc.app.enter.EnterFragment;
import io.agora.avc.app.enter.EnterViewModel;
import io.agora.avc.app.enter.EnterViewModelFactory;
import io.agora.avc.app.group.GroupTailoredFragment;
import io.agora.avc.app.group.GroupTailoredViewModel;
import io.agora.avc.app.group.GroupTailoredViewModelFactory;
import io.agora.avc.app.group.NameEditFragment;
import io.agora.avc.app.group.NameEditViewModel;
import io.agora.avc.app.group.NameEditViewModelFactory;
import io.agora.avc.app.log.LogFragment;
import io.agora.avc.app.log.LogViewModel;
import io.agora.avc.app.log.LogViewModelFactory;
import io.agora.avc.app.master.AgoraActivity;
import io.agora.avc.app.master.MainViewModel;
import io.agora.avc.app.master.MainViewModelFactory;
import io.agora.avc.app.master.WeWorkSelectionFragment;
import io.agora.avc.app.meeting.MeetingFragment;
import io.agora.avc.app.meeting.MeetingViewModel;
import io.agora.avc.app.meeting.MeetingViewModelFactory;
import io.agora.avc.app.mine.LoginOperationFragment;
import io.agora.avc.app.mine.MineFragment;
import io.agora.avc.app.mine.MineViewModel;
import io.agora.avc.app.mine.MineViewModelFactory;
import io.agora.avc.app.operation.OperationFragment;
import io.agora.avc.app.operation.OperationViewModel;
import io.agora.avc.app.operation.OperationViewModelFactory;
import io.agora.avc.app.rating.audio.AudioRatingFragment;
import io.agora.avc.app.rating.audio.AudioRatingViewModel;
import io.agora.avc.app.rating.audio.AudioRatingViewModelFactory;
import io.agora.avc.app.rating.call.CallRatingFragment;
import io.agora.avc.app.rating.call.CallRatingViewModel;
import io.agora.avc.app.rating.call.CallRatingViewModelFactory;
import io.agora.avc.app.setting.RoomSettingsFragment;
import io.agora.avc.app.setting.RoomSettingsViewModel;
import io.agora.avc.app.setting.RoomSettingsViewModelFactory;
import io.agora.avc.app.splash.SplashFragment;
import io.agora.avc.app.splash.SplashViewModel;
import io.agora.avc.app.splash.SplashViewModelFactory;
import io.agora.avc.app.web.WebFragment;
import io.agora.avc.app.web.WebViewModel;
import io.agora.avc.app.web.WebViewModelFactory;
import io.agora.avc.app.web.WeworkWebFragment;
import io.agora.avc.app.welcome.WelcomeFragment;
import io.agora.avc.app.welcome.WelcomeViewModel;
import io.agora.avc.app.welcome.WelcomeViewModelFactory;
import io.agora.avc.di.appOnly.MediaPlayerImplFactory;
import io.agora.avc.di.appOnly.MediaPlayerImpl;
import io.agora.avc.di.appOnly.MediaPlayer;
import io.agora.avc.di.application.LogUploaderImplFactory;
import io.agora.avc.di.application.LogUploader;
import io.agora.avc.di.application.LogUploaderImpl;
import io.agora.avc.k.a.AudioDumper;
import io.agora.avc.k.a.AudioDumperImpl;
import io.agora.avc.manager.audio.AudioDumperImplFactory;
import io.agora.avc.manager.storage.BIManagerImpl;
import io.agora.avc.manager.storage.BIManagerImplFactory;
import io.agora.avc.manager.storage.BIManager;
import io.agora.avc.bugreport.BugReportService;
import io.agora.avc.bugreport.BugReporter;
import io.agora.avc.manager.bugreport.BugReporterFactory;
import io.agora.avc.config2.SPLite;
import io.agora.avc.config2.SettingsLoaderFactory;
import io.agora.avc.di.context.AppUpgradeManager;
import io.agora.avc.di.context.AppUpgradeManagerImpl;
import io.agora.avc.di.context.AppUpgradeManagerImplFactory;
import io.agora.avc.di.device.QualityManagerImpl;
import io.agora.avc.di.device.QualityManagerImplFactory;
import io.agora.avc.di.device.QualityManager;
import io.agora.avc.di.pair.application.VideoRatingManagerImpl;
import io.agora.avc.di.pair.application.VideoRatingManagerImplFactory;
import io.agora.avc.di.pair.application.VideoRatingManager;
import io.agora.avc.di.pair.repository.CallRatingManager;
import io.agora.avc.di.pair.repository.CallRatingManagerImpl;
import io.agora.avc.di.pair.repository.CallRatingManagerImplFactory;
import io.agora.avc.di.repository.LinkManager;
import io.agora.avc.di.repository.LinkManagerImpl;
import io.agora.avc.di.repository.LinkManagerImplFactory;
import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.di.session.NoticeManagerImpl;
import io.agora.avc.di.session.NoticeManagerImplFactory;
import io.agora.avc.di.session.config.NotificationManager;
import io.agora.avc.di.session.config.NotificationManagerImpl;
import io.agora.avc.di.session.config.NotificationManagerImplFactory;
import io.agora.avc.di.simpleAlt.TimeManagerImplFactory;
import io.agora.avc.di.simpleAlt.TimeManager;
import io.agora.avc.di.standalone.TranslationManagerImplFactory;
import io.agora.avc.di.standalone.TranslationManager;
import io.agora.avc.data.PushDataRepositoryImpl;
import io.agora.avc.data.PushDataRepositoryImplFactory;
import io.agora.avc.data.PushDataRepository;
import io.agora.avc.data.PushManager;
import io.agora.avc.di.module.ActivityModule_ContributeAgoraActivity.AgoraActivitySubcomponent;
import io.agora.avc.di.module.AppModule;
import io.agora.avc.di.module.FragmentModule_ContributeAddressBookContainerFragment.AddressBookContainerFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeAddressBookFragment.AddressBookFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeAddressBookSearchFragment.AddressBookSearchFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeAttendeesFragment.AttendeesFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeAudioFragment.AudioFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeAudioRatingFragment.AudioRatingFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeBottomSheetFragment.BottomSheetFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeBugReportFragment.BugReportFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeCallRatingFragment.CallRatingFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeChatFragment.ChatFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeChatInputFragment.ChatInputFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeDeveloperFragment.DeveloperFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeEnterFragment.EnterFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeGroupOperationFragment.GroupOperationFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeGroupTailoredFragment.GroupTailoredFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeIncomingFragment.IncomingFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeLogFragment.LogFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeLoginOperationFragment.LoginOperationFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeMeetingFragment.MeetingFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeMemberSelectedFragment.MemberSelectedFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeMineFragment.MineFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeNameEditFragment.NameEditFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeOperationFragment.OperationFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeRoomSettingsFragment.RoomSettingsFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeWeWorkSelectionFragment.WeWorkSelectionFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeWebFragment.WebFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent;
import io.agora.avc.di.module.FragmentModule_ContributeWeworkWebFragment.WeworkWebFragmentSubcomponent;
import io.agora.avc.di.module.PushModule;
import io.agora.avc.di.module.PushModule_ProvidePushManagerFactory;
import io.agora.avc.di.module.ServiceModule_ContributeDaemonService.DaemonServiceSubcomponent;
import io.agora.avc.di.module.ServiceModule_ContributeFcmService.FcmServiceSubcomponent;
import io.agora.avc.di.module.ServiceModule_ContributeHuaweiMessageService.HuaweiMessageServiceSubcomponent;
import io.agora.avc.di.module.ServiceModule_ContributeMiPushMessageService.MiPushMessageServiceSubcomponent;
import io.agora.avc.di.module.ServiceModule_ContributeRequestService.RequestServiceSubcomponent;
import io.agora.avc.manager.network.NetWorkManager;
import io.agora.avc.manager.network.NetWorkManagerImpl;
import io.agora.avc.manager.network.NetworkManagerFactory;
import io.agora.avc.meeting.AddressBookRepository;
import io.agora.avc.meeting.AppConfigRepository;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.ChatRepository;
import io.agora.avc.meeting.DeveloperRepository;
import io.agora.avc.meeting.EquipmentRepository;
import io.agora.avc.meeting.MediaConfigRepository;
import io.agora.avc.meeting.MeetingNotificationStore;
import io.agora.avc.meeting.ProblemRepository;
import io.agora.avc.meeting.RoomUserManager;
import io.agora.avc.provider.AppController;
import io.agora.avc.provider.AppControllerImpl;
import io.agora.avc.provider.AppControllerImplFactory;
import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.provider.event.AppEventBusFactory;
import io.agora.avc.vlr.VlrClient;
import io.agora.avc.provider.vlr.VlrClientFactory;
import io.agora.avc.push.fcm.FcmService;
import io.agora.avc.push.fcm.FcmServiceMembersInjector;
import io.agora.avc.push.hms.HuaweiMessageService;
import io.agora.avc.push.hms.HuaweiMessageServiceMembersInjector;
import io.agora.avc.push.xiaomi.MiPushMessageService;
import io.agora.avc.push.xiaomi.MiPushMessageServiceMembersInjector;
import io.agora.avc.repository.impl.AddressBookRepositoryImplFactory;
import io.agora.avc.repository.impl.AppConfigRepositoryImpl;
import io.agora.avc.repository.impl.AppConfigRepositoryImplFactory;
import io.agora.avc.repository.impl.ChatRepositoryImpl;
import io.agora.avc.repository.impl.ChatRepositoryImplFactory;
import io.agora.avc.repository.impl.DeveloperRepositoryImpl;
import io.agora.avc.repository.impl.DeveloperRepositoryImplFactory;
import io.agora.avc.repository.impl.EquipmentRepositoryImplFactory;
import io.agora.avc.repository.impl.MediaConfigRepositoryImpl;
import io.agora.avc.repository.impl.MediaConfigRepositoryImplFactory;
import io.agora.avc.repository.impl.NotificationRepositoryImplFactory;
import io.agora.avc.repository.impl.ProblemRepositoryImpl;
import io.agora.avc.repository.impl.ProblemRepositoryImplFactory;
import io.agora.avc.repository.impl.RoomRepositoryImpl;
import io.agora.avc.repository.impl.RoomRepositoryImplFactory;
import io.agora.avc.repository.impl.UserRepositoryImpl;
import io.agora.avc.repository.impl.UserRepositoryImplFactory;
import io.agora.avc.service.DaemonService;
import io.agora.avc.service.DaemonServiceInjector;
import io.agora.avc.service.RequestService;
import io.agora.avc.service.RequestServiceInjector;
import io.agora.avc.widget.bottomsheet.BottomSheetFragment;
import io.agora.avc.widget.bottomsheet.BottomSheetViewModel;
import io.agora.avc.widget.bottomsheet.BottomSheetViewModel_Factory;
import io.agora.frame.base.BaseActivity_MembersInjector;
import io.agora.frame.base.BaseApplication_MembersInjector;
import io.agora.frame.base.BaseDialogFragment_MembersInjector;
import io.agora.frame.base.BaseFragment_MembersInjector;
import io.agora.frame.base.BaseSheetDialogFragment_MembersInjector;
import io.agora.frame.base.ViewModelFactory;
import io.agora.frame.data.IDataRepository;
import io.agora.frame.di.component.AppComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by keeping one Provider field per binding. The fields are
 * assigned once, in the constructor, and afterwards are only read. So every later lookup, whether
 * from the injector map, the view model map or a service subcomponent, goes through these same
 * Provider objects and shares whatever instances they cache. The suppressed unchecked and rawtypes
 * warnings come from the raw (Provider) casts, which widen an implementation provider to its
 * interface type or to a map's value type.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // This field and the thirty-four after it, down to the bottom sheet one, hold factories for the
  // activity, service and fragment subcomponents. Each becomes one value in
  // mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, keyed by the class it injects. They are
  // plain anonymous providers, not DoubleCheck ones, so nothing is cached for them.
  private Provider<AgoraActivitySubcomponent.Factory> agoraActivitySubcomponentFactoryProvider;

  // Service subcomponent factories start here: daemon, request and the three push-message
  // services. They are keyed in the same map as the fragments, so one DispatchingAndroidInjector
  // serves activities, services and fragments alike.
  private Provider<DaemonServiceSubcomponent.Factory> daemonServiceSubcomponentFactoryProvider;

  private Provider<RequestServiceSubcomponent.Factory> requestServiceSubcomponentFactoryProvider;

  private Provider<FcmServiceSubcomponent.Factory> fcmServiceSubcomponentFactoryProvider;

  private Provider<HuaweiMessageServiceSubcomponent.Factory> huaweiMessageServiceSubcomponentFactoryProvider;

  private Provider<MiPushMessageServiceSubcomponent.Factory> miPushMessageServiceSubcomponentFactoryProvider;

  // Fragment subcomponent factories start here and run to the bottom sheet field. There are
  // twenty-nine of them, matching the twenty-nine fragment keys in the injector map.
  private Provider<SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

  private Provider<EnterFragmentSubcomponent.Factory> enterFragmentSubcomponentFactoryProvider;

  private Provider<WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

  private Provider<MeetingFragmentSubcomponent.Factory> meetingFragmentSubcomponentFactoryProvider;

  private Provider<AttendeesFragmentSubcomponent.Factory> attendeesFragmentSubcomponentFactoryProvider;

  private Provider<ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<RoomSettingsFragmentSubcomponent.Factory> roomSettingsFragmentSubcomponentFactoryProvider;

  private Provider<DeveloperFragmentSubcomponent.Factory> developerFragmentSubcomponentFactoryProvider;

  private Provider<MineFragmentSubcomponent.Factory> mineFragmentSubcomponentFactoryProvider;

  private Provider<LogFragmentSubcomponent.Factory> logFragmentSubcomponentFactoryProvider;

  private Provider<AudioFragmentSubcomponent.Factory> audioFragmentSubcomponentFactoryProvider;

  private Provider<WeworkWebFragmentSubcomponent.Factory> weworkWebFragmentSubcomponentFactoryProvider;

  private Provider<BugReportFragmentSubcomponent.Factory> bugReportFragmentSubcomponentFactoryProvider;

  private Provider<ChatInputFragmentSubcomponent.Factory> chatInputFragmentSubcomponentFactoryProvider;

  private Provider<OperationFragmentSubcomponent.Factory> operationFragmentSubcomponentFactoryProvider;

  private Provider<AudioRatingFragmentSubcomponent.Factory> audioRatingFragmentSubcomponentFactoryProvider;

  private Provider<WeWorkSelectionFragmentSubcomponent.Factory> weWorkSelectionFragmentSubcomponentFactoryProvider;

  private Provider<CallRatingFragmentSubcomponent.Factory> callRatingFragmentSubcomponentFactoryProvider;

  private Provider<IncomingFragmentSubcomponent.Factory> incomingFragmentSubcomponentFactoryProvider;

  private Provider<AddressBookFragmentSubcomponent.Factory> addressBookFragmentSubcomponentFactoryProvider;

  private Provider<AddressBookSearchFragmentSubcomponent.Factory> addressBookSearchFragmentSubcomponentFactoryProvider;

  private Provider<GroupTailoredFragmentSubcomponent.Factory> groupTailoredFragmentSubcomponentFactoryProvider;

  private Provider<NameEditFragmentSubcomponent.Factory> nameEditFragmentSubcomponentFactoryProvider;

  private Provider<GroupOperationFragmentSubcomponent.Factory> groupOperationFragmentSubcomponentFactoryProvider;

  private Provider<AddressBookContainerFragmentSubcomponent.Factory> addressBookContainerFragmentSubcomponentFactoryProvider;

  private Provider<MemberSelectedFragmentSubcomponent.Factory> memberSelectedFragmentSubcomponentFactoryProvider;

  private Provider<LoginOperationFragmentSubcomponent.Factory> loginOperationFragmentSubcomponentFactoryProvider;

  private Provider<WebFragmentSubcomponent.Factory> webFragmentSubcomponentFactoryProvider;

  private Provider<BottomSheetFragmentSubcomponent.Factory> bottomSheetFragmentSubcomponentFactoryProvider;

  // Filled by ApplicationProvider, which asks the parent AppComponent again on every get(). It is
  // not wrapped in DoubleCheck, so this component adds no caching of its own. It is the first
  // argument of most view model factories and of several manager factories.
  private Provider<Application> getApplicationProvider;

  // Shared event bus. DoubleCheck creates it on the first get() and returns that same object
  // afterwards. It is passed to the network, notice, link, call rating, video rating and
  // notification managers, the push manager, the app controller and several view models, so they
  // all see one bus instance.
  private Provider<AppEventBus> provideAppEventBusProvider;

  // Pairs like this one and the next field follow one rule. The Impl provider builds the concrete
  // class, and the provide provider is that same provider cast to the interface and wrapped in
  // DoubleCheck. Only the wrapped one is handed to consumers, so each implementation is built at
  // most once through this component.
  private Provider<NetWorkManagerImpl> netWorkManagerImplProvider;

  // Typed as the NetWorkManager interface. It is read at application injection time and is also
  // the only network binding any consumer here can receive.
  private Provider<NetWorkManager> provideNetWorkManagerProvider;

  // VlrClient singleton. In this component it is passed only to AppControllerImplFactory.
  private Provider<VlrClient> provideVlrClientProvider;

  // Filled by DataRepositoryProvider, which forwards to the parent AppComponent on each get(). The
  // user, room, chat, developer, quality, app config, problem, push data, log upload, WeWork,
  // sign-in, link, bug report, call rating and media config factories all take it.
  private Provider<IDataRepository> getDataRepositoryProvider;

  // SPLite singleton from SettingsLoaderFactory. The user repository, the app config repository
  // and the app controller all receive this one instance.
  private Provider<SPLite> provideSPLiteProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  // Declared as RoomUserManager, although the object behind it is a UserRepositoryImpl. Consumers
  // only ever see the RoomUserManager type.
  private Provider<RoomUserManager> provideUserRepositoryProvider;

  private Provider<RoomRepositoryImpl> roomRepositoryImplProvider;

  // Declared as ChannelSettings, with a RoomRepositoryImpl behind it. This single instance reaches
  // the quality, link, video rating and notification managers, the WeWork and sign-in managers,
  // the app controller and many view models.
  private Provider<ChannelSettings> provideRoomRepositoryProvider;

  private Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  // TimeManager singleton. Within this component it is passed only to the app controller.
  private Provider<TimeManager> provideTimeManagerProvider;

  private Provider<DeveloperRepositoryImpl> developerRepositoryImplProvider;

  private Provider<DeveloperRepository> provideDeveloperRepositoryProvider;

  private Provider<QualityManagerImpl> qualityManagerImplProvider;

  private Provider<QualityManager> provideQualityManagerProvider;

  private Provider<NoticeManagerImpl> noticeManagerImplProvider;

  private Provider<NoticeManager> provideNoticeManagerProvider;

  private Provider<AppConfigRepositoryImpl> appConfigRepositoryImplProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<ProblemRepositoryImpl> problemRepositoryImplProvider;

  private Provider<ProblemRepository> provideProblemRepositoryProvider;

  private Provider<PushDataRepositoryImpl> pushDataRepositoryImplProvider;

  private Provider<PushDataRepository> providePushDataRepositoryProvider;

  // Address book repository. Its factory takes no arguments, and it has no Impl field because the
  // factory already yields the interface type before the DoubleCheck wrap.
  private Provider<AddressBookRepository> provideAddressBookRepositoryProvider;

  // Named for a notification repository but typed MeetingNotificationStore. It is given to the app
  // controller, the notification manager and MeetingViewModel.
  private Provider<MeetingNotificationStore> provideNotificationRepositoryProvider;

  private Provider<MediaPlayerImpl> mediaPlayerImplProvider;

  private Provider<MediaPlayer> provideMediaPlayerProvider;

  private Provider<LogUploaderImpl> logUploaderImplProvider;

  private Provider<LogUploader> provideLogUploaderProvider;

  private Provider<AppUpgradeManagerImpl> appUpgradeManagerImplProvider;

  private Provider<AppUpgradeManager> provideAppUpgradeManagerProvider;

  // PushManager singleton produced through PushModule. It has no Impl field; the module provider
  // method's result is wrapped directly.
  private Provider<PushManager> providePushManagerProvider;

  private Provider<AppControllerImpl> appControllerImplProvider;

  // AppController singleton. All twenty-five view model factories take it except Welcome, Web and
  // Log. The WeWork, sign-in, video rating and audio dumper managers and the daemon and request
  // services take it too.
  private Provider<AppController> provideAppControllerProvider;

  // View model providers start here. None is wrapped in DoubleCheck, so this component caches
  // nothing for them, and each get() made through the ViewModelFactory goes back to the view
  // model's own factory.
  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<WelcomeViewModel> welcomeViewModelProvider;

  // Typed SignProvider. It is filled from GoogleSignInManagerFactory and then passed on to the
  // sign-in manager.
  private Provider<SignProvider> provideGoogleSignInManagerProvider;

  private Provider<WeWorkManagerImpl> weWorkManagerImplProvider;

  // Typed WeWorkClient with a WeWorkManagerImpl behind it. It is consumed only by the sign-in
  // manager factory.
  private Provider<WeWorkClient> provideWeWorkManagerProvider;

  private Provider<SignInManagerImpl> signInManagerImplProvider;

  private Provider<SignInManager> provideSignInManagerProvider;

  private Provider<WebViewModel> webViewModelProvider;

  private Provider<EquipmentRepository> provideEquipmentRepositoryProvider;

  private Provider<LinkManagerImpl> linkManagerImplProvider;

  private Provider<LinkManager> provideLinkManagerProvider;

  private Provider<VideoRatingManagerImpl> videoRatingManagerImplProvider;

  private Provider<VideoRatingManager> provideVideoRatingManagerProvider;

  // Typed as BugReporter, unlike the other Impl-style fields. The DoubleCheck wrap then exposes it
  // to consumers as BugReportService.
  private Provider<BugReporter> bugReporterImplProvider;

  private Provider<BugReportService> provideBugReporterProvider;

  private Provider<BIManagerImpl> bIManagerImplProvider;

  private Provider<BIManager> provideBIManagerProvider;

  private Provider<AudioDumperImpl> audioDumperImplProvider;

  private Provider<AudioDumper> provideAudioDumperProvider;

  private Provider<CallRatingManagerImpl> callRatingManagerImplProvider;

  private Provider<CallRatingManager> provideCallRatingManagerProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<MediaConfigRepositoryImpl> mediaConfigRepositoryImplProvider;

  private Provider<MediaConfigRepository> provideMediaConfigRepositoryProvider;

  private Provider<EnterViewModel> enterViewModelProvider;

  // TranslationManager singleton. Its only consumers are the attendees, room settings and
  // operation view models.
  private Provider<TranslationManager> provideTranslationManagerProvider;

  private Provider<AttendeesViewModel> attendeesViewModelProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  // Notification manager pair. It is built in initialize2 and read only by MeetingViewModel's
  // factory.
  private Provider<NotificationManagerImpl> notificationManagerImplProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<MeetingViewModel> meetingViewModelProvider;

  private Provider<MineViewModel> mineViewModelProvider;

  private Provider<RoomSettingsViewModel> roomSettingsViewModelProvider;

  private Provider<LogViewModel> logViewModelProvider;

  private Provider<DeveloperViewModel> developerViewModelProvider;

  private Provider<AudioViewModel> audioViewModelProvider;

  private Provider<BugReportViewModel> bugReportViewModelProvider;

  private Provider<OperationViewModel> operationViewModelProvider;

  private Provider<AudioRatingViewModel> audioRatingViewModelProvider;

  private Provider<CallRatingViewModel> callRatingViewModelProvider;

  private Provider<IncomingViewModel> incomingViewModelProvider;

  private Provider<AddressBookViewModel> addressBookViewModelProvider;

  private Provider<AddressBookContainerViewModel> addressBookContainerViewModelProvider;

  private Provider<GroupTailoredViewModel> groupTailoredViewModelProvider;

  private Provider<NameEditViewModel> nameEditViewModelProvider;

  private Provider<GroupOperationViewModel> groupOperationViewModelProvider;

  private Provider<MemberSelectedViewModel> memberSelectedViewModelProvider;

  private Provider<BottomSheetViewModel> bottomSheetViewModelProvider;

  // Private constructor. Instances are made only by Builder.build, which guarantees a non-null
  // PushModule and AppComponent before this runs.
  private DaggerApplicationComponent(PushModule pushModuleParam, AppComponent appComponentParam) {
    // Runs first because initialize2 reads fields it sets. Without that order those fields would
    // still be null when initialize2 uses them.
    initialize(pushModuleParam, appComponentParam);
    // Reads providers set during initialize, for example provideNotificationRepositoryProvider and
    // provideTranslationManagerProvider. Swapping these two calls would hand null fields to those
    // create calls.
    initialize2(pushModuleParam, appComponentParam);

  }

  // Entry point for building the component. On build, appComponent is required and pushModule
  // defaults to a new PushModule.
  public static Builder builder() {
    return new Builder();
  }

  // Builds the class-keyed injector factory map. It runs again on every call to
  // dispatchingAndroidInjectorOfObject, so each call returns a new map, but its values are always
  // the same provider fields.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The capacity of 35 matches the entry count: one activity, five services and twenty-nine
    // fragments. Each raw (Provider) cast is needed because Java generics are invariant, so a
    // Provider of a specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>>. A
    // class left out of this map cannot be injected. DispatchingAndroidInjector looks up the
    // instance's exact runtime class and throws IllegalArgumentException when no factory is bound,
    // so a subclass of a listed fragment needs its own entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(35).put(AgoraActivity.class, (Provider) agoraActivitySubcomponentFactoryProvider).put(DaemonService.class, (Provider) daemonServiceSubcomponentFactoryProvider).put(RequestService.class, (Provider) requestServiceSubcomponentFactoryProvider).put(FcmService.class, (Provider) fcmServiceSubcomponentFactoryProvider).put(HuaweiMessageService.class, (Provider) huaweiMessageServiceSubcomponentFactoryProvider).put(MiPushMessageService.class, (Provider) miPushMessageServiceSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(EnterFragment.class, (Provider) enterFragmentSubcomponentFactoryProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider).put(MeetingFragment.class, (Provider) meetingFragmentSubcomponentFactoryProvider).put(AttendeesFragment.class, (Provider) attendeesFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(RoomSettingsFragment.class, (Provider) roomSettingsFragmentSubcomponentFactoryProvider).put(DeveloperFragment.class, (Provider) developerFragmentSubcomponentFactoryProvider).put(MineFragment.class, (Provider) mineFragmentSubcomponentFactoryProvider).put(LogFragment.class, (Provider) logFragmentSubcomponentFactoryProvider).put(AudioFragment.class, (Provider) audioFragmentSubcomponentFactoryProvider).put(WeworkWebFragment.class, (Provider) weworkWebFragmentSubcomponentFactoryProvider).put(BugReportFragment.class, (Provider) bugReportFragmentSubcomponentFactoryProvider).put(ChatInputFragment.class, (Provider) chatInputFragmentSubcomponentFactoryProvider).put(OperationFragment.class, (Provider) operationFragmentSubcomponentFactoryProvider).put(AudioRatingFragment.class, (Provider) audioRatingFragmentSubcomponentFactoryProvider).put(WeWorkSelectionFragment.class, (Provider) weWorkSelectionFragmentSubcomponentFactoryProvider).put(CallRatingFragment.class, (Provider) callRatingFragmentSubcomponentFactoryProvider).put(IncomingFragment.class, (Provider) incomingFragmentSubcomponentFactoryProvider).put(AddressBookFragment.class, (Provider) addressBookFragmentSubcomponentFactoryProvider).put(AddressBookSearchFragment.class, (Provider) addressBookSearchFragmentSubcomponentFactoryProvider).put(GroupTailoredFragment.class, (Provider) groupTailoredFragmentSubcomponentFactoryProvider).put(NameEditFragment.class, (Provider) nameEditFragmentSubcomponentFactoryProvider).put(GroupOperationFragment.class, (Provider) groupOperationFragmentSubcomponentFactoryProvider).put(AddressBookContainerFragment.class, (Provider) addressBookContainerFragmentSubcomponentFactoryProvider).put(MemberSelectedFragment.class, (Provider) memberSelectedFragmentSubcomponentFactoryProvider).put(LoginOperationFragment.class, (Provider) loginOperationFragmentSubcomponentFactoryProvider).put(WebFragment.class, (Provider) webFragmentSubcomponentFactoryProvider).put(BottomSheetFragment.class, (Provider) bottomSheetFragmentSubcomponentFactoryProvider).build();
  }

  // Makes a new DispatchingAndroidInjector each time it is called. The application, the activity
  // and every fragment get their own, all backed by the same provider fields.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second map holds factories keyed by class-name strings. It is empty here, so only the
    // class-keyed entries above are used for lookups.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Builds the map from view model class to provider that backs ViewModelFactory. A new map is
  // built per call, but it always points at the same provider fields.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // Twenty-five entries, matching the capacity passed to newMapBuilder. The keys are the view
    // model classes, so a screen can obtain a view model only if its class appears here. The raw
    // casts widen each Provider of a concrete view model to Provider<ViewModel>.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(25).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(WelcomeViewModel.class, (Provider) welcomeViewModelProvider).put(WebViewModel.class, (Provider) webViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(EnterViewModel.class, (Provider) enterViewModelProvider).put(AttendeesViewModel.class, (Provider) attendeesViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(MeetingViewModel.class, (Provider) meetingViewModelProvider).put(MineViewModel.class, (Provider) mineViewModelProvider).put(RoomSettingsViewModel.class, (Provider) roomSettingsViewModelProvider).put(LogViewModel.class, (Provider) logViewModelProvider).put(DeveloperViewModel.class, (Provider) developerViewModelProvider).put(AudioViewModel.class, (Provider) audioViewModelProvider).put(BugReportViewModel.class, (Provider) bugReportViewModelProvider).put(OperationViewModel.class, (Provider) operationViewModelProvider).put(AudioRatingViewModel.class, (Provider) audioRatingViewModelProvider).put(CallRatingViewModel.class, (Provider) callRatingViewModelProvider).put(IncomingViewModel.class, (Provider) incomingViewModelProvider).put(AddressBookViewModel.class, (Provider) addressBookViewModelProvider).put(AddressBookContainerViewModel.class, (Provider) addressBookContainerViewModelProvider).put(GroupTailoredViewModel.class, (Provider) groupTailoredViewModelProvider).put(NameEditViewModel.class, (Provider) nameEditViewModelProvider).put(GroupOperationViewModel.class, (Provider) groupOperationViewModelProvider).put(MemberSelectedViewModel.class, (Provider) memberSelectedViewModelProvider).put(BottomSheetViewModel.class, (Provider) bottomSheetViewModelProvider).build();
  }

  // Wraps a fresh view model map in a new ViewModelFactory. Every activity and fragment
  // subcomponent calls this during injection, so each gets its own factory object over shared
  // providers.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // First half of the wiring. Each create(...) reads the provider fields at the moment it runs, so
  // a field must be assigned on an earlier line than any create(...) that takes it. Example:
  // providePushManagerProvider needs the push data repository, media player and upgrade manager
  // set above it. It then has to come before appControllerImplProvider, which takes it as its last
  // argument.
  @SuppressWarnings("unchecked")
  private void initialize(final PushModule pushModuleParam, final AppComponent appComponentParam) {
    // Each get() allocates a new factory object. That works because the factory classes have no
    // fields of their own; they are inner classes so they can reach this component's providers.
    // Nothing is built here until DispatchingAndroidInjector asks for the factory at injection
    // time.
    this.agoraActivitySubcomponentFactoryProvider = new Provider<AgoraActivitySubcomponent.Factory>() {
      @Override
      public AgoraActivitySubcomponent.Factory get() {
        return new AgoraActivitySubcomponentFactory();
      }
    };
    // The daemon service factory. Its subcomponent injects only the app controller singleton.
    this.daemonServiceSubcomponentFactoryProvider = new Provider<DaemonServiceSubcomponent.Factory>() {
      @Override
      public DaemonServiceSubcomponent.Factory get() {
        return new DaemonServiceSubcomponentFactory();
      }
    };
    // The request service factory. Its subcomponent injects the app controller and the notice
    // manager.
    this.requestServiceSubcomponentFactoryProvider = new Provider<RequestServiceSubcomponent.Factory>() {
      @Override
      public RequestServiceSubcomponent.Factory get() {
        return new RequestServiceSubcomponentFactory();
      }
    };
    // This factory and the next two serve the three push-message services. All three of their
    // subcomponents inject the same PushManager singleton.
    this.fcmServiceSubcomponentFactoryProvider = new Provider<FcmServiceSubcomponent.Factory>() {
      @Override
      public FcmServiceSubcomponent.Factory get() {
        return new FcmServiceSubcomponentFactory();
      }
    };
    this.huaweiMessageServiceSubcomponentFactoryProvider = new Provider<HuaweiMessageServiceSubcomponent.Factory>() {
      @Override
      public HuaweiMessageServiceSubcomponent.Factory get() {
        return new HuaweiMessageServiceSubcomponentFactory();
      }
    };
    this.miPushMessageServiceSubcomponentFactoryProvider = new Provider<MiPushMessageServiceSubcomponent.Factory>() {
      @Override
      public MiPushMessageServiceSubcomponent.Factory get() {
        return new MiPushMessageServiceSubcomponentFactory();
      }
    };
    // Fragment factories follow and are all built the same way. The subcomponent behind each one
    // sets the injector and the ViewModelFactory on the fragment, using the base-class injector
    // that matches its superclass.
    this.splashFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentSubcomponent.Factory>() {
      @Override
      public SplashFragmentSubcomponent.Factory get() {
        return new SplashFragmentSubcomponentFactory();
      }
    };
    this.enterFragmentSubcomponentFactoryProvider = new Provider<EnterFragmentSubcomponent.Factory>() {
      @Override
      public EnterFragmentSubcomponent.Factory get() {
        return new EnterFragmentSubcomponentFactory();
      }
    };
    this.welcomeFragmentSubcomponentFactoryProvider = new Provider<WelcomeFragmentSubcomponent.Factory>() {
      @Override
      public WelcomeFragmentSubcomponent.Factory get() {
        return new WelcomeFragmentSubcomponentFactory();
      }
    };
    this.meetingFragmentSubcomponentFactoryProvider = new Provider<MeetingFragmentSubcomponent.Factory>() {
      @Override
      public MeetingFragmentSubcomponent.Factory get() {
        return new MeetingFragmentSubcomponentFactory();
      }
    };
    this.attendeesFragmentSubcomponentFactoryProvider = new Provider<AttendeesFragmentSubcomponent.Factory>() {
      @Override
      public AttendeesFragmentSubcomponent.Factory get() {
        return new AttendeesFragmentSubcomponentFactory();
      }
    };
    this.chatFragmentSubcomponentFactoryProvider = new Provider<ChatFragmentSubcomponent.Factory>() {
      @Override
      public ChatFragmentSubcomponent.Factory get() {
        return new ChatFragmentSubcomponentFactory();
      }
    };
    this.roomSettingsFragmentSubcomponentFactoryProvider = new Provider<RoomSettingsFragmentSubcomponent.Factory>() {
      @Override
      public RoomSettingsFragmentSubcomponent.Factory get() {
        return new RoomSettingsFragmentSubcomponentFactory();
      }
    };
    this.developerFragmentSubcomponentFactoryProvider = new Provider<DeveloperFragmentSubcomponent.Factory>() {
      @Override
      public DeveloperFragmentSubcomponent.Factory get() {
        return new DeveloperFragmentSubcomponentFactory();
      }
    };
    this.mineFragmentSubcomponentFactoryProvider = new Provider<MineFragmentSubcomponent.Factory>() {
      @Override
      public MineFragmentSubcomponent.Factory get() {
        return new MineFragmentSubcomponentFactory();
      }
    };
    this.logFragmentSubcomponentFactoryProvider = new Provider<LogFragmentSubcomponent.Factory>() {
      @Override
      public LogFragmentSubcomponent.Factory get() {
        return new LogFragmentSubcomponentFactory();
      }
    };
    this.audioFragmentSubcomponentFactoryProvider = new Provider<AudioFragmentSubcomponent.Factory>() {
      @Override
      public AudioFragmentSubcomponent.Factory get() {
        return new AudioFragmentSubcomponentFactory();
      }
    };
    this.weworkWebFragmentSubcomponentFactoryProvider = new Provider<WeworkWebFragmentSubcomponent.Factory>() {
      @Override
      public WeworkWebFragmentSubcomponent.Factory get() {
        return new WeworkWebFragmentSubcomponentFactory();
      }
    };
    this.bugReportFragmentSubcomponentFactoryProvider = new Provider<BugReportFragmentSubcomponent.Factory>() {
      @Override
      public BugReportFragmentSubcomponent.Factory get() {
        return new BugReportFragmentSubcomponentFactory();
      }
    };
    this.chatInputFragmentSubcomponentFactoryProvider = new Provider<ChatInputFragmentSubcomponent.Factory>() {
      @Override
      public ChatInputFragmentSubcomponent.Factory get() {
        return new ChatInputFragmentSubcomponentFactory();
      }
    };
    this.operationFragmentSubcomponentFactoryProvider = new Provider<OperationFragmentSubcomponent.Factory>() {
      @Override
      public OperationFragmentSubcomponent.Factory get() {
        return new OperationFragmentSubcomponentFactory();
      }
    };
    this.audioRatingFragmentSubcomponentFactoryProvider = new Provider<AudioRatingFragmentSubcomponent.Factory>() {
      @Override
      public AudioRatingFragmentSubcomponent.Factory get() {
        return new AudioRatingFragmentSubcomponentFactory();
      }
    };
    this.weWorkSelectionFragmentSubcomponentFactoryProvider = new Provider<WeWorkSelectionFragmentSubcomponent.Factory>() {
      @Override
      public WeWorkSelectionFragmentSubcomponent.Factory get() {
        return new WeWorkSelectionFragmentSubcomponentFactory();
      }
    };
    this.callRatingFragmentSubcomponentFactoryProvider = new Provider<CallRatingFragmentSubcomponent.Factory>() {
      @Override
      public CallRatingFragmentSubcomponent.Factory get() {
        return new CallRatingFragmentSubcomponentFactory();
      }
    };
    this.incomingFragmentSubcomponentFactoryProvider = new Provider<IncomingFragmentSubcomponent.Factory>() {
      @Override
      public IncomingFragmentSubcomponent.Factory get() {
        return new IncomingFragmentSubcomponentFactory();
      }
    };
    this.addressBookFragmentSubcomponentFactoryProvider = new Provider<AddressBookFragmentSubcomponent.Factory>() {
      @Override
      public AddressBookFragmentSubcomponent.Factory get() {
        return new AddressBookFragmentSubcomponentFactory();
      }
    };
    this.addressBookSearchFragmentSubcomponentFactoryProvider = new Provider<AddressBookSearchFragmentSubcomponent.Factory>() {
      @Override
      public AddressBookSearchFragmentSubcomponent.Factory get() {
        return new AddressBookSearchFragmentSubcomponentFactory();
      }
    };
    this.groupTailoredFragmentSubcomponentFactoryProvider = new Provider<GroupTailoredFragmentSubcomponent.Factory>() {
      @Override
      public GroupTailoredFragmentSubcomponent.Factory get() {
        return new GroupTailoredFragmentSubcomponentFactory();
      }
    };
    this.nameEditFragmentSubcomponentFactoryProvider = new Provider<NameEditFragmentSubcomponent.Factory>() {
      @Override
      public NameEditFragmentSubcomponent.Factory get() {
        return new NameEditFragmentSubcomponentFactory();
      }
    };
    this.groupOperationFragmentSubcomponentFactoryProvider = new Provider<GroupOperationFragmentSubcomponent.Factory>() {
      @Override
      public GroupOperationFragmentSubcomponent.Factory get() {
        return new GroupOperationFragmentSubcomponentFactory();
      }
    };
    this.addressBookContainerFragmentSubcomponentFactoryProvider = new Provider<AddressBookContainerFragmentSubcomponent.Factory>() {
      @Override
      public AddressBookContainerFragmentSubcomponent.Factory get() {
        return new AddressBookContainerFragmentSubcomponentFactory();
      }
    };
    this.memberSelectedFragmentSubcomponentFactoryProvider = new Provider<MemberSelectedFragmentSubcomponent.Factory>() {
      @Override
      public MemberSelectedFragmentSubcomponent.Factory get() {
        return new MemberSelectedFragmentSubcomponentFactory();
      }
    };
    this.loginOperationFragmentSubcomponentFactoryProvider = new Provider<LoginOperationFragmentSubcomponent.Factory>() {
      @Override
      public LoginOperationFragmentSubcomponent.Factory get() {
        return new LoginOperationFragmentSubcomponentFactory();
      }
    };
    this.webFragmentSubcomponentFactoryProvider = new Provider<WebFragmentSubcomponent.Factory>() {
      @Override
      public WebFragmentSubcomponent.Factory get() {
        return new WebFragmentSubcomponentFactory();
      }
    };
    // Last of the thirty-five factory providers. After this point, initialize only wires the
    // object graph used by the subcomponents and view models.
    this.bottomSheetFragmentSubcomponentFactoryProvider = new Provider<BottomSheetFragmentSubcomponent.Factory>() {
      @Override
      public BottomSheetFragmentSubcomponent.Factory get() {
        return new BottomSheetFragmentSubcomponentFactory();
      }
    };
    // Set first among the graph fields because the network manager, the user and room
    // repositories, the media player, the log uploader, the upgrade manager and the push manager
    // all take it.
    this.getApplicationProvider = new ApplicationProvider(appComponentParam);
    // AppEventBusFactory.create takes no arguments, so the bus can be wired this early. It must
    // come before the network, notice, push, link and other factories that read this field.
    this.provideAppEventBusProvider = DoubleCheck.provider(AppEventBusFactory.create());
    // Reads the two fields set just above. Moving this line up would pass null providers into the
    // factory.
    this.netWorkManagerImplProvider = NetworkManagerFactory.create(getApplicationProvider, provideAppEventBusProvider);
    // The raw cast widens Provider<NetWorkManagerImpl> to Provider<NetWorkManager>. DoubleCheck
    // then makes the first get(), done in injectMyApplication, create the single shared instance.
    this.provideNetWorkManagerProvider = DoubleCheck.provider((Provider) netWorkManagerImplProvider);
    // Takes no dependencies. It is wrapped so the app controller always receives the same client.
    this.provideVlrClientProvider = DoubleCheck.provider(VlrClientFactory.create());
    // Like getApplicationProvider, this forwards to the parent AppComponent and does not cache.
    this.getDataRepositoryProvider = new DataRepositoryProvider(appComponentParam);
    this.provideSPLiteProvider = DoubleCheck.provider(SettingsLoaderFactory.create());
    // Needs the application, the data repository and SPLite, so it must follow the three lines
    // that set them.
    this.userRepositoryImplProvider = UserRepositoryImplFactory.create(getApplicationProvider, getDataRepositoryProvider, provideSPLiteProvider);
    this.provideUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    // The argument order follows RoomRepositoryImplFactory.create, with the data repository first.
    // The two types differ, so swapping them fails to compile rather than wiring the wrong object.
    this.roomRepositoryImplProvider = RoomRepositoryImplFactory.create(getDataRepositoryProvider, getApplicationProvider);
    this.provideRoomRepositoryProvider = DoubleCheck.provider((Provider) roomRepositoryImplProvider);
    // The chat repository needs only the data repository. The app controller and ChatViewModel
    // share this singleton.
    this.chatRepositoryImplProvider = ChatRepositoryImplFactory.create(getDataRepositoryProvider);
    this.provideChatRepositoryProvider = DoubleCheck.provider((Provider) chatRepositoryImplProvider);
    this.provideTimeManagerProvider = DoubleCheck.provider(TimeManagerImplFactory.create());
    // The developer repository must be set before the quality manager below, which takes it. The
    // WeWork and sign-in managers, MeetingViewModel and several settings view models also share
    // it.
    this.developerRepositoryImplProvider = DeveloperRepositoryImplFactory.create(getDataRepositoryProvider);
    this.provideDeveloperRepositoryProvider = DoubleCheck.provider((Provider) developerRepositoryImplProvider);
    // Reads the room and developer repository singletons, so it must follow the lines that wrap
    // them. The app controller and MainViewModel share the resulting quality manager.
    this.qualityManagerImplProvider = QualityManagerImplFactory.create(getDataRepositoryProvider, provideRoomRepositoryProvider, provideDeveloperRepositoryProvider);
    this.provideQualityManagerProvider = DoubleCheck.provider((Provider) qualityManagerImplProvider);
    // The notice manager depends only on the event bus. It is set here because the app controller,
    // the link and video rating managers and many view models take it.
    this.noticeManagerImplProvider = NoticeManagerImplFactory.create(provideAppEventBusProvider);
    this.provideNoticeManagerProvider = DoubleCheck.provider((Provider) noticeManagerImplProvider);
    // The app config repository needs the data repository and SPLite. The upgrade manager below
    // depends on it, so it has to come earlier.
    this.appConfigRepositoryImplProvider = AppConfigRepositoryImplFactory.create(getDataRepositoryProvider, provideSPLiteProvider);
    this.provideAppConfigRepositoryProvider = DoubleCheck.provider((Provider) appConfigRepositoryImplProvider);
    // The problem repository is later shared by the app controller, the bug reporter, the audio
    // dumper and BugReportViewModel.
    this.problemRepositoryImplProvider = ProblemRepositoryImplFactory.create(getDataRepositoryProvider);
    this.provideProblemRepositoryProvider = DoubleCheck.provider((Provider) problemRepositoryImplProvider);
    // Push data repository pair. It is wrapped before the push manager, which takes it as an
    // argument.
    this.pushDataRepositoryImplProvider = PushDataRepositoryImplFactory.create(getDataRepositoryProvider);
    this.providePushDataRepositoryProvider = DoubleCheck.provider((Provider) pushDataRepositoryImplProvider);
    // Wrapped straight from the factory with no Impl field in between, because this factory
    // already returns the interface type.
    this.provideAddressBookRepositoryProvider = DoubleCheck.provider(AddressBookRepositoryImplFactory.create());
    this.provideNotificationRepositoryProvider = DoubleCheck.provider(NotificationRepositoryImplFactory.create());
    // The media player needs the application. One instance is shared by the push manager, the app
    // controller and IncomingViewModel.
    this.mediaPlayerImplProvider = MediaPlayerImplFactory.create(getApplicationProvider);
    this.provideMediaPlayerProvider = DoubleCheck.provider((Provider) mediaPlayerImplProvider);
    // The log uploader takes the application and the data repository. The bug reporter,
    // MainViewModel, MineViewModel and RoomSettingsViewModel share it.
    this.logUploaderImplProvider = LogUploaderImplFactory.create(getApplicationProvider, getDataRepositoryProvider);
    this.provideLogUploaderProvider = DoubleCheck.provider((Provider) logUploaderImplProvider);
    this.appUpgradeManagerImplProvider = AppUpgradeManagerImplFactory.create(getApplicationProvider, provideAppConfigRepositoryProvider);
    this.provideAppUpgradeManagerProvider = DoubleCheck.provider((Provider) appUpgradeManagerImplProvider);
    // pushModuleParam is passed in, so the manager comes from a provider method of whichever
    // PushModule the Builder held. The DoubleCheck wrap makes that one result shared by the app
    // controller, the WeWork and sign-in managers, MainViewModel and the three push services.
    this.providePushManagerProvider = DoubleCheck.provider(PushModule_ProvidePushManagerFactory.create(pushModuleParam, getApplicationProvider, providePushDataRepositoryProvider, provideAppEventBusProvider, provideMediaPlayerProvider, provideAppUpgradeManagerProvider));
    // Takes eighteen providers, and every one of them is a DoubleCheck singleton. So the app
    // controller is always built over the same collaborators the rest of the graph uses. The
    // latest of them is the push manager, which fixes this line's place.
    this.appControllerImplProvider = AppControllerImplFactory.create(provideVlrClientProvider, provideAppEventBusProvider, provideUserRepositoryProvider, provideRoomRepositoryProvider, provideChatRepositoryProvider, provideTimeManagerProvider, provideQualityManagerProvider, provideNoticeManagerProvider, provideAppConfigRepositoryProvider, provideProblemRepositoryProvider, provideSPLiteProvider, providePushDataRepositoryProvider, provideAddressBookRepositoryProvider, provideNotificationRepositoryProvider, provideMediaPlayerProvider, provideLogUploaderProvider, provideAppUpgradeManagerProvider, providePushManagerProvider);
    // Wrapping makes the app controller a single shared instance, and this field is the most
    // widely passed binding in the component. It must be set before every line below that takes
    // it.
    this.provideAppControllerProvider = DoubleCheck.provider((Provider) appControllerImplProvider);
    // The splash view model takes the app controller and the app config repository.
    this.splashViewModelProvider = SplashViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideAppConfigRepositoryProvider);
    // The welcome view model needs only the application, so it does not depend on the order of the
    // lines around it.
    this.welcomeViewModelProvider = WelcomeViewModelFactory.create(getApplicationProvider);
    // The Google sign-in provider has no dependencies. It is set before the sign-in manager, which
    // takes it as its ninth argument.
    this.provideGoogleSignInManagerProvider = DoubleCheck.provider(GoogleSignInManagerFactory.create());
    this.weWorkManagerImplProvider = WeWorkManagerFactory.create(getDataRepositoryProvider, provideUserRepositoryProvider, provideDeveloperRepositoryProvider, provideAppConfigRepositoryProvider, provideAppEventBusProvider, provideNoticeManagerProvider, provideRoomRepositoryProvider, provideAppControllerProvider, providePushManagerProvider);
    this.provideWeWorkManagerProvider = DoubleCheck.provider((Provider) weWorkManagerImplProvider);
    // Ten dependencies, including the Google and WeWork sign providers set just above. Its
    // singleton is shared by WebViewModel, MainViewModel, MineViewModel and DeveloperViewModel.
    this.signInManagerImplProvider = SignInManagerFactory.create(getDataRepositoryProvider, provideUserRepositoryProvider, provideDeveloperRepositoryProvider, provideAppEventBusProvider, provideNoticeManagerProvider, provideRoomRepositoryProvider, provideAppControllerProvider, providePushManagerProvider, provideGoogleSignInManagerProvider, provideWeWorkManagerProvider);
    this.provideSignInManagerProvider = DoubleCheck.provider((Provider) signInManagerImplProvider);
    this.webViewModelProvider = WebViewModelFactory.create(getApplicationProvider, provideSignInManagerProvider);
    // Equipment repository with no dependencies. MainViewModel and EnterViewModel share it.
    this.provideEquipmentRepositoryProvider = DoubleCheck.provider(EquipmentRepositoryImplFactory.create());
    // The link manager takes the data repository, the room repository, the event bus and the
    // notice manager. In this component only MainViewModel consumes it.
    this.linkManagerImplProvider = LinkManagerImplFactory.create(getDataRepositoryProvider, provideRoomRepositoryProvider, provideAppEventBusProvider, provideNoticeManagerProvider);
    this.provideLinkManagerProvider = DoubleCheck.provider((Provider) linkManagerImplProvider);
    this.videoRatingManagerImplProvider = VideoRatingManagerImplFactory.create(getApplicationProvider, provideRoomRepositoryProvider, provideAppEventBusProvider, provideAppControllerProvider, provideNoticeManagerProvider);
    this.provideVideoRatingManagerProvider = DoubleCheck.provider((Provider) videoRatingManagerImplProvider);
    // BugReporterFactory.create returns a provider of BugReporter. The next line wraps that
    // provider and exposes it as BugReportService to MainViewModel and BugReportViewModel.
    this.bugReporterImplProvider = BugReporterFactory.create(provideProblemRepositoryProvider, provideLogUploaderProvider, provideAppEventBusProvider, getDataRepositoryProvider);
    this.provideBugReporterProvider = DoubleCheck.provider((Provider) bugReporterImplProvider);
    // The BI manager needs only the application. Its single consumer here is MainViewModel.
    this.bIManagerImplProvider = BIManagerImplFactory.create(getApplicationProvider);
    this.provideBIManagerProvider = DoubleCheck.provider((Provider) bIManagerImplProvider);
    // The audio dumper takes the problem repository, the event bus and the app controller.
    // MainViewModel, MeetingViewModel and BugReportViewModel share it.
    this.audioDumperImplProvider = AudioDumperImplFactory.create(provideProblemRepositoryProvider, provideAppEventBusProvider, provideAppControllerProvider);
    this.provideAudioDumperProvider = DoubleCheck.provider((Provider) audioDumperImplProvider);
    // One call rating manager instance is shared by MainViewModel, AudioRatingViewModel and
    // CallRatingViewModel.
    this.callRatingManagerImplProvider = CallRatingManagerImplFactory.create(getDataRepositoryProvider, provideAppEventBusProvider);
    this.provideCallRatingManagerProvider = DoubleCheck.provider((Provider) callRatingManagerImplProvider);
    this.mainViewModelProvider = MainViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideUserRepositoryProvider, provideRoomRepositoryProvider, provideAppConfigRepositoryProvider, provideEquipmentRepositoryProvider, provideLinkManagerProvider, provideLogUploaderProvider, provideQualityManagerProvider, provideSignInManagerProvider, provideVideoRatingManagerProvider, provideBugReporterProvider, provideBIManagerProvider, provideAppEventBusProvider, provideAppUpgradeManagerProvider, provideAudioDumperProvider, provideCallRatingManagerProvider, provideNoticeManagerProvider, providePushManagerProvider);
    // Placed after MainViewModel because that view model does not use it. It must stay before the
    // enter and mine view models, which do.
    this.mediaConfigRepositoryImplProvider = MediaConfigRepositoryImplFactory.create(getDataRepositoryProvider);
    this.provideMediaConfigRepositoryProvider = DoubleCheck.provider((Provider) mediaConfigRepositoryImplProvider);
    // Depends on the media config repository set two lines above. Its other arguments are all set
    // earlier in this method.
    this.enterViewModelProvider = EnterViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideMediaConfigRepositoryProvider, provideAppConfigRepositoryProvider, provideUserRepositoryProvider, provideRoomRepositoryProvider, provideEquipmentRepositoryProvider, provideAppEventBusProvider);
    // TranslationManager singleton, taken by the Attendees, RoomSettings and Operation view models.
    this.provideTranslationManagerProvider = DoubleCheck.provider(TranslationManagerImplFactory.create());
    // Takes the translation manager singleton set on the line just above.
    this.attendeesViewModelProvider = AttendeesViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideRoomRepositoryProvider, provideTranslationManagerProvider);
    // The chat view model reuses the chat repository singleton that the app controller also holds.
    this.chatViewModelProvider = ChatViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideAppEventBusProvider, provideChatRepositoryProvider);
  }

  // Second half of the wiring. It only reads fields set in initialize or earlier in this method,
  // so it must always run after initialize.
  @SuppressWarnings("unchecked")
  private void initialize2(final PushModule pushModuleParam, final AppComponent appComponentParam) {
    // The notification manager needs the notification store, the room repository and the event
    // bus, all set in initialize. Its singleton is read only by MeetingViewModel.
    this.notificationManagerImplProvider = NotificationManagerImplFactory.create(getApplicationProvider, provideNotificationRepositoryProvider, provideRoomRepositoryProvider, provideAppEventBusProvider);
    this.provideNotificationManagerProvider = DoubleCheck.provider((Provider) notificationManagerImplProvider);
    this.meetingViewModelProvider = MeetingViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideRoomRepositoryProvider, provideChatRepositoryProvider, provideVideoRatingManagerProvider, provideAudioDumperProvider, provideDeveloperRepositoryProvider, provideNoticeManagerProvider, provideAppConfigRepositoryProvider, provideNotificationRepositoryProvider, provideNotificationManagerProvider);
    // The mine view model reads the media config repository and the sign-in manager, which are
    // both set in the first half.
    this.mineViewModelProvider = MineViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideUserRepositoryProvider, provideMediaConfigRepositoryProvider, provideAppConfigRepositoryProvider, provideLogUploaderProvider, provideDeveloperRepositoryProvider, provideSignInManagerProvider);
    // Shares the translation manager with the attendees and operation view models.
    this.roomSettingsViewModelProvider = RoomSettingsViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideUserRepositoryProvider, provideRoomRepositoryProvider, provideDeveloperRepositoryProvider, provideLogUploaderProvider, provideNoticeManagerProvider, provideTranslationManagerProvider);
    // The log view model needs only the application.
    this.logViewModelProvider = LogViewModelFactory.create(getApplicationProvider);
    // The developer view model combines the app config and developer repositories with the sign-in
    // manager and the event bus.
    this.developerViewModelProvider = DeveloperViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideAppConfigRepositoryProvider, provideDeveloperRepositoryProvider, provideSignInManagerProvider, provideAppEventBusProvider);
    // The audio view model takes the application, the app controller and the room repository.
    this.audioViewModelProvider = AudioViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideRoomRepositoryProvider);
    // The bug report view model takes the problem repository, the audio dumper and the bug
    // reporter, all singletons shared with MainViewModel or the app controller.
    this.bugReportViewModelProvider = BugReportViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideProblemRepositoryProvider, provideAudioDumperProvider, provideBugReporterProvider, provideRoomRepositoryProvider, provideAppEventBusProvider);
    // The operation view model is the third consumer of the translation manager.
    this.operationViewModelProvider = OperationViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideAppEventBusProvider, provideRoomRepositoryProvider, provideTranslationManagerProvider);
    // This line and the next share the call rating manager singleton. A rating recorded through
    // one of these view models goes into the same manager object the other sees.
    this.audioRatingViewModelProvider = AudioRatingViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideCallRatingManagerProvider, provideRoomRepositoryProvider);
    this.callRatingViewModelProvider = CallRatingViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideCallRatingManagerProvider);
    // The incoming view model gets the same media player singleton the push manager holds.
    this.incomingViewModelProvider = IncomingViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideMediaPlayerProvider);
    // This line and the five view models after it form the address book screens. Four of them, not
    // the group operation one, share the address book repository singleton; the address book view
    // model also takes the room repository and the event bus.
    this.addressBookViewModelProvider = AddressBookViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideRoomRepositoryProvider, provideAddressBookRepositoryProvider, provideAppConfigRepositoryProvider, provideNoticeManagerProvider, provideAppEventBusProvider);
    this.addressBookContainerViewModelProvider = AddressBookContainerViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideAddressBookRepositoryProvider, provideAppConfigRepositoryProvider, provideNoticeManagerProvider);
    this.groupTailoredViewModelProvider = GroupTailoredViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideAddressBookRepositoryProvider, provideNoticeManagerProvider);
    this.nameEditViewModelProvider = NameEditViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideAppEventBusProvider, provideNoticeManagerProvider);
    // The group operation view model needs only the application and the app controller.
    this.groupOperationViewModelProvider = GroupOperationViewModelFactory.create(getApplicationProvider, provideAppControllerProvider);
    this.memberSelectedViewModelProvider = MemberSelectedViewModelFactory.create(getApplicationProvider, provideAppControllerProvider, provideAddressBookRepositoryProvider, provideNoticeManagerProvider);
    // Last view model provider. Its factory name carries an underscore, unlike the others, but it
    // is wired the same way.
    this.bottomSheetViewModelProvider = BottomSheetViewModel_Factory.create(getApplicationProvider, provideAppControllerProvider);
  }

  // The only injection entry point on the component itself. Activities, services and fragments are
  // reached through the DispatchingAndroidInjector installed here.
  @Override
  public void inject(MyApplication app) {
    injectMyApplication(app);
  }

  // Sets the application's fields and returns the same instance.
  private MyApplication injectMyApplication(MyApplication instance) {
    // Installs a fresh injector whose map covers all thirty-five activity, service and fragment
    // classes. Those components are injected through this injector, so without this line their
    // injection calls would have no injector to use.
    BaseApplication_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    // This get() is the first one on the network manager's DoubleCheck provider, so the manager is
    // created at this point. It is built from the application and event bus providers it was wired
    // with, and later gets return the same instance.
    MyApplicationInjector.injectNetworkManager(instance, provideNetWorkManagerProvider.get());
    return instance;
  }

  // Inner, not static, so the subcomponent it builds can reach this component's provider fields.
  // Each create produces a new subcomponent.
  private final class AgoraActivitySubcomponentFactory implements AgoraActivitySubcomponent.Factory {
    @Override
    public AgoraActivitySubcomponent create(AgoraActivity activity) {
      // Throws NullPointerException on a null activity before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      // The subcomponent does not keep the activity; inject receives it again.
      return new AgoraActivitySubcomponentImpl(activity);
    }
  }

  // Daemon service factory. It rejects a null service, then builds a subcomponent with no state of
  // its own.
  private final class DaemonServiceSubcomponentFactory implements DaemonServiceSubcomponent.Factory {
    @Override
    public DaemonServiceSubcomponent create(DaemonService service) {
      Preconditions.checkNotNull(service);
      return new DaemonServiceSubcomponentImpl(service);
    }
  }

  private final class RequestServiceSubcomponentFactory implements RequestServiceSubcomponent.Factory {
    @Override
    public RequestServiceSubcomponent create(RequestService service) {
      Preconditions.checkNotNull(service);
      return new RequestServiceSubcomponentImpl(service);
    }
  }

  // FCM service factory. Its subcomponent only sets the shared push manager.
  private final class FcmServiceSubcomponentFactory implements FcmServiceSubcomponent.Factory {
    @Override
    public FcmServiceSubcomponent create(FcmService service) {
      Preconditions.checkNotNull(service);
      return new FcmServiceSubcomponentImpl(service);
    }
  }

  private final class HuaweiMessageServiceSubcomponentFactory implements HuaweiMessageServiceSubcomponent.Factory {
    @Override
    public HuaweiMessageServiceSubcomponent create(HuaweiMessageService service) {
      Preconditions.checkNotNull(service);
      return new HuaweiMessageServiceSubcomponentImpl(service);
    }
  }

  private final class MiPushMessageServiceSubcomponentFactory implements MiPushMessageServiceSubcomponent.Factory {
    @Override
    public MiPushMessageServiceSubcomponent create(MiPushMessageService service) {
      Preconditions.checkNotNull(service);
      return new MiPushMessageServiceSubcomponentImpl(service);
    }
  }

  // Fragment factories from here on all follow the same rule. create throws NullPointerException
  // on a null fragment and otherwise returns a new subcomponent.
  private final class SplashFragmentSubcomponentFactory implements SplashFragmentSubcomponent.Factory {
    @Override
    public SplashFragmentSubcomponent create(SplashFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EnterFragmentSubcomponentFactory implements EnterFragmentSubcomponent.Factory {
    @Override
    public EnterFragmentSubcomponent create(EnterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EnterFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WelcomeFragmentSubcomponentFactory implements WelcomeFragmentSubcomponent.Factory {
    @Override
    public WelcomeFragmentSubcomponent create(WelcomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WelcomeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MeetingFragmentSubcomponentFactory implements MeetingFragmentSubcomponent.Factory {
    @Override
    public MeetingFragmentSubcomponent create(MeetingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MeetingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AttendeesFragmentSubcomponentFactory implements AttendeesFragmentSubcomponent.Factory {
    @Override
    public AttendeesFragmentSubcomponent create(AttendeesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AttendeesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChatFragmentSubcomponentFactory implements ChatFragmentSubcomponent.Factory {
    @Override
    public ChatFragmentSubcomponent create(ChatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChatFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RoomSettingsFragmentSubcomponentFactory implements RoomSettingsFragmentSubcomponent.Factory {
    @Override
    public RoomSettingsFragmentSubcomponent create(RoomSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RoomSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DeveloperFragmentSubcomponentFactory implements DeveloperFragmentSubcomponent.Factory {
    @Override
    public DeveloperFragmentSubcomponent create(DeveloperFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeveloperFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MineFragmentSubcomponentFactory implements MineFragmentSubcomponent.Factory {
    @Override
    public MineFragmentSubcomponent create(MineFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MineFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LogFragmentSubcomponentFactory implements LogFragmentSubcomponent.Factory {
    @Override
    public LogFragmentSubcomponent create(LogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AudioFragmentSubcomponentFactory implements AudioFragmentSubcomponent.Factory {
    @Override
    public AudioFragmentSubcomponent create(AudioFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AudioFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WeworkWebFragmentSubcomponentFactory implements WeworkWebFragmentSubcomponent.Factory {
    @Override
    public WeworkWebFragmentSubcomponent create(WeworkWebFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WeworkWebFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BugReportFragmentSubcomponentFactory implements BugReportFragmentSubcomponent.Factory {
    @Override
    public BugReportFragmentSubcomponent create(BugReportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BugReportFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChatInputFragmentSubcomponentFactory implements ChatInputFragmentSubcomponent.Factory {
    @Override
    public ChatInputFragmentSubcomponent create(ChatInputFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChatInputFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OperationFragmentSubcomponentFactory implements OperationFragmentSubcomponent.Factory {
    @Override
    public OperationFragmentSubcomponent create(OperationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OperationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AudioRatingFragmentSubcomponentFactory implements AudioRatingFragmentSubcomponent.Factory {
    @Override
    public AudioRatingFragmentSubcomponent create(AudioRatingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AudioRatingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WeWorkSelectionFragmentSubcomponentFactory implements WeWorkSelectionFragmentSubcomponent.Factory {
    @Override
    public WeWorkSelectionFragmentSubcomponent create(WeWorkSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WeWorkSelectionFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CallRatingFragmentSubcomponentFactory implements CallRatingFragmentSubcomponent.Factory {
    @Override
    public CallRatingFragmentSubcomponent create(CallRatingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CallRatingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class IncomingFragmentSubcomponentFactory implements IncomingFragmentSubcomponent.Factory {
    @Override
    public IncomingFragmentSubcomponent create(IncomingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IncomingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddressBookFragmentSubcomponentFactory implements AddressBookFragmentSubcomponent.Factory {
    @Override
    public AddressBookFragmentSubcomponent create(AddressBookFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddressBookFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddressBookSearchFragmentSubcomponentFactory implements AddressBookSearchFragmentSubcomponent.Factory {
    @Override
    public AddressBookSearchFragmentSubcomponent create(AddressBookSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddressBookSearchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GroupTailoredFragmentSubcomponentFactory implements GroupTailoredFragmentSubcomponent.Factory {
    @Override
    public GroupTailoredFragmentSubcomponent create(GroupTailoredFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GroupTailoredFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NameEditFragmentSubcomponentFactory implements NameEditFragmentSubcomponent.Factory {
    @Override
    public NameEditFragmentSubcomponent create(NameEditFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NameEditFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GroupOperationFragmentSubcomponentFactory implements GroupOperationFragmentSubcomponent.Factory {
    @Override
    public GroupOperationFragmentSubcomponent create(GroupOperationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GroupOperationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddressBookContainerFragmentSubcomponentFactory implements AddressBookContainerFragmentSubcomponent.Factory {
    @Override
    public AddressBookContainerFragmentSubcomponent create(AddressBookContainerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddressBookContainerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MemberSelectedFragmentSubcomponentFactory implements MemberSelectedFragmentSubcomponent.Factory {
    @Override
    public MemberSelectedFragmentSubcomponent create(MemberSelectedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MemberSelectedFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LoginOperationFragmentSubcomponentFactory implements LoginOperationFragmentSubcomponent.Factory {
    @Override
    public LoginOperationFragmentSubcomponent create(LoginOperationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginOperationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class WebFragmentSubcomponentFactory implements WebFragmentSubcomponent.Factory {
    @Override
    public WebFragmentSubcomponent create(WebFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebFragmentSubcomponentImpl(fragment);
    }
  }

  // Last fragment factory. Its bottom sheet subcomponent uses the sheet dialog injector.
  private final class BottomSheetFragmentSubcomponentFactory implements BottomSheetFragmentSubcomponent.Factory {
    @Override
    public BottomSheetFragmentSubcomponent create(BottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  // Subcomponent for the single activity. It has no fields and reads everything from the outer
  // component.
  private final class AgoraActivitySubcomponentImpl implements AgoraActivitySubcomponent {
    /**
     * The activity argument is ignored; the instance to fill arrives through inject.
     */
    private AgoraActivitySubcomponentImpl(AgoraActivity activity) {
    }

    /**
     * Sets two fields through the BaseActivity injector, then returns the same activity.
     */
    private AgoraActivity injectAgoraActivity(AgoraActivity instance) {
      // Gives the activity its own dispatching injector. The fragments it hosts are then resolved
      // against the same thirty-five-entry map.
      BaseActivity_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The activity's view model factory draws from the same 25 providers as every fragment's,
      // and the singletons behind them are shared too.
      BaseActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(AgoraActivity activity) {
      injectAgoraActivity(activity);
    }
  }

  // Daemon service subcomponent. Unlike the activity and fragments, it receives a concrete
  // singleton rather than an injector or a ViewModelFactory.
  private final class DaemonServiceSubcomponentImpl implements DaemonServiceSubcomponent {
    private DaemonServiceSubcomponentImpl(DaemonService service) {
    }

    private DaemonService injectDaemonService(DaemonService instance) {
      // The get() returns the app controller singleton, creating it and its eighteen DoubleCheck
      // collaborators on first use if nothing has done so earlier.
      DaemonServiceInjector.injectAppController(instance, provideAppControllerProvider.get());
      return instance;
    }

    @Override
    public void inject(DaemonService service) {
      injectDaemonService(service);
    }
  }

  // Request service subcomponent. It sets two singletons.
  private final class RequestServiceSubcomponentImpl implements RequestServiceSubcomponent {
    private RequestServiceSubcomponentImpl(RequestService service) {
    }

    private RequestService injectRequestService(RequestService instance) {
      // Same app controller instance the daemon service and the view models receive.
      RequestServiceInjector.injectAppController(instance, provideAppControllerProvider.get());
      // The notice manager singleton, shared with the app controller and the view models that take
      // it.
      RequestServiceInjector.injectNoticeManager(instance, provideNoticeManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(RequestService service) {
      injectRequestService(service);
    }
  }

  // FCM push service subcomponent.
  private final class FcmServiceSubcomponentImpl implements FcmServiceSubcomponent {
    private FcmServiceSubcomponentImpl(FcmService service) {
    }

    private FcmService injectFcmService(FcmService instance) {
      // Injects the shared PushManager, so messages from this service reach the same manager the
      // app controller holds.
      FcmServiceMembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FcmService service) {
      injectFcmService(service);
    }
  }

  // Huawei push service subcomponent. It is wired the same way as the FCM one.
  private final class HuaweiMessageServiceSubcomponentImpl implements HuaweiMessageServiceSubcomponent {
    private HuaweiMessageServiceSubcomponentImpl(HuaweiMessageService service) {
    }

    private HuaweiMessageService injectHuaweiMessageService(HuaweiMessageService instance) {
      // Same PushManager instance as the FCM and MiPush services.
      HuaweiMessageServiceMembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(HuaweiMessageService service) {
      injectHuaweiMessageService(service);
    }
  }

  // MiPush service subcomponent.
  private final class MiPushMessageServiceSubcomponentImpl implements MiPushMessageServiceSubcomponent {
    private MiPushMessageServiceSubcomponentImpl(MiPushMessageService service) {
    }

    private MiPushMessageService injectMiPushMessageService(MiPushMessageService instance) {
      // Third consumer of the single PushManager among the services.
      MiPushMessageServiceMembersInjector.injectPushManager(instance, providePushManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MiPushMessageService service) {
      injectMiPushMessageService(service);
    }
  }

  // Fragment subcomponents from here follow one pattern: each sets an injector and a
  // ViewModelFactory on its fragment. Which base-class injector they use depends on whether the
  // fragment extends BaseFragment, BaseSheetDialogFragment or BaseDialogFragment.
  private final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
    private SplashFragmentSubcomponentImpl(SplashFragment fragment) {
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      // The injector set here lets child fragments of the splash screen be injected through the
      // same class-keyed map.
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // A new factory instance per fragment, backed by the shared view model providers.
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }
  }

  private final class EnterFragmentSubcomponentImpl implements EnterFragmentSubcomponent {
    private EnterFragmentSubcomponentImpl(EnterFragment fragment) {
    }

    private EnterFragment injectEnterFragment(EnterFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(EnterFragment fragment) {
      injectEnterFragment(fragment);
    }
  }

  private final class WelcomeFragmentSubcomponentImpl implements WelcomeFragmentSubcomponent {
    private WelcomeFragmentSubcomponentImpl(WelcomeFragment fragment) {
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }
  }

  private final class MeetingFragmentSubcomponentImpl implements MeetingFragmentSubcomponent {
    private MeetingFragmentSubcomponentImpl(MeetingFragment fragment) {
    }

    private MeetingFragment injectMeetingFragment(MeetingFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(MeetingFragment fragment) {
      injectMeetingFragment(fragment);
    }
  }

  private final class AttendeesFragmentSubcomponentImpl implements AttendeesFragmentSubcomponent {
    private AttendeesFragmentSubcomponentImpl(AttendeesFragment fragment) {
    }

    /**
     * Attendees uses the sheet dialog injector. Calling the plain fragment injector here would not
     * match its base class, so the call would not compile.
     */
    private AttendeesFragment injectAttendeesFragment(AttendeesFragment instance) {
      BaseSheetDialogFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseSheetDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(AttendeesFragment fragment) {
      injectAttendeesFragment(fragment);
    }
  }

  private final class ChatFragmentSubcomponentImpl implements ChatFragmentSubcomponent {
    private ChatFragmentSubcomponentImpl(ChatFragment fragment) {
    }

    /**
     * Chat also uses the sheet dialog injector. The other sheet fragments are bug report,
     * operation, audio rating, WeWork selection, call rating, group operation, login operation and
     * bottom sheet.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      BaseSheetDialogFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseSheetDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }
  }

  private final class RoomSettingsFragmentSubcomponentImpl implements RoomSettingsFragmentSubcomponent {
    private RoomSettingsFragmentSubcomponentImpl(RoomSettingsFragment fragment) {
    }

    /**
     * Room settings uses the plain fragment injector, the same one as splash, enter, welcome,
     * meeting and the other full-screen fragments.
     */
    private RoomSettingsFragment injectRoomSettingsFragment(RoomSettingsFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(RoomSettingsFragment fragment) {
      injectRoomSettingsFragment(fragment);
    }
  }

  private final class DeveloperFragmentSubcomponentImpl implements DeveloperFragmentSubcomponent {
    private DeveloperFragmentSubcomponentImpl(DeveloperFragment fragment) {
    }

    private DeveloperFragment injectDeveloperFragment(DeveloperFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(DeveloperFragment fragment) {
      injectDeveloperFragment(fragment);
    }
  }

  private final class MineFragmentSubcomponentImpl implements MineFragmentSubcomponent {
    private MineFragmentSubcomponentImpl(MineFragment fragment) {
    }

    private MineFragment injectMineFragment(MineFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(MineFragment fragment) {
      injectMineFragment(fragment);
    }
  }

  private final class LogFragmentSubcomponentImpl implements LogFragmentSubcomponent {
    private LogFragmentSubcomponentImpl(LogFragment fragment) {
    }

    private LogFragment injectLogFragment(LogFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(LogFragment fragment) {
      injectLogFragment(fragment);
    }
  }

  private final class AudioFragmentSubcomponentImpl implements AudioFragmentSubcomponent {
    private AudioFragmentSubcomponentImpl(AudioFragment fragment) {
    }

    private AudioFragment injectAudioFragment(AudioFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(AudioFragment fragment) {
      injectAudioFragment(fragment);
    }
  }

  private final class WeworkWebFragmentSubcomponentImpl implements WeworkWebFragmentSubcomponent {
    private WeworkWebFragmentSubcomponentImpl(WeworkWebFragment fragment) {
    }

    private WeworkWebFragment injectWeworkWebFragment(WeworkWebFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(WeworkWebFragment fragment) {
      injectWeworkWebFragment(fragment);
    }
  }

  private final class BugReportFragmentSubcomponentImpl implements BugReportFragmentSubcomponent {
    private BugReportFragmentSubcomponentImpl(BugReportFragment fragment) {
    }

    /**
     * The bug report fragment gets a ViewModelFactory from which BugReportViewModel draws the
     * shared bug reporter and audio dumper.
     */
    private BugReportFragment injectBugReportFragment(BugReportFragment instance) {
      BaseSheetDialogFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseSheetDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(BugReportFragment fragment) {
      injectBugReportFragment(fragment);
    }
  }

  private final class ChatInputFragmentSubcomponentImpl implements ChatInputFragmentSubcomponent {
    private ChatInputFragmentSubcomponentImpl(ChatInputFragment fragment) {
    }

    /**
     * The only subcomponent that uses BaseDialogFragment's injector, matching the chat input
     * fragment's base class.
     */
    private ChatInputFragment injectChatInputFragment(ChatInputFragment instance) {
      BaseDialogFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(ChatInputFragment fragment) {
      injectChatInputFragment(fragment);
    }
  }

  private final class OperationFragmentSubcomponentImpl implements OperationFragmentSubcomponent {
    private OperationFragmentSubcomponentImpl(OperationFragment fragment) {
    }

    /**
     * The operation fragment is injected through the sheet dialog injector like the attendees
     * fragment.
     */
    private OperationFragment injectOperationFragment(OperationFragment instance) {
      BaseSheetDialogFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseSheetDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(OperationFragment fragment) {
      injectOperationFragment(fragment);
    }
  }

  private final class AudioRatingFragmentSubcomponentImpl implements AudioRatingFragmentSubcomponent {
    private AudioRatingFragmentSubcomponentImpl(AudioRatingFragment fragment) {
    }

    private AudioRatingFragment injectAudioRatingFragment(AudioRatingFragment instance) {
      BaseSheetDialogFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseSheetDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(AudioRatingFragment fragment) {
      injectAudioRatingFragment(fragment);
    }
  }

  private final class WeWorkSelectionFragmentSubcomponentImpl implements WeWorkSelectionFragmentSubcomponent {
    private WeWorkSelectionFragmentSubcomponentImpl(WeWorkSelectionFragment fragment) {
    }

    private WeWorkSelectionFragment injectWeWorkSelectionFragment(WeWorkSelectionFragment instance) {
      BaseSheetDialogFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseSheetDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(WeWorkSelectionFragment fragment) {
      injectWeWorkSelectionFragment(fragment);
    }
  }

  private final class CallRatingFragmentSubcomponentImpl implements CallRatingFragmentSubcomponent {
    private CallRatingFragmentSubcomponentImpl(CallRatingFragment fragment) {
    }

    private CallRatingFragment injectCallRatingFragment(CallRatingFragment instance) {
      BaseSheetDialogFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseSheetDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(CallRatingFragment fragment) {
      injectCallRatingFragment(fragment);
    }
  }

  private final class IncomingFragmentSubcomponentImpl implements IncomingFragmentSubcomponent {
    private IncomingFragmentSubcomponentImpl(IncomingFragment fragment) {
    }

    /**
     * The incoming fragment uses the plain fragment injector. Its view model takes the shared
     * media player.
     */
    private IncomingFragment injectIncomingFragment(IncomingFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(IncomingFragment fragment) {
      injectIncomingFragment(fragment);
    }
  }

  private final class AddressBookFragmentSubcomponentImpl implements AddressBookFragmentSubcomponent {
    private AddressBookFragmentSubcomponentImpl(AddressBookFragment fragment) {
    }

    /**
     * The address book fragment and the search, container, tailored-group, name edit and
     * member-selected fragments below all use the plain fragment injector.
     */
    private AddressBookFragment injectAddressBookFragment(AddressBookFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(AddressBookFragment fragment) {
      injectAddressBookFragment(fragment);
    }
  }

  private final class AddressBookSearchFragmentSubcomponentImpl implements AddressBookSearchFragmentSubcomponent {
    private AddressBookSearchFragmentSubcomponentImpl(AddressBookSearchFragment fragment) {
    }

    private AddressBookSearchFragment injectAddressBookSearchFragment(
        AddressBookSearchFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(AddressBookSearchFragment fragment) {
      injectAddressBookSearchFragment(fragment);
    }
  }

  private final class GroupTailoredFragmentSubcomponentImpl implements GroupTailoredFragmentSubcomponent {
    private GroupTailoredFragmentSubcomponentImpl(GroupTailoredFragment fragment) {
    }

    private GroupTailoredFragment injectGroupTailoredFragment(GroupTailoredFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(GroupTailoredFragment fragment) {
      injectGroupTailoredFragment(fragment);
    }
  }

  private final class NameEditFragmentSubcomponentImpl implements NameEditFragmentSubcomponent {
    private NameEditFragmentSubcomponentImpl(NameEditFragment fragment) {
    }

    private NameEditFragment injectNameEditFragment(NameEditFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(NameEditFragment fragment) {
      injectNameEditFragment(fragment);
    }
  }

  private final class GroupOperationFragmentSubcomponentImpl implements GroupOperationFragmentSubcomponent {
    private GroupOperationFragmentSubcomponentImpl(GroupOperationFragment fragment) {
    }

    /**
     * Group operation, unlike the other address book screens, uses the sheet dialog injector.
     */
    private GroupOperationFragment injectGroupOperationFragment(GroupOperationFragment instance) {
      BaseSheetDialogFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseSheetDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(GroupOperationFragment fragment) {
      injectGroupOperationFragment(fragment);
    }
  }

  private final class AddressBookContainerFragmentSubcomponentImpl implements AddressBookContainerFragmentSubcomponent {
    private AddressBookContainerFragmentSubcomponentImpl(AddressBookContainerFragment fragment) {
    }

    private AddressBookContainerFragment injectAddressBookContainerFragment(
        AddressBookContainerFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(AddressBookContainerFragment fragment) {
      injectAddressBookContainerFragment(fragment);
    }
  }

  private final class MemberSelectedFragmentSubcomponentImpl implements MemberSelectedFragmentSubcomponent {
    private MemberSelectedFragmentSubcomponentImpl(MemberSelectedFragment fragment) {
    }

    private MemberSelectedFragment injectMemberSelectedFragment(MemberSelectedFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(MemberSelectedFragment fragment) {
      injectMemberSelectedFragment(fragment);
    }
  }

  private final class LoginOperationFragmentSubcomponentImpl implements LoginOperationFragmentSubcomponent {
    private LoginOperationFragmentSubcomponentImpl(LoginOperationFragment fragment) {
    }

    /**
     * Login operation uses the sheet dialog injector.
     */
    private LoginOperationFragment injectLoginOperationFragment(LoginOperationFragment instance) {
      BaseSheetDialogFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseSheetDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(LoginOperationFragment fragment) {
      injectLoginOperationFragment(fragment);
    }
  }

  private final class WebFragmentSubcomponentImpl implements WebFragmentSubcomponent {
    private WebFragmentSubcomponentImpl(WebFragment fragment) {
    }

    /**
     * The web fragment uses the plain fragment injector. WebViewModel behind it takes the sign-in
     * manager.
     */
    private WebFragment injectWebFragment(WebFragment instance) {
      BaseFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(WebFragment fragment) {
      injectWebFragment(fragment);
    }
  }

  private final class BottomSheetFragmentSubcomponentImpl implements BottomSheetFragmentSubcomponent {
    private BottomSheetFragmentSubcomponentImpl(BottomSheetFragment fragment) {
    }

    /**
     * The last fragment subcomponent. Its view model, BottomSheetViewModel, takes the application
     * and the app controller.
     */
    private BottomSheetFragment injectBottomSheetFragment(BottomSheetFragment instance) {
      BaseSheetDialogFragment_MembersInjector.injectMAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseSheetDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(BottomSheetFragment fragment) {
      injectBottomSheetFragment(fragment);
    }
  }

  // Adapts AppComponent.getApplication to a Provider. It is static and holds only the parent
  // component, so it does not keep this component alive.
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Calls the parent component on every get() with no caching. A null result throws
      // NullPointerException through checkNotNullFromComponent instead of reaching the factories.
      return Preconditions.checkNotNullFromComponent(appComponent.getApplication());
    }
  }

  // Adapts AppComponent.getDataRepository to a Provider in the same way ApplicationProvider adapts
  // the application.
  private static final class DataRepositoryProvider implements Provider<IDataRepository> {
    private final AppComponent appComponent;

    DataRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IDataRepository get() {
      // A null data repository from the parent component fails here with NullPointerException
      // rather than inside a repository.
      return Preconditions.checkNotNullFromComponent(appComponent.getDataRepository());
    }
  }

  // Collects the two construction inputs. Setters return the builder for chaining, and build
  // validates and constructs.
  public static final class Builder {
    /**
     * Null until set or until build fills in a default.
     */
    private PushModule pushModule;

    /**
     * Required. build refuses to proceed while this is null.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException, so a later build cannot silently fall back
     * to the default module.
     */
    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    /**
     * Also rejects null immediately.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Creates the component. Calling build twice gives two separate components whose singletons
     * are not shared with each other.
     */
    public ApplicationComponent build() {
      // With no module supplied, a default PushModule is created here. The push manager's provider
      // method then runs on this default instance.
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      // Throws IllegalStateException if appComponent was never set, before any provider is wired.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Both arguments are non-null at this point, and the constructor wires every provider before
      // returning.
      return new DaggerApplicationComponent(pushModule, appComponent);
    }
  }
}
