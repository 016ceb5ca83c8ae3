/*
 * Gives the injection graph a way to build MediaPlayerImpl. create wraps an Application provider,
 * and get and newInstance both end in the same constructor.
 */
package io.agora.avc.di.appOnly;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaPlayerImplFactory implements Factory<MediaPlayerImpl> {
  /**
   * Stays unresolved until get runs.
   */
  private final Provider<Application> application;

  public MediaPlayerImplFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public MediaPlayerImpl get() {
    // Every call resolves the Application provider and returns a new MediaPlayerImpl. No
    // instance is reused.
    return newInstance(application.get());
  }

  public static MediaPlayerImplFactory create(Provider<Application> application) {
    return new MediaPlayerImplFactory(application);
  }

  /**
   * Takes an Application already in hand, so no provider is consulted; get delegates here.
   */
  public static MediaPlayerImpl newInstance(Application application) {
    return new MediaPlayerImpl(application);
  }
}
