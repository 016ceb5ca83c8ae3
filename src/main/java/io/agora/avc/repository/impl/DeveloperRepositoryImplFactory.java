/*
 * Dagger factory that builds a new DeveloperRepositoryImpl from the provided IDataRepository.
 * create wraps the provider, and newInstance takes the dependency directly.
 */
package io.agora.avc.repository.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.agora.frame.data.IDataRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class DeveloperRepositoryImplFactory implements Factory<DeveloperRepositoryImpl> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  public DeveloperRepositoryImplFactory(Provider<IDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DeveloperRepositoryImpl get() {
    // Nothing is cached here, so two get calls yield two repositories, though both read the
    // options held in AppSettings.
    return newInstance(dataRepositoryProvider.get());
  }

  public static DeveloperRepositoryImplFactory create(Provider<IDataRepository> dataRepositoryProvider) {
    return new DeveloperRepositoryImplFactory(dataRepositoryProvider);
  }

  public static DeveloperRepositoryImpl newInstance(IDataRepository dataRepository) {
    return new DeveloperRepositoryImpl(dataRepository);
  }
}
