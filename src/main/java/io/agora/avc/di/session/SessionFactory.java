package io.agora.avc.di.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.f.g.AppEventBus;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionFactory implements Factory<NoticeManagerImpl> {
  private final Provider<AppEventBus> service;

  public SessionFactory(Provider<AppEventBus> service) {
    this.service = service;
  }

  @Override
  public NoticeManagerImpl get() {
    // Resolves the AppEventBus provider on each call and returns a new NoticeManagerImpl, never a
    // shared one.
    return newInstance(service.get());
  }

  public static SessionFactory create(Provider<AppEventBus> service) {
    return new SessionFactory(service);
  }

  public static NoticeManagerImpl newInstance(AppEventBus service) {
    return new NoticeManagerImpl(service);
  }
}
