/*
 * Gives the injector a way to construct LinkManagerImpl, either through an instance's get() or the
 * static newInstance. Managers made here hold only their collaborators and no link state, so two
 * instances behave the same for the same input.
 */
package io.agora.avc.di.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.f.g.AppEventBus;
import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

/**
 * Builds LinkManagerImpl from four providers. Only the providers are held, so no dependency is
 * resolved until get() is called.
 */
@DaggerGenerated
public final class LinkManagerImplFactory implements Factory<LinkManagerImpl> {
  /**
   * Provides the IDataRepository the manager uses to reach the link-id API.
   */
  private final Provider<IDataRepository> repository;

  /**
   * Provides the ChannelSettings the manager uses as roomRepository, which shareRoom reads for the
   * current room.
   */
  private final Provider<ChannelSettings> settings;

  /**
   * Provides the bus on which the manager posts its room events.
   */
  private final Provider<AppEventBus> appEventBus;

  /**
   * Provides the NoticeManager used for the already-in-room and invite-link-failure notices.
   */
  private final Provider<NoticeManager> noticeManager;

  public LinkManagerImplFactory(Provider<IDataRepository> repository,
      Provider<ChannelSettings> settings, Provider<AppEventBus> appEventBus,
      Provider<NoticeManager> noticeManager) {
    this.repository = repository;
    this.settings = settings;
    this.appEventBus = appEventBus;
    this.noticeManager = noticeManager;
  }

  @Override
  public LinkManagerImpl get() {
    // Each call resolves all four providers in constructor order and builds a new LinkManagerImpl.
    // Nothing is cached here.
    return newInstance(repository.get(), settings.get(), appEventBus.get(), noticeManager.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static LinkManagerImplFactory create(Provider<IDataRepository> repository,
      Provider<ChannelSettings> settings, Provider<AppEventBus> appEventBus,
      Provider<NoticeManager> noticeManager) {
    return new LinkManagerImplFactory(repository, settings, appEventBus, noticeManager);
  }

  /**
   * Callers can use this without a factory instance. Values go to the constructor unchanged, with
   * no null check.
   */
  public static LinkManagerImpl newInstance(IDataRepository repository, ChannelSettings settings,
      AppEventBus appEventBus, NoticeManager noticeManager) {
    return new LinkManagerImpl(repository, settings, appEventBus, noticeManager);
  }
}
