/*
 * Adapts PushModule.providePushManager to Dagger's Factory interface. The constructor only stores
 * the module and the five providers. get() resolves each provider and passes the values to the
 * static providePushManager, which calls the module method and rejects a null result. Nothing is
 * cached here, so every get() runs the manufacturer check again and returns a new PushManager.
 */
package io.agora.avc.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.agora.avc.data.PushDataRepository;
import io.agora.avc.data.PushManager;
import io.agora.avc.di.appOnly.MediaPlayer;
import io.agora.avc.di.context.AppUpgradeManager;
import io.agora.avc.f.g.AppEventBus;

import javax.inject.Provider;

@DaggerGenerated
public final class PushModule_ProvidePushManagerFactory implements Factory<PushManager> {
  /**
   * This is the module instance whose providePushManager makes the choice; the static helper calls
   * it through this reference.
   */
  private final PushModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PushDataRepository> dataRepositoryProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  private final Provider<AppUpgradeManager> appUpgradeManagerProvider;

  /**
   * Stores the module and the providers without calling any provider, so no dependency is built
   * yet.
   */
  public PushModule_ProvidePushManagerFactory(PushModule module,
      Provider<Application> applicationProvider,
          Provider<PushDataRepository> dataRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider, Provider<MediaPlayer> mediaPlayerProvider,
      Provider<AppUpgradeManager> appUpgradeManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.appUpgradeManagerProvider = appUpgradeManagerProvider;
  }

  @Override
  public PushManager get() {
    // Providers are resolved left to right. If one of them throws, the later ones are never
    // resolved and no PushManager is built.
    return providePushManager(module, applicationProvider.get(), dataRepositoryProvider.get(),
        appEventBusProvider.get(), mediaPlayerProvider.get(), appUpgradeManagerProvider.get());
  }

  /**
   * Static route to the constructor with the same argument order; it does not validate the
   * providers.
   */
  public static PushModule_ProvidePushManagerFactory create(PushModule module,
      Provider<Application> applicationProvider,
          Provider<PushDataRepository> dataRepositoryProvider,
      Provider<AppEventBus> appEventBusProvider, Provider<MediaPlayer> mediaPlayerProvider,
      Provider<AppUpgradeManager> appUpgradeManagerProvider) {
    return new PushModule_ProvidePushManagerFactory(module, applicationProvider,
        dataRepositoryProvider, appEventBusProvider, mediaPlayerProvider,
        appUpgradeManagerProvider);
  }

  /**
   * This can be called with values the caller already holds, for example from a component that
   * resolves the dependencies itself.
   */
  public static PushManager providePushManager(PushModule instance, Application application,
      PushDataRepository dataRepository, AppEventBus appEventBus, MediaPlayer mediaPlayer,
      AppUpgradeManager appUpgradeManager) {
    // checkNotNullFromProvides throws if the module method returned null, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePushManager(application,
        dataRepository, appEventBus, mediaPlayer, appUpgradeManager));
  }
}
