/*
 * Gives the injector a lazy way to construct VideoRatingManagerImpl: providers are captured at
 * construction, and create() is a static route to the same constructor. Because get() builds a
 * fresh object each time, two callers that use this factory directly receive separate managers.
 * This causes no inconsistency, since the manager keeps no rating state.
 */
package io.agora.avc.di.pair.application;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.avc.di.session.NoticeManager;
import io.agora.avc.meeting.ChannelSettings;
import io.agora.avc.provider.AppController;
import io.agora.avc.f.g.AppEventBus;

import javax.inject.Provider;

/**
 * Builds VideoRatingManagerImpl from five providers.
 */
@DaggerGenerated
public final class VideoRatingManagerImplFactory implements Factory<VideoRatingManagerImpl> {
  /**
   * Provides the Application the manager casts to BaseApplication when it submits a score.
   */
  private final Provider<Application> application;

  /**
   * Provides the ChannelSettings the manager uses as roomRepository, from which rate reads the
   * current room.
   */
  private final Provider<ChannelSettings> settings;

  private final Provider<AppEventBus> appEventBus;

  private final Provider<AppController> appController;

  /**
   * Provides the NoticeManager used for the no-remote-user notice in start.
   */
  private final Provider<NoticeManager> noticeManager;

  /**
   * Only stores the providers; none is called, so building the factory builds no dependency.
   */
  public VideoRatingManagerImplFactory(Provider<Application> application,
      Provider<ChannelSettings> settings, Provider<AppEventBus> appEventBus,
      Provider<AppController> appController, Provider<NoticeManager> noticeManager) {
    this.application = application;
    this.settings = settings;
    this.appEventBus = appEventBus;
    this.appController = appController;
    this.noticeManager = noticeManager;
  }

  @Override
  public VideoRatingManagerImpl get() {
    // All five providers are resolved in constructor order on each call, and a new VideoRatingManagerImpl
    // is returned every time.
    return newInstance(application.get(), settings.get(), appEventBus.get(), appController.get(), noticeManager.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static VideoRatingManagerImplFactory create(Provider<Application> application,
      Provider<ChannelSettings> settings, Provider<AppEventBus> appEventBus,
      Provider<AppController> appController, Provider<NoticeManager> noticeManager) {
    return new VideoRatingManagerImplFactory(application, settings, appEventBus, appController, noticeManager);
  }

  /**
   * Usable without any providers, for example to build a manager from collaborators the caller
   * already holds.
   */
  public static VideoRatingManagerImpl newInstance(Application application, ChannelSettings settings,
      AppEventBus appEventBus, AppController appController, NoticeManager noticeManager) {
    // Values are passed through to the constructor unchanged, with no null check.
    return new VideoRatingManagerImpl(application, settings, appEventBus, appController, noticeManager);
  }
}
