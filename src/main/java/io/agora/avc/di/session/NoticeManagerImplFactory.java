/*
 * Lets the injector build NoticeManagerImpl from an AppEventBus provider, either through get() or
 * through the static create and newInstance methods.
 */
package io.agora.avc.di.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.f.g.AppEventBus;

import javax.inject.Provider;

@DaggerGenerated
public final class NoticeManagerImplFactory implements Factory<NoticeManagerImpl> {
  private final Provider<AppEventBus> appEventBus;

  /**
   * Only stores the provider; the bus is resolved later, in get().
   */
  public NoticeManagerImplFactory(Provider<AppEventBus> appEventBus) {
    this.appEventBus = appEventBus;
  }

  @Override
  public NoticeManagerImpl get() {
    // Resolves the AppEventBus provider on each call and returns a new NoticeManagerImpl, never a
    // shared one.
    return newInstance(appEventBus.get());
  }

  /**
   * Static route to the constructor.
   */
  public static NoticeManagerImplFactory create(Provider<AppEventBus> appEventBus) {
    return new NoticeManagerImplFactory(appEventBus);
  }

  /**
   * Direct construction for callers that already hold an AppEventBus.
   */
  public static NoticeManagerImpl newInstance(AppEventBus appEventBus) {
    return new NoticeManagerImpl(appEventBus);
  }
}
