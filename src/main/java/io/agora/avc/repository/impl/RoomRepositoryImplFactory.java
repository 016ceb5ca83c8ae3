/*
 * Dagger factory for RoomRepositoryImpl that takes providers for the data repository and the
 * Application, and builds a new repository on every get.
 */
package io.agora.avc.repository.impl;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class RoomRepositoryImplFactory implements Factory<RoomRepositoryImpl> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public RoomRepositoryImplFactory(Provider<IDataRepository> dataRepositoryProvider, Provider<Application> applicationProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoomRepositoryImpl get() {
    // The providers are queried in constructor order, data repository first and then Application.
    // Each new instance starts with no room.
    return newInstance(dataRepositoryProvider.get(), applicationProvider.get());
  }

  public static RoomRepositoryImplFactory create(Provider<IDataRepository> dataRepositoryProvider, Provider<Application> applicationProvider) {
    return new RoomRepositoryImplFactory(dataRepositoryProvider, applicationProvider);
  }

  /**
   * A direct path for callers that already hold both dependencies, skipping the providers.
   */
  public static RoomRepositoryImpl newInstance(IDataRepository dataRepository, Application application) {
    return new RoomRepositoryImpl(dataRepository, application);
  }
}
