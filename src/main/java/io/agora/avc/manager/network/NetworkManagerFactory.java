/*
 * Builds network manager instances for dependency injection: the factory keeps two providers,
 * resolves them on each get, and hands the results to the static newInstance helper, which can
 * also be called directly when both dependencies are already at hand.
 */
package io.agora.avc.manager.network;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.f.g.AppEventBus;

import javax.inject.Provider;

/**
 * Supplies NetWorkManagerImpl from the Application and AppEventBus providers.
 */
@DaggerGenerated
public final class NetworkManagerFactory implements Factory<NetWorkManagerImpl> {
  /**
   * Providers are stored unresolved, so neither dependency is fetched until get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  public NetworkManagerFactory(Provider<Application> applicationProvider,
      Provider<AppEventBus> appEventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public NetWorkManagerImpl get() {
    // Resolves the application, then the event bus, and constructs a new NetWorkManagerImpl on every call.
    return newInstance(applicationProvider.get(), appEventBusProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static NetworkManagerFactory create(Provider<Application> applicationProvider,
      Provider<AppEventBus> appEventBusProvider) {
    return new NetworkManagerFactory(applicationProvider, appEventBusProvider);
  }

  /**
   * Skips the providers; the caller supplies both dependencies.
   */
  public static NetWorkManagerImpl newInstance(Application application, AppEventBus appEventBus) {
    return new NetWorkManagerImpl(application, appEventBus);
  }
}
