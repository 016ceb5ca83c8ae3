package io.agora.avc.manager.network;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.f.g.AppEventBus;

import javax.inject.Provider;

/**
 * Supplies NetWorkManagerImpl from the Application and the AppEventBus provider held as service.
 */
@DaggerGenerated
public final class NetworkManagerFactory implements Factory<NetWorkManagerImpl> {
  private final Provider<Application> application;

  private final Provider<AppEventBus> service;

  public NetworkManagerFactory(Provider<Application> application,
      Provider<AppEventBus> service) {
    this.application = application;
    this.service = service;
  }

  @Override
  public NetWorkManagerImpl get() {
    // Resolves application, then service, and constructs a new NetWorkManagerImpl on every call.
    return newInstance(application.get(), service.get());
  }

  public static NetworkManagerFactory create(Provider<Application> application,
      Provider<AppEventBus> service) {
    return new NetworkManagerFactory(application, service);
  }

  public static NetWorkManagerImpl newInstance(Application application, AppEventBus service) {
    return new NetWorkManagerImpl(application, service);
  }
}
