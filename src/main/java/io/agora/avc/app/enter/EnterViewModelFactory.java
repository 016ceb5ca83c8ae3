/*
 * Lets Dagger build an EnterViewModel from eight providers, one for each constructor argument, in
 * the constructor's order. create only wraps the providers. get asks each provider for a value and
 * passes the values to newInstance, which calls the constructor, so every get makes a new view
 * model. The provider field names follow the constructor's parameter names, so
 * userRepositoryProvider supplies a RoomUserManager and roomRepositoryProvider supplies a
 * ChannelSettings.
 */
package io.agora.avc.app.enter;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.f.g.AppEventBus;
import io.agora.avc.meeting.AppConfigRepository;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.meeting.EquipmentRepository;
import io.agora.avc.meeting.MediaConfigRepository;
import io.agora.avc.meeting.RoomUserManager;
import io.agora.avc.provider.AppController;

import javax.inject.Provider;

@DaggerGenerated
public final class EnterViewModelFactory implements Factory<EnterViewModel> {
  /**
   * The factory holds providers rather than values, so every get asks each of them again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppController> appControllerProvider;

  private final Provider<MediaConfigRepository> mediaConfigRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RoomUserManager> userRepositoryProvider;

  private final Provider<ChannelSettings> roomRepositoryProvider;

  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  /**
   * Stores the eight providers without calling any, so building the factory has no side effects.
   */
  public EnterViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<MediaConfigRepository> mediaConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RoomUserManager> userRepositoryProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.appControllerProvider = appControllerProvider;
    this.mediaConfigRepositoryProvider = mediaConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public EnterViewModel get() {
    return newInstance(applicationProvider.get(), appControllerProvider.get(),
        mediaConfigRepositoryProvider.get(), appConfigRepositoryProvider.get(),
        userRepositoryProvider.get(), roomRepositoryProvider.get(),
        equipmentRepositoryProvider.get(), appEventBusProvider.get());
  }

  /**
   * A static route to the constructor with identical argument order. Keep it in step with the
   * constructor when a dependency is added.
   */
  public static EnterViewModelFactory create(Provider<Application> applicationProvider,
      Provider<AppController> appControllerProvider,
      Provider<MediaConfigRepository> mediaConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RoomUserManager> userRepositoryProvider,
      Provider<ChannelSettings> roomRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider) {
    return new EnterViewModelFactory(applicationProvider, appControllerProvider,
        mediaConfigRepositoryProvider, appConfigRepositoryProvider, userRepositoryProvider,
        roomRepositoryProvider, equipmentRepositoryProvider, appEventBusProvider);
  }

  /**
   * Builds from ready values and skips the providers. The arguments must follow the EnterViewModel
   * constructor's order; get passes them the same way. equipmentRepository and appEventBus are
   * passed on like the rest.
   */
  public static EnterViewModel newInstance(Application application, AppController appController,
      MediaConfigRepository mediaConfigRepository, AppConfigRepository appConfigRepository,
      RoomUserManager userRepository, ChannelSettings roomRepository,
      EquipmentRepository equipmentRepository, AppEventBus appEventBus) {
    return new EnterViewModel(application, appController, mediaConfigRepository,
        appConfigRepository, userRepository, roomRepository, equipmentRepository, appEventBus);
  }
}
