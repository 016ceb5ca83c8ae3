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
public final class AppStorageFactory implements Factory<AppStorage> {
  private final Provider<Application> applicationProvider;

  public AppStorageFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppStorage get() {
    return newInstance(applicationProvider.get());
  }

  public static AppStorageFactory create(Provider<Application> applicationProvider) {
    return new AppStorageFactory(applicationProvider);
  }

  public static AppStorage newInstance(Application application) {
    return new AppStorage(application);
  }
}
