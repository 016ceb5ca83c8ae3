package io.agora.avc.manager.storage;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite the class name, this factory produces AppStorage built from the Application. Each get()
 * resolves the provider and returns a new AppStorage.
 */
@DaggerGenerated
public final class ApplicationFactory implements Factory<AppStorage> {
  private final Provider<Application> applicationProvider;

  public ApplicationFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppStorage get() {
    return newInstance(applicationProvider.get());
  }

  public static ApplicationFactory create(Provider<Application> applicationProvider) {
    return new ApplicationFactory(applicationProvider);
  }

  public static AppStorage newInstance(Application application) {
    return new AppStorage(application);
  }
}
