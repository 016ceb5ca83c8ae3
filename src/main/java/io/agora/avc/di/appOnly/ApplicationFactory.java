package io.agora.avc.di.appOnly;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationFactory implements Factory<ApplicationService> {
  private final Provider<Application> application;

  public ApplicationFactory(Provider<Application> application) {
    this.application = application;
  }

  @Override
  public ApplicationService get() {
    // Every call resolves the Application provider and returns a new ApplicationService. No
    // instance is reused.
    return newInstance(application.get());
  }

  public static ApplicationFactory create(Provider<Application> application) {
    return new ApplicationFactory(application);
  }

  public static ApplicationService newInstance(Application application) {
    return new ApplicationService(application);
  }
}
